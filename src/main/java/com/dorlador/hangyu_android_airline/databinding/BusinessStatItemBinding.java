/*
 * Binds one business statistic to a row whose only dynamic view is a name TextView.
 * setBusinessStat stores the bean in the inherited businessStat field, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes the bits under the lock and, if bit 0x1 or the
 * invalidate-all bit 0x2 is set, copies getName() into nameView. The bean is not observed, so
 * changes inside it show only after another setter call or invalidateAll.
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

import com.dorlador.hangyu_android_airline.model.databean.BusisnessStatBean;

public class BusinessStatItemBinding extends BusinessStatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final TextView nameView;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1;
    public BusinessStatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views: index 0 is the root LinearLayout, index 1 the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BusinessStatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2 rather than OR-ing, because 0x2 on its own already makes
     * executeBindings refresh the name.
     */
    public void invalidateAll() {
        synchronized(this) {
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
        // 31 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (31 == variableId) {
            setBusinessStat((BusisnessStatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBusinessStat(@Nullable BusisnessStatBean BusinessStat) {
        this.businessStat = BusinessStat;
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
            mDirtyFlags = 0;
        }
        BusisnessStatBean businessStat = this.businessStat;
        java.lang.String businessStatName = null;

        // Mask 0x3 covers both bits: a new bean (0x1) or a full invalidation (0x2) each trigger a
        // fresh read. A null bean leaves the name null, so the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (businessStat != null) {
                    // read businessStat.name
                    businessStatName = businessStat.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, businessStatName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): businessStat
        flag 1 (0x2L): null
        flag mapping end*/
}
