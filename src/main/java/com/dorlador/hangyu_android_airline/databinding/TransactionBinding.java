/*
 * Binds one transaction list item to a clickable card showing title, demand type, response
 * progress and release time. The constructor gathers six views, builds one card listener and
 * forces a full rebind. executeBindings writes texts on every dirty pass and attaches the listener
 * only when the full-rebind bit is set. A click reads the item bound at that moment and asks it to
 * open its demand details.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.TransactionBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class TransactionBinding extends TransactionBindingBase implements ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.line is registered at index 5 so mapBindings captures that view for the base
        // class's mLineView, though nothing is bound to it.
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final CardView mCardView;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mDateView;
    // 0x1: bean changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public TransactionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes 0 (the card root), 1 (info view), 3 (title view) and 5 (line view) go to the
        // base class or root, while 2 (name view) and 4 (date view) are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransactionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mDateView = (TextView) bindings[4];
        this.mDateView.setTag(null);
        this.mTitleView.setTag(null);
        this.mInfoView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ViewClickListener(this, 1);
        // The 0x2 bit from this call makes the first executeBindings attach the card listener.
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
            // Only id 31 is accepted, and the value must be a TransactionBean list item or null.
            setBean((TransactionBean.ListBeanX.ListBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

    public void setBean(@Nullable TransactionBean.ListBeanX.ListBean Bean) {
        // The item is stored in the base-class field. The click handler reads it at click time, so
        // a recycled card follows the latest item.
        this.mItem = Bean;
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
        java.lang.String BeanSourceName = null;
        com.dorlador.hangyu_android_airline.model.databean.TransactionBean.ListBeanX.ListBean Bean = this.mItem;
        java.lang.String BeanName = null;
        java.lang.String BeanTitle = null;
        java.lang.String BeanPublishTimeHome = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all four texts null, and they are still written to the views
                // below.
                if (Bean != null) {
                    BeanSourceName = Bean.getResponseProgressStr();
                    BeanName = Bean.getDemandtypeStr();
                    BeanTitle = Bean.getTitle();
                    BeanPublishTimeHome = Bean.getReleasetime();
                }
        }
        // The listener is attached only on a full rebind. After setBean the flags are 0x1, and 0x1
        // & 0x2 = 0, so the existing listener stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mCardView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name view shows the response progress string, and the status colour applied
            // after the text derives from that same string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, BeanSourceName);
            BindingAdapters.setOrderStatusColor(this.mNameView, BeanSourceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDateView, BeanPublishTimeHome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, BeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mInfoView, BeanName);
        }
    }

    /**
     * Both arguments are ignored. With no item bound a click does nothing; otherwise the current
     * item is handed to its openDemandDetails method.
     */
    @Override
    public final void onPositionClick(int index, View callbackArg_0) {
        // read Bean
        com.dorlador.hangyu_android_airline.model.databean.TransactionBean.ListBeanX.ListBean Bean = this.mItem;
        // Bean != null
        boolean BeanJavaNullObject = false;


        // Bean != null
        BeanJavaNullObject = (Bean) != (null);
        if (BeanJavaNullObject) {



            Bean.openDemandDetails(Bean);
        }
    }
}
