/*
 * Binds one MyBiddingPlanBean.PlanListBean to a plan row: setPlanListBean stores and observes the
 * bean, onFieldChange maps its property notices to one dirty bit per shown field, and
 * executeBindings refreshes only the views those bits touch. The row shows a numbered label built
 * from the bean's index, three name texts, a pst block hidden when pst is empty, and a price drawn
 * by BindingAdapters.setBiddingPriceText. Two image clicks reach onPositionClick, which calls the
 * bean's withdrawPlan or startEditPlan. All flag access runs under synchronized(this), and the
 * constructor's invalidateAll is what attaches the click listeners.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean;

public class ItemMyBiddingPlanBinding extends ItemMyBiddingPlanBindingBase implements com.dorlador.hangyu_android_airline.listener.ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView indexText;
    @NonNull
    private final ImageView startEditImage;
    @NonNull
    private final ImageView withdrawImage;
    @NonNull
    private final TextView dptNmText;
    @NonNull
    private final LinearLayout pstLayout;
    @NonNull
    private final TextView pstNmText;
    @NonNull
    private final TextView arrvNmText;
    @NonNull
    private final TextView priceText;
    // listeners
    @Nullable
    private final View.OnClickListener withdrawPlanListener;
    @Nullable
    private final View.OnClickListener startEditPlanListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMyBiddingPlanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMyBiddingPlanBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which setPlanListBean fills with the bean.
        super(bindingComponent, root, 1
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.startEditImage = (ImageView) bindings[2];
        this.startEditImage.setTag(null);
        this.withdrawImage = (ImageView) bindings[3];
        this.withdrawImage.setTag(null);
        this.dptNmText = (TextView) bindings[4];
        this.dptNmText.setTag(null);
        this.pstLayout = (LinearLayout) bindings[5];
        this.pstLayout.setTag(null);
        this.pstNmText = (TextView) bindings[6];
        this.pstNmText.setTag(null);
        this.arrvNmText = (TextView) bindings[7];
        this.arrvNmText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.withdrawPlanListener = new com.dorlador.hangyu_android_airline.listener.ViewClickListener(this, 2);
        this.startEditPlanListener = new com.dorlador.hangyu_android_airline.listener.ViewClickListener(this, 1);
        // setPlanListBean sets only 0x1 and the listener section tests 0x40 alone, so this full
        // rebind is the only point at which the two image click listeners get attached. It also
        // replaces the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets just 0x40, which every mask in executeBindings includes, so everything is redone.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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

    /**
     * Only id 31 is accepted; the cast throws ClassCastException for a different type, null clears
     * the bean, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setPlanListBean((MyBiddingPlanBean.PlanListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers slot 0 on the new bean so its notices reach onFieldChange, then sets 0x1, which
     * refreshes every field view and the price.
     */
    public void setPlanListBean(@Nullable MyBiddingPlanBean.PlanListBean obj) {
        updateRegistration(0, obj);
        this.planListBean = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int type, Object obj, int variableId) {
        switch (type) {
            case 0: {
                return onChangePlanListBean((MyBiddingPlanBean.PlanListBean) obj, variableId);
            }
        }
        return false;
    }

    /**
     * Maps each reported id to its own bit: 0 to 0x1, 38 to 0x2, 183 to 0x4, 160 to 0x8, 11 to
     * 0x10, 162 to 0x20; 0x40 is the full-rebind bit and 0x7f their union. Example: id 160 sets
     * 0x8, so only the 0x49 section runs and just pstLayout's visibility is recomputed. Other ids
     * return false.
     */
    private boolean onChangePlanListBean(MyBiddingPlanBean.PlanListBean planListBean, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (variableId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (variableId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (variableId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (variableId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (variableId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a notice arriving during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variables
        int planListBeanIndex1 = 0;
        int planListBeanPstVisibility = 0;
        java.lang.String planListBeanDptNm = null;
        java.lang.String planListBeanPstNm = null;
        java.lang.String planListBeanIndexText = null;
        java.lang.String planListBeanArrvNm = null;
        com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean.PlanListBean planListBean = this.planListBean;
        boolean planListBeanPstEmpty = false;
        java.lang.String planListBeanPst = null;
        int planListBeanIndex = 0;
        java.lang.String indexTextValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Index label: with index 2 the number used is 3, passed through
            // CalcUtils.numberToChinese and appended to the R.string.Program text. A null bean
            // leaves index 0, so the label is built from 1.
            if ((dirtyFlags & 0x43L) != 0) {

                if (planListBean != null) {
                    // read planListBean.index
                    planListBeanIndex = planListBean.getIndex();
                }
                // read planListBean.index + 1
                planListBeanIndex1 = (planListBeanIndex) + (1);
                // format planListBean.index + 1
                planListBeanIndexText = com.dorlador.hangyu_android_airline.util.CalcUtils.numberToChinese(planListBeanIndex1);
                // read @string/Program + formatted index
                indexTextValue = indexText.getResources().getString(R.string.Program) + planListBeanIndexText;
            }
            // A null or empty pst makes pstLayout INVISIBLE, so it keeps its space; otherwise it
            // is VISIBLE.
            if ((dirtyFlags & 0x49L) != 0) {

                if (planListBean != null) {
                    // read planListBean.pst
                    planListBeanPst = planListBean.getPst();
                }

                // read TextUtils.isEmpty(planListBean.pst)
                planListBeanPstEmpty = android.text.TextUtils.isEmpty(planListBeanPst);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (planListBeanPstEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(planListBean.pst) ? View.INVISIBLE : View.VISIBLE
                planListBeanPstVisibility = ((planListBeanPstEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The three name texts each have their own mask (0x45, 0x51, 0x61), pairing bean
            // replacement and full rebind with the single bit for that field.
            if ((dirtyFlags & 0x45L) != 0) {

                if (planListBean != null) {
                    // read planListBean.dptNm
                    planListBeanDptNm = planListBean.getDptNm();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (planListBean != null) {
                    // read planListBean.pstNm
                    planListBeanPstNm = planListBean.getPstNm();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (planListBean != null) {
                    // read planListBean.arrvNm
                    planListBeanArrvNm = planListBean.getArrvNm();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, indexTextValue);
        }
        // Listeners are set only on a full rebind; they read the bean at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.startEditImage.setOnClickListener(this.startEditPlanListener);
            this.withdrawImage.setOnClickListener(this.withdrawPlanListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dptNmText, planListBeanDptNm);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.pstLayout.setVisibility(planListBeanPstVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pstNmText, planListBeanPstNm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.arrvNmText, planListBeanArrvNm);
        }
        // Mask 0x41 means the price is redrawn only when the bean is replaced or on a full rebind,
        // never on a single-field notice; the whole bean, possibly null, goes to the adapter.
        if ((dirtyFlags & 0x41L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setBiddingPriceText(this.priceText, planListBean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        MyBiddingPlanBean.PlanListBean planListBean = this.planListBean;

        // this.planListBean is read once into a local so the null test and the call use the same
        // bean; taps do nothing while none is bound.
        boolean planListBeanNotNull = false;




        // Ids match those given to the two ViewClickListener instances: 2 from withdrawImage
        // withdraws, 1 from startEditImage starts editing.
        switch (position) {
            case 2: {
                // planListBean != null
                planListBeanNotNull = (planListBean) != (null);
                // planListBean != null
                if (planListBeanNotNull) {




                    planListBean.withdrawPlan(planListBean);


                }
                break;
            }
            case 1: {
                // planListBean != null
                planListBeanNotNull = (planListBean) != (null);
                // planListBean != null
                if (planListBeanNotNull) {




                    planListBean.startEditPlan(planListBean);


                }
                break;
            }
        }
    }
}
