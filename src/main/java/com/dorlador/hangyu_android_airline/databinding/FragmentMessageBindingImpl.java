/*
 * Keeps the selected state of two hint/mark pairs in step with FragmentMessageVm.isLeft(). setVm
 * registers the view model as local observable 0, stores it and marks it dirty. Later property
 * changes arrive through onFieldChange and onChangeVm, which set dirty bits. executeBindings then
 * takes a snapshot of the flags and applies the selection. mDirtyFlags is shared by all these
 * paths and is only touched inside synchronized(this), so setters called off the UI thread don't
 * lose bits.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array. Slots 5 to 9 hold these views; slots 0 to 4 hold the tagged root, hints and
        // marks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.rl_bar, 5);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_leavemessage, 6);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_notice, 7);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.rv_message, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final TextView tvLeaveHint;
    @NonNull
    private final View viewLeaveMark;
    @NonNull
    private final TextView tvNoticeHint;
    @NonNull
    private final View viewNoticeMark;
    /**
     * Bit 0x1 means the vm changed or fired a whole-object change, 0x2 that property 104 changed,
     * and 0x4 a full rebind. The field starts as all ones until the constructor's invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the vm, is tracked.
        // The order of the view casts must match the superclass constructor parameters.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[9]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvLeaveHint = (android.widget.TextView) bindings[1];
        this.tvLeaveHint.setTag(null);
        this.viewLeaveMark = (android.view.View) bindings[2];
        this.viewLeaveMark.setTag(null);
        this.tvNoticeHint = (android.widget.TextView) bindings[3];
        this.tvNoticeHint.setTag(null);
        this.viewNoticeMark = (android.view.View) bindings[4];
        this.viewNoticeMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setVm((com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm vm) {
        // Registering before storing moves the listener from any old view model to the new one. A
        // null vm simply drops the old registration.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm vm, int fieldId) {
        // fieldId 0 is the whole-object change notification, so it is treated like a new vm. Id
        // 104 sets its own bit. Any other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentMessageVm viewModel = this.vm;
        // All three bits feed the same four views, so any of them reruns the whole block. For
        // example, a change to property 104 gives 0x2, which lies within 0x7.
        long vmDirty = dirtyFlags & 0x7L;
        boolean viewModelNotLeft = false;
        boolean viewModelLeft;
        if (vmDirty != 0) {
            if (viewModel != null) {
                viewModelLeft = viewModel.isLeft();
            } else {
                viewModelLeft = false;
            }
            // The left and notice states are exclusive. When isLeft() is true, only the left hint
            // and mark are selected; otherwise only the notice pair is. A null vm counts as not
            // left, so the notice pair is selected.
            if (!viewModelLeft) {
                viewModelNotLeft = true;
            }
        } else {
            viewModelLeft = false;
        }
        if (vmDirty != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.tvLeaveHint, viewModelLeft);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.viewLeaveMark, viewModelLeft);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.tvNoticeHint, viewModelNotLeft);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.viewNoticeMark, viewModelNotLeft);
        }
    }
}
