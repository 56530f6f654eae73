/*
 * Keeps the two tabs of an airport list screen in step with an AirportListVm. A tab whose side the
 * view model reports as chosen gets blue1 text and a visible underline; an unchosen tab gets
 * gray10 text and its underline set to GONE. The constructor maps the layout into a 14-slot array,
 * passes the id-mapped views to the parent, keeps the five unmapped views itself and marks
 * everything dirty. setViewModel and observed property changes set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and rewrites only the
 * tab whose bits are set.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;

public class AirportListBinding2 extends AirportListBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here; they
     * hold the root and the four tab views, which the constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mytabbar, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.bt_clean, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.ll_left, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.rl_list, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.letter, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTabLeft;
    @NonNull
    private final android.view.View lineLeft;
    @NonNull
    private final android.widget.TextView tvTabRight;
    @NonNull
    private final android.view.View lineRight;
    // variables
    private long mDirtyFlags = -1L;

    public AirportListBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 14 slots, one more than the highest index (13) in sViewsWithIds,
        // so every index read by the constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AirportListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, which holds the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (com.gg.widget.LetterSideBar) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (com.dorlador.hangyu_android_airline.ui.widget.MyTabbar) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.support.v7.widget.RecyclerView) bindings[12]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view while the layout was being mapped.
        this.rootLayout.setTag(null);
        this.tvTabLeft = (android.widget.TextView) bindings[1];
        this.tvTabLeft.setTag(null);
        this.lineLeft = (android.view.View) bindings[2];
        this.lineLeft.setTag(null);
        this.tvTabRight = (android.widget.TextView) bindings[3];
        this.tvTabRight.setTag(null);
        this.lineRight = (android.view.View) bindings[4];
        this.lineRight.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings styles both tabs even before any
        // view model is set. With a null view model, both tabs show as unchosen.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means the view model reference or the whole object changed, 0x2
     * means property 20 changed, 0x4 means property 64 changed, and 0x8 means full invalidation.
     */
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing. 0x8 falls inside both masks 0xb and 0xd, so this bit
                // alone makes executeBindings refresh both tabs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the id of the view model variable
        if (133 == variableId) {
            setViewModel((com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm) variable);
        }
        else {
            // Any other variable id is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm viewModel) {
        // Registers the view model in local field slot 0, so that its property-change callbacks
        // reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 133, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. It sets 0x1, which lies in both the left mask
        // and the right mask, so both tabs refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property 20 drives the left tab
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property 64 drives the right tab
        else if (fieldId == 64) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other view model properties are not bound in this layout, so they return false and no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRightSelectedTvTabRightColor = 0;
        int viewModelLeftSelectedTvTabLeftColor = 0;
        int viewModelLeftSelectedViewVISIBLEViewGONE = 0;
        int viewModelRightSelectedViewVISIBLEViewGONE = 0;
        com.dorlador.hangyu_android_airline.model.vmmodel.AirportListVm viewModel = mViewModel;
        // 0xf covers every input bit. Mask 0xb (0x8|0x2|0x1) governs the left tab and 0xd
        // (0x8|0x4|0x1) the right tab. Example: a change to property 64 alone sets 0x4, which
        // passes 0xd but not 0xb, so only the right tab's color and underline are recomputed and
        // written.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                boolean viewModelLeftSelected = false;
                // A null view model leaves the left tab unchosen: gray10 text and the underline
                // GONE.
                if (viewModel != null) {
                    viewModelLeftSelected = viewModel.isChoseLeft();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelLeftSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelLeftSelectedViewVISIBLEViewGONE = viewModelLeftSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                // The color is resolved through the resources of the tab view passed in.
                viewModelLeftSelectedTvTabLeftColor = viewModelLeftSelected ? getColorFromResource(this.tvTabLeft, R.color.blue1) : getColorFromResource(this.tvTabLeft, R.color.gray10);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                boolean viewModelRightSelected = false;
                if (viewModel != null) {
                    viewModelRightSelected = viewModel.isChoseRight();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelRightSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                viewModelRightSelectedTvTabRightColor = viewModelRightSelected ? getColorFromResource(this.tvTabRight, R.color.blue1) : getColorFromResource(this.tvTabRight, R.color.gray10);
                viewModelRightSelectedViewVISIBLEViewGONE = viewModelRightSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written only for a tab whose mask matched, so the zeroed locals of an
        // unmatched tab are never applied.
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvTabLeft.setTextColor(viewModelLeftSelectedTvTabLeftColor);
            this.lineLeft.setVisibility(viewModelLeftSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvTabRight.setTextColor(viewModelRightSelectedTvTabRightColor);
            this.lineRight.setVisibility(viewModelRightSelectedViewVISIBLEViewGONE);
        }
    }
}
