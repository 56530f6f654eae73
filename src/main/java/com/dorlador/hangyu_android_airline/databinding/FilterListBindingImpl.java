/*
 * Maps the list layout once and keeps the RecyclerView in a typed field; there is no model to
 * observe. The dirty bit is set at construction and cleared by the first executeBindings, which
 * touches no view.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.dorlador.hangyu_android_airline.R;

/**
 * A binding that does not bind data. It only maps the list to a typed field.
 */
public class FilterListBindingImpl extends FilterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rv_filter is the only id mapped and lands at index 1; index 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filter, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of two: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is registered.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is no data to bind; it only keeps hasPendingBindings
            // true until the next bind.
            mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true: with zero slots, no observable can send a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
