/*
 * Binds one MyDemandPlans.PlansBean to a row with a program heading, the getDptNm, getPstNm and
 * getArrvNm names, a price line and two tappable images. The constructor collects nine views and
 * creates two click listeners. setBean stores the plan in the base-class field plans and marks it
 * dirty, and executeBindings fills texts on any dirty pass and attaches both listeners only on a
 * full rebind. A click on either image hands the current plan to its startEditPlan method.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;
import com.dorlador.hangyu_android_airline.util.CalcUtils;

public class PlansBinding extends PlansBindingBase implements ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mContainer;

    @NonNull
    private final TextView mNameView;
    @NonNull
    private final ImageView mIconView;
    @Nullable
    private final android.view.View.OnClickListener mIconClickListener;
    @NonNull
    private final ImageView mArrowView;
    @Nullable
    private final android.view.View.OnClickListener mArrowClickListener;
    @NonNull
    private final TextView mDateView;
    @NonNull
    private final LinearLayout mGroupView;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubtitleView;
    @NonNull
    private final TextView mValueView;
    // 0x1: bean changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public PlansBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine views and no id-only views: 0 is the root, 1 the heading (mNameView), 2
        // and 3 the tappable images, 4 the date view, 5 the group layout, and 6 to 8 the title,
        // subtitle and value views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlansBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mIconView = (ImageView) bindings[2];
        this.mIconView.setTag(null);
        this.mArrowView = (ImageView) bindings[3];
        this.mArrowView.setTag(null);
        this.mDateView = (TextView) bindings[4];
        this.mDateView.setTag(null);
        this.mGroupView = (LinearLayout) bindings[5];
        this.mGroupView.setTag(null);
        this.mTitleView = (TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[7];
        this.mSubtitleView.setTag(null);
        this.mValueView = (TextView) bindings[8];
        this.mValueView.setTag(null);
        setRootTag(root);
        // listeners
        mArrowClickListener = new ViewClickListener(this, 2);
        mIconClickListener = new ViewClickListener(this, 1);
        // The 0x2 bit from this call is what attaches both listeners on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (31 == variableId) {
            // Only id 31 is accepted, and the value must be a MyDemandPlans.PlansBean or null.
            setBean((MyDemandPlans.PlansBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

    public void setBean(@Nullable MyDemandPlans.PlansBean Bean) {
        // onPositionClick reads this field again at click time, so rebinding a recycled row to
        // another plan also retargets its clicks without touching the listeners.
        this.plans = Bean;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans.PlansBean Bean = this.plans;
        // The value 0 is View.VISIBLE and is kept unless the getPstNm name is empty.
        int groupVisibility = 0;
        java.lang.String BeanDateName = null;
        // This stays null when no dirty bit is set, but in that case the views are not written.
        java.lang.String programText = null;
        java.lang.String BeanToDateName;
        java.lang.String BeanFromDateName;
        java.lang.String BeanYuTxt;

        if ((dirtyFlags & 0x3L) != 0) {
                int BeanCount;
                // A null plan gives null names and a position of 0.
                if (Bean != null) {
                    BeanToDateName = Bean.getPstNm();
                    BeanFromDateName = Bean.getDptNm();
                    BeanCount = Bean.getPostion();
                    BeanDateName = Bean.getPstNm();
                    BeanYuTxt = Bean.getArrvNm();
                } else {
                    BeanToDateName = null;
                    BeanFromDateName = null;
                    BeanYuTxt = null;
                    BeanCount = 0;
                }
                // One is added before conversion, so position 0 (and the null-plan case) gives
                // count 1 and position 4 gives 5.
                BeanCount++;
                // This is true for null or the empty string, so a null plan hides the group too.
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
                    // INVISIBLE hides the group but, unlike GONE, keeps its space in the layout.
                    groupVisibility = android.view.View.INVISIBLE;
                }
                // The heading text is the R.string.Program resource, read through mNameView's
                // resources, followed by the converted count. For position 0 it is the resource
                // text plus the conversion of 1.
                programText = this.mNameView.getResources().getString(R.string.Program) + countText;
        } else {
                BeanToDateName = null;
                BeanFromDateName = null;
                BeanYuTxt = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, programText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDateView, BeanFromDateName);
            // Visibility is set on every dirty pass, so a group hidden for one plan becomes
            // visible again for the next.
            this.mGroupView.setVisibility(groupVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, BeanToDateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, BeanYuTxt);
            // The price line is built by BindingAdapters.setMyDemandPriceText from the whole plan,
            // which may be null.
            BindingAdapters.setMyDemandPriceText(this.mValueView, Bean);
        }
        // The listeners never change, so they are attached only on a full rebind. A setBean alone
        // leaves the flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIconView.setOnClickListener(mIconClickListener);
            this.mArrowView.setOnClickListener(mArrowClickListener);
        }
    }

    /**
     * Both indexes lead to the same call on the plan read at click time, and any other index is
     * ignored. Nothing happens while no plan is bound.
     */
    @Override
    public final void onPositionClick(int index, View callbackArg_0) {
        switch (index) {
            case 2: {
                com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans.PlansBean PlansBean = this.plans;
                if (PlansBean != null) {
                    PlansBean.startEditPlan(PlansBean);
                }
                break;
            }
            case 1: {
                com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans.PlansBean PlansBean = this.plans;
                if (PlansBean != null) {
                    PlansBean.startEditPlan(PlansBean);
                }
                break;
            }
        }
    }
}
