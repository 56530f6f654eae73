/*
 * Binds one released-transaction entry to a card with progress, date, title and getAircrfttyp
 * texts, and forwards card clicks to the entry's capacity information. setBean or setVariable
 * stores the entry and sets bit 0x1. executeBindings takes and clears the bits under the lock,
 * reads four strings from the entry and writes them, and also colours the progress text from its
 * own value. The divider, title and price views come from the abstract base and are filled from
 * slots 5, 3 and 1. Changes made inside the entry are not observed, since onFieldChange always
 * returns false.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.TransactionReleaseBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class ItemTransactionReleaseBinding extends AbstractItemTransactionReleaseBinding implements com.dorlador.hangyu_android_airline.listener.ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // The R.id.line view fills slot 5 by its id and becomes the inherited divider.
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView2;
    @NonNull
    private final android.widget.TextView dateView;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 bean changed, 0x2 initial binding
    private long mDirtyFlags = -1;

    public ItemTransactionReleaseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 to 4 are found by tag and 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTransactionReleaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[2];
        this.titleView2.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        // The base's title and price views also get their tags cleared. The divider in slot 5 was
        // found by id, so it is left as it is.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ViewClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass sets the listener and all texts.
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
        // Only id 31 is accepted, and other ids return false.
        if (31 == variableId) {
            setBean((TransactionReleaseBean.ListBeanX.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable TransactionReleaseBean.ListBeanX.ListBean Bean) {
        this.bean = Bean;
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
        java.lang.String beanProgressInfo = null;
        java.lang.String beanAircraftModelName = null;
        java.lang.String beanFlightPlanerName = null;
        java.lang.String beanCreateTime = null;
        TransactionReleaseBean.ListBeanX.ListBean item = bean;

        // The casts to String require getDemandprogressStr and getAircrfttyp to return a String or
        // null. A null entry leaves all four texts null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read bean.progressInfo
            beanProgressInfo = (String) item.getDemandprogressStr();
            // read bean.aircraftModelName
            beanAircraftModelName = (String) item.getAircrfttyp();
            // read bean.title
            beanFlightPlanerName = item.getTitle();
            // read bean.createTime
            beanCreateTime = item.getReleasetime();
        }
        // The card listener is set only on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set before the colour helper runs, and both take the same progress
            // string, so a null entry also passes null to setOrderStatusColor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, beanProgressInfo);
            BindingAdapters.setOrderStatusColor(this.titleView2, beanProgressInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, beanCreateTime);
            // The title goes to the base titleView and the getAircrfttyp value to priceView.
            // titleView2 shows the progress text instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanFlightPlanerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, beanAircraftModelName);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // item
        TransactionReleaseBean.ListBeanX.ListBean bean = this.bean;
        // bean != null
        boolean bean_JavaLangObjectNull = false;



        // With no entry bound a click does nothing. Otherwise openCapacityInformation receives the
        // entry itself.
        bean_JavaLangObjectNull = (bean) != (null);
        if (bean_JavaLangObjectNull) {


            bean.openCapacityInformation(bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the entry is never registered for change notices.
        return false;
    }
}
