/*
 * Keeps nine views of an edit-plan screen in step with an EditPlan3Vm in both directions.
 * setViewModel() and onChangeVm() only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings() later takes and clears those bits under the object's lock, re-reads only the
 * getters whose masks match, and writes those values into the views. Seven
 * InverseBindingListeners, attached as text watchers during a full bind, copy user edits back
 * through the matching setters, while tvLabelOne is filled in one direction only. The constructor
 * must end with invalidateAll() so that the first pass both fills every view and attaches the
 * watchers.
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
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan3Vm;

/**
 * Binds the edit-plan layout to an EditPlan3Vm; each observed view-model field owns one bit in
 * mDirtyFlags and executeBindings() refreshes only the views whose bits are set.
 */
public class EditPlan3Binding2 extends EditPlan3Binding {

    /**
     * There are no included layouts, so mapBindings() receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the six views that take no bound values to array slots 9 to 14, after
     * the nine bound views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_baojia,9);
        sViewsWithIds.put(R.id.ll_chosedays,10);
        sViewsWithIds.put(R.id.ll_sailingtime,11);
        sViewsWithIds.put(R.id.ll_plan_time,12);
        sViewsWithIds.put(R.id.bt_save_draft,13);
        sViewsWithIds.put(R.id.bt_submit_plan,14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etFirst;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final TextView tvLabelOne;
    @NonNull
    private final TextView tvLabelTwo;
    @NonNull
    private final TextView tvLabelThree;
    @NonNull
    private final EditText etInputOne;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final EditText etInputTwo;
    // dirty flags; bit 0x200 marks the initial full bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings() returns a 15-slot array (indexes 0 to 14) of views found under root, and the
     * private constructor takes the views from it by index.
     */
    public EditPlan3Binding2(@Nullable android.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Passes slots 13, 14, 9, 10, 12 and 11, in that order, to the parent and keeps slots 0 to 8
     * as private fields; the order of the casts must match the parent constructor's parameter
     * order.
     */
    private EditPlan3Binding2(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local id 0, which setViewModel() fills through
        // updateRegistration(0, ...).
        super(component, root, 1
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        );
        // bind the views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etFirst = (android.widget.EditText) bindings[1];
        this.etFirst.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[3];
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo = (android.widget.TextView) bindings[4];
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree = (android.widget.TextView) bindings[5];
        this.tvLabelThree.setTag(null);
        this.etInputOne = (android.widget.EditText) bindings[6];
        this.etInputOne.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[7];
        this.tvDate.setTag(null);
        this.etInputTwo = (android.widget.EditText) bindings[8];
        this.etInputTwo.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // root.
        setRootTag(root);
        // This call must come last, after every field is assigned: it sets the full-bind bit and
        // schedules the first executeBindings().
        invalidateAll();
    }

    /**
     * Replaces any pending bits instead of adding to them, and can be called again at any time to
     * refresh every view and attach the watchers again.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x200 is set, not every bit; every read mask in executeBindings() includes 0x200, so
            // this one bit still refreshes all views and also attaches the text listeners.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings() for later instead of running it here.
        requestRebind();
    }

    /**
     * Reads the bits under the same lock that executeBindings() uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pending change that executeBindings() has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 133 is accepted, and its value is cast to EditPlan3Vm, so a value of
     * another type throws ClassCastException. Any other id returns false, which tells the caller
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setViewModel((EditPlan3Vm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters here: updateRegistration(0, ...) first moves observation to the new view
     * model, then the field is stored. Bit 0x1 is set last, and because every read mask includes
     * it, the next pass re-reads all eight getters.
     */
    @Override
    public void setViewModel(@Nullable EditPlan3Vm ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 133 has changed.
        notifyPropertyChanged(133);
        // Schedules the pass that applies bit 0x1.
        super.requestRebind();
    }

    /**
     * Local slot 0, which holds the view model, is the only observed slot. A change from any other
     * slot returns false and sets no bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditPlan3Vm) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into one dirty bit. Id 0 sets 0x1, the same bit that a new view model
     * sets, so every getter is re-read. Each of the eight other known ids sets its own bit, from
     * 0x2 to 0x100. A known id returns true, which makes the base class request a rebind. An
     * unknown id returns false and changes nothing.
     */
    private boolean onChangeVm(EditPlan3Vm ViewModel, int fieldId) {
        // Each bit is set under the lock, so executeBindings() cannot clear mDirtyFlags halfway
        // through the update and lose the new bit.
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
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // Example: bit 0x80 on its own passes only the 0x281 checks in executeBindings(), so
            // only getPeriodValidity() is re-read and only tvDate is updated.
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every mask combines a view's own bit with 0x1 (a new view model, or id 0) and 0x200 (full
     * bind). For example, 0x203 is 0x200 | 0x2 | 0x1, and it controls both reading getContact()
     * and writing etFirst.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null and stay null when the view model is null, so any view whose
        // mask matches is then given null text.
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelGuestname = null;
        java.lang.String viewModelLastshow = null;
        java.lang.String viewModelStarttime = null;
        java.lang.String viewModelShiptime = null;
        java.lang.String viewModelUltraruins = null;
        java.lang.String viewModelBoatname = null;
        java.lang.String viewModelDoneltd = null;
        // The view model is read into a local once, so the whole pass uses one view model even if
        // setViewModel() runs in the meantime.
        EditPlan3Vm viewModel = mViewModel;

        // 0x3ff covers all ten bits, 0x1 through 0x200; when none are set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each local is tied to a getter by its read mask, and the setText block with the same
            // mask uses it. For example, viewModelGuestname holds getBaojia() for tvLabelOne, and
            // viewModelLastshow holds getPeriodValidity() for tvDate.
            if ((dirtyFlags & 0x281L) != 0) {
                    // With a null view model the value stays null instead of causing a
                    // NullPointerException.
                    if (viewModel != null) {
                        // read viewModel.getPeriodValidity()
                        viewModelLastshow = viewModel.getPeriodValidity();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPerformShift()
                        viewModelShiptime = viewModel.getPerformShift();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBaojia()
                        viewModelGuestname = viewModel.getBaojia();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRemark()
                        viewModelDoneltd = viewModel.getRemark();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSailingtime()
                        viewModelStarttime = viewModel.getSailingtime();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getContact()
                        viewModelBoatname = viewModel.getContact();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDays()
                        viewModelUltraruins = viewModel.getDays();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            // etFirst shows getContact(), and etFirstListener writes its text back with
            // setContact().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, viewModelBoatname);
        }
        // Watchers are attached only when the full-bind bit is set, so this happens once per
        // invalidateAll() and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the last argument, an InverseBindingListener, is supplied; the three callbacks
            // are null, so a text change simply calls that listener's onChange().
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLabelTwo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLabelTwoListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLabelThree, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLabelThreeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputOne, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputOneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputTwo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputTwoListener);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // etPhone is two-way, paired with getPhone() and setPhone().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // tvLabelOne is one-way: it receives getBaojia() but has no watcher, so changes to its
            // text never reach the view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelOne, viewModelGuestname);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // tvLabelTwo shows getDays(), and tvLabelTwoListener writes its text back through
            // setDays().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTwo, viewModelUltraruins);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // tvLabelThree is paired with getSailingtime() and setSailingtime().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelThree, viewModelStarttime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // etInputOne is paired with getPerformShift() and setPerformShift().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputOne, viewModelShiptime);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // tvDate is paired with getPeriodValidity() and setPeriodValidity().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelLastshow);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // etInputTwo is paired with getRemark() and setRemark(); it is refreshed when 0x1,
            // 0x100 or 0x200 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputTwo, viewModelDoneltd);
        }
    }
    // inverse binding listeners: push edited text back into the view model
    private android.databinding.InverseBindingListener etFirstListener = new android.databinding.InverseBindingListener() {
        // Runs whenever etFirst's text changes, which includes text set by later executeBindings()
        // passes, and copies the current text into setContact().
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String.
            String viewModelGuestnameJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFirst);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the edit is dropped, and nothing is stored until setViewModel()
            // supplies one.
            if (viewModelJavaLangObjectNull) {




                viewModel.setContact(((java.lang.String) (viewModelGuestnameJavaLangString)));
            }
        }
    };
    /**
     * Copies etPhone's text into setPhone(), and only while a view model is set.
     */
    private android.databinding.InverseBindingListener etPhoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhoneJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) (viewModelPhoneJavaLangString)));
            }
        }
    };
    /**
     * Copies tvLabelTwo's text into setDays().
     */
    private android.databinding.InverseBindingListener tvLabelTwoListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelBoatnameJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvLabelTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDays(((java.lang.String) (viewModelBoatnameJavaLangString)));
            }
        }
    };
    /**
     * Copies tvLabelThree's text into setSailingtime().
     */
    private android.databinding.InverseBindingListener tvLabelThreeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelVoyageJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvLabelThree);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSailingtime(((java.lang.String) (viewModelVoyageJavaLangString)));
            }
        }
    };
    /**
     * Copies etInputOne's text into setPerformShift().
     */
    private android.databinding.InverseBindingListener etInputOneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelDoneltdJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputOne);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPerformShift(((java.lang.String) (viewModelDoneltdJavaLangString)));
            }
        }
    };
    /**
     * Copies tvDate's text into setPeriodValidity().
     */
    private android.databinding.InverseBindingListener tvDateListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelStarttimeJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPeriodValidity(((java.lang.String) (viewModelStarttimeJavaLangString)));
            }
        }
    };
    /**
     * Copies etInputTwo's text into setRemark().
     */
    private android.databinding.InverseBindingListener etInputTwoListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelUltraruinsJavaLangString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRemark(((java.lang.String) (viewModelUltraruinsJavaLangString)));
            }
        }
    };
}
