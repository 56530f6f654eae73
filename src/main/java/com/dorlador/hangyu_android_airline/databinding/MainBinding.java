/*
 * Concrete binding for the main screen layout that resolves five views by id into the base class
 * fields and accepts a MainVm. It declares no observable slots and no binding expressions.
 * setMainVm only stores the model, onFieldChange reports nothing, and executeBindings only clears
 * the dirty flags, so no view is ever updated from the model.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.MainVm;
import com.dorlador.hangyu_android_airline.ui.widget.MainNavigateTabBar;

public class MainBinding extends AbstractMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root sits in slot 0, and these four id-carrying views sit in slots 1 to 4, which the
        // private constructor casts into the base fields.
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.mainTabBar, 2);
        sViewsWithIds.put(R.id.ll_publish, 3);
        sViewsWithIds.put(R.id.tab_post_icon, 4);
    }

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model is observed for property changes.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (MainNavigateTabBar) bindings[2]
                , (ImageView) bindings[4]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a pending pass, and hasPendingBindings reports true until
            // executeBindings clears it.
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
        // Variable id 133 is cast to MainVm and stored; any other id returns false.
        if (133 == variableId) {
            setMainVm((MainVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainVm(@Nullable MainVm mainVm) {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mainVm = mainVm;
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
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
