/*
 * Binds an AircrftBean's name into tvName. setAircraft stores the bean, marks bit 0x1 dirty and
 * requests a rebind. executeBindings later takes a snapshot of the flags and clears them under the
 * lock, then writes the text. The bean is never registered as an observable. Changes inside it
 * therefore show only after another setAircraft or invalidateAll.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AircrftBindingImpl extends AircrftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending. invalidateAll at the end of the
     * constructor replaces this with 0x2, the full-rebind bit, while 0x1 marks a new aircraft.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public AircrftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 for the root LinearLayout and 1 for tvName. No view is
        // looked up by id alone, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private AircrftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views. setRootTag then ties
        // this binding to the root view.
        this.llRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // 31 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the variable does not belong to this binding.
        if (31 == variableId) {
            setAircraft((com.dorlador.hangyu_android_airline.model.databean.AircrftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAircraft(@Nullable com.dorlador.hangyu_android_airline.model.databean.AircrftBean aircraft) {
        this.aircraft = aircraft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one synchronized step, so a setter running during
        // the binding pass sets bits that are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlador.hangyu_android_airline.model.databean.AircrftBean aircraft = this.aircraft;
        java.lang.String aircraftName = null;
        // Both a new bean and a full rebind reach this branch. A null bean leaves aircraftName
        // null, and that null is still passed to setText.
        if ((dirtyFlags & (0x2L | 0x1L)) != 0) {
                        if (aircraft != null) {
                            // read aircraft.name
                            aircraftName = aircraft.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, aircraftName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
