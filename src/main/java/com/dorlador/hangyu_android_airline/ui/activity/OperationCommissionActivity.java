/*
 * Loads one operation commission demand by the id passed in the launching intent and shows its
 * progress status on a data-bound detail screen. initView requests the details through ApiClient
 * and, on success, stores the result object in the binding and hands it to applyDemand.
 * applyDemand picks the message banner text, bottom button label, background, visibility and popup
 * menu entries from the status string. filterItems and filterAdapter's own list are kept holding
 * the same entries in the same order, because the popup's item click listener looks up filterItems
 * by the clicked row position. initData wires click listeners and builds the dropdown popup, and
 * onClick routes taps by view id to the popup, the banner close, back navigation or the republish
 * and relist screen.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Observer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zyyoona7.popup.EasyPopup;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.DemandDetailItemBinding;
import com.dorlador.hangyu_android_airline.databinding.FilterListBinding;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.widget.IosxqxjDialog;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 运营委托详情
 */
public final class OperationCommissionActivity extends BaseActivity<DemandDetailItemBinding> implements View.OnClickListener {

    /**
     * Demand id read from the launching intent's "demand" extra; 0 means none was given, and then
     * no request is made.
     */
    private int demandId;
    /**
     * Binding of the pop_recycler_filter layout that forms the popup's content; it stays null
     * until initData inflates it.
     */
    private FilterListBinding filterBinding;
    /**
     * Dropdown menu anchored to ivOther and built in initData; onClick skips showing it while it
     * is still null.
     */
    private EasyPopup popup;
    /**
     * Adapter of the popup's RecyclerView; applyDemand clears and refills its item list for each
     * recognized status.
     */
    private ItemAdapter filterAdapter = new ItemAdapter();

    /**
     * Menu entries for the current status, in display order; the popup click listener indexes this
     * list by row position, so it must mirror the adapter's items.
     */
    private ArrayList<DemandFilterBean> filterItems = new ArrayList<>();

    /**
     * Returns the live list rather than a copy; the anonymous item click listener reads it through
     * this getter.
     */
    public final ArrayList<DemandFilterBean> getFilterItems() {
        return this.filterItems;
    }

