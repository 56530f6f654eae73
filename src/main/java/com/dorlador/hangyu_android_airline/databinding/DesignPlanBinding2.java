package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;

public class DesignPlanBinding2 extends DesignPlanBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the views that have ids but no bound expressions to their slot in the bindings
        // array, so mapBindings fills slots 13 to 16 with the price row, price view and the cancel
        // and confirm buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_peice, 13);
        sViewsWithIds.put(R.id.view_price, 14);
        sViewsWithIds.put(R.id.bt_cancel, 15);
        sViewsWithIds.put(R.id.bt_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView12;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView12TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.priceText
            //         is vm.setPriceText(java.lang.String)
            java.lang.String priceText = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm vm = mVm;



            // If there is no model, the edit stays only in the view and is not pushed anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setPriceText(priceText);
            }
        }
    };
    private android.databinding.InverseBindingListener tvCycleTextTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cycleText
            //         is vm.setCycleText(java.lang.String)
            java.lang.String cycleText = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCycleText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setCycleText(cycleText);
            }
        }
    };
    private android.databinding.InverseBindingListener tvDemandNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.demandName
            //         is vm.setDemandName(java.lang.String)
            java.lang.String demandName = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDemandName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setDemandName(demandName);
            }
        }
    };
    private android.databinding.InverseBindingListener tvTotalTextTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.totalText
            //         is vm.setTotalText(java.lang.String)
            java.lang.String totalText = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTotalText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setTotalText(totalText);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public DesignPlanBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16; each cast in the private constructor reads one of
        // them, so the count must grow with any new indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DesignPlanBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, as local field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags removes the binding markers left on the views, so they are not
        // mistaken for still-unbound views later.
        this.ivFixed.setTag(null);
        this.ivUnit.setTag(null);
        this.ivCycle.setTag(null);
        this.llDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.tvCycleText.setTag(null);
        this.tvDemandName.setTag(null);
        this.tvPlanValue.setTag(null);
        this.tvCycleValue.setTag(null);
        this.tvTotalText.setTag(null);
        this.tvShiftValue.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled here, so every view gets a value even if no view model
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the "everything" bit: each update test in executeBindings includes it,
                // and it alone installs the text watchers.
                mDirtyFlags = 0x1000L;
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
        // 133 is the generated id for the vm variable; any other id is refused by returning false,
        // so the caller can try elsewhere.
        if (133 == variableId) {
            setVm((com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm Vm) {
        // Moves property observation to the new model and drops the old one; a null model just
        // stops observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced, and every getter test below includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own dirty bit, so only the views that use that property
     * are refreshed. Id 0 means every property changed. Returning false for an unknown id means no
     * rebind is asked for.
     */
    private boolean onChangeVm(com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    // Both 0x2 and 0x20 are set because the same property drives both the
                    // cycle-value selection and the visibility of the detail row.
                    mDirtyFlags |= 0x22L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDemandName = null;
        boolean vmPlanValueSelected = false;
        boolean vmIsFixed = false;
        java.lang.String vmCycleText = null;
        boolean vmEnableCycle = false;
        int vmEnableCycleVisibility = 0;
        java.lang.String vmTotalText = null;
        boolean vmShiftEditState = false;
        java.lang.String vmPriceText = null;
        boolean vmBtnSelectedCycle = false;
        boolean vmBtnSelectedShift = false;
        // vm
        com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm vm = mVm;


        // 0x1fff covers the model bit, the eleven property bits and the full-rebind bit; if none
        // is set, no getter is called.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The mask is the full-rebind bit, the model bit and this property's bit. For example,
            // 0x1081 is 0x1000 | 0x80 | 0x1 for the demand name.
            if ((dirtyFlags & 0x1081L) != 0 && vm != null) {
                vmDemandName = vm.getDemandName();
            }
            if ((dirtyFlags & 0x1009L) != 0 && vm != null) {
                vmPlanValueSelected = vm.isPlanValueSelected();
            }
            if ((dirtyFlags & 0x1201L) != 0 && vm != null) {
                vmIsFixed = vm.isFixed();
            }
            if ((dirtyFlags & 0x1011L) != 0 && vm != null) {
                vmCycleText = vm.getCycleText();
            }
            if ((dirtyFlags & 0x1003L) != 0 && vm != null) {
                vmEnableCycle = vm.isEnableCycle();
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                // the detail row and divider are hidden while cycles are enabled
                boolean vmEnableCycleNot = vm == null || !vm.isEnableCycle();
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (vmEnableCycleNot) {
                        // Bits 0x4000 and 0x2000 record which branch was taken; they lie above
                        // 0x1fff, and no later test in this pass reads them.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                vmEnableCycleVisibility = vmEnableCycleNot ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1041L) != 0 && vm != null) {
                vmTotalText = vm.getTotalText();
            }
            if ((dirtyFlags & 0x1401L) != 0 && vm != null) {
                vmShiftEditState = vm.isShiftEditState();
            }
            if ((dirtyFlags & 0x1801L) != 0 && vm != null) {
                vmPriceText = vm.getPriceText();
            }
            if ((dirtyFlags & 0x1005L) != 0 && vm != null) {
                vmBtnSelectedCycle = vm.isBtnSelectedCycle();
            }
            if ((dirtyFlags & 0x1101L) != 0 && vm != null) {
                vmBtnSelectedShift = vm.isBtnSelectedShift();
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.bindSelected(this.ivFixed, vmIsFixed);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.bindSelected(this.ivUnit, vmBtnSelectedShift);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.bindSelected(this.ivCycle, vmShiftEditState);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.llDetail.setVisibility(vmEnableCycleVisibility);
            this.viewDivider.setVisibility(vmEnableCycleVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmPriceText);
        }
        // Watchers are attached only on a full rebind, because the listeners are fields that never
        // change and attaching them again on every pass is not needed.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Text typed into these four views is written back to the model through the listeners,
            // so they form two-way bindings. Their setters fire property changes that mark the
            // same views dirty again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12TextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCycleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCycleTextTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDemandName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDemandNameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTotalText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTotalTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycleText, vmCycleText);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDemandName, vmDemandName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.bindSelected(this.tvPlanValue, vmPlanValueSelected);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.bindSelected(this.tvCycleValue, vmEnableCycle);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalText, vmTotalText);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.bindSelected(this.tvShiftValue, vmBtnSelectedCycle);
        }
    }
}
