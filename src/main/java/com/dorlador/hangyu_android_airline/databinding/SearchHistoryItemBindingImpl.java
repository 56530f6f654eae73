/*
 * Shows the getName() value of one SearchHistoryBean in a single TextView, which fills the only
 * slot, 0. setSearchHistory marks bit 0x1 and invalidateAll marks 0x2; both request a rebind, and
 * executeBindings re-reads the name when either bit is set. There is no click handling and no
 * observed field, so a change inside the bean reaches the view only through another
 * setSearchHistory or invalidateAll call.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.SearchHistoryBean;

public class SearchHistoryItemBindingImpl extends SearchHistoryItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView nameText;

    public SearchHistoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SearchHistoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = ((android.widget.TextView) bindings[0]);
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Only id 31 is handled; any other id returns false.
        if (31 == variableId) {
            {
                setSearchHistory((SearchHistoryBean) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchHistory(@Nullable SearchHistoryBean SearchHistory) {
        this.searchHistory = SearchHistory;
        synchronized (this) {
            // Either bit leads to the same work, because the binding pass tests the combined mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingOutSearchHistoryNameJavaLangString = null;
        com.dorlador.hangyu_android_airline.model.databean.SearchHistoryBean searchHistory = this.searchHistory;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the string null, so the view's text is set to null.
                if (searchHistory != null) {
                    // read searchHistory.name
                    androidDatabindingOutSearchHistoryNameJavaLangString = searchHistory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidDatabindingOutSearchHistoryNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