    /**
     * Routes a tap by view id; a null view gives a null id, which falls into the branch that
     * checks only for the bottom button and so does nothing.
     */
    @Override
    public void onClick(View v) {
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        // Shows the popup as a dropdown under ivOther, shifted 10 along x and 0 along y; if the
        // binding is gone, the anchor passed is null.
        if (viewId != null && viewId == R.id.iv_more) {
            com.orhanobut.logger.Logger.d("点击了事情");
            EasyPopup morePopup = this.popup;
            if (morePopup != null) {
                DemandDetailItemBinding binding = (DemandDetailItemBinding) this.getBinding();
                morePopup.showAsDropDown((View) (binding != null ? binding.ivOther : null), 10, 0);
            }
        } else if (viewId != null && viewId == R.id.iv_closemessage) {
            // Hides the message banner; applyDemand sets it visible again for each status it
            // recognizes.
            DemandDetailItemBinding binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                LinearLayout messageLayout = binding.llMessage;
                if (messageLayout != null) {
                    messageLayout.setVisibility(View.GONE);
                }
            }
        } else if (viewId == null || viewId != R.id.bt_back) {
            // Reached for every id other than bt_back, and for a null id; bt_back instead falls to
            // the final else, which finishes with the exit animation.
            if (viewId != null && viewId == R.id.bt_bottom_button) {
                DemandDetailItemBinding binding = getBinding();
                // The bottom button's action follows its label, which applyDemand set from the
                // status: 重新发布 for a rejected demand and 重新上架 for a closed one; the labels 处理中 and
                // 待处理 lead to no action.
                CharSequence message = null;
                if (binding != null) {
                    TextView tv = binding.tvSubsidyPolicy1;
                    if (tv != null) {
                        message = tv.getText();
                    }
                }
                // Intrinsics.areEqual compares with equals and accepts nulls, so a missing binding
                // or text view simply gives no match.
                if(Intrinsics.areEqual(message, "重新发布")){
                    // Opens ReleaseOperationActivity with the demand object currently held by the
                    // binding as the "mdemand" extra, so that screen starts from the existing
                    // data.
                    Intent intent = new Intent(getHostActivity(), ReleaseOperationActivity.class);
                    DemandDetailItemBinding releasebinding = getBinding();
                    intent.putExtra("mdemand", (Parcelable) (releasebinding != null ? releasebinding.getDemandDetail() : null));
                    startIntentWithAnim(getHostActivity(), intent);

                }else if (Intrinsics.areEqual(message, "重新上架")){
                    // Same launch as the republish branch; both labels pass the same extra.
                    Intent intent = new Intent(getHostActivity(), ReleaseOperationActivity.class);
                    DemandDetailItemBinding releasebinding = getBinding();
                    intent.putExtra("mdemand", (Parcelable) (releasebinding != null ? releasebinding.getDemandDetail() : null));
                    startIntentWithAnim(getHostActivity(), intent);
                }


            }
        } else {
            finishWithAnim();
        }

    }

    /**
     * Starts the detail request only when a non-zero demand id arrived; the user id and token come
     * from SpUtils, and both RxSchedulers transformers are applied before subscribing.
     */
    @Override
    protected void initView() {
        this.demandId = this.getIntent().getIntExtra("demand", 0);
        if (this.demandId != 0) {
            ApiClient.getService().viewDemandDetails(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), this.demandId).compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult()).subscribeWith((Observer) (new BaseObserver() {
                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) {
                }

                // Casts the emitted result to DemandDetailBean; any other type would throw
                // ClassCastException here.
                @Override
                public void onSuccess(Object result) {
                    this.bindDemand((DemandDetailBean) result);
                }

                // Stores the result's object in the binding before calling applyDemand, because
                // the closed-status branch reads the close reason back from the binding; a null
                // bean passes null to both.
                protected void bindDemand(DemandDetailBean item) {
                    DemandDetailItemBinding binding = (DemandDetailItemBinding) OperationCommissionActivity.this.getBinding();
                    if (binding != null) {
                        binding.setDemandDetail(item != null ? item.getObj() : null);
                    }

                    OperationCommissionActivity.this.applyDemand(item != null ? item.getObj() : null);
                }
            }));
        }

    }

    /**
     * Maps the status string to screen state. For the four exact statuses, the switch sets the
     * banner, banner text, popup entries, bottom label, and the ivMore image and visibility;
     * afterwards, any status containing 关闭 (closed) gets the closed layout. For example, 已拒绝
     * (rejected) yields the message about adjusting and republishing, the single entry 联系客服, the
     * label 重新发布, the pic_buttonbg image and a blue1 banner background.
     */
    private final void applyDemand(DemandDetailBean.ObjBean item) {
        String progress;
        if (item != null) {
            progress = item.getDemandprogressStr();
        } else {
            progress = null;
        }

        DemandDetailItemBinding binding;
        TextView textView;
        ImageView imageView;
        ItemAdapter adapter;
        List<ViewTypeItem> items;
        if (progress != null) {
            // Switches on the string's hash code as a first filter; each case re-checks with
            // equals, so a different status sharing a hash code falls through to break and changes
            // nothing.
            switch (progress.hashCode()) {
                case 22840043:
                    if (progress.equals("处理中")) {
                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            LinearLayout layout = binding.llMessage;
                            if (layout != null) {
                                layout.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            // 处理中 (processing), 待处理 (pending) and 已接受 (accepted) all show this
                            // same received-and-assigning banner text.
                            textView = binding.tvMessage;
                            if (textView != null) {
                                textView.setText("您的航线托管平台已收到，正在为您安排专属客服经理，请您稍等！");
                            }
                        }

                        // Rebuilds the popup entries: the shared list is refilled first, then the
                        // adapter's list is cleared and given the same entries, and
                        // notifyDataSetChanged redraws the rows; without the notify, old rows
                        // would stay visible while clicks index the new list.
                        this.filterItems.clear();
                        this.filterItems.add(new DemandFilterBean("联系客服"));
                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.clear();
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.addAll((Collection) this.filterItems);
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        // This label is also the bottom button's state; onClick takes no action
                        // for it.
                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setText("处理中");
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                // Gray button background here; the rejected and closed states,
                                // whose labels onClick acts on, use pic_buttonbg.
                                imageView.setImageResource(R.mipmap.pic_button_graybg);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case 24235463:
                    if (progress.equals("待处理")) {
                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            LinearLayout layout = binding.llMessage;
                            if (layout != null) {
                                layout.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvMessage;
                            if (textView != null) {
                                textView.setText("您的航线托管平台已收到，正在为您安排专属客服经理，请您稍等！");
                            }
                        }

                        this.filterItems.clear();
                        // Pending is the only status whose menu offers 取消委托 (cancel commission),
                        // listed before 联系客服, so cancel is row 0 and contact is row 1.
                        this.filterItems.add(new DemandFilterBean("取消委托"));
                        this.filterItems.add(new DemandFilterBean("联系客服"));
                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.clear();
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.addAll((Collection) this.filterItems);
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setText("待处理");
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setImageResource(R.mipmap.pic_button_graybg);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case 23924292:
                    if (progress.equals("已接受")) {
                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            LinearLayout layout = binding.llMessage;
                            if (layout != null) {
                                layout.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvMessage;
                            if (textView != null) {
                                textView.setText("您的航线托管平台已收到，正在为您安排专属客服经理，请您稍等！");
                            }
                        }

                        this.filterItems.clear();
                        this.filterItems.add(new DemandFilterBean("联系客服"));
                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.clear();
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.addAll((Collection) this.filterItems);
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setText("处理中");
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setImageResource(R.mipmap.pic_button_graybg);
                            }
                        }

                        // Accepted is the one exact status that hides ivMore and the bottom label,
                        // so no bottom action is offered.
                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setVisibility(View.GONE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setVisibility(View.GONE);
                                break;
                            }
                        }
                    }
                    break;
                case 23928765:
                    if (progress.equals("已拒绝")) {
                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            LinearLayout layout = binding.llMessage;
                            if (layout != null) {
                                layout.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvMessage;
                            if (textView != null) {
                                // Rejected shows a different banner text and further down switches
                                // the banner background to blue1.
                                textView.setText("市场条件暂时无法满足您的托管需求！您可以调整思路重新发布。");
                            }
                        }

                        this.filterItems.clear();
                        this.filterItems.add(new DemandFilterBean("联系客服"));
                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.clear();
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            items = adapter.getItems();
                            if (items != null) {
                                items.addAll((Collection) this.filterItems);
                            }
                        }

                        adapter = this.filterAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                // This label is what makes the bottom button open
                                // ReleaseOperationActivity in onClick.
                                textView.setText("重新发布");
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setImageResource(R.mipmap.pic_buttonbg);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            LinearLayout messageLayout = binding.llMessage;
                            if (messageLayout != null) {
                                // Only the rejected and closed states set a banner background; the
                                // other statuses leave whatever background the banner already has.
                                messageLayout.setBackgroundColor(this.getResources().getColor(R.color.blue1));
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            imageView = binding.ivMore;
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = (DemandDetailItemBinding) this.getBinding();
                        if (binding != null) {
                            textView = binding.tvSubsidyPolicy1;
                            if (textView != null) {
                                textView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Evaluated after the switch for any status containing 关闭 as a substring; none of the four
        // exact statuses contain it, so a closed status runs only the block below.
        Boolean closed;
        String closeProgress;
        if (item != null && (closeProgress = item.getDemandprogressStr()) != null) {
            closed = StringsKt.contains(closeProgress, "关闭", false);
        } else {
            closed = null;
        }
        // a missing status is not expected here and fails with a NullPointerException
        if (closed == null) {
            Intrinsics.throwNpe();
        }

        if (closed) {
            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                LinearLayout layout = binding.llMessage;
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
            }

            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                textView = binding.tvMessage;
                if (textView != null) {
                    // Builds 关闭原因： (close reason) followed by the close reason read back from the
                    // binding, which bindDemand filled before this call; a null reason is appended
                    // as the text null.
                    StringBuilder reasonBuilder = (new StringBuilder()).append("关闭原因：");
                    DemandDetailItemBinding detailBinding = (DemandDetailItemBinding) this.getBinding();
                    String closeReason;
                    if (detailBinding != null) {
                        DemandDetailBean.ObjBean detail = detailBinding.getDemandDetail();
                        if (detail != null) {
                            closeReason = detail.getCloseReason();
                        } else {
                            closeReason = null;
                        }
                    } else {
                        closeReason = null;
                    }

                    textView.setText(reasonBuilder.append(closeReason).toString());
                }
            }

            // Closed demands offer only 联系客服 in the popup, rebuilt in the same order as in the
            // switch branches.
            this.filterItems.clear();
            this.filterItems.add(new DemandFilterBean("联系客服"));
            adapter = this.filterAdapter;
            if (adapter != null) {
                items = adapter.getItems();
                if (items != null) {
                    items.clear();
                }
            }

            adapter = this.filterAdapter;
            if (adapter != null) {
                items = adapter.getItems();
                if (items != null) {
                    items.addAll((Collection) this.filterItems);
                }
            }

            adapter = this.filterAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                textView = binding.tvSubsidyPolicy1;
                if (textView != null) {
                    // 重新上架 (relist) is the second label onClick acts on; it opens the same release
                    // screen as 重新发布.
                    textView.setText("重新上架");
                }
            }

            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                imageView = binding.ivMore;
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.pic_buttonbg);
                }
            }

            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                LinearLayout messageLayout = binding.llMessage;
                if (messageLayout != null) {
                    // Gray banner background for the closed state, against blue1 for rejected.
                    messageLayout.setBackgroundColor(this.getResources().getColor(R.color.gray));
                }
            }

            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                imageView = binding.ivMore;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }

            binding = (DemandDetailItemBinding) this.getBinding();
            if (binding != null) {
                textView = binding.tvSubsidyPolicy1;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Wires this activity as click listener for ivOther, ivCloseMessage, lineTop and the bottom
     * label, then builds the popup and its list; the field adapter is used, so entries applyDemand
     * adds before or after this call appear in the list.
     */
    @Override
    protected void initData() {
        DemandDetailItemBinding binding = (DemandDetailItemBinding) ((DemandDetailItemBinding) this.getBinding());
        if (binding != null) {
            ImageView otherView = binding.ivOther;
            if (otherView != null) {
                otherView.setOnClickListener(this);
            }
        }

        binding = (DemandDetailItemBinding) ((DemandDetailItemBinding) this.getBinding());
        if (binding != null) {
            ImageView closeMessageView = binding.ivCloseMessage;
            if (closeMessageView != null) {
                closeMessageView.setOnClickListener(this);
            }
        }

        binding = (DemandDetailItemBinding) ((DemandDetailItemBinding) this.getBinding());
        if (binding != null) {
            View lineTopView = binding.lineTop;
            if (lineTopView != null) {
                lineTopView.setOnClickListener(this);
            }
        }

        binding = (DemandDetailItemBinding) ((DemandDetailItemBinding) this.getBinding());
        if (binding != null) {
            TextView bottomButton = binding.tvSubsidyPolicy1;
            if (bottomButton != null) {
                bottomButton.setOnClickListener(this);
            }
        }

        // Inflated with no parent and not attached, because the popup hosts this root view.
        this.filterBinding = (FilterListBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.pop_recycler_filter, null, false);
        EasyPopup popupBuilder = EasyPopup.create();
        FilterListBinding listBinding = this.filterBinding;
        View contentView;
        if (listBinding != null) {
            contentView = listBinding.getRoot();
        } else {
            contentView = null;
        }

        popupBuilder = popupBuilder.setContentView(contentView).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.0f);
        binding = (DemandDetailItemBinding) this.getBinding();
        // Height -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the popup grows with the number
        // of entries; the anchor is ivOther, the same view onClick drops it under.
        this.popup = popupBuilder.setAnchorView((View) (binding != null ? binding.ivOther : null)).setWidth(200).setHeight(-2).apply();
        listBinding = this.filterBinding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            if (recyclerView != null) {
                // The default vertical LinearLayoutManager lists the entries top to bottom in
                // filterItems order.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        listBinding = this.filterBinding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.filterAdapter);
            }
        }

        // Looks the clicked entry up in filterItems by position, which is why applyDemand keeps
        // that list and the adapter's list identical; a null entry fails the Intrinsics check with
        // an exception.
        this.filterAdapter.setOnItemClickListener((ItemAdapter.OnItemClickListener) (new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int positon) {
                Object filterItem = OperationCommissionActivity.this.getFilterItems().get(positon);
                Intrinsics.checkExpressionValueIsNotNull(filterItem, "MoreList.get(position)");
                String name = ((DemandFilterBean) filterItem).getName();
                if (name != null) {
                    // Hash code then equals, as in applyDemand; names other than the two below do
                    // nothing.
                    switch (name.hashCode()) {
                        case 667058934:
                            if (name.equals("取消委托")) {
                                // Shows IosxqxjDialog with the currently bound demand, or null if
                                // the binding is gone, tagged "xqxj" in the support fragment
                                // manager.
                                DemandDetailItemBinding itemBinding = (DemandDetailItemBinding) OperationCommissionActivity.this.getBinding();
                                IosxqxjDialog dialog;
                                if (itemBinding != null) {
                                    DemandDetailBean.ObjBean item = itemBinding.getDemandDetail();
                                    dialog = new IosxqxjDialog(item);
                                } else {
                                    dialog = new IosxqxjDialog((DemandDetailBean.ObjBean) null);
                                }

                                dialog.show(OperationCommissionActivity.this.getSupportFragmentManager(), "xqxj");
                            }
                            break;
                        case 1010194706:
                            if (name.equals("联系客服")) {
                                // Opens ContactCustomerActivity through the base class's animated
                                // start, with null as the last argument.
                                OperationCommissionActivity.this.startActivityWithAnim(OperationCommissionActivity.this.getHostActivity(), ContactCustomerActivity.class, null);
                            }
                    }
                }

            }

        }));
    }

    @Override
    protected int getLayoutId() {
        // Layout resource this screen reports; its binding type is DemandDetailItemBinding.
        return R.layout.activity_operation_commission;
    }

}
