/*
 * Shows a CompanyAccountBean on an account screen, filling four text views from the bean's card
 * and account parts. The tabbar, refresh layout and list are only looked up and handed to the
 * parent class. setCompanyAccount stores the bean into the inherited mCompanyAccount, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes the bits
 * under the lock, reads the nested values behind null checks, and writes them: the card number
 * through a masking adapter and the frozen amount as a composed string.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;

public class CompanyAccountBinding2 extends com.dorlador.hangyu_android_airline.databinding.CompanyAccountBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by resource id and get fixed slots 5 to 7.
        // Slots 0 to 4 come from binding tags in the layout.
        sViewsWithIds.put(R.id.mytabbar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_comaccount, 7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvAccountName;
    @NonNull
    private final android.widget.TextView tvCardNumber;
    @NonNull
    private final android.widget.TextView tvBankName;
    @NonNull
    private final android.widget.TextView tvFreeze;

    public CompanyAccountBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots in all: the root, four bound text views and three views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompanyAccountBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views go to the parent constructor, which holds the tabbar, refresh layout
        // and recycler view fields. Zero local fields are passed because nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (com.dorlador.hangyu_android_airline.ui.widget.MyTabbar) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAccountName = (android.widget.TextView) bindings[1];
        this.tvAccountName.setTag(null);
        this.tvCardNumber = (android.widget.TextView) bindings[2];
        this.tvCardNumber.setTag(null);
        this.tvBankName = (android.widget.TextView) bindings[3];
        this.tvBankName.setTag(null);
        this.tvFreeze = (android.widget.TextView) bindings[4];
        this.tvFreeze.setTag(null);
        // Once the five tagged views have their tags cleared, setRootTag links the root to this
        // binding and invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2, so the next executeBindings passes the 0x3
                // mask and recomputes every text.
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
        // Variable id 133 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (133 == variableId) {
            setCompanyAccount((CompanyAccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyAccount(@Nullable CompanyAccountBean AccountBean) {
        // The bean is stored before the bit is set, so the next bind reads it. A null bean is
        // accepted.
        this.mCompanyAccount = AccountBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setter uses, so a setter call
        // that arrives during a bind is kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // accountBean
        CompanyAccountBean accountBean = mCompanyAccount;
        // accountBean.account
        CompanyAccountBean.AccountBean account = null;
        // accountBean.account.totalNumber
        String accountTotalNumber = null;
        // accountBean.card
        CompanyAccountBean.CardBean card = null;
        // accountBean.account.freezeNumber
        String accountFreezeNumber = null;
        // accountBean.card.cardName
        String cardCardName = null;
        // accountBean != null
        boolean accountBeanJavaLangObjectNull = false;
        // accountBean.card.cardNumber
        String cardCardNumber = null;
        // tvFreeze.getResources().getString(R.string.freeze) + accountFreezeNumber + tvFreeze.getResources().getString(R.string.brackets)
        String freezeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Account and card are read independently. A bean with a card but no account still
                // fills the name and card-number views, while the account-based views get null.
                accountBeanJavaLangObjectNull = (accountBean) != (null);
                if (accountBeanJavaLangObjectNull) {
                    account = accountBean.getAccount();
                    card = accountBean.getCard();
                }

                if (account != null) {
                    // read accountBean.account.freezeNumber
                    accountFreezeNumber = account.getFreezeNumber();
                    // read accountBean.account.totalNumber
                    accountTotalNumber = account.getTotalNumber();
                }
                if (card != null) {
                    // read accountBean.card.cardName
                    cardCardName = card.getCardName();
                    // read accountBean.card.cardNumber
                    cardCardNumber = card.getCardNumber();
                }

                // read tvFreeze.getResources().getString(R.string.freeze) + accountFreezeNumber + tvFreeze.getResources().getString(R.string.brackets)
                freezeText = tvFreeze.getResources().getString(R.string.freeze) + accountFreezeNumber + tvFreeze.getResources().getString(R.string.brackets);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, cardCardName);
            // The card number goes through BindingAdapters.setMaskedCardNumber rather than plain
            // setText. The bank-name view shows the account's getTotalNumber.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setMaskedCardNumber(this.tvCardNumber, cardCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, accountTotalNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeze, freezeText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    //flag mapping
        //flag 0 (0x1L): accountBean
        //flag 1 (0x2L): null
    //end
}
