/*
 * Keeps the mail-binding screen's views and a BindMailVM in step in both directions. When a model
 * property changes, onFieldChange sets a bit in mDirtyFlags, and setViewModel and invalidateAll
 * set bits for a wider refresh. executeBindings then takes and clears those bits and updates only
 * the views whose mask matches. The three InverseBindingListener fields go the other way and copy
 * EditText text into the current model; they are attached to the edit fields only on a pass where
 * bit 0x80 is set. Every read and write of mDirtyFlags happens under the object's lock, so marking
 * a change and executeBindings' read-and-clear do not interleave.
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
import com.dorlador.hangyu_android_airline.model.vmmodel.BindMailVM;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public class BindMailBinding extends BindMailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.bt_forgetpw and R.id.send_code to slots 11 and 12 of the array that mapBindings
     * fills; the other slots are found through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_forgetpw, 11);
        sViewsWithIds.put(R.id.send_code, 12);
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootContainer;
    @NonNull
    private final MyTabbar tabbar;
    @NonNull
    private final LinearLayout llPassword;
    @NonNull
    private final EditText passwordEdit;
    @NonNull
    private final LinearLayout llPhone;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final LinearLayout llCode;
    @NonNull
    private final EditText codeEdit;
    /**
     * Shares inputVisibility with the phone and code rows, so it shows and hides with them.
     */
    @NonNull
    private final View divider;

    /**
     * mapBindings walks the view tree under root into a 13-element array, slots 0 to 12, and the
     * private constructor unpacks it by index; a wrong cast there fails at construction time.
     */
    public BindMailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BindMailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, slot 0, which updateRegistration and
        // onFieldChange both use for the view model. Slots 9 to 12 are handed to the base class in
        // the order that its constructor expects.
        super(bindingComponent, root, 1
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
        );
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other use; btBind and btNext are base-class fields already assigned by super.
        this.btBind.setTag(null);
        this.btNext.setTag(null);
        this.mRootContainer = (LinearLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.tabbar = (MyTabbar) bindings[1];
        this.tabbar.setTag(null);
        this.llPassword = (LinearLayout) bindings[2];
        this.llPassword.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.llPhone = (LinearLayout) bindings[4];
        this.llPhone.setTag(null);
        this.phoneEdit = (EditText) bindings[5];
        this.phoneEdit.setTag(null);
        this.llCode = (LinearLayout) bindings[6];
        this.llCode.setTag(null);
        this.codeEdit = (EditText) bindings[7];
        this.codeEdit.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        // setRootTag attaches this binding to root so it can be looked up from the view, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing into them. Every mask tested in
     * executeBindings includes 0x80, so the next pass recomputes every view and also reattaches
     * the three text watchers, which no other bit triggers.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. The initial -1 and the 0x80 from invalidateAll keep it
     * true until executeBindings zeroes the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the id of the view model variable
        if (133 == variableId) {
            setViewModel((BindMailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the old model to the new one;
     * passing null just drops it. Bit 0x1 is in every per-view mask, so the next pass reads all
     * values from the new model. The watchers are not reattached, because they read this.viewModel
     * at event time.
     */
    @Override
    public void setViewModel(@Nullable BindMailVM viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, so a change from any other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BindMailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into dirty bits and returns true so that a rebind follows; an unknown id
     * returns false and leaves the flags unchanged. Id 0 sets 0x1, the same bit a new model sets,
     * so everything is recomputed.
     */
    private boolean onChangeViewModel(BindMailVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x42L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before doing any work, so a change that arrives
     * during the pass sets fresh bits and causes another pass instead of being lost. Values are
     * computed first and then applied, each under the same mask, so a local left at its default
     * (0, null or false) never reaches a view whose group is not dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int passwordVisibility = 0;
        int inputVisibility = 0;
        java.lang.String viewModelCode = null;
        java.lang.String btNextText = null;
        java.lang.String tabbarTitle = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelIsInputShown = false;
        boolean viewModelIsBind = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model may be null, and every read below is guarded. With no model, the password row
        // and btNext show, btBind, the phone and code rows and the divider are hidden, btNext
        // reads R.string.Next_step, the title is R.string.Bind_mailbox and the edit fields get
        // null text.
        BindMailVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // The result of isBind() sets two opposite visibilities. True shows btBind, the phone
            // and code rows and the divider and hides btNext and the password row; false does the
            // reverse.
            if ((dirtyFlags & 0x85L) != 0) {
                    viewModelIsInputShown = false;
                if (viewModel != null) {
                    viewModelIsInputShown = viewModel.isBind();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if(viewModelIsInputShown) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    passwordVisibility = ((viewModelIsInputShown) ? (View.GONE) : (View.VISIBLE));
                    inputVisibility = ((viewModelIsInputShown) ? (View.VISIBLE) : (View.GONE));
            }
            // The btNext label comes from isUnbind(): R.string.unbind when it is true,
            // R.string.Next_step otherwise, looked up through btNext's resources.
            if ((dirtyFlags & 0xc1L) != 0) {
                    viewModelIsBind = false;
                if (viewModel != null) {
                    viewModelIsBind = viewModel.isUnbind();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsBind) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                btNextText = ((viewModelIsBind) ? (btNext.getResources().getString(R.string.unbind)) : (btNext.getResources().getString(R.string.Next_step)));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
            }
            // isUnbind() is read again here because masks 0xc1 and 0x83 are tested independently.
            // The title is R.string.Bind_mailbox1 when it returns true and R.string.Bind_mailbox
            // otherwise.
            if ((dirtyFlags & 0x83L) != 0) {
                    viewModelIsBind = false;
                if (viewModel != null) {
                    viewModelIsBind = viewModel.isUnbind();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if(viewModelIsBind) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                tabbarTitle = ((viewModelIsBind) ? (tabbar.getResources().getString(R.string.Bind_mailbox1)) : (tabbar.getResources().getString(R.string.Bind_mailbox)));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            // phoneEdit is filled from getEmail(), and phoneWatcher writes back through setEmail.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        viewModelPhone = viewModel.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                this.btBind.setVisibility(inputVisibility);
                this.btNext.setVisibility(passwordVisibility);
                this.llPassword.setVisibility(passwordVisibility);
                this.llPhone.setVisibility(inputVisibility);
                this.llCode.setVisibility(inputVisibility);
                this.divider.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.btNext, btNextText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
                this.tabbar.setTitle(tabbarTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
        // Attached only when 0x80 is set, that is, after a call to invalidateAll, which the
        // constructor makes; a new model alone does not rewire the fields.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.passwordEdit
                        , (TextViewBindingAdapter.BeforeTextChanged)null
                        , (TextViewBindingAdapter.OnTextChanged)null
                        , (TextViewBindingAdapter.AfterTextChanged)null
                        , passwordWatcher);
                TextViewBindingAdapter.setTextWatcher(this.phoneEdit
                        , (TextViewBindingAdapter.BeforeTextChanged)null
                        , (TextViewBindingAdapter.OnTextChanged)null
                        , (TextViewBindingAdapter.AfterTextChanged)null
                        , phoneWatcher);
                TextViewBindingAdapter.setTextWatcher(this.codeEdit
                        , (TextViewBindingAdapter.BeforeTextChanged)null
                        , (TextViewBindingAdapter.OnTextChanged)null
                        , (TextViewBindingAdapter.AfterTextChanged)null
                        , codeWatcher);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                TextViewBindingAdapter.setText(this.codeEdit, viewModelCode);
        }
    }
    /**
     * Runs on each text change in passwordEdit. It reads both the text and the binding's current
     * model at that moment, so it follows model swaps, and it does nothing while no model is set.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password back into the view model
            java.lang.String passwordCallbackArg0 = TextViewBindingAdapter.getTextString(passwordEdit);
            BindMailVM viewModel = BindMailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPassword(passwordCallbackArg0);
            }
        }
    };
    /**
     * Like passwordWatcher, but the phoneEdit text goes into setEmail, the same property that
     * getEmail uses to fill the field.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited phone text back into the view model
            java.lang.String phoneCallbackArg0 = TextViewBindingAdapter.getTextString(phoneEdit);
            BindMailVM viewModel = BindMailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setEmail(phoneCallbackArg0);
            }
        }
    };
    /**
     * Like passwordWatcher, for codeEdit and setCode.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited code back into the view model
            java.lang.String codeCallbackArg0 = TextViewBindingAdapter.getTextString(codeEdit);
            BindMailVM viewModel = BindMailBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setCode(codeCallbackArg0);
            }
        }
    };
}
