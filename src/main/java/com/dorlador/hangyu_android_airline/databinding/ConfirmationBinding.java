/*
 * Reflects a ConfirmationVm on a confirmation form by toggling the selected state of three value
 * text views from three boolean getters. The view model is watched as an observable: setVm
 * registers it as local field 0, and onChangeVm turns each reported field id into its own dirty
 * bit. That lets executeBindings reread and rewrite only the views whose property changed.
 * mDirtyFlags, declared at the end, is shared by all these methods and is always touched under the
 * binding's lock.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.ConfirmationVm;

public class ConfirmationBinding extends ConfirmationBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two buttons and six section layouts are found by id only, in slots 4 to 11. Slots 1
        // to 3 are the tagged value views bound below.
        sViewsWithIds.put(R.id.ll_chosedata, 4);
        sViewsWithIds.put(R.id.ll_plancycle, 5);
        sViewsWithIds.put(R.id.ll_planshift, 6);
        sViewsWithIds.put(R.id.ll_coomethod, 7);
        sViewsWithIds.put(R.id.ll_demandvalidity, 8);
        sViewsWithIds.put(R.id.ll_other, 9);
        sViewsWithIds.put(R.id.bt_save_draft, 10);
        sViewsWithIds.put(R.id.bt_submit_plan, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ConfirmationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConfirmationBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the observable view model. Arguments follow the parent
        // constructor's order, so the slots look shuffled: 10 and 11 are the buttons, and 3, 1 and
        // 2 are the plan, cycle and shift value views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Only the root and the three bound value views have their binding tags cleared.
        this.tvPlanValue.setTag(null);
        this.tvCycleValue.setTag(null);
        this.tvShiftValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside the 0x1f gate and inside every
                // per-view mask (0x19, 0x13, 0x15), so a full invalidation redraws all three
                // views.
                mDirtyFlags = 0x10L;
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
        // Id 133 is the only accepted variable; other ids return false.
        if (133 == variableId) {
            setVm((ConfirmationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ConfirmationVm Vm) {
        // Registering first makes the binding listen to the new view model and drop its listener
        // on the previous one. Passing null only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new view model refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, registered by setVm, is the only one; any other id returns false.
            case 0 :
                return onChangeVm((ConfirmationVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ConfirmationVm Vm, int fieldId) {
        // 0: whole Vm changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 55: Vm.cycleSet
        else if (fieldId == 55) {
            // Bit 0x2 is in only the 0x13 mask, which drives the cycle value view.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 41: Vm.shiftSet
        else if (fieldId == 41) {
            // Bit 0x4 is in only the 0x15 mask, which drives the shift value view.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 109: Vm.planSet
        else if (fieldId == 109) {
            // Bit 0x8 is in only the 0x19 mask, which drives the plan value view.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change reported mid-bind sets a fresh bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Vm.planSet
        boolean vmPlanSet = false;
        // Vm.cycleSet
        boolean booleanVmCycleSet = false;
        // Vm
        ConfirmationVm vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm.shiftSet
        boolean booleanVmShiftSet = false;



        // 0x1f covers all five bits, so this outer test passes for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask combines the view model bit, the full-refresh bit and one property bit.
            // For example, if only the cycle property fired, the flags are 0x2: 0x2&0x19 is 0,
            // 0x2&0x13 is 0x2 and 0x2&0x15 is 0. So only isFlight is read and only tvCycleValue is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read Vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                // With a null view model each boolean stays false, so the views are set
                // unselected.
                if (vmJavaLangObjectNull) {


                    // read Vm.planSet
                    vmPlanSet = vm.isFei();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read Vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read Vm.cycleSet
                    booleanVmCycleSet = vm.isFlight();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read Vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read Vm.shiftSet
                    booleanVmShiftSet = vm.isStop();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The plan view takes isFei, the cycle view isFlight and the shift view isStop, each
            // through BindingAdapters.setViewSelected.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.tvPlanValue, vmPlanSet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.tvCycleValue, booleanVmCycleSet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.tvShiftValue, booleanVmShiftSet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): Vm.cycleSet
        flag 2 (0x4L): Vm.shiftSet
        flag 3 (0x8L): Vm.planSet
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
