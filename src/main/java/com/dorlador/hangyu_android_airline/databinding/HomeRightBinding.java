/*
 * Binds one home-page list item to a clickable card showing title, type, progress and release
 * time. The constructor collects six views, creates one click listener and forces a full rebind.
 * executeBindings fills texts on every dirty pass but attaches the listener only on a full rebind.
 * A click reads whatever item is current at that moment and asks it to open its information, so
 * setBean never needs to touch the listener.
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
import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class HomeRightBinding extends HomeRightBindingBase implements ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final CardView mCardView;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    @NonNull
    private final TextView mPriceView;
    @NonNull
    private final TextView mDateView;
    // 0x1: bean changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public HomeRightBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes 0 (the card root), 1 (info view), 3 (title view) and 5 (line view) go to the
        // base class or root, while 2 (price view) and 4 (date view) stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeRightBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mPriceView = (TextView) bindings[2];
        this.mPriceView.setTag(null);
        this.mDateView = (TextView) bindings[4];
        this.mDateView.setTag(null);
        this.mTitleView.setTag(null);
        this.mInfoView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ViewClickListener(this, 1);
        // The 0x2 bit set by this call is what makes the first executeBindings attach the card
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind re-attaches the card listener as well as rewriting all texts.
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
            setBean((HomeRightBean.ListBeanX.ListBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

    public void setBean(@Nullable HomeRightBean.ListBeanX.ListBean Bean) {
        // Any value including null is stored, and the click handler reads this field at click
        // time.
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
        com.dorlador.hangyu_android_airline.model.databean.HomeRightBean.ListBeanX.ListBean Bean = this.mItem;
        java.lang.String BeanTypeName = null;
        java.lang.String BeanPriceShow = null;
        java.lang.String BeanTitle = null;
        java.lang.String BeanPublishTimeHome = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Bean != null) {
                    BeanTypeName = Bean.getDemandtypeStr();
                    BeanPriceShow = Bean.getDemandprogressStr();
                    BeanTitle = Bean.getTitle();
                    BeanPublishTimeHome = Bean.getReleasetime();
                }
        }
        // Only the 0x2 bit attaches the listener. After a plain setBean the flags are 0x1, and 0x1
        // & 0x2 = 0, so the listener already attached is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mCardView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The colour is chosen from the progress string before that same string is set as the
            // price view's text.
            BindingAdapters.setOrderStatusColor(this.mPriceView, BeanPriceShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, BeanPriceShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDateView, BeanPublishTimeHome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, BeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mInfoView, BeanTypeName);
        }
    }

    /**
     * Both arguments are ignored and mItem is read when the click happens, so the click always
     * acts on the item bound last. While no item is bound, a click does nothing; otherwise the
     * item is passed to its own openInformation.
     */
    @Override
    public final void onPositionClick(int index, View callbackArg_0) {
        // read Bean
        com.dorlador.hangyu_android_airline.model.databean.HomeRightBean.ListBeanX.ListBean Bean = this.mItem;
        // Bean != null
        boolean BeanJavaNullObject = false;


        // Bean != null
        BeanJavaNullObject = (Bean) != (null);
        if (BeanJavaNullObject) {



            Bean.openInformation(Bean);
        }
    }
}
