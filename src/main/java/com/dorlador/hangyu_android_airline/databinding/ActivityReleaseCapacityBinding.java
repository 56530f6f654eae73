/*
 * Binds the capacity release form layout to a ReleaseCapacityVm. On each pass the five text views,
 * the three edits and the icon are filled from the view model, and three inverse listeners copy
 * the contact, phone and remark edits back. The constructor maps the views and calls
 * invalidateAll, so the first executeBindings both fills the views and attaches the watchers.
 * Later, setVm and property-0 notifications set only bit 0x1, which refills the views without
 * attaching the watchers again. mDirtyFlags is read and written under the binding's lock by the
 * setters and by executeBindings.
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
import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseCapacityVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

/**
 * Binding for the capacity release form: quote, days, sailing time, validity and shifts are shown
 * from the view model, contact, phone and remark are two-way edits. Bit 0x1 is the view model, 0x2
 * the full first bind.
 */
public class ActivityReleaseCapacityBinding extends ReleaseCapacityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id. They take slots 10 to 15, after the
        // root (0), the five text views (1 to 5), the edits (6 to 8) and the icon (9).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_save_draft, 10);
        sViewsWithIds.put(R.id.bt_submit_plan, 11);
        sViewsWithIds.put(R.id.ll_baojia, 12);
        sViewsWithIds.put(R.id.ll_chosedays, 13);
        sViewsWithIds.put(R.id.ll_periodval, 14);
        sViewsWithIds.put(R.id.ll_sailingtime, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView quoteText;
    @NonNull
    private final TextView daysText;
    @NonNull
    private final TextView sailingText;
    @NonNull
    private final TextView periodText;
    @NonNull
    private final TextView shiftText;
    @NonNull
    private final EditText contactEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText remarkEdit;

    /**
     * Inverse binding for the contact edit: its current text is written into the view model. While
     * no view model is set, the text stays only in the view.
     */
    private InverseBindingListener contactEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contactEdit);
            ReleaseCapacityVm vm = releaseCapacityVm;
            if (vm != null) {
                vm.setContact(text);
            }
        }
    };

    /**
     * Same as the contact listener, for the phone edit and setPhone.
     */
    private InverseBindingListener phoneEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            ReleaseCapacityVm vm = releaseCapacityVm;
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
            ReleaseCapacityVm vm = releaseCapacityVm;
            if (vm != null) {
                vm.setRemark(text);
            }
        }
    };

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * any pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseCapacityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 9 come from tagged views and slots 10 to 15 from sViewsWithIds, so 16 slots
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseCapacityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model, registered as field 0 in setVm. The superclass
        // receives slots 10 and 11, then the icon at 9, then slots 12 to 15.
        super(bindingComponent, root, 1
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag mapBindings used to find each view is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.quoteText = (TextView) bindings[1];
        this.quoteText.setTag(null);
        this.daysText = (TextView) bindings[2];
        this.daysText.setTag(null);
        this.sailingText = (TextView) bindings[3];
        this.sailingText.setTag(null);
        this.periodText = (TextView) bindings[4];
        this.periodText.setTag(null);
        this.shiftText = (TextView) bindings[5];
        this.shiftText.setTag(null);
        this.contactEdit = (EditText) bindings[6];
        this.contactEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[7];
        this.phoneEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[8];
        this.remarkEdit.setTag(null);
        this.ivIcon.setTag(null);
        // Stores this binding on the root view before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of ORing it. It still passes the 0x3 test, so the pass refills
            // every view and attaches the watchers again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the 0x2 of a fresh binding, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 133 is handled; other ids return false. A value of the wrong type fails the
        // cast.
        if (133 == variableId) {
            setVm((ReleaseCapacityVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ReleaseCapacityVm vm) {
        // Moves the observation from the old view model to the new one before storing it, so the
        // old one no longer triggers onFieldChange.
        updateRegistration(0, vm);
        this.releaseCapacityVm = vm;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refills the views and skips the watcher block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its variable changed, then schedules the pass.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from field 0 marks the view model dirty. Other property ids return
        // false and trigger no refill.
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
            // Copying and clearing under one lock means a bit set during the pass waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baojia = null;
        String days = null;
        String sailingtime = null;
        String periodValidity = null;
        String performShift = null;
        String contact = null;
        String phone = null;
        String remark = null;
        boolean weituo = false;
        ReleaseCapacityVm vm = this.releaseCapacityVm;
        // Either bit refills all views. For example, after setVm the flags are 0x1, and 0x1 & 0x3
        // = 1, so this block runs, while 0x1 & 0x2 = 0 skips the watchers.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves every string null and weituo false, so all texts and edits
            // are set to null and the icon gets false.
            if (vm != null) {
                baojia = vm.getBaojia();
                days = vm.getDays();
                sailingtime = vm.getSailingtime();
                periodValidity = vm.getPeriodValidity();
                performShift = vm.getPerformShift();
                contact = vm.getContact();
                phone = vm.getPhone();
                remark = vm.getRemark();
                weituo = vm.isWeituo();
            }
            TextViewBindingAdapter.setText(this.quoteText, baojia);
            TextViewBindingAdapter.setText(this.daysText, days);
            TextViewBindingAdapter.setText(this.sailingText, sailingtime);
            TextViewBindingAdapter.setText(this.periodText, periodValidity);
            TextViewBindingAdapter.setText(this.shiftText, performShift);
            TextViewBindingAdapter.setText(this.contactEdit, contact);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.remarkEdit, remark);
            BindingAdapters.setViewSelected(this.ivIcon, weituo);
        }
        // Only a 0x2 pass attaches the inverse listeners, with the three other callbacks left
        // null.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactEditListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneEditListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkEditListener);
        }
    }
}
