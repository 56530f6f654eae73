/*
 * Binds the sign-up screen's views to a SingUpVM in both directions. executeBindings copies
 * view-model strings into nine edit fields, shows or hides a label beside seven of them, toggles
 * the optional-content section and sets clearIcon's enabled state. Nine InverseBindingListener
 * watchers copy typed text back through the matching setters. Changes arrive as bits in
 * mDirtyFlags: setVm, onChangeSingUpVM and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose group is dirty. The constructor must finish with invalidateAll so the first pass fills
 * every view and attaches the watchers.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM;

/**
 * Keeps private references to the labels and containers it updates itself, while the edit fields
 * and id-only buttons go to the superclass constructor; all mutable state is the model reference
 * and the dirty bits.
 */
public class SingUpBinding extends SignUpBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array, for views found by id rather than by tag;
     * filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four id-only views take slots 21 to 24, after the tagged views in slots 0 to 20,
        // which is why mapBindings is asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 21);
        sViewsWithIds.put(R.id.bt_seePw, 22);
        sViewsWithIds.put(R.id.bt_seerePw, 23);
        sViewsWithIds.put(R.id.bt_showmore, 24);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Visibility follows whether getMailbox() is empty.
     */
    @NonNull
    private final TextView hintTextA;
    /**
     * Visibility follows whether getPosition() is empty.
     */
    @NonNull
    private final TextView hintTextB;
    /**
     * Visibility follows whether getAddress() is empty.
     */
    @NonNull
    private final TextView errorTextA;
    /**
     * Visibility follows whether getRemark() is empty.
     */
    @NonNull
    private final TextView errorTextB;
    /**
     * Text switches between two string resources according to isShowMore().
     */
    @NonNull
    private final TextView optionalContentLabel;
    /**
     * Receives isShowMore() through BindingAdapters.setArrowImage.
     */
    @NonNull
    private final ImageView optionalContentArrow;
    /**
     * Visibility follows whether getContact() is empty.
     */
    @NonNull
    private final TextView errorTextC;
    /**
     * Visibility follows whether getRepassWord() is empty.
     */
    @NonNull
    private final TextView errorTextD;
    /**
     * VISIBLE when isShowMore() is true and GONE otherwise.
     */
    @NonNull
    private final LinearLayout optionalContentContainer;
    /**
     * Visibility follows whether getFullName() is empty.
     */
    @NonNull
    private final TextView errorTextE;

    /**
     * Collects the 25 binding slots under root and passes the array to the private constructor;
     * bindingComponent may be null.
     */
    public SingUpBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from the slot array by a fixed index, so every index must match the layout's
     * tags and sViewsWithIds, or a cast fails or the wrong view is bound.
     */
    private SingUpBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 later holds the model
        // registered in setVm; the views follow in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            );
        // Resets each bound view's tag to null once mapping is done, so the tags used to find the
        // views are not left on them.
        this.clearIcon.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.inviteEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.idEdit.setTag(null);
        this.addressEdit.setTag(null);
        // Views that only this class writes to are kept in its own private fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintTextA = (android.widget.TextView) bindings[10];
        this.hintTextA.setTag(null);
        this.hintTextB = (android.widget.TextView) bindings[12];
        this.hintTextB.setTag(null);
        this.errorTextA = (android.widget.TextView) bindings[14];
        this.errorTextA.setTag(null);
        this.errorTextB = (android.widget.TextView) bindings[16];
        this.errorTextB.setTag(null);
        this.optionalContentLabel = (android.widget.TextView) bindings[19];
        this.optionalContentLabel.setTag(null);
        this.optionalContentArrow = (android.widget.ImageView) bindings[20];
        this.optionalContentArrow.setTag(null);
        this.errorTextC = (android.widget.TextView) bindings[3];
        this.errorTextC.setTag(null);
        this.errorTextD = (android.widget.TextView) bindings[5];
        this.errorTextD.setTag(null);
        this.optionalContentContainer = (android.widget.LinearLayout) bindings[7];
        this.optionalContentContainer.setTag(null);
        this.errorTextE = (android.widget.TextView) bindings[8];
        this.errorTextE.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // text watchers, which only happens while the 0x1000 bit is set.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x1000 rather than adding to them, because that bit is in every group
     * mask in executeBindings and alone forces a full refresh and watcher setup.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings; the request is made after the lock is released.
        requestRebind();
    }

    /**
     * True while any dirty bit waits, so a reported model change keeps this true until the next
     * executeBindings clears the flags.
     */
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
     * Generic setter by variable id: id 133 goes to setVm through a cast, so a non-null value of
     * another type throws ClassCastException; any other id leaves state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setVm((SingUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new model, which may be null.
     */
    @Override
    public void setVm(@Nullable SingUpVM Vm) {
        // Moves the observer in local slot 0 to the new object, so later property changes on it
        // arrive in onFieldChange and the previous model's changes stop arriving.
        updateRegistration(0, Vm);
        this.mSignUpVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every group mask in executeBindings, so a new model refreshes
            // every view at once.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 133 changed.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingUpVM((SingUpVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into one dirty bit; returning true makes the
     * caller schedule a rebind. For example, id 84 sets 0x200; in executeBindings only masks
     * containing 0x200 match, that is 0x1201 and the outer 0x1fff, so only phoneEdit and
     * errorTextA are refreshed.
     */
    private boolean onChangeSingUpVM(SingUpVM SingUpVM, int fieldId) {
        // Id 0 means any property may have changed, so it sets 0x1, the same bit setVm uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Ids not listed leave the flags alone and request nothing.
        return false;
    }

    /**
     * Runs the pending refresh in two passes: the first reads the model once per dirty group and
     * derives text, visibility and flag values; the second writes them only to the views of those
     * groups. The null text and false flags declared here are what views receive when the model is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean canSignUpjavaLangBoolean = false;
        boolean isMoreContentOpenSingUpVMIsMoreContentOpenjavaLangBooleanFalse = false;
        java.lang.String vmAddressjavaLangString = null;
        java.lang.String vmNamejavaLangString = null;
        java.lang.String optionalContentLabelAndroidStringMoreOptionalContentOptionalContentLabelANDROIDStringCollapseTheOptionalC_2 = null;
        int optionalContentContainerAndroidViewVisibleAndroidViewGone = 0;
        java.lang.String vmInviteCodejavaLangString = null;
        int isInviteCodeEmptyErrorVisiblejavaLangObjectNullinvisible = 0;
        java.lang.String vmEmailjavaLangString = null;
        int isEmailEmptyErrorVisiblejavaLangObjectNullinvisible = 0;
        int isAddressEmptyErrorVisiblejavaLangObjectNullinvisible = 0;
        java.lang.String vmConfirmPasswordjavaLangString = null;
        int isConfirmPasswordEmptyErrorVisiblejavaLangObjectNullinvisible = 0;
        java.lang.String vmPasswordjavaLangString = null;
        int isPasswordEmptyErrorVisiblejavaLangObjectNullinvisible = 0;
        java.lang.String vmBankCardjavaLangString = null;
        java.lang.String vmIdNumberjavaLangString = null;
        int isIdNumberEmptyErrorVisiblejavaLangObjectNullinvisible = 0;
        java.lang.String vmPhonejavaLangString = null;
        int isPhoneEmptyErrorVisiblejavaLangObjectNullinvisible = 0;

        // Takes and clears the flags under the lock, so bits set by another thread after this
        // point are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one model even if setVm runs meanwhile.
        com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = this.mSignUpVm;

        // 0x1fff covers all thirteen bits: 0x1 for a new model, 0x2 through 0x800 for single
        // properties, and 0x1000 for invalidateAll.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is 0x1000 plus 0x1 plus one property bit; here 0x1003 adds 0x2,
            // which property id 145 sets.
            if ((dirtyFlags & 0x1003L) != 0) {

                    // With a null model the value stays null and the field is cleared.
                    if (SingUpVM != null) {
                        vmNamejavaLangString = SingUpVM.getPassWord();
                    }
            }
            // Group 0x1101, bit 0x100 from property id 40: getPosition feeds inviteEdit, and its
            // emptiness sets hintTextB's visibility.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (SingUpVM != null) {
                        vmInviteCodejavaLangString = SingUpVM.getPosition();
                    }


                // TextUtils.isEmpty treats null and a zero-length string alike, so a null model
                // also gives INVISIBLE.
                boolean vmInviteCodeEmpty = TextUtils.isEmpty(vmInviteCodejavaLangString);
                if((dirtyFlags & 0x1101L) != 0) {
                    if(vmInviteCodeEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // the label is hidden while its field is empty
                isInviteCodeEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmInviteCodeEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1081, bit 0x80 from property id 137: getMailbox feeds emailEdit and
            // hintTextA.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (SingUpVM != null) {
                        vmEmailjavaLangString = SingUpVM.getMailbox();
                    }


                boolean vmEmailEmpty = TextUtils.isEmpty(vmEmailjavaLangString);
                if((dirtyFlags & 0x1081L) != 0) {
                    if(vmEmailEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // INVISIBLE keeps the label's space in the layout, so the form does not shift as
                // the field is filled or cleared.
                isEmailEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmEmailEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1021, bit 0x20 from property id 49: one boolean drives the label text, the
            // arrow and the container.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (SingUpVM != null) {
                        // A null model leaves this false, so the section shows as collapsed.
                        isMoreContentOpenSingUpVMIsMoreContentOpenjavaLangBooleanFalse = SingUpVM.isShowMore();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(isMoreContentOpenSingUpVMIsMoreContentOpenjavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // true selects Collapse_the_optional_content and false selects
                    // More_optional_content, both read from the label's own resources.
                    optionalContentLabelAndroidStringMoreOptionalContentOptionalContentLabelANDROIDStringCollapseTheOptionalC_2 = ((isMoreContentOpenSingUpVMIsMoreContentOpenjavaLangBooleanFalse) ? (optionalContentLabel.getResources().getString(R.string.Collapse_the_optional_content)) : (optionalContentLabel.getResources().getString(R.string.More_optional_content)));
                    // GONE, unlike the INVISIBLE used for field labels, removes the collapsed
                    // section from the layout entirely.
                    optionalContentContainerAndroidViewVisibleAndroidViewGone = ((isMoreContentOpenSingUpVMIsMoreContentOpenjavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group 0x1201, bit 0x200 from property id 84: getAddress feeds phoneEdit and
            // errorTextA.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (SingUpVM != null) {
                        vmAddressjavaLangString = SingUpVM.getAddress();
                    }


                boolean vmAddressEmpty = TextUtils.isEmpty(vmAddressjavaLangString);
                if((dirtyFlags & 0x1201L) != 0) {
                    if(vmAddressEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Empty gives INVISIBLE, and any text, even a single space, gives VISIBLE.
                isAddressEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmAddressEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1011, bit 0x10 from property id 176: getRepassWord feeds confirmPasswordEdit
            // and errorTextD.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (SingUpVM != null) {
                        vmConfirmPasswordjavaLangString = SingUpVM.getRepassWord();
                    }


                boolean vmConfirmPasswordEmpty = TextUtils.isEmpty(vmConfirmPasswordjavaLangString);
                if((dirtyFlags & 0x1011L) != 0) {
                    if(vmConfirmPasswordEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                isConfirmPasswordEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmConfirmPasswordEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1041, bit 0x40 from property id 167: getFullName feeds passwordEdit and
            // errorTextE.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (SingUpVM != null) {
                        vmPasswordjavaLangString = SingUpVM.getFullName();
                    }


                boolean vmPasswordEmpty = TextUtils.isEmpty(vmPasswordjavaLangString);
                if((dirtyFlags & 0x1041L) != 0) {
                    if(vmPasswordEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                isPasswordEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmPasswordEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1005, bit 0x4 from property id 147: getDepartment feeds addressEdit, which
            // has no label.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (SingUpVM != null) {
                        vmBankCardjavaLangString = SingUpVM.getDepartment();
                    }
            }
            // Group 0x1401, bit 0x400 from property id 156: getRemark feeds idEdit and errorTextB.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (SingUpVM != null) {
                        vmIdNumberjavaLangString = SingUpVM.getRemark();
                    }


                boolean vmIdNumberEmpty = TextUtils.isEmpty(vmIdNumberjavaLangString);
                if((dirtyFlags & 0x1401L) != 0) {
                    if(vmIdNumberEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                isIdNumberEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmIdNumberEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1009, bit 0x8 from property id 118: getContact feeds codeEdit and
            // errorTextC.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (SingUpVM != null) {
                        vmPhonejavaLangString = SingUpVM.getContact();
                    }


                boolean vmPhoneEmpty = TextUtils.isEmpty(vmPhonejavaLangString);
                if((dirtyFlags & 0x1009L) != 0) {
                    if(vmPhoneEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                isPhoneEmptyErrorVisiblejavaLangObjectNullinvisible = ((vmPhoneEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Group 0x1801, bit 0x800 from property id 8: checkCanSignUp is re-read only when one
            // of these bits is set, so the model must report id 8 for the enabled state to follow
            // edits; a null model leaves it false.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (SingUpVM != null) {
                        canSignUpjavaLangBoolean = SingUpVM.checkCanSignUp();
                    }
            }
        }
        // Second pass: each view is written only when its group bit is set, using the values
        // computed above.
        if ((dirtyFlags & 0x1801L) != 0) {

            // clearIcon gets the checkCanSignUp result through BindingAdapters.setViewEnabled.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewEnabled(this.clearIcon, canSignUpjavaLangBoolean);
        }
        // phoneEdit shows getAddress, and errorTextA follows whether it is empty.
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, vmAddressjavaLangString);
            this.errorTextA.setVisibility(isAddressEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // Watchers are attached only while invalidateAll's 0x1000 bit is set, as in the first pass
        // after construction; each edit field here must pair with the same setter whose getter
        // fills it above, or edits land in the wrong property.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The before, on and after callbacks are null and only the InverseBindingListener is
            // passed, so each text change calls it and it writes the text back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardWatcher);
        }
        // codeEdit shows getContact, and errorTextC follows whether it is empty.
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmPhonejavaLangString);
            this.errorTextC.setVisibility(isPhoneEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // passwordEdit shows getFullName, and errorTextE follows whether it is empty.
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, vmPasswordjavaLangString);
            this.errorTextE.setVisibility(isPasswordEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // confirmPasswordEdit shows getRepassWord, and errorTextD follows whether it is empty.
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, vmConfirmPasswordjavaLangString);
            this.errorTextD.setVisibility(isConfirmPasswordEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // inviteEdit shows getPosition, and hintTextB follows whether it is empty.
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteEdit, vmInviteCodejavaLangString);
            this.hintTextB.setVisibility(isInviteCodeEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // nameEdit shows getPassWord and has no label.
        if ((dirtyFlags & 0x1003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, vmNamejavaLangString);
        }
        // emailEdit shows getMailbox, and hintTextA follows whether it is empty.
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, vmEmailjavaLangString);
            this.hintTextA.setVisibility(isEmailEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // idEdit shows getRemark, and errorTextB follows whether it is empty.
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEdit, vmIdNumberjavaLangString);
            this.errorTextB.setVisibility(isIdNumberEmptyErrorVisiblejavaLangObjectNullinvisible);
        }
        // addressEdit shows getDepartment and has no label.
        if ((dirtyFlags & 0x1005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, vmBankCardjavaLangString);
        }
        // Label text, arrow and container are updated together from the same boolean, so they
        // cannot disagree after a pass.
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.optionalContentLabel, optionalContentLabelAndroidStringMoreOptionalContentOptionalContentLabelANDROIDStringCollapseTheOptionalC_2);
            // setArrowImage receives the raw isShowMore value.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setArrowImage(this.optionalContentArrow, isMoreContentOpenSingUpVMIsMoreContentOpenjavaLangBooleanFalse);
            this.optionalContentContainer.setVisibility(optionalContentContainerAndroidViewVisibleAndroidViewGone);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener addressWatcher = new android.databinding.InverseBindingListener() {
        // Copies phoneEdit's current text into setAddress, the reverse of the getAddress read that
        // fills phoneEdit.
        @Override
        public void onChange() {
            // Inverse of SingUpVM.address
            //         is SingUpVM.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            // Checks the local copy of mSignUpVm, so the check and the call see the same object;
            // with no model the typed text is not stored anywhere.
            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies codeEdit's text into setContact, the reverse of the getContact read.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.phone
            //         is SingUpVM.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setContact(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies passwordEdit's text into setFullName, the reverse of the getFullName read.
     */
    private android.databinding.InverseBindingListener passwordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.password
            //         is SingUpVM.setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setFullName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies confirmPasswordEdit's text into setRepassWord, the reverse of the getRepassWord read.
     */
    private android.databinding.InverseBindingListener confirmPasswordWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.confirmPassword
            //         is SingUpVM.setRepassWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setRepassWord(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies inviteEdit's text into setPosition, the reverse of the getPosition read.
     */
    private android.databinding.InverseBindingListener inviteCodeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.inviteCode
            //         is SingUpVM.setPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inviteEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setPosition(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies nameEdit's text into setPassWord, the reverse of the getPassWord read.
     */
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.name
            //         is SingUpVM.setPassWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setPassWord(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies emailEdit's text into setMailbox, the reverse of the getMailbox read.
     */
    private android.databinding.InverseBindingListener emailWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.email
            //         is SingUpVM.setMailbox((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setMailbox(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies idEdit's text into setRemark, the reverse of the getRemark read.
     */
    private android.databinding.InverseBindingListener idNumberWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.idNumber
            //         is SingUpVM.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies addressEdit's text into setDepartment, the reverse of the getDepartment read.
     */
    private android.databinding.InverseBindingListener bankCardWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SingUpVM.bankCard
            //         is SingUpVM.setDepartment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // SingUpVM
            com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM SingUpVM = mSignUpVm;
            // SingUpVM != null
            boolean SingUpVMJavaLangObjectNull = false;



            // As in each watcher, a null model drops the edit without error.
            SingUpVMJavaLangObjectNull = (SingUpVM) != (null);
            if (SingUpVMJavaLangObjectNull) {

                SingUpVM.setDepartment(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
