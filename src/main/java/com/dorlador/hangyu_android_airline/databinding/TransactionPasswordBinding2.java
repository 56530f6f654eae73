/*
 * Binds a password-and-confirmation screen to a TransactionPasswordVm in both directions. Setting
 * the model, or a property change reported by it, raises bits in mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears those bits, rereads only the model properties
 * whose group mask matches, and writes them into the tab bar title and the two edit boxes. Text
 * typed into either box returns to the model through an inverse listener. Every read and write of
 * mDirtyFlags happens under the instance lock, so raising a flag and taking the snapshot never
 * interleave.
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
import com.dorlador.hangyu_android_airline.model.vmmodel.TransactionPasswordVm;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public class TransactionPasswordBinding2 extends TransactionPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_next, 4);
    }

    @NonNull
    private final MyTabbar mTabbar;
    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final EditText mPasswordEdit;
    @NonNull
    private final EditText mConfirmEdit;
    /**
     * Copies the password box's text into the model each time the watcher attached in
     * executeBindings reports a change. With no model set, the typed text stays only in the view.
     */
    private android.databinding.InverseBindingListener mPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TransactionPasswordVm.password
            //         is TransactionPasswordVm.setPassword((String) newValue)
            String paswword = android.databinding.adapters.TextViewBindingAdapter.getTextString(TransactionPasswordBinding2.this.mPasswordEdit);
            // vm
            TransactionPasswordVm vm = TransactionPasswordBinding2.this.transactionPasswordVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setPassword(paswword);
            }
        }
    };
    /**
     * Same pattern for the confirmation box, writing through setRePassword; it is attached in the
     * same pass as the password listener.
     */
    private android.databinding.InverseBindingListener mConfirmListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TransactionPasswordVm.rePassword
            //         is TransactionPasswordVm.setRePassword((String) newValue)
            String third = android.databinding.adapters.TextViewBindingAdapter.getTextString(TransactionPasswordBinding2.this.mConfirmEdit);
            // vm
            TransactionPasswordVm vm = TransactionPasswordBinding2.this.transactionPasswordVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setRePassword(third);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 16
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TransactionPasswordBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 5 slots: 0 to 3 for the layout's tagged
        // views and 4 for the next button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransactionPasswordBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, index 0, which setTransactionPasswordVm
        // registers the model into.
        super(bindingComponent, root, 1        , (TextView) bindings[4]
        );
        this.mLayout = (LinearLayout) bindings[0];
        // Clears the tag each view carried for the mapBindings scan; this runs only after the
        // scan, which needed those tags.
        this.mLayout.setTag(null);
        this.mTabbar = (MyTabbar) bindings[1];
        this.mTabbar.setTag(null);
        this.mPasswordEdit = (EditText) bindings[2];
        this.mPasswordEdit.setTag(null);
        this.mConfirmEdit = (EditText) bindings[3];
        this.mConfirmEdit.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a pass can be scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 (0x10) requests the one-time listener hookup in executeBindings; the view model bits are
            // raised separately when a model is set.
            mDirtyFlags = 16L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several flag
        // changes before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 16 that invalidateAll leaves before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted; any other id returns false so the caller knows the
        // variable isn't part of this layout. For id 133, an object of another type makes the cast
        // throw ClassCastException.
        if (133 == variableId) {
            setTransactionPasswordVm((TransactionPasswordVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionPasswordVm(@Nullable TransactionPasswordVm transactionPasswordVm) {
        // Moves observable slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0; with null, nothing stays registered.
        updateRegistration(0, transactionPasswordVm);
        this.transactionPasswordVm = transactionPasswordVm;
        synchronized (this) {
            // Bit 1 makes executeBindings reread every property, since each group mask below includes it.
            mDirtyFlags |= 1L;
        }
        // Notifies this binding's own listeners that variable 133 changed.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TransactionPasswordVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TransactionPasswordVm vm, int fieldId) {
        // Each known property id sets one bit: 0 sets 1 (whole model), 50 sets 2 (isReset and
        // title), 14 sets 4 (password), 187 sets 8 (rePassword). Returning true lets the base
        // class schedule a rebind; an unknown id returns false. For example, id 14 gives 4, and 4
        // & 0x15 is nonzero while 4 & 0x13 and 4 & 0x19 are zero, so only the password box is
        // reread.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 187) {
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
            // Snapshot and clear under the lock, so a bit raised while views are being updated
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String password = null;
        boolean isReset = false;
        java.lang.String transactionPasswordVmRePassword = null;
        java.lang.String mTabbarJavaLangStringTitle = null;
        // Read once into a local so every group in this pass uses the same model even if the field
        // is replaced meanwhile.
        com.dorlador.hangyu_android_airline.model.vmmodel.TransactionPasswordVm transactionPasswordVm = this.transactionPasswordVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each group mask joins its own property bit with bits 1 and 16: 0x19 for rePassword
            // (8), 0x13 for isReset (2), 0x15 for password (4). A new model or invalidateAll
            // therefore rereads all three groups, while one property change rereads only its own.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the locals keep their defaults: both texts null and
                    // isReset false.
                    if (transactionPasswordVm != null) {
                        // read TransactionPasswordVm.rePassword
                        transactionPasswordVmRePassword = transactionPasswordVm.getRePassword();
                    }
            }
            // When isReset is true the title comes from Set_transaction_password, otherwise from
            // Set_transaction_password1, so a null model shows the second string.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (transactionPasswordVm != null) {
                        // read TransactionPasswordVm.isReset
                        isReset = transactionPasswordVm.isReset();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(isReset) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isReset ? @string/Set_transaction_password : @string/Set_transaction_password1
                    mTabbarJavaLangStringTitle = ((isReset) ? (mTabbar.getResources().getString(R.string.Set_transaction_password)) : (mTabbar.getResources().getString(R.string.Set_transaction_password1)));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (transactionPasswordVm != null) {
                        // read TransactionPasswordVm.password
                        password = transactionPasswordVm.getPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // The title is never null here; it is always one of the two resource strings chosen
            // above.
            this.mTabbar.setTitle(mTabbarJavaLangStringTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves the box alone when its text already equals the
            // new value, so a value the user just typed and the listener stored isn't written back
            // over the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordEdit, password);
        }
        // Only bit 16 attaches the watchers. Model and property changes never set it, so they
        // don't reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // With the before, on and after callbacks null, each text change only invokes the
            // inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mConfirmEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mConfirmListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after the watchers are attached, so on the first pass this write can reach
            // mConfirmListener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mConfirmEdit, transactionPasswordVmRePassword);
        }
    }
}
