/*
 * Binds one airport row. setBean stores an AirportBean and marks bit 0x1, invalidateAll marks bit
 * 0x2, and both request a rebind that later runs executeBindings. That pass copies the bean's
 * getIATA() into primaryText and getAirlnCdName() into secondaryText. On a pass where 0x2 is set
 * it also attaches clickListener to the root layout; that listener is a ViewClickListener built
 * around this binding, whose onPositionClick hands the current bean to the bean's own
 * saveSearchHistory. mDirtyFlags is the only state shared by the setter, the pending check and the
 * binding pass, and every access to it is synchronized on this.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

public class AirportItemBindingImpl extends AbstractItemAirportBinding implements ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView primaryText;
    @NonNull
    private final android.widget.TextView secondaryText;
    // registered-only listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public AirportItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sets the length of the bindings array, and slots 0 to 2 are read below as
        // the root layout and the two text views. With no includes and no id table, every slot is
        // filled from view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AirportItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = ((android.widget.LinearLayout) bindings[0]);
        // Clears the tag once the view has been found and stored.
        this.root.setTag(null);
        this.primaryText = ((android.widget.TextView) bindings[1]);
        this.primaryText.setTag(null);
        this.secondaryText = ((android.widget.TextView) bindings[2]);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone is enough for a full pass:
            // executeBindings tests 0x2 for the click listener and 0x3 for both texts.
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
        // Only variable id 31 is handled; any other id returns false and leaves the bean
        // untouched.
        if (31 == variableId) {
            {
                setBean((AirportBean) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable AirportBean Bean) {
        this.airport = Bean;
        synchronized (this) {
            // Bit 0x1 refreshes the two texts but not the listener. After setBean alone the flags
            // are 0x1, so 0x1 & 0x3 is nonzero and 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (count 0), so there is never a field change
        // to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // marks a fresh rebind and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingOutAirportAirportNameJavaLangString = null;
        java.lang.String androidDatabindingOutAirportAirportCodeJavaLangString = null;
        com.dorlador.hangyu_android_airline.model.databean.AirportBean bean = airport;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, and both text views are given null
                // text.
                if (bean != null) {
                    // read bean.airportCode
                    androidDatabindingOutAirportAirportCodeJavaLangString = bean.getIATA();
                    // read bean.airportName
                    androidDatabindingOutAirportAirportNameJavaLangString = bean.getAirlnCdName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, androidDatabindingOutAirportAirportCodeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, androidDatabindingOutAirportAirportNameJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        com.dorlador.hangyu_android_airline.model.databean.AirportBean beanJavaLangObjectNull = airport;
        // A click with no bean set, for example before setBean, does nothing.
        boolean beanJavaLangObjectNullBeanJavaNull = (beanJavaLangObjectNull) != (null);
        if (beanJavaLangObjectNullBeanJavaNull) {
            beanJavaLangObjectNull.saveSearchHistory(beanJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
