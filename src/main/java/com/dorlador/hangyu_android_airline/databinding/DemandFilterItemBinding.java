/*
 * Shows a demand filter's name in a single-TextView row. setDemandFilter keeps the bean, ORs in
 * dirty bit 0x1 and asks for a rebind. The later executeBindings pass takes and clears the bits
 * under the object lock and, when bit 0x1 or the full-invalidate bit 0x2 is present, writes
 * getName() into nameView. The local field count is 0 and onFieldChange always returns false, so
 * edits inside the bean are not watched.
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

import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean;

public class DemandFilterItemBinding extends AbstractDemandFilterItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final TextView nameView;
    /**
     * The -1 start value has all bits set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public DemandFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DemandFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which executeBindings treats as a full refresh.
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
        // Variable id 31 maps to the demand filter; other ids return false.
        if (31 == variableId) {
            setDemandFilter((DemandFilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDemandFilter(@Nullable DemandFilterBean DemandFilter) {
        this.demandFilter = DemandFilter;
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs during binding marks
            // fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        DemandFilterBean demandFilter = this.demandFilter;
        java.lang.String demandFilterName = null;

        // A null filter leaves demandFilterName null, so the text view is emptied rather than
        // keeping the previous name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (demandFilter != null) {
                    // read demandFilter.name
                    demandFilterName = demandFilter.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, demandFilterName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): demandFilter
        flag 1 (0x2L): null
        flag mapping end*/
}
