/*
 * Binds a LoginVM1 to the login layout in both directions. Model values are pushed into the two
 * edit texts, tvLeft, tvRight and the two hint views, and edits come back into the model through
 * five InverseBindingListener watchers. setVm registers the model in observable slot 0, so each
 * property change arrives in onFieldChange, which sets one dirty bit per property. executeBindings
 * then snapshots and clears those bits, calls only the getters they require and updates only the
 * affected views. Bits above 0x200 are used only inside executeBindings, to record which branch of
 * an empty-text test or a code-mode test was taken.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.dorlador.hangyu_android_airline.model.vmmodel.LoginVM1;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class LoginBinding extends LoginBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that carry ids but no binding expressions are found by id and placed in these
        // slots of the bindings array. The other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.bt_forgetpw, 9);
        sViewsWithIds.put(R.id.bt_singup, 10);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final TextView textViewOne;

    @NonNull
    private final TextView textViewTwo;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 views, slots 0 to
        // 10, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved here; setVm fills it later with the model.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                , (TextView) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.tvLeft.setTag(null);
        this.ivClear.setTag(null);
        this.tvRight.setTag(null);
        this.ivEye.setTag(null);
        this.etUsername.setTag(null);
        this.etPassword.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textViewOne = (TextView) bindings[1];
        this.textViewOne.setTag(null);
        this.textViewTwo = (TextView) bindings[3];
        this.textViewTwo.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first executeBindings, which applies every value and attaches every watcher.
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x200 requests the first full binding, including the text watchers
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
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
        if (133 == variableId) {
            setVm((LoginVM1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginVM1 vm) {
        // Moves the property-change registration for slot 0 from the previous model to the new
        // one, so later changes on this model reach onFieldChange. Passing null only drops the old
        // registration.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x1 means the whole model changed. Every value mask in executeBindings includes
            // it, so all bound views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoginVM1) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each model property id to one dirty bit, and executeBindings tests these bits to decide
     * which getters to call. Field id 0 means all properties changed and sets 0x1. For example,
     * field id 178 sets 0x2, which the 0x203 mask turns into a re-read of the user name. Unknown
     * ids return false and schedule nothing.
     */
    private boolean onChangeVm(LoginVM1 Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginVM1 vm = this.mVm;
        boolean vmIsCan;
        boolean vmIsIscode;
        CharSequence vmHintPW;
        CharSequence vmHintUN;
        int textViewTwoVisibility;
        CharSequence vmGetCode;
        String vmLoginTxt;
        int textViewOneVisibility;
        String vmUserName;
        int tvLeftVisibility;
        String vmPassWord;

        // 0x3ff covers the ten request bits, 0x1 through 0x200. When none of them is set, every
        // value falls back to its default in the else branch.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each getter runs only when its property bit, the model bit 0x1 or the full-refresh
            // bit 0x200 is set, and never on a null model. A null model therefore yields null
            // texts and false flags.
            if ((dirtyFlags & 0x211L) != 0L && vm != null) {
                vmHintPW = vm.getHintPW();
            } else {
                vmHintPW = null;
            }
            if ((dirtyFlags & 0x205L) != 0L && vm != null) {
                vmHintUN = vm.getHintUN();
            } else {
                vmHintUN = null;
            }
            long passWordFlags = dirtyFlags & 0x209L;
            if (passWordFlags != 0L) {
                if (vm != null) {
                    vmPassWord = vm.getPassWord();
                } else {
                    vmPassWord = null;
                }
                // TextUtils.isEmpty treats null and the empty string alike, so a missing model
                // hides the second hint view the same way an empty password does.
                boolean passWordEmpty = TextUtils.isEmpty(vmPassWord);
                if (passWordFlags != 0L) {
                    if (passWordEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (passWordEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // For example, a password of abc leaves textViewTwo VISIBLE, while an empty
                // password makes it INVISIBLE, so it keeps its space in the layout.
                if (passWordEmpty) {
                    textViewTwoVisibility = View.INVISIBLE;
                } else {
                    textViewTwoVisibility = View.VISIBLE;
                }
            } else {
                vmPassWord = null;
                textViewTwoVisibility = View.VISIBLE;
            }
            // The ivClear enabled state follows isCanlog and is refreshed for bit 0x100 or the
            // model bits.
            vmIsCan = (dirtyFlags & 0x301L) != 0L && vm != null ? vm.isCanlog() : false;
            if ((dirtyFlags & 0x241L) != 0L && vm != null) {
                vmGetCode = vm.getGetCode();
            } else {
                vmGetCode = null;
            }
            if ((dirtyFlags & 0x281L) != 0L && vm != null) {
                vmLoginTxt = vm.getLoginTxt();
            } else {
                vmLoginTxt = null;
            }
            long userNameFlags = dirtyFlags & 0x203L;
            if (userNameFlags != 0L) {
                if (vm != null) {
                    vmUserName = vm.getUserName();
                } else {
                    vmUserName = null;
                }
                // The same rule applies to textViewOne: an empty or null user name makes it
                // INVISIBLE, and any other text makes it VISIBLE.
                boolean userNameEmpty = TextUtils.isEmpty(vmUserName);
                if (userNameFlags != 0L) {
                    if (userNameEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (userNameEmpty) {
                    textViewOneVisibility = View.INVISIBLE;
                } else {
                    textViewOneVisibility = View.VISIBLE;
                }
            } else {
                vmUserName = null;
                textViewOneVisibility = View.VISIBLE;
            }
            // 0x229 includes the password bit 0x8 because ivEye visibility depends on both code
            // mode and the password. A password change therefore re-reads isIscode too.
            if ((dirtyFlags & 0x229L) != 0L) {
                if (vm != null) {
                    vmIsIscode = vm.isIscode();
                } else {
                    vmIsIscode = false;
                }
                if ((dirtyFlags & 0x221L) != 0L) {
                    if (vmIsIscode) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x229L) != 0L) {
                    // Bit 0x40000 records that code mode is off. That is the only case in which
                    // the password-dependent visibility below is computed.
                    if (vmIsIscode) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x221L) != 0L) {
                    // In code mode tvLeft is shown; otherwise it is GONE and takes no space.
                    tvLeftVisibility = vmIsIscode ? View.VISIBLE : View.GONE;
                } else {
                    tvLeftVisibility = View.VISIBLE;
                }
            } else {
                tvLeftVisibility = View.VISIBLE;
                vmIsIscode = false;
            }
        } else {
            vmGetCode = null;
            vmPassWord = null;
            vmLoginTxt = null;
            vmUserName = null;
            vmHintUN = null;
            vmHintPW = null;
            tvLeftVisibility = View.VISIBLE;
            vmIsCan = false;
            vmIsIscode = false;
            textViewTwoVisibility = View.VISIBLE;
            textViewOneVisibility = View.VISIBLE;
        }

        int passWordVisibility;
        // This block runs only when code mode is off. The password is read again from the model,
        // or the earlier value is kept when the model is null, and an empty password hides the eye
        // icon with GONE.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (vm != null) {
                vmPassWord = vm.getPassWord();
            }
            boolean passWordEmpty = TextUtils.isEmpty(vmPassWord);
            if ((dirtyFlags & 0x209L) != 0L) {
                if (passWordEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (passWordEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            passWordVisibility = passWordEmpty ? View.GONE : View.VISIBLE;
        } else {
            passWordVisibility = View.VISIBLE;
        }
        long ivEyeFlags = dirtyFlags & 0x229L;
        // ivEye is GONE in code mode; otherwise it follows passWordVisibility. For example, code
        // mode off with an empty password gives GONE, and with abc gives VISIBLE. The 0 used when
        // these bits are clean is never applied, because the setVisibility call below checks the
        // same flags.
        int ivEyeVisibility = ivEyeFlags != 0L ? vmIsIscode ? View.GONE : passWordVisibility : 0;

        if ((dirtyFlags & 0x221L) != 0L) {
            this.tvLeft.setVisibility(tvLeftVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLeft, vmGetCode);
        }
        // Watchers are attached only on a full refresh, bit 0x200, so ordinary property changes
        // never reinstall them. Each watcher pushes its view's text back into one model setter.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.tvLeft, beforeTextChanged, onTextChanged, afterTextChanged, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, beforeTextChanged, onTextChanged, afterTextChanged, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, beforeTextChanged, onTextChanged, afterTextChanged, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.textViewOne, beforeTextChanged, onTextChanged, afterTextChanged, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.textViewTwo, beforeTextChanged, onTextChanged, afterTextChanged, secondTextWatcher);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapters.setViewEnabled(this.ivClear, vmIsCan);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRight, vmLoginTxt);
        }
        if (ivEyeFlags != 0L) {
            this.ivEye.setVisibility(ivEyeVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            // etUsername shows the model's password, and textViewTwo's visibility follows that
            // password. passwordWatcher writes etUsername edits back through setPassWord, so the
            // two directions stay paired.
            TextViewBindingAdapter.setText(this.etUsername, vmPassWord);
            this.textViewTwo.setVisibility(textViewTwoVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            // etPassword shows the model's user name, and codeWatcher sends its edits back through
            // setUserName.
            TextViewBindingAdapter.setText(this.etPassword, vmUserName);
            this.textViewOne.setVisibility(textViewOneVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewOne, vmHintUN);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewTwo, vmHintPW);
        }
    }

    /**
     * Reads tvLeft's current text as a String and stores it with setGetCode. With no model set,
     * the edit is dropped.
     */
    private InverseBindingListener accountWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLeft);
            LoginVM1 vm = LoginBinding.this.mVm;
            if (vm != null) {
                vm.setGetCode(callbackArg_0);
            }
        }
    };
    /**
     * Writes etUsername's text into the model's password, the reverse of the getPassWord binding
     * to that view.
     */
    private InverseBindingListener passwordWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            LoginVM1 vm = LoginBinding.this.mVm;
            if (vm != null) {
                vm.setPassWord(callbackArg_0);
            }
        }
    };
    /**
     * Writes etPassword's text into the model's user name, the reverse of the getUserName binding
     * to that view.
     */
    private InverseBindingListener codeWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginVM1 vm = LoginBinding.this.mVm;
            if (vm != null) {
                vm.setUserName(callbackArg_0);
            }
        }
    };
    /**
     * Copies textViewOne's text into setHintUN, mirroring the getHintUN binding. The edit is
     * ignored when no model is set.
     */
    private InverseBindingListener firstTextWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewOne);
            LoginVM1 vm = LoginBinding.this.mVm;
            if (vm != null) {
                vm.setHintUN(callbackArg_0);
            }
        }
    };
    /**
     * Copies textViewTwo's text into setHintPW, mirroring the getHintPW binding. The edit is
     * ignored when no model is set.
     */
    private InverseBindingListener secondTextWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewTwo);
            LoginVM1 vm = LoginBinding.this.mVm;
            if (vm != null) {
                vm.setHintPW(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
