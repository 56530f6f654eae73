/*
 * Binds the sign-up layout to a WelcomeSingUpVM in both directions. Model property changes reach
 * onChangeMwebsignupvm, which sets one dirty bit per property. executeBindings snapshots the bits,
 * rereads the matching properties and derives the two hint visibilities from whether the user name
 * and password are empty. It then writes the values into the views. Three inverse listeners send
 * typed text back to the model; the first pass attaches them. Every read and write of mDirtyFlags
 * is done under the instance lock.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.WelcomeSingUpVM;

public class WelcomeSignUpBinding extends WelcomeSignUpBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_readpact, 8);
        sViewsWithIds.put(R.id.bt_singin, 9);
    }

    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final TextView mUserNameHint;
    @NonNull
    private final TextView mPasswordHint;
    /**
     * Watches mPhoneText and writes its text through setGetCode; with a null model the change is
     * dropped.
     */
    private android.databinding.InverseBindingListener mPhoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mWebSignUpVm.getCode
            //         is mWebSignUpVm.setGetCode((String) newValue)
            String code = android.databinding.adapters.TextViewBindingAdapter.getTextString(WelcomeSignUpBinding.this.mPhoneText);
            // mWebSignUpVm
            WelcomeSingUpVM mWebSignUpVm = WelcomeSignUpBinding.this.mWebSignUpVm;
            // mWebSignUpVm != null
            boolean mWebSignUpVmJavaLangObjectNull = false;
            // mWebSignUpVm
            mWebSignUpVmJavaLangObjectNull = (mWebSignUpVm) != (null);
            if (mWebSignUpVmJavaLangObjectNull) {
                mWebSignUpVm.setGetCode(code);
            }
        }
    };
    /**
     * Writes the password box's text through setPassWord on every change; with no model set it is
     * dropped.
     */
    private android.databinding.InverseBindingListener mPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mWebSignUpVm.password
            //         is mWebSignUpVm.setPassWord((String) newValue)
            String password = android.databinding.adapters.TextViewBindingAdapter.getTextString(WelcomeSignUpBinding.this.mPasswordEdit);
            // mWebSignUpVm
            WelcomeSingUpVM mWebSignUpVm = WelcomeSignUpBinding.this.mWebSignUpVm;
            // mWebSignUpVm != null
            boolean mWebSignUpVmJavaLangObjectNull = false;
            // mWebSignUpVm
            mWebSignUpVmJavaLangObjectNull = (mWebSignUpVm) != (null);
            if (mWebSignUpVmJavaLangObjectNull) {
                mWebSignUpVm.setPassWord(password);
            }
        }
    };
    /**
     * Writes the user name box's text through setUserName on every change; with no model set it is
     * dropped.
     */
    private android.databinding.InverseBindingListener mUserNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mWebSignUpVm.userName
            //         is mWebSignUpVm.setUserName((String) newValue)
            String username = android.databinding.adapters.TextViewBindingAdapter.getTextString(WelcomeSignUpBinding.this.mUserNameEdit);
            // mWebSignUpVm
            WelcomeSingUpVM mWebSignUpVm = WelcomeSignUpBinding.this.mWebSignUpVm;
            // mWebSignUpVm != null
            boolean mWebSignUpVmJavaLangObjectNull = false;
            // mWebSignUpVm
            mWebSignUpVmJavaLangObjectNull = (mWebSignUpVm) != (null);
            if (mWebSignUpVmJavaLangObjectNull) {
                mWebSignUpVm.setUserName(username);
            }
        }
    };

    /**
     * The constructor's invalidateAll call replaces this with 64 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public WelcomeSignUpBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 7 are the layout's tagged views, 8 and 9 the pact and sign-in views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WelcomeSignUpBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter mapping: 6 agree image, 5 phone text, 8 pact, 9 sign-up, 7 password
        // icon, 4 password box, 2 user name box. Slots 0, 1 and 3 are kept below as the layout and
        // the two hints.
        super(bindingComponent, root, 1        , (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9]
                , (ImageView) bindings[7], (EditText) bindings[4], (EditText) bindings[2]

        );
        // Only views from tagged slots have their tags cleared; the pact and sign-up views found
        // by id are left as they are.
        this.mAgreeCheck.setTag(null);
        this.mPhoneText.setTag(null);
        this.mPasswordIcon.setTag(null);
        this.mPasswordEdit.setTag(null);
        this.mUserNameEdit.setTag(null);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mUserNameHint = (TextView) bindings[1];
        this.mUserNameHint.setTag(null);
        this.mPasswordHint = (TextView) bindings[3];
        this.mPasswordHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 (0x40) is in every group mask (0x43, 0x45, 0x49, 0x51, 0x61), so it forces
            // every property to be reread, and it is the only bit that attaches the watchers.
            mDirtyFlags = 64L;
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
        // Only id 133 reaches setViewModel; other ids return false. For id 133, an object of
        // another type makes the cast throw.
        if (133 == variableId) {
            setViewModel((WelcomeSingUpVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelcomeSingUpVM mWebSignUpVm) {
        // Moves observable slot 0 to the new model so its property changes reach onFieldChange;
        // with null, nothing stays registered.
        updateRegistration(0, mWebSignUpVm);
        this.mWebSignUpVm = mWebSignUpVm;
        synchronized (this) {
            // Bit 1 is in every group mask, so the next pass rereads every property of the new
            // model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMwebsignupvm((WelcomeSingUpVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMwebsignupvm(WelcomeSingUpVM vm, int fieldId) {
        // Id 0 maps to bit 1. Ids 178, 145, 28, 19 and 34 map to bits 2, 4, 8, 16 and 32, which
        // are the userName, password, getCode, pact and cansinup groups in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits raised while views update are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mPasswordHintAndroidVisibility = 0;
        java.lang.String password = null;
        int mUserNameHintAndroidVisibility = 0;
        boolean cansinup = false;
        java.lang.CharSequence code = null;
        java.lang.String userName = null;
        boolean pact = false;
        // Read once so every group in this pass uses the same model.
        com.dorlador.hangyu_android_airline.model.vmmodel.WelcomeSingUpVM mWebSignUpVm = this.mWebSignUpVm;

        // 0x7f is bits 1 through 64 together, so this skips the reads only when the snapshot is
        // empty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Password group, 0x45 = 64 + 4 + 1. A null model leaves password null, and
            // TextUtils.isEmpty is true for null and "" alike. The hint is then INVISIBLE, which
            // keeps its layout space, and turns VISIBLE once any character is present, e.g. "a".
            if ((dirtyFlags & 0x45L) != 0) {

                    if (mWebSignUpVm != null) {
                        // read mWebSignUpVm.password
                        password = mWebSignUpVm.getPassWord();
                    }
                // read TextUtils.isEmpty(mWebSignUpVm.password)
                boolean mWebSignUpVmPasswordBooleanIsEmpty = TextUtils.isEmpty(password);
                if((dirtyFlags & 0x45L) != 0) {
                    if(mWebSignUpVmPasswordBooleanIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(mWebSignUpVm.password) ? View.INVISIBLE : View.VISIBLE
                    mPasswordHintAndroidVisibility = ((mWebSignUpVmPasswordBooleanIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Pact group, 0x51 = 64 + 16 + 1; a null model leaves pact false.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (mWebSignUpVm != null) {
                        // read mWebSignUpVm.pact
                        pact = mWebSignUpVm.isPact();
                    }
            }
            // Code group, 0x49 = 64 + 8 + 1; the value is kept as a CharSequence and stays null
            // with no model.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (mWebSignUpVm != null) {
                        // read mWebSignUpVm.getCode
                        code = mWebSignUpVm.getGetCode();
                    }
            }
            // User name group, 0x43 = 64 + 2 + 1, with the same empty-to-INVISIBLE rule as the
            // password hint.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (mWebSignUpVm != null) {
                        // read mWebSignUpVm.userName
                        userName = mWebSignUpVm.getUserName();
                    }
                // read TextUtils.isEmpty(mWebSignUpVm.userName)
                boolean mWebSignUpVmUserNameBooleanIsEmpty = TextUtils.isEmpty(userName);
                if((dirtyFlags & 0x43L) != 0) {
                    if(mWebSignUpVmUserNameBooleanIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(mWebSignUpVm.userName) ? View.INVISIBLE : View.VISIBLE
                    mUserNameHintAndroidVisibility = ((mWebSignUpVmUserNameBooleanIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // cansinup group, 0x61 = 64 + 32 + 1; a null model leaves it false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mWebSignUpVm != null) {
                        // read mWebSignUpVm.cansinup
                        cansinup = mWebSignUpVm.isCansinup();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // Hands pact to BindingAdapters.setViewSelected for the agree image; false when no
            // model is set.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.mAgreeCheck, pact);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Writes the code into mPhoneText; on the first pass this happens before its watcher
            // is attached below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneText, code);
        }
        // Only bit 64 attaches the three watchers; model and property changes never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mUserNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUserNameListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands cansinup to BindingAdapters.setViewEnabled for the password icon; false when
            // no model is set.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewEnabled((View) this.mPasswordIcon, cansinup);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Text and hint visibility come from the same snapshot of password, so both reflect
            // one value. This write runs after the watchers are attached.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordEdit, password);
            this.mPasswordHint.setVisibility(mPasswordHintAndroidVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Same pairing for the user name: the box text and its hint visibility come from one
            // read of userName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameEdit, userName);
            this.mUserNameHint.setVisibility(mUserNameHintAndroidVisibility);
        }
    }
}
