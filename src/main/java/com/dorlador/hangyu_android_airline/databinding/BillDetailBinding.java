/*
 * Shows a BillDeatilBean's nested bill on a detail screen: a tabbar title and five text views.
 * setBillDetail stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings later takes and clears those bits and pushes the
 * values to the views. Every access to mDirtyFlags is synchronized on the binding, so a setter on
 * one thread cannot lose a bit that a bind on another thread is reading.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.BillDeatilBean;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

/**
 * 账单详情
 */
public class BillDetailBinding extends BillDetailBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final MyTabbar tabbar;
    @NonNull
    private final TextView tvBillNo;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvRemark;

    /**
     * mapBindings walks the inflated tree and returns seven views indexed by their binding tags,
     * with the root at index 0. The private constructor then unpacks that array.
     */
    public BillDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are registered because nothing observable is watched. Each view's binding
     * tag is cleared after lookup, setRootTag ties the root back to this binding, and
     * invalidateAll schedules the first bind.
     */
    private BillDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tabbar = (MyTabbar) bindings[1];
        this.tabbar.setTag(null);
        this.tvBillNo = (TextView) bindings[2];
        this.tvBillNo.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvRemark = (TextView) bindings[6];
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them; 0x2 still passes the 0x3 mask
                // in executeBindings, so a full refresh rereads every value.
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
        // Only id 133 is accepted; any other id returns false and changes nothing. A value of the
        // wrong type for 133 throws ClassCastException at the cast.
        if (133 == variableId) {
            setBillDetail((BillDeatilBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillDetail(@Nullable BillDeatilBean BillDetail) {
        // The bean is stored before the bit is set, so the next bind sees it. A null bean is
        // allowed and ends with all six views receiving null.
        this.mBillDetail = BillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs mid-bind
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // billDetail != null
        boolean billDetailJavaLangObjectNull = false;
        // BillDetail
        BillDeatilBean billDetail = mBillDetail;
        // billDetail.bean.title
        String beanTitle = null;
        // billDetail.bean
        BillDeatilBean.BillBean bean = null;
        // billDetail.bean.billRemark
        String beanBillRemark = null;
        // billDetail.bean.totalProfit
        String beanTotalProfit = null;
        // billDetail.bean.billTime
        String beanBillTime = null;
        // billDetail.bean.status
        String beanStatus = null;
        // billDetail.bean.billCode
        String beanBillCode = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // read billDetail != null
                billDetailJavaLangObjectNull = (billDetail) != (null);
            // The null checks cascade. With setBillDetail(null), or a bean whose getBill returns
            // null, every string stays null and the views are cleared.
            if (billDetailJavaLangObjectNull) {
                    // read billDetail.bean
                    bean = billDetail.getBill();
            }


                // Remark, amount, date, status and number come from getAdjunctName,
                // getAccountsDue, getRefreshTime, getUnpaid and getFundsReceived.
                if (bean != null) {

                    // read billDetail.bean.billRemark
                    beanBillRemark = bean.getAdjunctName();
                    // read billDetail.bean.title
                    beanTitle = bean.getTitle();
                    // read billDetail.bean.totalProfit
                    beanTotalProfit = bean.getAccountsDue();
                    // read billDetail.bean.billTime
                    beanBillTime = bean.getRefreshTime();
                    // read billDetail.bean.status
                    beanStatus = bean.getUnpaid();
                    // read billDetail.bean.billCode
                    beanBillCode = bean.getFundsReceived();
                }
        }
        // This uses the same 0x3 mask as the read block, so views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabbar.setTitle(beanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNo, beanBillCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanBillTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, beanTotalProfit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanBillRemark);
        }
    }
    /**
     * No local fields exist, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    //flag mapping
        //flag 0 (0x1L): BillDetail
        //flag 1 (0x2L): null
    //end
}
