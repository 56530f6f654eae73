/*
 * Lets the user choose a quote mode (baodi, dingbu or diayi) in a bound QuoteVm and returns it to
 * the caller as a PriceEvent under result code 100. initView binds the view model and reads the
 * "issingle" flag. initData attaches click listeners and styled hints. onClick keeps the flags
 * consistent and, on confirm, first checks that each selected priced option has a usable price.
 * Only then is the event built and the screen closed.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.QuoteBinding;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.util.ToastUtils;
import com.dorlador.hangyu_android_airline.model.event.PriceEvent;
import com.dorlador.hangyu_android_airline.model.vmmodel.QuoteVm;

public final class QuoteActivity1 extends BaseActivity<QuoteBinding> implements View.OnClickListener {

    /**
     * The single shared state for the screen. Each tap mutates it, and the confirm branch reads
     * flags and prices back from it.
     */
    private QuoteVm quoteVm = new QuoteVm();

    /**
     * From the "issingle" extra, default false. When true, baodi and dingbu are mutually
     * exclusive, and the subtype on confirm depends on which one is on.
     */
    private boolean isSingle;

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_baodi:
                // Toggles baodi and always clears diayi, keeping diayi apart from the two priced
                // options.
                if (quoteVm.isBaodi()) {
                    quoteVm.setBaodi(false);
                } else {
                    quoteVm.setBaodi(true);
                }
                quoteVm.setDiayi(false);

                // In single mode the two priced options cannot both be on, so dingbu and its price
                // are dropped.
                if (isSingle && quoteVm.isDingbu()) {
                    quoteVm.setDingbu(false);
                    quoteVm.setDbprice("");
                }

                // A deselected baodi loses its price text.
                if (!quoteVm.isBaodi()) {
                    quoteVm.setBdprice("");
                }
                break;

            case R.id.ll_dingbu:
                if (quoteVm.isDingbu()) {
                    quoteVm.setDingbu(false);
                } else {
                    quoteVm.setDingbu(true);
                }
                quoteVm.setDiayi(false);

                // Same exclusivity as the baodi branch, applied the other way round.
                if (isSingle && quoteVm.isBaodi()) {
                    quoteVm.setBaodi(false);
                    quoteVm.setBdprice("");
                }

                if (!quoteVm.isDingbu()) {
                    quoteVm.setDbprice("");
                }

                break;

            case R.id.ll_daiyi:
                if (quoteVm.isDiayi()) {
                    quoteVm.setDiayi(false);
                } else {
                    quoteVm.setDiayi(true);
                }
                // Any tap on diayi clears both priced flags. Their prices remain in the view
                // model, but the confirm step ignores them while diayi is on.
                quoteVm.setBaodi(false);
                quoteVm.setDingbu(false);
                break;

            case R.id.bt_sure:

                // A selected baodi or dingbu needs a price that is neither empty nor "0".
                if (quoteVm.isBaodi() && (TextUtils.isEmpty(quoteVm.getBdprice()) || TextUtils.equals("0", quoteVm.getBdprice()))) {
                    // baodi is checked before dingbu, so when both fail only one toast is shown.
                    // The return leaves the screen open without a result. The price is compared as
                    // text, so only the exact string "0" is refused; "0.0" passes.
                    ToastUtils.show(QuoteActivity1.this.getHostActivity(), "请填写价格后确认");
                    return;
                } else if (quoteVm.isDingbu() && (TextUtils.isEmpty(quoteVm.getDbprice()) || TextUtils.equals("0", quoteVm.getDbprice()))) {
                    ToastUtils.show(QuoteActivity1.this.getHostActivity(), "请填写价格后确认");
                    return;
                }


                // After the price checks, a toast is still shown if no option is selected at all.
                if (quoteVm.isDiayi() || quoteVm.isDingbu() || quoteVm.isBaodi()) {
                    Intent it = new Intent();
                    PriceEvent event = new PriceEvent();
                    if (quoteVm.isDiayi()) {
                        event.setSubType("0");
                    } else {
                        event.setSubType("1");
                        event.setFixedSubsidyPrice(quoteVm.getDbprice());
                        event.setBottomSubsidyPrice(quoteVm.getBdprice());
                        event.setDingbu(quoteVm.isDingbu());
                        event.setBaodi(quoteVm.isBaodi());

                        // Example: in single mode with only baodi on, the subtype becomes "2", and
                        // with dingbu on it stays "1". Outside single mode the subtype is "1"
                        // whatever mix is chosen, and the two flags carried by the event tell the
                        // options apart.
                        if (isSingle) {
                            if (quoteVm.isDingbu()) {
                                event.setSubType("1");
                            } else {
                                if (quoteVm.isBaodi()) {
                                    event.setSubType("2");
                                }
                            }
                        }
                    }

                    it.putExtra("price", event);

                    // Result code 100 plus the "price" extra is what the caller reads before this
                    // screen finishes.
                    QuoteActivity1.this.setResult(100, it);
                    QuoteActivity1.this.finishWithAnim();
                } else {
                    ToastUtils.show(QuoteActivity1.this.getHostActivity(), "请选择报价方式后确认");
                }

                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quote1;
    }

    @Override
    protected void initView() {
        if (getBinding() != null) {
            getBinding().setQuoteVm(quoteVm);
        }

        isSingle = getIntent().getBooleanExtra("issingle", false);
    }

    @Override
    protected void initData() {
        // Each listener funnels into onClick, which dispatches on the clicked view's id.
        if (getBinding() != null) {
            getBinding().firstLayout.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().thirdLayout.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().secondLayout.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().confirmText.setOnClickListener(this);
        }

        SpannableString ss = new SpannableString("请输入价格");
        // Styles the whole hint at 15 dp; the true argument makes the size density-independent.
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (getBinding() != null) {
            // Each field gets its own immutable SpannedString copy of the styled hint.
            getBinding().priceEdit.setHint(new SpannedString(ss));
        }

        if (getBinding() != null) {
            getBinding().amountEdit.setHint(new SpannedString(ss));
        }

    }
}
