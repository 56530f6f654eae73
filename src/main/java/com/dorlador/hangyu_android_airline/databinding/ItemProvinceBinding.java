/*
 * Binds one province entry to a row whose only changing content is the province name. setProvince
 * or setVariable stores the entry and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and then writes the name. Changes made inside the entry
 * are not observed.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.ProvinceBean;

public class ItemProvinceBinding extends AbstractItemProvinceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    // dirty flags: 0x1 province changed, 0x2 initial binding
    private long mDirtyFlags = -1;

    public ItemProvinceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root layout and slot 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProvinceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets only the initial bit, so the first pass writes the name even before any province is
        // set.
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
        // Only id 31 maps to setProvince, and any other id returns false.
        if (31 == variableId) {
            setProvince((ProvinceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the province, marks bit 0x1, notifies observers of variable 31 and schedules a
     * rebind; no change registration is made.
     */
    public void setProvince(@Nullable ProvinceBean Province) {
        this.province = Province;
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
        java.lang.String provinceName = null;
        ProvinceBean item = province;

        // Either bit triggers the read. A null province leaves the name null, so the text view is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read province.name
            provinceName = item.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, provinceName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the province is never registered as an observed field.
        return false;
    }
}
