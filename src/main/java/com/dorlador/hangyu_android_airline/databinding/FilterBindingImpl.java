/*
 * Reflects the FilterVm state on six filter buttons through BindingAdapters. setFilterVm, or a
 * change event from the registered model, sets the model bit and requests a rebind.
 * executeBindings then takes the bits, reads three String getters and three boolean getters, and
 * passes them to setSelectedFromString and setViewSelected. bt_reset and bt_inquire are mapped to
 * fields but bound to nothing here.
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

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.FilterVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

/**
 * Binding for the filter popup: the three quote-type buttons and the three airline buttons show
 * the FilterVm state as selected. Bit 0x1 is the view model, 0x2 the full first bind.
 */
public class FilterBindingImpl extends FilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two unbound buttons are found by id, at indexes 7 and 8; indexes 1 to 6 are the
        // six bound views found by tag, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_reset, 7);
        sViewsWithIds.put(R.id.bt_inquire, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six bound buttons and two id-mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setFilterVm registers the model in.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The six tags cleared here belong to the views found by tag during mapping.
        this.tvFix.setTag(null);
        this.tvGuarante.setTag(null);
        this.tvPending.setTag(null);
        this.tvAll.setTag(null);
        this.tvLow.setTag(null);
        this.tvAccept.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No branch tests 0x2 alone, so the full-bind bit only forces the 0x3 block to run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 133 routes to setFilterVm; any other id returns false.
        if (133 == variableId) {
            setFilterVm((FilterVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterVm(@Nullable FilterVm filterVm) {
        // Slot 0 now observes the new model, so its notifications come back through onFieldChange.
        updateRegistration(0, filterVm);
        this.mFilterVm = filterVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notification with field id 0 from slot 0 marks the model dirty; other field ids are
        // ignored and trigger no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the bind wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String isfix = null;
        String isguarante = null;
        String ispending = null;
        boolean all = false;
        boolean low = false;
        boolean accept = false;
        FilterVm filterVm = this.mFilterVm;
        // Either bit runs this block. With no model, the strings stay null and the booleans false
        // before they are applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (filterVm != null) {
                isfix = filterVm.getIsfix();
                isguarante = filterVm.getIsguarante();
                ispending = filterVm.getIspending();
                all = filterVm.isAll();
                low = filterVm.isLow();
                accept = filterVm.isAccept();
            }
            BindingAdapters.setSelectedFromString(this.tvFix, isfix);
            BindingAdapters.setSelectedFromString(this.tvGuarante, isguarante);
            BindingAdapters.setSelectedFromString(this.tvPending, ispending);
            BindingAdapters.setViewSelected(this.tvAll, all);
            BindingAdapters.setViewSelected(this.tvLow, low);
            BindingAdapters.setViewSelected(this.tvAccept, accept);
        }
    }
}
