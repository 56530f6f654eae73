/*
 * Binds the demand form layout to a MyDemandInformationVm. On each pass the six text views, the
 * three edits and the icon are filled from the view model, and three inverse listeners copy
 * contact, phone and remark edits back into it. The constructor maps the views and calls
 * invalidateAll, so the first executeBindings both fills the views and attaches the text watchers.
 * Later, setVm and property-0 notifications from the view model set only bit 0x1, which refills
 * the views without attaching the watchers again. mDirtyFlags links the setters to executeBindings
 * and is read and written under the binding's own lock.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.MyDemandInformationVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

/**
 * Binding for the demand form: the chosen values are shown from the view model, contact, phone
 * and remark are two-way edits. Bit 0x1 is the view model, 0x2 the full first bind.
 */
public class ActivityDemandFillInformationBinding extends DemandInformationBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id. Each id gets a slot after slots 0 to
        // 10, which hold the root, the nine bound text views and edits, and the icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_save_draft, 11);
        sViewsWithIds.put(R.id.bt_submit_plan, 12);
        sViewsWithIds.put(R.id.ll_aircrfttype, 13);
        sViewsWithIds.put(R.id.ll_airlinetype, 14);
        sViewsWithIds.put(R.id.ll_chosedays, 15);
        sViewsWithIds.put(R.id.ll_periodval, 16);
        sViewsWithIds.put(R.id.ll_sailingtime, 17);
        sViewsWithIds.put(R.id.ll_timeChoice, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView aircraftText;
    @NonNull
    private final TextView airlineTypeText;
    @NonNull
    private final TextView daysText;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView sailingText;
    @NonNull
    private final TextView timeChoiceText;
    @NonNull
    private final EditText contactEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText remarkEdit;

    /**
     * Inverse binding for the contact edit: it reads the edit's current text and writes it into
     * the view model. While no view model is set, the typed text stays only in the view.
     */
    private InverseBindingListener contactEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contactEdit);
            MyDemandInformationVm vm = mDemandVm;
            if (vm != null) {
                vm.setContact(text);
            }
        }
    };

    /**
     * Same as the contact listener, but for the phone edit and setPhone.
     */
    private InverseBindingListener phoneEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            MyDemandInformationVm vm = mDemandVm;
            if (vm != null) {
                vm.setPhone(text);
            }
        }
    };

    /**
     * Same again for the remark edit and setRemark.
     */
    private InverseBindingListener remarkEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(remarkEdit);
            MyDemandInformationVm vm = mDemandVm;
            if (vm != null) {
                vm.setRemark(text);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;

    public ActivityDemandFillInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 come from tagged views and slots 11 to 18 from sViewsWithIds, so 19 slots
        // cover indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityDemandFillInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setVm registers
        // as field 0. Slot 10 (the icon) and slots 11 to 18 go to the superclass's typed fields.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; it is cleared once the view
        // has been captured.
        this.rootLayout.setTag(null);
        this.aircraftText = (TextView) bindings[1];
        this.aircraftText.setTag(null);
        this.airlineTypeText = (TextView) bindings[2];
        this.airlineTypeText.setTag(null);
        this.daysText = (TextView) bindings[3];
        this.daysText.setTag(null);
        this.periodText = (TextView) bindings[4];
        this.periodText.setTag(null);
        this.sailingText = (TextView) bindings[5];
        this.sailingText.setTag(null);
        this.timeChoiceText = (TextView) bindings[6];
        this.timeChoiceText.setTag(null);
        this.contactEdit = (EditText) bindings[7];
        this.contactEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[8];
        this.phoneEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[9];
        this.remarkEdit.setTag(null);
        this.ivIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view. This happens
        // before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The value 0x2 alone still passes the 0x3 test in
            // executeBindings, so a full pass refills every view and also attaches the watchers
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not consumed it yet. This includes the
            // 0x2 of a fresh binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted. Any other id returns false, so the caller knows it was
        // not set here. A value of another type fails the cast with a ClassCastException.
        if (133 == variableId) {
            setVm((MyDemandInformationVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MyDemandInformationVm vm) {
        // Moves the observation to the new view model before storing it, so notifications from the
        // old one stop reaching onFieldChange.
        updateRegistration(0, vm);
        this.mDemandVm = vm;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refills the views but leaves the watchers as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own variable changed, then schedules the pass.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from field 0 marks the view model dirty. A notification for any other
        // single property returns false and causes no refill.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during the
            // pass therefore sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String aircrfttyp = null;
        String airlineTypeStr = null;
        String days = null;
        String periodValidity = null;
        String sailingtime = null;
        String timeRequirementsStr = null;
        String contact = null;
        String phone = null;
        String remark = null;
        boolean demandtype = false;
        MyDemandInformationVm vm = this.mDemandVm;
        // Either bit refills everything: 0x1 after setVm or a view model notification, 0x2 after
        // invalidateAll. For example, flags 0x2 give 0x2 & 0x3 = 2, so this block runs and so does
        // the watcher block below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, every string stays null and demandtype stays false. Every text
            // and edit is then set to null and the icon gets false.
            if (vm != null) {
                aircrfttyp = vm.getAircrfttyp();
                airlineTypeStr = vm.getAirlineTypeStr();
                days = vm.getDays();
                periodValidity = vm.getPeriodValidity();
                sailingtime = vm.getSailingtime();
                timeRequirementsStr = vm.getTimeRequirementsStr();
                contact = vm.getContact();
                phone = vm.getPhone();
                remark = vm.getRemark();
                demandtype = vm.isDemandtype();
            }
            TextViewBindingAdapter.setText(this.aircraftText, aircrfttyp);
            TextViewBindingAdapter.setText(this.airlineTypeText, airlineTypeStr);
            TextViewBindingAdapter.setText(this.daysText, days);
            TextViewBindingAdapter.setText(this.periodText, periodValidity);
            TextViewBindingAdapter.setText(this.sailingText, sailingtime);
            TextViewBindingAdapter.setText(this.timeChoiceText, timeRequirementsStr);
            TextViewBindingAdapter.setText(this.contactEdit, contact);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.remarkEdit, remark);
            BindingAdapters.setViewSelected(this.ivIcon, demandtype);
        }
        // Watchers are attached only on a 0x2 pass, so each invalidateAll attaches them again and
        // setVm passes leave them alone. The three null callbacks leave the inverse listener as
        // the only active handler.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactEditListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneEditListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkEditListener);
        }
    }
}
