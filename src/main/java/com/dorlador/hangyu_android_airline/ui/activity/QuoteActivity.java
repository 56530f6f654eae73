/*
 * Lets the user pick one of three quote modes (baodi, dingbu or diayi) held in a QuoteVm that the
 * layout is bound to, and hands the choice back to the caller as a PriceEvent. initView binds the
 * view model and reads the "issingle" flag. initData wires the clicks and styles the two price
 * hints. onClick keeps the three flags consistent on every tap and, on confirm, builds the result
 * and closes the screen.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.databinding.QuoteAltBinding;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.util.ToastUtils;
import com.dorlador.hangyu_android_airline.model.event.PriceEvent;
import com.dorlador.hangyu_android_airline.model.vmmodel.QuoteVm;

public final class QuoteActivity extends BaseActivity<QuoteAltBinding> implements View.OnClickListener{

    /**
     * Bound to the layout in initView; every click branch reads and writes only this instance, so
     * the bound views follow its flags and prices.
     */
    private QuoteVm quoteVm = new QuoteVm();

    /**
     * When true, baodi and dingbu exclude each other and the confirm step writes a per-option
     * subtype. It stays false when the "issingle" extra is absent.
     */
    private boolean isSingle;

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_baodi:
                // Flips baodi and always clears diayi, so diayi is never on together with baodi or
                // dingbu.
                if (quoteVm.isBaodi()) {
                    quoteVm.setBaodi(false);
                } else {
                    quoteVm.setBaodi(true);
                }
                quoteVm.setDiayi(false);

                // In single mode, choosing baodi drops dingbu and its price, so at most one of the
                // two stays on.
                if (isSingle && quoteVm.isDingbu()){
                    quoteVm.setDingbu(false);
                    quoteVm.setDbprice("");
                }

                // Turning baodi off blanks its price, so an old value is not sent on confirm.
                if (!quoteVm.isBaodi()){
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

                // Mirrors the baodi branch: in single mode, choosing dingbu clears baodi and its
                // price.
                if (isSingle && quoteVm.isBaodi()){
                    quoteVm.setBaodi(false);
                    quoteVm.setBdprice("");
                }

                if (!quoteVm.isDingbu()){
                    quoteVm.setDbprice("");
                }

                break;
            case R.id.ll_daiyi:
                if (quoteVm.isDiayi()) {
                    quoteVm.setDiayi(false);
                } else {
                    quoteVm.setDiayi(true);
                }
                // Any tap on diayi clears both other flags, whichever way diayi itself was
                // toggled; their prices are left as they are.
                quoteVm.setBaodi(false);
                quoteVm.setDingbu(false);
                break;
            case R.id.bt_sure:
                // At least one flag must be on. Otherwise a toast asks the user to choose a mode,
                // and the screen stays open with no result set.
                if (quoteVm.isDiayi()||quoteVm.isDingbu()||quoteVm.isBaodi()){
                    Intent it = new Intent();
                    PriceEvent event = new PriceEvent();
                    if (quoteVm.isDiayi()){
                        event.setSubType("0");
                    }else {
                        event.setSubType("1");
                        event.setFixedSubsidyPrice(quoteVm.getDbprice());
                        event.setBottomSubsidyPrice(quoteVm.getBdprice());
                        event.setDingbu(quoteVm.isDingbu());
                        event.setBaodi(quoteVm.isBaodi());

                        // Example: in single mode with only baodi on, the subtype becomes "2", and
                        // with dingbu on it stays "1". Outside single mode both flags may be on,
                        // the subtype stays "1", and the two flags carried by the event tell the
                        // options apart.
                        if (isSingle){
                            if (quoteVm.isDingbu()){
                                event.setSubType("1");
                            }else {
                                if (quoteVm.isBaodi()){
                                    event.setSubType("2");
                                }
                            }
                        }
                    }

                    it.putExtra("price", event);

                    // The caller receives result code 100 with the event under the "price" extra;
                    // finishWithAnim then closes this screen.
                    QuoteActivity.this.setResult(100, it);
                    QuoteActivity.this.finishWithAnim();
                }else {
                    ToastUtils.show(QuoteActivity.this.getHostActivity(),"请选择报价方式后确认");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quote;
    }

    @Override
    protected void initView() {
        if (getBinding() != null) {
            getBinding().setVm(quoteVm);
        }

        isSingle = getIntent().getBooleanExtra("issingle",false);
    }

    @Override
    protected void initData() {
        if (getBinding() != null) {
            getBinding().llBaodi.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().llDingbu.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().llDaiyi.setOnClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().btSure.setOnClickListener(this);
        }

        SpannableString ss = new SpannableString("请输入价格");
        // The span sets the hint to 15 dp across its whole length; the true argument selects
        // density-independent units.
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (getBinding() != null) {
            // Each edit text gets its own immutable SpannedString copy of the styled hint.
            getBinding().etFrom.setHint(new SpannedString(ss));
        }

        if (getBinding() != null) {
            getBinding().etTo.setHint(new SpannedString(ss));
        }

    }
}
