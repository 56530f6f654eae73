/*
 * Fills four text views from one TransactionRecordsBean. The record is stored without being
 * observed, so changes inside it appear only after setTransactionRecord() or invalidateAll() runs
 * again. executeBindings() reads the type, completion date, serial number and number. It builds
 * the number line as the type, then the brackets string resource, then the number. It passes the
 * type and that line to BindingAdapters methods and sets the other two values as plain text.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class TransactionRecordBinding extends TransactionRecordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the bar and the back view are found by id; slots 1 to 4 are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar,5);
        sViewsWithIds.put(R.id.bt_back,6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvType;
    @NonNull
    private final TextView tvNumber;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvSerialNumber;
    // dirty flags; bit 0x2 marks the initial full bind
    private long mDirtyFlags = -1L;

    public TransactionRecordBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings() returns 7 slots: 0 is the root, 1 to 4 are the text views, 5 is the bar
        // and 6 is the back view.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private TransactionRecordBinding(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 0: the record is not observed, so onFieldChange always returns
        // false.
        super(component, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        );
        // bind the views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvType = (android.widget.TextView) bindings[1];
        this.tvType.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvNumber.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvSerialNumber = (android.widget.TextView) bindings[4];
        this.tvSerialNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-bind bit; executeBindings() tests 0x3, so either bit refreshes all
            // four views.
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

    /**
     * Only variable id 133 is accepted, and its value is cast to TransactionRecordsBean, so a
     * value of another type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setTransactionRecord((com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean.TransactionRecordsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any call sets bit 0x1 and schedules a refresh of all four views, even when the same record
     * or null is passed.
     */
    @Override
    public void setTransactionRecord(@Nullable com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean.TransactionRecordsBean TransactionRecord) {
        this.mTransactionRecord = TransactionRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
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
            // Copying and clearing the bits under the lock means a record set during a pass is
            // applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionRecordDataTypeJavaLangString = null;
        java.lang.String transactionRecord = null;
        java.lang.String transactionRecordResourcesGetStringRString = null;
        java.lang.String transactionRecordNumberString = null;
        java.lang.String transactionRecordDateCompleteJavaLangString = null;
        java.lang.String transactionRecordSerialNumberString = null;
        CompanyAccountBean.TransactionRecordsBean TransactionRecord = mTransactionRecord;

        // Both bits lead to the same work, since all four values come from the one record.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the four values stay null.
                if (TransactionRecord != null) {
                    // read transactionRecord.getType()
                    transactionRecordDataTypeJavaLangString = TransactionRecord.getType();
                    // read transactionRecord.getDateComplete()
                    transactionRecordDateCompleteJavaLangString = TransactionRecord.getDateComplete();
                    // read transactionRecord.getSerialNumber()
                    transactionRecordSerialNumberString = TransactionRecord.getSerialNumber();
                    // read transactionRecord.getNumber()
                    transactionRecordNumberString = TransactionRecord.getNumber();
                }


                // read transactionRecord.getType() + @string/brackets
                transactionRecord = transactionRecordDataTypeJavaLangString + tvNumber.getResources().getString(R.string.brackets);


                // read (transactionRecord.getType() + @string/brackets) + transactionRecord.getNumber()
                transactionRecordResourcesGetStringRString = transactionRecord + transactionRecordNumberString;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: type X, brackets string Y and number Z give tvNumber the text XYZ before
            // setSignedPlanText receives it. With a null record, Java string concatenation turns
            // each null part into the text null. The brackets string is loaded through tvNumber's
            // resources.
            BindingAdapters.setAccountTypeText(this.tvType, transactionRecordDataTypeJavaLangString);
            BindingAdapters.setSignedPlanText(this.tvNumber, transactionRecordResourcesGetStringRString);
            // tvStatus shows the completion date and tvSerialNumber shows the serial number, both
            // set directly as text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, transactionRecordDateCompleteJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNumber, transactionRecordSerialNumberString);
        }
    }
}
