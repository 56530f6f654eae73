/*
 * Binds a BusisnessVm to three status tabs and one section that can hide. isOrder, isRelease and
 * isIntention each pick the text colour and divider visibility of one tab, and isIntention also
 * hides llDementype. Model changes arrive through observable slot 0 at onFieldChange, which sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock and recomputes
 * and applies only the groups whose masks match. setViewModel and invalidateAll set bits that
 * every mask includes (0x1 and 0x20), so either one leads to a full refresh. Values never flow
 * back from the views into the model.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.BusisnessVm;

public class BusinessBinding extends BusinessBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine ids to slots 8 to 16; slots 0 to 7 are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 8);
        sViewsWithIds.put(R.id.ll_order, 9);
        sViewsWithIds.put(R.id.ll_release, 10);
        sViewsWithIds.put(R.id.ll_intention, 11);
        sViewsWithIds.put(R.id.ll_time, 12);
        sViewsWithIds.put(R.id.ll_state, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rv_transaction, 15);
        sViewsWithIds.put(R.id.ll_nodata, 16);
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootContainer;
    /**
     * tvStatusA and dividerA follow isOrder, the B pair follows isRelease and the C pair follows
     * isIntention.
     */
    @NonNull
    private final TextView tvStatusA;
    @NonNull
    private final View dividerA;
    @NonNull
    private final TextView tvStatusB;
    @NonNull
    private final View dividerB;
    @NonNull
    private final TextView tvStatusC;
    @NonNull
    private final View dividerC;

    /**
     * mapBindings fills a 17-element array, slots 0 to 16, which the private constructor unpacks
     * by index.
     */
    public BusinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BusinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llDementype is slot 7, a tagged view, so its tag is cleared below. Slots 8 to 16 come from ids
        // and keep theirs.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]

                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (SmartRefreshLayout) bindings[14]
                , (RecyclerView) bindings[15]
        );
        this.llDementype.setTag(null);

        this.mRootContainer = (LinearLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.tvStatusA = (TextView) bindings[1];
        this.tvStatusA.setTag(null);
        this.dividerA = (View) bindings[2];
        this.dividerA.setTag(null);
        this.tvStatusB = (TextView) bindings[3];
        this.tvStatusB.setTag(null);
        this.dividerB = (View) bindings[4];
        this.dividerB.setTag(null);
        this.tvStatusC = (TextView) bindings[5];
        this.tvStatusC.setTag(null);
        this.dividerC = (View) bindings[6];
        this.dividerC.setTag(null);
        // Attaches this binding to root and then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is in every mask (0x23, 0x25, 0x29, 0x31), so the next pass recomputes all four groups.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, because the flags start at -1
     * and invalidateAll then sets 0x20.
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
            setViewModel((BusisnessVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the change listener in slot 0 to the new model, or drops it if null. Bit 0x1 is in
     * every mask, so all four groups are read from the new model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable BusisnessVm viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, so any other slot reports the change as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BusisnessVm) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 and refreshes everything. Id 29 sets 0x2, which is only in mask 0x23 (tab A),
     * and id 5 sets 0x4, which is only in 0x25 (tab B). Unknown ids return false and set nothing.
     */
    private boolean onChangeViewModel(BusisnessVm ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    // Field 39 drives two outputs, llDementype visibility (0x10) and status C (0x8).
                    // Both bits are needed.
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock first, so bits set while the pass runs trigger a
     * later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int llDementypeVisibility = 0;
        int tvStatusAColor = 0;
        int dividerAVisibility = 0;
        int tvStatusBColor = 0;
        int dividerBVisibility = 0;
        int tvStatusCColor = 0;
        int dividerCVisibility = 0;
        boolean viewModelFirstSelected = false;
        boolean viewModelSecondSelected = false;
        boolean viewModelThirdSelected = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every check below stays false: all three tabs get gray11, all dividers
        // are GONE and llDementype stays VISIBLE.
        BusisnessVm viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = full | field 39 (0x10) | model. llDementype hides when the third status is
            // selected. With no model, it stays visible.
            if ((dirtyFlags & 0x31L) != 0) {
                    viewModelThirdSelected = false;
                if (viewModel != null) {
                    viewModelThirdSelected = viewModel.isIntention();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelThirdSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    llDementypeVisibility = ((viewModelThirdSelected) ? (View.GONE) : (View.VISIBLE));
            }
            // For example, field 29 gives 0x2. 0x2 & 0x23 is non-zero, so this block runs, while
            // 0x2 & 0x25, 0x29 and 0x31 are all zero, so only tab A is refreshed.
            if ((dirtyFlags & 0x23L) != 0) {
                    viewModelFirstSelected = false;
                if (viewModel != null) {
                    viewModelFirstSelected = viewModel.isOrder();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if(viewModelFirstSelected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // getColorFromResource resolves the colour through the view's context: blue1
                    // marks the selected tab and gray11 the others, and the divider shows only
                    // under the selected one.
                    tvStatusAColor = ((viewModelFirstSelected) ? (getColorFromResource(tvStatusA, R.color.blue1)) : (getColorFromResource(tvStatusA, R.color.gray11)));
                    dividerAVisibility = ((viewModelFirstSelected) ? (View.VISIBLE) : (View.GONE));
            }
            // isIntention is read again, apart from the 0x31 block, because each group runs only
            // on its own mask; field 39's 0x18 happens to trigger both.
            if ((dirtyFlags & 0x29L) != 0) {
                    viewModelThirdSelected = false;
                if (viewModel != null) {
                    viewModelThirdSelected = viewModel.isIntention();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewModelThirdSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    tvStatusCColor = ((viewModelThirdSelected) ? (getColorFromResource(tvStatusC, R.color.blue1)) : (getColorFromResource(tvStatusC, R.color.gray11)));
                    dividerCVisibility = ((viewModelThirdSelected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    viewModelSecondSelected = false;
                if (viewModel != null) {
                    viewModelSecondSelected = viewModel.isRelease();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(viewModelSecondSelected) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    tvStatusBColor = ((viewModelSecondSelected) ? (getColorFromResource(tvStatusB, R.color.blue1)) : (getColorFromResource(tvStatusB, R.color.gray11)));
                    dividerBVisibility = ((viewModelSecondSelected) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each setter runs under the same mask as its computation, so the defaults set at the top
        // never reach a group that was not recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
                this.llDementype.setVisibility(llDementypeVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                this.tvStatusA.setTextColor(tvStatusAColor);
                this.dividerA.setVisibility(dividerAVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                this.tvStatusB.setTextColor(tvStatusBColor);
                this.dividerB.setVisibility(dividerBVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.tvStatusC.setTextColor(tvStatusCColor);
                this.dividerC.setVisibility(dividerCVisibility);
        }
    }
}
