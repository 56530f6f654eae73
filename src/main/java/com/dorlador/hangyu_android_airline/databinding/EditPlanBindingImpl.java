/*
 * Binds an EditPlan1Vm, set through setChoseTarget, to a screen with a tab bar, a plan-type text
 * and an editable seating field, in both directions. The view model is observed as local field 0:
 * onFieldChange routes its property events to onChangeVm, which sets one dirty bit per property.
 * executeBindings then re-reads only the getters whose masks match, sending the title to the tab
 * bar, getAircrfttyp() to planTypeText and getSealing() to seatingEdit. Text typed into
 * seatingEdit goes back through titleAttrChanged into setSealing. mDirtyFlags is shared by all
 * these paths and guarded by synchronizing on this.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;

public class EditPlanBindingImpl extends CapacityDemandBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bt_next is found by id, into slot 4; the other four slots come from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_next, 4);
    }
    // views
    @NonNull
    private final com.dorlador.hangyu_android_airline.ui.widget.MyTabbar tabbar;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener titleAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the view model
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(seatingEdit);
            // Reads choseTarget at the moment of the edit, so text typed while no view model is
            // set stays only in the view.
            com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm vm1Vm = choseTarget;
            boolean vm1VmJavaLangObjectNull = (vm1Vm) != (null);
            if (vm1VmJavaLangObjectNull) {
                vm1Vm.setSealing(((java.lang.String) callbackArg_0));
            }
        }
    };

    private EditPlanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the view model in slot 0. Slots
        // 4, 2, 3 and 0 (the bt_next view, a TextView, the EditText and the LinearLayout) are
        // passed to the base class in this order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.planTypeText.setTag(null);
        this.seatingEdit.setTag(null);
        // The tab bar is the only view this class keeps itself; executeBindings gives it the
        // title.
        this.tabbar = ((com.dorlador.hangyu_android_airline.ui.widget.MyTabbar) bindings[1]);
        this.tabbar.setTag(null);
        this.planTypeAnchor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public EditPlanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask executeBindings tests (0x13, 0x15, 0x19 and 0x10), so
            // this one assignment forces all three texts and the text watcher to be reapplied.
            mDirtyFlags = 0x10L;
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
        // Variable id 133 is the only one handled; any other id returns false.
        if (133 == variableId) {
            {
                setChoseTarget((com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoseTarget(@Nullable com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm Vm) {
        // Registers the model before storing it and requesting the rebind, so the new object is
        // already observed when its values are first read.
        updateRegistration(0, Vm);
        this.choseTarget = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, which matches the count of 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm Vm, int fieldId) {
        // Each recognised property sets one bit and returns true to ask for a rebind. fieldId 0
        // sets 0x1, which every text mask includes, so all three texts are re-read. An unknown id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // For example, fieldId 148 sets 0x4. Because 0x4 & 0x15 is nonzero, planTypeText is
            // refreshed; 0x4 & 0x13 and 0x4 & 0x19 are zero, so the tab bar title and the seating
            // text are left alone.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubtitle = null;
        java.lang.String vmValue = null;
        java.lang.String vmTitle = null;
        com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm vm1Vm = choseTarget;

        // 0x1f covers all five bits. Each inner mask joins one property's own bit with 0x1 (model
        // replaced) and 0x10 (full pass).
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                // A null model leaves the string null, so the bound view is cleared.
                if (vm1Vm != null) {
                    // read vm.title
                    vmTitle = vm1Vm.getTitle();
                }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                if (vm1Vm != null) {
                    // read vm.subtitle
                    vmSubtitle = vm1Vm.getAircrfttyp();
                }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                if (vm1Vm != null) {
                    // read vm.value
                    vmValue = vm1Vm.getSealing();
                }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planTypeText, vmSubtitle);
        }
        // On the first pass this setText runs before the watcher is attached below, so the initial
        // value does not fire titleAttrChanged.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seatingEdit, vmValue);
        }
        // The watcher is attached only on passes that follow invalidateAll (bit 0x10), not on
        // every property change.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seatingEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            tabbar.setTitle(vmTitle);
        }
    }
    // dirty flag: 0x1 vm, 0x2 vm.title, 0x4 vm.subtitle, 0x8 vm.value, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
