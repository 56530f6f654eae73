/*
 * Shows three CapacityDemandVm values in the step's views and writes seat-layout edits back to the
 * model. setVm, or a change event from the model, sets a dirty bit and requests a rebind;
 * executeBindings then takes and clears the bits, reads the getters and sets the text of tvFirst,
 * etInput and tvSecond. Only invalidateAll sets the bit that installs the text watcher, so the
 * call at the end of the constructor is what wires up two-way editing.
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
import com.dorlador.hangyu_android_airline.model.vmmodel.CapacityDemandVm;

/**
 * Binding for the first capacity-release step: plane type and origin airport are shown from the
 * view model, the seat layout is a two-way edit. Bit 0x1 is the view model, 0x2 the full first bind.
 */
public class CapacityDemandBindingImpl extends CapacityDemandBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array: ll_plantype fills index 4 and bt_next
        // index 5, while indexes 1 to 3 are views found by tag and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_plantype, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Reads the current text of etInput and hands it to vm.setSeatLayout; if no model is set, the
     * edit is dropped.
     */
    private InverseBindingListener seatLayoutListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etInput);
            CapacityDemandVm vm = mVm;
            if (vm != null) {
                vm.setSeatLayout(text);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CapacityDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CapacityDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, index 0, which setVm uses for the model.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.etInput.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the 0x3 mask in executeBindings already covers the
            // model bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the only variable id accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (133 == variableId) {
            setVm((CapacityDemandVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CapacityDemandVm vm) {
        // Registers the model in slot 0, replacing whatever was there, so its notifications reach
        // onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Sets only the model bit, so the next bind refreshes the three texts but does not
            // reinstall the text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification from slot 0 with field id 0 marks the model dirty; any other field
        // id returns false and no rebind follows.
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
            // Copied and cleared under the lock, so bits set during the bind wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String planeType = null;
        String seatLayout = null;
        String origin = null;
        CapacityDemandVm vm = mVm;
        // Runs for either bit. After construction dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so the
        // texts are set and the block below also runs; after setVm it is 0x1, and only this block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                planeType = vm.getPlaneType();
                seatLayout = vm.getSeatLayout();
                origin = vm.getYlsf();
            }
            TextViewBindingAdapter.setText(this.tvFirst, planeType);
            TextViewBindingAdapter.setText(this.etInput, seatLayout);
            TextViewBindingAdapter.setText(this.tvSecond, origin);
        }
        // Installs seatLayoutListener on etInput with the other three callbacks null; this happens
        // only on a full bind.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, seatLayoutListener);
        }
    }
}
