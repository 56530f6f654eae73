/*
 * Binds five views of a fill-information form to a FillInformationVm. Changes reported by the view
 * model become bits in mDirtyFlags, and executeBindings() refreshes only the views whose masks
 * match. etName, etPhone and tvTime are two-way: a text watcher copies their text back through
 * setContact(), setContactPhone() and setTimeChoice(). tvDate and tvPlanTime only display
 * getProposedDate() and getValidityPeriod(). invalidateAll() at the end of the constructor sets
 * bit 0x40, which makes the first pass fill every view and attach the three watchers.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.FillInformationVm;

public class FillInformationBinding extends FillInformationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds array slots 6 to 10 for views that take no bound values; slots 0 to 5 hold the root
     * and the five bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_timeChoice,6);
        sViewsWithIds.put(R.id.ll_chosedata,7);
        sViewsWithIds.put(R.id.ll_plantime,8);
        sViewsWithIds.put(R.id.bt_save_draft,9);
        sViewsWithIds.put(R.id.bt_submit_plan,10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etName;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvPlanTime;
    // dirty flags; bit 0x40 marks the initial full bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings() returns an 11-slot array, indexes 0 to 10, of views found under root.
     */
    public FillInformationBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private FillInformationBinding(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The parent receives slots in the order 9, 10, 7, 8, 6, so saveDraftButton,
        // submitPlanButton, llQuote, llDays and llPlanTime get the views with ids bt_save_draft,
        // bt_submit_plan, ll_chosedata, ll_plantime and ll_timeChoice. The 1 reserves local slot 0
        // for the view model.
        super(component, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        );
        // bind the views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvPlanTime = (android.widget.TextView) bindings[5];
        this.tvPlanTime.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules uses all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x40 is enough for a full refresh because every read mask in executeBindings()
            // includes 0x40.
            mDirtyFlags = 0x40L;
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
     * Only variable id 133 is accepted, and its value is cast to FillInformationVm, so a value of
     * another type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setVm((FillInformationVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation to the new object before it is stored. Bit 0x1
     * is included in every read mask, so the next pass re-reads all five getters.
     */
    @Override
    public void setVm(@Nullable FillInformationVm Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 133 changed, then schedules the rebind.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Slot 0, the view model, is the only observed slot; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FillInformationVm) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into one bit. Id 0 sets 0x1, which refreshes everything; the five other
     * known ids set 0x2, 0x4, 0x8, 0x10 and 0x20. Returning true makes the base class request a
     * rebind, while an unknown id returns false and sets no bit.
     */
    private boolean onChangeVm(FillInformationVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // Example: bit 0x10 on its own matches only mask 0x51, so only getProposedDate() is
            // read and only tvDate is updated.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is a view's own bit plus 0x1 plus 0x40. 0x43 controls etName through getContact(),
     * 0x45 etPhone through getContactPhone(), 0x49 tvTime through getTimeChoice(), 0x51 tvDate,
     * and 0x61 tvPlanTime.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhone = null;
        java.lang.String vmDate = null;
        java.lang.String vmName = null;
        java.lang.String vmPlanTime = null;
        java.lang.String vmChosen = null;
        // The view model is read once, so the whole pass uses one object; when it is null, every
        // local stays null and matching views are given null text.
        FillInformationVm Vm = mVm;

        // 0x7f covers bits 0x1 through 0x40; when none are set, no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (Vm != null) {
                        // read vm.getContactPhone()
                        vmPhone = Vm.getContactPhone();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (Vm != null) {
                        // read vm.getProposedDate()
                        vmDate = Vm.getProposedDate();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Vm != null) {
                        // read vm.getContact()
                        vmName = Vm.getContact();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Vm != null) {
                        // read vm.getValidityPeriod()
                        vmPlanTime = Vm.getValidityPeriod();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (Vm != null) {
                        // read vm.getTimeChoice()
                        vmChosen = Vm.getTimeChoice();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmName);
        }
        // The three watchers are attached only on the full-bind bit, once per invalidateAll().
        if ((dirtyFlags & 0x40L) != 0) {

            // Each watcher supplies only the InverseBindingListener; the null callbacks mean a
            // text change just calls that listener's onChange().
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneListener);
            // tvTime's watcher is tvChosenListener, which writes to setTimeChoice().
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChosenListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmChosen);
        }
        // tvDate has no watcher, so it only displays getProposedDate().
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvPlanTime is also display-only, showing getValidityPeriod().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, vmPlanTime);
        }
    }
    // inverse binding listeners: push edited text back into the view model
    private android.databinding.InverseBindingListener etNameListener = new android.databinding.InverseBindingListener() {
        // Reads etName's current text and passes it to setContact(); if no view model is set, the
        // edit is dropped.
        @Override
        public void onChange() {
            String fillInformationVmNameJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // fillInformationVm != null
            boolean fillInformationVmJavaLangObjectNull = false;
            FillInformationVm fillInformationVm = mVm;


            fillInformationVmJavaLangObjectNull = (fillInformationVm) != (null);
            if (fillInformationVmJavaLangObjectNull) {




                fillInformationVm.setContact(((java.lang.String) (fillInformationVmNameJavaLangString)));
            }
        }
    };
    /**
     * Copies etPhone's text into setContactPhone() when a view model is present.
     */
    private android.databinding.InverseBindingListener etPhoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fillInformationVmPhoneJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // fillInformationVm != null
            boolean fillInformationVmJavaLangObjectNull = false;
            FillInformationVm fillInformationVm = mVm;


            fillInformationVmJavaLangObjectNull = (fillInformationVm) != (null);
            if (fillInformationVmJavaLangObjectNull) {




                fillInformationVm.setContactPhone(((java.lang.String) (fillInformationVmPhoneJavaLangString)));
            }
        }
    };
    /**
     * Copies tvTime's text into setTimeChoice() when a view model is present.
     */
    private android.databinding.InverseBindingListener tvChosenListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fillInformationVmChosenJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTime);
            // fillInformationVm != null
            boolean fillInformationVmJavaLangObjectNull = false;
            FillInformationVm fillInformationVm = mVm;


            fillInformationVmJavaLangObjectNull = (fillInformationVm) != (null);
            if (fillInformationVmJavaLangObjectNull) {




                fillInformationVm.setTimeChoice(((java.lang.String) (fillInformationVmChosenJavaLangString)));
            }
        }
    };
}
