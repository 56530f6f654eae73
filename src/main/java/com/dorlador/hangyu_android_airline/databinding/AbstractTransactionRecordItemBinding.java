/*
 * Base for a transaction record row binding that holds only the bound record.
 * TransactionRecordItemBinding sets it in setTransactionRecord and reads its four text values in
 * executeBindings.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;

public abstract class AbstractTransactionRecordItemBinding extends ViewDataBinding {

    protected CompanyAccountBean.TransactionRecordsBean transactionRecord;

    protected AbstractTransactionRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
