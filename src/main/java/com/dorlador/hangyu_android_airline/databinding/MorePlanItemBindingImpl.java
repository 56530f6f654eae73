/*
 * Binds one MorePlanListBean.PlanListBean row. setPlanItem stores the item and marks bit 0x1,
 * invalidateAll marks 0x2, and both request a rebind. The binding pass reads getPostion() and
 * getReleaseTime() and passes the position to BindingAdapters.setRankIcon and setRankText for the
 * icon and badge. It puts the release time into title and passes the whole item to
 * setPlanRouteText and setMorePlanPriceText for the price and status views. A pass with 0x2 set
 * also attaches clickListener, a ViewClickListener built around this binding, whose
 * onPositionClick calls the item's openPlanDetail with the item itself.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean;

public class MorePlanItemBindingImpl extends MorePlanItemBinding implements ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView badge;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView price;
    @NonNull
    private final android.widget.TextView status;
    // registered-only listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public MorePlanItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, all filled from view tags because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MorePlanItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = ((android.widget.LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.icon = ((android.widget.ImageView) bindings[1]);
        this.icon.setTag(null);
        this.badge = ((android.widget.TextView) bindings[2]);
        this.badge.setTag(null);
        this.title = ((android.widget.TextView) bindings[3]);
        this.title.setTag(null);
        this.price = ((android.widget.TextView) bindings[4]);
        this.price.setTag(null);
        this.status = ((android.widget.TextView) bindings[5]);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside both masks that executeBindings uses (0x2 and 0x3), so this bit
            // alone forces the listener and all five views to be rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is handled; any other id returns false.
        if (31 == variableId) {
            {
                setPlanItem((com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean.PlanListBean) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlanItem(@Nullable MorePlanListBean.PlanListBean PlanItem) {
        this.planItem = PlanItem;
        synchronized (this) {
            // Bit 0x1 rebinds the five views but not the click listener, because 0x1 & 0x3 is
            // nonzero and 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item the position stays 0 and the release time stays null, and
        // setPlanRouteText and setMorePlanPriceText receive null.
        int planItemPostion = 0;
        java.lang.String androidDatabindingOutPlanItemReleaseTimeJavaLangString = null;
        com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean.PlanListBean planItem = this.planItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (planItem != null) {
                    // read planItem.postion
                    planItemPostion = planItem.getPostion();
                    // read planItem.releaseTime
                    androidDatabindingOutPlanItemReleaseTimeJavaLangString = planItem.getReleaseTime();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The click callback reads planItem when the click happens, not when the listener is
            // attached, so the listener needs no re-attaching when the item changes.
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setRankIcon(this.icon, planItemPostion);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setRankText(this.badge, planItemPostion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidDatabindingOutPlanItemReleaseTimeJavaLangString);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setPlanRouteText(this.price, planItem);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setMorePlanPriceText(this.status, planItem);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean.PlanListBean planItemJavaLangObjectNull = planItem;
        boolean planItemJavaLangObjectNullPlanItemJavaNull = (planItemJavaLangObjectNull) != (null);
        // A click with no item set does nothing.
        if (planItemJavaLangObjectNullPlanItemJavaNull) {
            planItemJavaLangObjectNull.openPlanDetail(planItemJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
