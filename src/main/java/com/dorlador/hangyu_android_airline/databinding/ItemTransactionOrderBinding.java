/*
 * Binds one transaction order entry to a card with status, date, title and demand-type texts, and
 * forwards card clicks to the entry's details. The entry is kept in the inherited mItem. setBean
 * or setVariable stores it and sets bit 0x1, and executeBindings takes and clears the bits under
 * the lock before rewriting the views. Status and demand type are ints that BindingAdapters
 * helpers turn into text. Changes made inside the entry are not observed, since onFieldChange
 * always returns false.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.TransactionOrderBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class ItemTransactionOrderBinding extends TransactionOrderBindingBase implements com.dorlador.hangyu_android_airline.listener.ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // The view with id R.id.line is placed in slot 5 by its id rather than by a tag.
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView dateView;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 bean changed, 0x2 initial binding
    private long mDirtyFlags = -1;

    public ItemTransactionOrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 to 4 by tag and 5 by the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTransactionOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 1 are handed to the base constructor. The slot 5 view was found by id, so
        // its tag is not cleared below.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        // The base-class title and info views get their tags cleared like the local views.
        this.mTitleView.setTag(null);
        this.mInfoView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ViewClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass sets the card listener and all four texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        if (31 == variableId) {
            setBean((TransactionOrderBean.ListBeanX.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable TransactionOrderBean.ListBeanX.ListBean Bean) {
        this.mItem = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int demandStatus = 0;
        java.lang.String mTitleViewTitle = null;
        java.lang.String dateViewReleaseTime = null;
        int rankInfoDemandType = 0;
        TransactionOrderBean.ListBeanX.ListBean item = mItem;

        // With a null entry the defaults reach the views: status 0, demand type 0, and null title
        // and date.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read bean.demandStatus
            demandStatus = item.getDemandProgress();
            // read bean.title
            mTitleViewTitle = item.getTitle();
            // read bean.releaseTime
            dateViewReleaseTime = item.getReleaseTime();
            // read bean.rankInfoDemandType
            rankInfoDemandType = item.getDemandType();
        }
        // The card listener is set only on the initial pass, because the click handler reads mItem
        // when it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Status and demand type are ints, so they go through BindingAdapters helpers instead
            // of plain setText.
            BindingAdapters.setTradeStatusText(this.statusView, demandStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewReleaseTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, mTitleViewTitle);
            BindingAdapters.setPlanTypeText(this.mInfoView, rankInfoDemandType);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // item
        TransactionOrderBean.ListBeanX.ListBean bean = mItem;
        // bean != null
        boolean bean_JavaLangObjectNull = false;



        // With no entry bound a click does nothing. Otherwise openDemandDetails receives the entry
        // itself.
        bean_JavaLangObjectNull = (bean) != (null);
        if (bean_JavaLangObjectNull) {


            bean.openDemandDetails(bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local field is registered.
        return false;
    }
}
