/*
 * Binds the release-operation form layout to a ReleaseOperaVm. Contact, phone, flight number and
 * remark are edits that are filled from the view model and copied back into it by four inverse
 * listeners. The constructor maps the views and calls invalidateAll, so the first executeBindings
 * fills the edits and attaches the watchers. Later, setVm and property-0 notifications set only
 * 0x1, which refills the edits without attaching the watchers again. mDirtyFlags is read and
 * written under the binding's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseOperaVm;

/**
 * Binding for the release-operation form: contact, phone, flight number and remark are two-way
 * edits of the view model. Bit 0x1 is the view model, 0x2 the full first bind.
 */
public class ActivityReleaseOperationBinding extends ReleaseOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The cancel and confirm buttons have no expressions and are found by id in slots 5 and 6,
        // after the root (0) and the four edits (1 to 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_cancle, 5);
        sViewsWithIds.put(R.id.bt_sure, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText contactEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText flightEdit;
    @NonNull
    private final EditText remarkEdit;

    /**
     * Copies the contact edit's text into the view model through setContanct. While no view model
     * is set, the text stays only in the view.
     */
    private InverseBindingListener contactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contactEdit);
            ReleaseOperaVm vm = mVm;
            if (vm != null) {
                vm.setContanct(text);
            }
        }
    };
    /**
     * Copies the phone edit's text through setContanctPhone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            ReleaseOperaVm vm = mVm;
            if (vm != null) {
                vm.setContanctPhone(text);
            }
        }
    };
    /**
     * Copies the flight edit's text through setFltnumber.
     */
    private InverseBindingListener flightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(flightEdit);
            ReleaseOperaVm vm = mVm;
            if (vm != null) {
                vm.setFltnumber(text);
            }
        }
    };
    /**
     * Copies the remark edit's text through setRemark.
     */
    private InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(remarkEdit);
            ReleaseOperaVm vm = mVm;
            if (vm != null) {
                vm.setRemark(text);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseOperationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 come from tagged views and slots 5 and 6 from sViewsWithIds, so 7 slots are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model. The superclass receives only the two buttons, from
        // slots 5 and 6.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag on each captured view is cleared.
        this.rootLayout.setTag(null);
        this.contactEdit = (EditText) bindings[1];
        this.contactEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.flightEdit = (EditText) bindings[3];
        this.flightEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[4];
        this.remarkEdit.setTag(null);
        // Stores this binding on the root before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 passes the 0x3 test, so a full pass refills the edits and attaches the watchers
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 133 is handled; any other id returns false. A value of another type fails the
        // cast.
        if (133 == variableId) {
            setVm((ReleaseOperaVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ReleaseOperaVm vm) {
        // Moves the observation to the new view model, so the old one no longer triggers
        // onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refills the edits without attaching the watchers
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from field 0 marks the view model dirty; any other property returns
        // false.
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
            // Copying and clearing in one locked step keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contact = null;
        String phone = null;
        String flight = null;
        String remark = null;
        ReleaseOperaVm vm = mVm;
        // With flags 0x2, 0x2 & 0x3 = 2, so the edits are filled. With a null view model, all four
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                contact = vm.getContanct();
                phone = vm.getContanctPhone();
                flight = vm.getFltnumber();
                remark = vm.getRemark();
            }
            TextViewBindingAdapter.setText(this.contactEdit, contact);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.flightEdit, flight);
            TextViewBindingAdapter.setText(this.remarkEdit, remark);
        }
        // The listeners are attached only on a 0x2 pass, with the other three callbacks null.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.flightEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, flightListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkListener);
        }
    }
}
