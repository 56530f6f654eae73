/*
 * Binds the password-retrieval screen's views to a RetrievePasswordVM in both directions.
 * setViewModel registers the model as observed field 0. Each property change the model reports
 * reaches onFieldChange, which sets one bit in mDirtyFlags and lets the base class schedule
 * executeBindings. executeBindings takes and clears those bits under the object lock. It reads
 * only the model values whose bits are set and pushes text, visibility, enabled and selected state
 * onto the views. In the other direction, nine InverseBindingListener fields copy edited view text
 * back into model setters; they are attached on the first pass after invalidateAll.
 */
package com.dorlador.hangyu_android_airline.databinding;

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
import com.dorlador.hangyu_android_airline.model.vmmodel.RetrievePasswordVM;

/**
 * Concrete binding for the layout. The view fields it uses without declaring, such as tvGetCode,
 * etCode and ivSubmit, and the viewModel field are inherited from RetrievePasswordBaseBinding,
 * which this class's constructor fills through super.
 */
public class RetrievePasswordBinding extends RetrievePasswordBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that mapBindings finds by id rather than by binding tag. Only bt_back is listed,
     * placed in slot 16, the last of the 17 slots the public constructor asks for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listener: each edit of tvGetCode is written to the view model's getCode property.
     * A null view model drops the edit, so text typed before setViewModel is never copied back.
     */
    private android.databinding.InverseBindingListener accountWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String tvGetCodeGetCode = TextViewBindingAdapter.getTextString(tvGetCode);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setGetCode(tvGetCodeGetCode);
            }
        }
    };
    /**
     * Copies etCode text into the view model's code property. The edit is ignored while no view
     * model is bound.
     */
    private android.databinding.InverseBindingListener newPasswordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etCodeCodeGet = TextViewBindingAdapter.getTextString(etCode);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setCode(etCodeCodeGet);
            }
        }
    };
    /**
     * Copies etRePassword text into the view model's rePassword property. The edit is ignored
     * while no view model is bound.
     */
    private android.databinding.InverseBindingListener captchaWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etRePasswordRePasswordGet = TextViewBindingAdapter.getTextString(etRePassword);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setRePassword(etRePasswordRePasswordGet);
            }
        }
    };
    /**
     * Copies etPassword text into the view model's password property. The edit is ignored while
     * no view model is bound.
     */
    private android.databinding.InverseBindingListener passwordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etPasswordPasswordGet = TextViewBindingAdapter.getTextString(etPassword);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setPassword(etPasswordPasswordGet);
            }
        }
    };
    /**
     * Copies etPhone text into the view model's phone property. The edit is ignored while no
     * view model is bound.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etPhonePhoneGet = TextViewBindingAdapter.getTextString(etPhone);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setPhone(etPhonePhoneGet);
            }
        }
    };
    /**
     * Copies titleText's text into the model's hintRepassword property, so this TextView is
     * two-way bound too; the edit is dropped while viewModel is null.
     */
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String titleTextRePasswordHintGet = TextViewBindingAdapter.getTextString(titleText);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setHintRepassword(titleTextRePasswordHintGet);
            }
        }
    };
    /**
     * Copies hintText's text into the model's hintPhone property; the edit is dropped while
     * viewModel is null.
     */
    private android.databinding.InverseBindingListener emailWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String hintTextPhoneHintGet = TextViewBindingAdapter.getTextString(hintText);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setHintPhone(hintTextPhoneHintGet);
            }
        }
    };
    /**
     * Copies errorText's text into the model's hintCode property; the edit is dropped while
     * viewModel is null.
     */
    private android.databinding.InverseBindingListener confirmWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String errorTextCodeHintGet = TextViewBindingAdapter.getTextString(errorText);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setHintCode(errorTextCodeHintGet);
            }
        }
    };
    /**
     * Copies submitText's text into the model's hintPassword property; the edit is dropped while
     * viewModel is null.
     */
    private android.databinding.InverseBindingListener verifyWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String submitTextPasswordHintGet = TextViewBindingAdapter.getTextString(submitText);
            RetrievePasswordVM iViewModel = viewModel;
            if (iViewModel != null) {
                iViewModel.setHintPassword(submitTextPasswordHintGet);
            }
        }
    };
    /**
     * Holds one bit per dependency. 0x1 is the view model itself, 0x2 through 0x4000 are its
     * observed properties in the order onChangeViewModel lists them, and 0x8000 asks for a full
     * rebind. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll replaces the value with 0x8000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout routeLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView errorText;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView submitText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 16);
    }

    /**
     * Entry point for an inflated root. mapBindings walks the view tree once and fills a
     * 17-element array, which the private constructor then unpacks by slot.
     */
    public RetrievePasswordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RetrievePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 1 is the number of observable local fields; only the view model, at local id 0, is
        // ever registered. The casts must follow the base constructor's parameter order, or the
        // base class gets the wrong view or a cast fails.
        super(bindingComponent, root, 1
                , (ImageView) bindings[16]
                , (TextView) bindings[6]
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[7]
                , (EditText) bindings[5]
                , (EditText) bindings[13]
                , (EditText) bindings[10]
                , (EditText) bindings[3]
        );
        // The binding tags are no longer needed once mapBindings has matched each view to its
        // slot, so each one is cleared.
        this.tvGetCode.setTag(null);
        this.ivSubmit.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.ivRePasswordToggle.setTag(null);
        this.ivVerify.setTag(null);
        this.etCode.setTag(null);
        this.etRePassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.routeLayout = (LinearLayout) bindings[1];
        this.routeLayout.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.errorText = (TextView) bindings[4];
        this.errorText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        this.submitText = (TextView) bindings[9];
        this.submitText.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found from the
        // view later.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field is assigned. The
        // 0x8000 bit it sets is also what attaches the text watchers on that first pass.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, so earlier bits are dropped. Nothing is lost,
     * because every mask tested in executeBindings includes 0x8000 and all values are recomputed.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings to clear it, including the
     * initial -1 before the constructor finishes.
     */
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
        // Only id 133 belongs to this layout, the same id setViewModel announces. Any other id
        // returns false and the value is ignored. A value that is not a RetrievePasswordVM throws
        // ClassCastException.
        if (133 == variableId) {
            setViewModel((RetrievePasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RetrievePasswordVM ViewModel) {
        // Registers the model as observed local field 0 before storing it. Its property
        // notifications then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 appears in every mask that reads the model, so swapping models refreshes
            // every bound value. It is not part of the 0x8000 test, so the watchers are not
            // attached again.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 133 to this binding's own observers, then schedules executeBindings.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RetrievePasswordVM) object, fieldId);
        }
        return false;
    }

    // Marks the dirty bit that belongs to the changed property id.
    private boolean onChangeViewModel(RetrievePasswordVM ViewModel, int fieldId) {
        // Id 0 sets 0x1, the same bit setViewModel sets, so it re-reads every property. Each other
        // id sets one bit that a single block in executeBindings tests. For example, id 14 sets
        // 0x200, which re-reads password and updates etPassword, ivPasswordToggle and submitText.
        // An unknown id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the pending bits in one locked step. Changes reported while the views
        // are being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are kept when viewModel is null: null text, 0 visibility (View.VISIBLE)
        // and false flags. TextUtils.isEmpty treats null as empty, so with no model both toggles
        // end up GONE, the hint labels INVISIBLE and routeLayout GONE.
        CharSequence getCodeText = null;
        String password = null;
        String rePassword = null;
        String code = null;
        String phone = null;
        CharSequence hintRepassword = null;
        CharSequence hintPhone = null;
        CharSequence hintCode = null;
        CharSequence hintPassword = null;
        int seePasswordVisibility = 0;
        int submitTextVisibility = 0;
        int seeRePasswordVisibility = 0;
        int titleTextVisibility = 0;
        boolean rePasswordVisible = false;
        boolean resetEnabled = false;
        boolean submitEnabled = false;
        boolean passwordVisible = false;
        int errorTextVisibility = 0;
        int hintTextVisibility = 0;
        int routeLayoutVisibility = 0;
        int actionLayoutVisibility = 0;

        // Reads the model once into a local, so the whole pass works against a single reference.
        RetrievePasswordVM iViewModel = viewModel;

        // 0xffff covers every bit mDirtyFlags is given, so this block runs on any pending change.
        if ((dirtyFlags & 0xffffL) != 0) {

            // rePassword drives three views: its own text, the visibility of ivRePasswordToggle
            // and the visibility of titleText. For example, null or "" gives GONE and INVISIBLE,
            // while "abc" makes both VISIBLE.
            if ((dirtyFlags & 0x9001L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.rePassword
                    rePassword = iViewModel.getRePassword();
                }
                boolean rePasswordEmpty = TextUtils.isEmpty(rePassword);
                if ((dirtyFlags & 0x9001L) != 0) {
                    if (rePasswordEmpty) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // GONE takes the toggle out of the layout, while INVISIBLE keeps titleText's space
                // reserved.
                seeRePasswordVisibility = rePasswordEmpty ? View.GONE : View.VISIBLE;
                titleTextVisibility = rePasswordEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Selected state of ivRePasswordToggle, re-read on bit 0x2000 (id 146), a new model or
            // a full refresh.
            if ((dirtyFlags & 0xa001L) != 0) {
                if (iViewModel != null) {
                    rePasswordVisible = iViewModel.isSeerePw();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.hintCode
                    hintCode = iViewModel.getHintCode();
                }
            }
            // Enabled state of ivVerify comes from checkResetReady. Editing other fields does not
            // re-run it unless the model also reports id 174 or id 0.
            if ((dirtyFlags & 0x8081L) != 0) {
                if (iViewModel != null) {
                    resetEnabled = iViewModel.checkResetReady();
                }
            }
            // An empty or null phone hides hintText with INVISIBLE; any non-empty value shows it.
            if ((dirtyFlags & 0x8009L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.phone
                    phone = iViewModel.getPhone();
                }
                boolean phoneEmpty = TextUtils.isEmpty(phone);
                if ((dirtyFlags & 0x8009L) != 0) {
                    if (phoneEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                hintTextVisibility = phoneEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.hintRepassword
                    hintRepassword = iViewModel.getHintRepassword();
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (iViewModel != null) {
                    getCodeText = iViewModel.getGetCode();
                }
            }
            // A non-empty code makes errorText VISIBLE; an empty or null code keeps it INVISIBLE.
            if ((dirtyFlags & 0x8021L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.code
                    code = iViewModel.getCode();
                }
                boolean codeEmpty = TextUtils.isEmpty(code);
                if ((dirtyFlags & 0x8021L) != 0) {
                    if (codeEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                errorTextVisibility = codeEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Recomputed only for bit 0x4000, a new model or a full refresh, just like ivVerify's
            // result above.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (iViewModel != null) {
                    submitEnabled = iViewModel.checkPasswordReady();
                }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                if (iViewModel != null) {
                    passwordVisible = iViewModel.isSeePw();
                }
            }
            // isIscode picks between the two layouts. True shows routeLayout and removes
            // actionLayout, false does the reverse, so exactly one of them is laid out.
            if ((dirtyFlags & 0x8003L) != 0) {
                boolean codeVisible = false;
                if (iViewModel != null) {
                    // read viewModel.codeVisible()
                    codeVisible = iViewModel.isIscode();
                }
                if ((dirtyFlags & 0x8003L) != 0) {
                    if (codeVisible) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                actionLayoutVisibility = codeVisible ? View.GONE : View.VISIBLE;
                routeLayoutVisibility = codeVisible ? View.VISIBLE : View.GONE;
            }
            // An empty password sets ivPasswordToggle to GONE and submitText to INVISIBLE; a
            // non-empty password shows both.
            if ((dirtyFlags & 0x8201L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.password
                    password = iViewModel.getPassword();
                }
                boolean passwordEmpty = TextUtils.isEmpty(password);
                if ((dirtyFlags & 0x8201L) != 0) {
                    if (passwordEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                seePasswordVisibility = passwordEmpty ? View.GONE : View.VISIBLE;
                submitTextVisibility = passwordEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Text of submitText, re-read on bit 0x100 (id 129).
            if ((dirtyFlags & 0x8101L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.hintPassword
                    hintPassword = iViewModel.getHintPassword();
                }
            }
            // Text of hintText, re-read on bit 0x4 (id 105).
            if ((dirtyFlags & 0x8005L) != 0) {
                if (iViewModel != null) {
                    // read viewModel.hintPhone
                    hintPhone = iViewModel.getHintPhone();
                }
            }
        }
        // Each view is written only when its block's bits are set, so a single property change
        // touches only the views that depend on it.
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(tvGetCode, getCodeText);
        }
        // Runs only when 0x8000 is set, which is the first pass after invalidateAll. Each listener
        // is invoked when its view's text changes and copies that text into the model. Passes
        // without 0x8000 leave the watchers untouched.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(tvGetCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(etRePassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, captchaWatcher);
            TextViewBindingAdapter.setTextWatcher(etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(hintText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(errorText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmWatcher);
            TextViewBindingAdapter.setTextWatcher(submitText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyWatcher);
        }
        // Hands checkPasswordReady's result to the project's setViewEnabled adapter for ivSubmit.
        if ((dirtyFlags & 0xc001L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewEnabled((View) this.ivSubmit, Boolean.valueOf(submitEnabled));
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.ivPasswordToggle, Boolean.valueOf(passwordVisible));
        }
        // The password's text and the visibility of its toggle and label are applied together
        // because all three come from the 0x8201 block.
        if ((dirtyFlags & 0x8201L) != 0) {
            this.ivPasswordToggle.setVisibility(seePasswordVisibility);
            TextViewBindingAdapter.setText(etPassword, password);
            this.submitText.setVisibility(submitTextVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.ivRePasswordToggle, Boolean.valueOf(rePasswordVisible));
        }
        // The same pattern for rePassword: toggle visibility, field text and titleText visibility
        // all come from the 0x9001 block.
        if ((dirtyFlags & 0x9001L) != 0) {
            this.ivRePasswordToggle.setVisibility(seeRePasswordVisibility);
            TextViewBindingAdapter.setText(etRePassword, rePassword);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewEnabled((View) this.ivVerify, Boolean.valueOf(resetEnabled));
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            TextViewBindingAdapter.setText(etCode, code);
            this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            TextViewBindingAdapter.setText(etPhone, phone);
            this.hintText.setVisibility(hintTextVisibility);
        }
        // Both layouts are set in one step from a single codeVisible value, which keeps them
        // mutually exclusive.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.routeLayout.setVisibility(routeLayoutVisibility);
            this.actionLayout.setVisibility(actionLayoutVisibility);
        }
        // A hint label's text and its visibility come from different properties. titleText shows
        // hintRepassword, but whether it is visible follows rePassword.
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(titleText, hintRepassword);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            TextViewBindingAdapter.setText(hintText, hintPhone);
        }
        // errorText shows hintCode, but its visibility follows code, which is set in the 0x8021
        // block.
        if ((dirtyFlags & 0x8011L) != 0) {
            TextViewBindingAdapter.setText(errorText, hintCode);
        }
        // submitText shows hintPassword, but its visibility follows password, which is set in the
        // 0x8201 block.
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(submitText, hintPassword);
        }
    }
}
