/*
 * Renders one account transaction record as four text columns in a LinearLayout row.
 * setTransactionRecord stores the record, marks dirty bit 0x1 and requests a rebind.
 * executeBindings takes the bits under the lock and, if bit 0x1 or the invalidate-all bit 0x2 is
 * set, reads four string getters and writes them to the text views. The record is not observed, so
 * edits to it need another setter call or invalidateAll to appear.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;

public class TransactionRecordItemBinding extends AbstractTransactionRecordItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final TextView dateView;

    @NonNull
    private final TextView typeView;

    @NonNull
    private final TextView amountView;

    @NonNull
    private final TextView balanceView;
    /**
     * -1 keeps every bit dirty until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    public TransactionRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the date, type, amount and balance views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransactionRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.typeView = (TextView) bindings[2];
        this.typeView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.balanceView = (TextView) bindings[4];
        this.balanceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x2 forces every text view to refresh on the next pass.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 sets the record; any other id returns false.
        if (31 == variableId) {
            setTransactionRecord((CompanyAccountBean.TransactionRecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionRecord(@Nullable CompanyAccountBean.TransactionRecordsBean TransactionRecord) {
        this.transactionRecord = TransactionRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a setter racing with this
            // pass schedules another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyAccountBean.TransactionRecordsBean transactionRecord = this.transactionRecord;
        java.lang.String transactionRecordRemain = null;
        java.lang.String transactionRecordChange = null;
        java.lang.String transactionRecordDate = null;
        java.lang.String transactionRecordType = null;

        // A null record leaves all four strings null, so the row's texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (transactionRecord != null) {
                    // read transactionRecord.remain
                    transactionRecordRemain = transactionRecord.getDiscription1();
                    // read transactionRecord.change
                    transactionRecordChange = transactionRecord.getNumber();
                    // read transactionRecord.date
                    transactionRecordDate = transactionRecord.getDate();
                    // read transactionRecord.type
                    transactionRecordType = transactionRecord.getType();
                }
        }
        // dateView shows getDate, typeView getNumber, amountView getType and balanceView
        // getDiscription1.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, transactionRecordDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, transactionRecordChange);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, transactionRecordType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, transactionRecordRemain);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): transactionRecord
        flag 1 (0x2L): null
        flag mapping end*/
}
