/*
 * Binds one bill list item to a row of five text views. The constructor collects the views and
 * forces a first rebind, setBean stores the item and marks it dirty, and executeBindings later
 * copies the item's strings into the views. The dirty-flag long is the state shared by these
 * calls. It is read and cleared under the binding's lock, so a setBean that arrives during a bind
 * is not lost and instead triggers another pass.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class BillItemBinding extends BillItemBindingBase  {

    /**
     * Both lookups are null because this layout has no included layouts and no views looked up by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mContainer;

    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mAmountView;
    @NonNull
    private final TextView mDateView;
    @NonNull
    private final TextView mStatusView;
    @NonNull
    private final TextView mNoteView;
    // 0x1: bean changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public BillItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views, and the private constructor relies on index 0 being the
        // root LinearLayout and indexes 1 to 5 being the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mAmountView = (TextView) bindings[2];
        this.mAmountView.setTag(null);
        this.mDateView = (TextView) bindings[3];
        this.mDateView.setTag(null);
        this.mStatusView = (TextView) bindings[4];
        this.mStatusView.setTag(null);
        this.mNoteView = (TextView) bindings[5];
        this.mNoteView.setTag(null);
        // Tags are cleared on every captured view, and setRootTag then attaches this binding to
        // the root view.
        setRootTag(root);
        // Construction ends with a full invalidation that replaces the -1 start value with 0x2.
        // The first executeBindings therefore fills every view, writing nulls if setBean has not
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any pending 0x1 bit is folded into
                // the full rebind; executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // true again after each setBean or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted, and any other id returns false with the binding
        // unchanged. A value of another type makes the cast throw ClassCastException.
        if (31 == variableId) {
            setBean((BillItemBean.ListBeanX.ListBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

    public void setBean(@Nullable BillItemBean.ListBeanX.ListBean Bean) {
        // A null item is allowed and makes the next bind write null into all five views.
        this.listBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 31 are told before the rebind is requested. The views themselves
        // change only when executeBindings runs, not here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a field count of 0, so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step, and a setBean racing with this
            // bind sets 0x1 again and schedules another pass. For example, flags are 0x1 after
            // setBean, and 0x1 & 0x3 = 1, so the views are refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanTypeName = null;
        com.dorlador.hangyu_android_airline.model.databean.BillItemBean.ListBeanX.ListBean Bean = this.listBean;
        java.lang.String BeanTitle = null;
        java.lang.String BeanPayTime = null;
        java.lang.String BeanActualAmount = null;
        java.lang.String BeanSettlementStatusName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null item every getter is skipped, so each local stays null.
                if (Bean != null) {
                    BeanTypeName = Bean.getDemandType();
                    BeanSettlementStatusName = Bean.getBillState();
                    BeanTitle = Bean.getTitle();
                    BeanPayTime = Bean.getAccountsDue();
                    BeanActualAmount = Bean.getRefreshTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name view shows the demand type and the date view the accounts-due value through
            // project adapters, and the status view gets the bill state. The amount view gets the
            // title and the note view the refresh time as plain text.
            BindingAdapters.setDemandTypeText(this.mNameView, BeanTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAmountView, BeanTitle);
            BindingAdapters.setPayableText(this.mDateView, BeanPayTime);
            BindingAdapters.setSettlementStatusText(this.mStatusView, BeanSettlementStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNoteView, BeanActualAmount);
        }
    }
}
