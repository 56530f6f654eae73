/*
 * Binds one demand plan to a detail row made of a program heading built from the plan's position,
 * the getDptNm, getPstNm and getArrvNm names, a release time, a price line and a divider. setBean
 * stores the plan in the base-class field mDemandPlans and requests a rebind, and executeBindings
 * reads it under the same dirty-flag scheme as the sibling bindings. Whether the getPstNm name is
 * empty decides if the divider and title view are shown.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;
import com.dorlador.hangyu_android_airline.util.CalcUtils;

public class DemandDetailBinding3 extends DemandDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mContainer;

    @NonNull
    private final TextView mAmountView;
    @NonNull
    private final TextView mDateView;
    @NonNull
    private final TextView mStatusView;
    @NonNull
    private final View mDivider;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubtitleView;
    // 0x1: bean changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DemandDetailBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight views: index 1 goes to the base class as mProgramView and the rest are
        // kept here. Index 5 is a plain View used as the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DemandDetailBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mAmountView = (TextView) bindings[2];
        this.mAmountView.setTag(null);
        this.mDateView = (TextView) bindings[3];
        this.mDateView.setTag(null);
        this.mStatusView = (TextView) bindings[4];
        this.mStatusView.setTag(null);
        this.mDivider = (View) bindings[5];
        this.mDivider.setTag(null);
        this.mTitleView = (TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[7];
        this.mSubtitleView.setTag(null);
        // mProgramView is already assigned by the super call, so its tag is cleared here alongside
        // the local views.
        this.mProgramView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit recomputes visibility, heading and all texts on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted, and the value must be a DemandPlansBean or null.
        if (31 == variableId) {
            setBean((DemandDetailBean.ObjBean.DemandPlansBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

    public void setBean(@Nullable DemandDetailBean.ObjBean.DemandPlansBean Bean) {
        // Null is accepted; it yields empty texts, a hidden divider and title, and a heading with
        // count 1.
        this.mDemandPlans = Bean;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean.DemandPlansBean Bean = this.mDemandPlans;
        // The value 0 equals View.VISIBLE and stays the default unless the getPstNm name is empty.
        int planVisibility = 0;
        java.lang.String BeanDateName = null;
        java.lang.String BeanAmount = null;
        java.lang.String programText;
        java.lang.String BeanToDate;
        java.lang.String BeanFromDate;
        java.lang.String BeanYuTxt;

        if ((dirtyFlags & 0x3L) != 0) {
                int BeanCount;
                // A null plan leaves every text null and the position at 0.
                if (Bean != null) {
                    BeanToDate = Bean.getPstNm();
                    BeanFromDate = Bean.getDptNm();
                    BeanCount = Bean.getPostion();
                    BeanDateName = Bean.getPstNm();
                    BeanYuTxt = Bean.getArrvNm();
                    BeanAmount = Bean.getReleaseTime();
                } else {
                    BeanToDate = null;
                    BeanFromDate = null;
                    BeanYuTxt = null;
                    BeanAmount = null;
                    BeanCount = 0;
                }
                // One is added before conversion, so a position of 0 (also the null-plan case) is
                // shown as 1 and a position of 2 as 3.
                BeanCount++;
                // TextUtils.isEmpty is true for both null and the empty string, so a null plan
                // also counts as empty.
                boolean dateNameEmpty = TextUtils.isEmpty(BeanDateName);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dateNameEmpty) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                java.lang.String countText = CalcUtils.numberToChinese(BeanCount);
                if (dateNameEmpty) {
                    // GONE removes the divider and title view from layout, so the row closes up
                    // when there is no getPstNm name.
                    planVisibility = android.view.View.GONE;
                }
                // The heading is the R.string.Program resource, read through the program view's
                // resources, followed by the converted count. It is built even for a null plan.
                programText = this.mProgramView.getResources().getString(R.string.Program) + countText;
        } else {
                // Without a dirty bit the write block below is skipped, so these nulls never reach
                // the views.
                programText = null;
                BeanToDate = null;
                BeanFromDate = null;
                BeanYuTxt = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price text is left to BindingAdapters.setDemandPriceText, which receives the
            // whole plan, possibly null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAmountView, BeanAmount);
            BindingAdapters.setDemandPriceText(this.mDateView, Bean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, BeanFromDate);
            // Visibility is set on every dirty pass, so a divider and title hidden for one plan
            // are shown again when the next plan has a getPstNm name.
            this.mDivider.setVisibility(planVisibility);
            this.mTitleView.setVisibility(planVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, BeanToDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, BeanYuTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mProgramView, programText);
        }
    }
}
