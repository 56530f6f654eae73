/*
 * Binds the phone-verification layout to a VerifyPhoneVm: the tab bar title follows forgetpw, a
 * text view shows the phone and an edit box shows and edits the code. onChangeMverifyphonevm turns
 * model property changes into bits in mDirtyFlags. executeBindings snapshots those bits and
 * updates only the groups they touch. Edits to the code box return to the model through
 * mPhoneListener, which the first pass attaches. Flag access is done under the instance lock.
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
import com.dorlador.hangyu_android_airline.model.vmmodel.VerifyPhoneVm;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public class VerifyPhoneSendCodeBinding extends VerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_sendcode, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
    }

    @NonNull
    private final MyTabbar mTabbar;
    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final TextView mPhoneText;
    @NonNull
    private final EditText mPhoneEdit;
    /**
     * Listens to mPhoneEdit and writes its text through setCode; with a null model the edit is
     * dropped.
     */
    private android.databinding.InverseBindingListener mPhoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VerifyPhoneVm.code
            //         is VerifyPhoneVm.setCode((String) newValue)
            String code = android.databinding.adapters.TextViewBindingAdapter.getTextString(VerifyPhoneSendCodeBinding.this.mPhoneEdit);
            // mVerifyPhoneVm
            VerifyPhoneVm mVerifyPhoneVm = VerifyPhoneSendCodeBinding.this.mVerifyPhoneVm;
            // mVerifyPhoneVm != null
            boolean mVerifyPhoneVmJavaLangObjectNull = false;
            // mVerifyPhoneVm
            mVerifyPhoneVmJavaLangObjectNull = (mVerifyPhoneVm) != (null);
            if (mVerifyPhoneVmJavaLangObjectNull) {
                mVerifyPhoneVm.setCode(code);
            }
        }
    };

    /**
     * The constructor's invalidateAll call replaces this with 16 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public VerifyPhoneSendCodeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 are the tagged layout views kept below, 4 and 5 the buttons found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VerifyPhoneSendCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the single observable slot, index 0, used for the model.
        super(bindingComponent, root, 1        , (TextView) bindings[5], (TextView) bindings[4]);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mTabbar = (MyTabbar) bindings[1];
        this.mTabbar.setTag(null);
        this.mPhoneText = (TextView) bindings[2];
        this.mPhoneText.setTag(null);
        this.mPhoneEdit = (EditText) bindings[3];
        this.mPhoneEdit.setTag(null);
        setRootTag(root);
        // Called only after every view field is set, so the scheduled pass sees complete state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 asks executeBindings for the one-time watcher hookup on the code box.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 133 reaches setViewModel; every other id returns false.
        if (133 == variableId) {
            setViewModel((VerifyPhoneVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyPhoneVm mVerifyPhoneVm) {
        // Moves slot 0 to the new model. Bit 1, set below, is in every group mask, so the next
        // pass rereads all three properties.
        updateRegistration(0, mVerifyPhoneVm);
        this.mVerifyPhoneVm = mVerifyPhoneVm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMverifyphonevm((VerifyPhoneVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMverifyphonevm(VerifyPhoneVm VerifyPhoneVm, int fieldId) {
        // Id 0 is a full model change, mapped to bit 1. Property ids 15, 43 and 150 map to bits 2,
        // 4 and 8 and feed the title, phone and code groups in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits raised during the update are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = null;
        java.lang.String mTabbarJavaLangStringTitle = null;
        boolean mVerifyPhoneVmForgetpw = false;
        java.lang.String mPhoneTextJavaLangStringPhone = null;
        com.dorlador.hangyu_android_airline.model.vmmodel.VerifyPhoneVm mVerifyPhoneVm = this.mVerifyPhoneVm;

        // 0x1f covers every bit this class raises, so the reads are skipped only when the snapshot
        // is empty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Groups: 0x13 is the title (bit 2), 0x15 the phone (bit 4), 0x19 the code (bit 8),
            // each also holding bits 1 and 16. For example, id 43 sets 4, and 4 & 0x15 is nonzero
            // while the other two masks give zero, so only the phone text is refreshed.
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null model leaves forgetpw false, so the title falls back to the
                    // Verify_phone string.
                    if (mVerifyPhoneVm != null) {
                        // read mVerifyPhoneVm.forgetpw
                        mVerifyPhoneVmForgetpw = mVerifyPhoneVm.isForgetpw();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(mVerifyPhoneVmForgetpw) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mVerifyPhoneVm.forgetpw ? @string/forget_password1 : @string/Verify_phone
                    mTabbarJavaLangStringTitle = ((mVerifyPhoneVmForgetpw) ? (mTabbar.getResources().getString(R.string.forget_password1)) : (mTabbar.getResources().getString(R.string.Verify_phone)));
            }
            // A null model leaves the phone null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (mVerifyPhoneVm != null) {
                        // read mVerifyPhoneVm.phone
                        mPhoneTextJavaLangStringPhone = mVerifyPhoneVm.getPhone();
                    }
            }
            // A null model leaves the code null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mVerifyPhoneVm != null) {
                        // read mVerifyPhoneVm.code
                        code = mVerifyPhoneVm.getCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.mTabbar.setTitle(mTabbarJavaLangStringTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The phone goes into a read-only text view; nothing carries its changes back to the
            // model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneText, mPhoneTextJavaLangStringPhone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On the first pass this write happens before the watcher below is attached, so it
            // reaches no listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneEdit, code);
        }
        // Only bit 16, from invalidateAll, attaches the watcher; model changes never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneListener);
        }
    }
}
