/*
 * Drives the home screen's tab colours, visibilities and selected states from a HomeFragmentVm.
 * setViewModel registers the view model as local observable 0 and marks bit 0x1. onChangeVm turns
 * each of five property ids into its own dirty bit. executeBindings takes a snapshot of
 * mDirtyFlags and clears it under the lock, reads only the getters whose bits are set, and writes
 * each view group only when its mask matches. Fields such as llTop and llTabSix come from
 * HomeFragmentBaseBinding through the super constructor call.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm;

public class HomeFragmentBindingImpl extends HomeFragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Fourteen views are found by id and stored in slots 15 to 28. Slots 0 to 14 hold views
        // located by binding tag, which gives the 29 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_top, 15);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_left, 16);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_right, 17);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_search, 18);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.bt_search, 19);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.view_shadow, 20);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_filter, 21);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_timefilter, 22);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.iv_filter_arrow, 23);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.refreshLayout, 24);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.rv_list, 25);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_nodata, 26);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_todemand, 27);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.bt_top, 28);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final TextView tvBadge;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final View viewIndicator;
    @NonNull
    private final TextView tvOption;
    @NonNull
    private final View viewOptionLine;
    @NonNull
    private final TextView tvDetail;
    // bit 0: view model, bits 1-5: its observed fields, bit 6: full rebind
    private long mDirtyFlags = -1;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observable view model. The twenty views are cast in
        // the order of HomeFragmentBaseBinding's constructor parameters, so any reordering there
        // must be mirrored here.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[15]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
                , (android.support.v7.widget.RecyclerView) bindings[25]
                , (android.view.View) bindings[20]
        );
        // Clears the binding tags on the views in slots 0 to 14 after mapBindings has used them.
        // Views in slots 15 to 28 were found by id and are not touched.
        this.llTop.setTag(null);
        this.llTabOne.setTag(null);
        this.llTabTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.ivIconFour.setTag(null);
        this.llTabSix.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[10];
        this.tvSubtitle.setTag(null);
        this.tvBadge = (android.widget.TextView) bindings[12];
        this.tvBadge.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[13];
        this.ivIcon.setTag(null);
        this.viewIndicator = (android.view.View) bindings[2];
        this.viewIndicator.setTag(null);
        this.tvOption = (android.widget.TextView) bindings[3];
        this.tvOption.setTag(null);
        this.viewOptionLine = (android.view.View) bindings[4];
        this.viewOptionLine.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[7];
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask in executeBindings includes it, so this
                // rewrites all bound views.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm viewModel) {
        // Registering first moves the change listener to the new view model. The 0x1 bit then
        // selects every view group, since each mask includes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeVm((com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dorlador.hangyu_android_airline.model.vmmodel.HomeFragmentVm vm, int fieldId) {
        // Each recognised property id maps to one bit: 0 (whole object) to 0x1, 20 to 0x2, 64 to
        // 0x4, 128 to 0x8, 44 to 0x10 and 89 to 0x20. An unknown id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        HomeFragmentVm viewModel = this.viewModel;
        boolean viewModelFilter = false;
        int optionColor;
        int optionLineVisibility;
        int indicatorVisibility;
        int titleColor;
        java.lang.String viewModelIsResponse;
        int tabVisibility;
        java.lang.String viewModelIsMatch;
        // Getters run only inside this block and only for the masks that match. Each non-zero
        // property bit falls into exactly one mask, so a single property change calls exactly one
        // getter. For instance, fieldId 128 sets 0x8; only the 0x49 mask matches, so only
        // getIsMatch is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            long choseLeftDirty = dirtyFlags & 0x43L;
            // tabVisibility starts as GONE and becomes VISIBLE only when the right choice is dirty
            // and false. When the right choice is not dirty, the value is never applied, because
            // the 0x45 gate below uses the same mask.
            tabVisibility = View.GONE;
            if (choseLeftDirty != 0) {
                boolean viewModelChoseLeft;
                if (viewModel != null) {
                    viewModelChoseLeft = viewModel.isChoseLeft();
                } else {
                    viewModelChoseLeft = false;
                }
                if (choseLeftDirty != 0) {
                    if (viewModelChoseLeft) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                    }
                }
                // With isChoseLeft() true, the title uses blue1 and the indicator shows. A false
                // value or a null view model gives gray11 and GONE. The fallback values in the
                // else branch are never written, because the 0x43 gate below matches exactly when
                // choseLeftDirty is non-zero.
                indicatorVisibility = viewModelChoseLeft ? View.VISIBLE : View.GONE;
                titleColor = viewModelChoseLeft ? getColorFromResource(tvTitle, R.color.blue1) : getColorFromResource(tvTitle, R.color.gray11);
            } else {
                indicatorVisibility = View.VISIBLE;
                titleColor = 0;
            }
            // getIsMatch is read only when bit 0x8, 0x1 or 0x40 is set and the view model is
            // non-null. Otherwise null is passed on to setSelectedFromString.
            viewModelIsMatch = (dirtyFlags & 0x49L) != 0 && viewModel != null ? viewModel.getIsMatch() : null;
            long choseRightDirty = dirtyFlags & 0x45L;
            if (choseRightDirty != 0) {
                boolean viewModelChoseRight;
                if (viewModel != null) {
                    viewModelChoseRight = viewModel.isChoseRight();
                } else {
                    viewModelChoseRight = false;
                }
                if (choseRightDirty != 0) {
                    if (viewModelChoseRight) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L;
                    }
                }
                // When the right choice is true, the option text is blue1, the option line and
                // llTabSix are VISIBLE and the three tab rows are GONE. When it is false or the
                // view model is null, the text is gray11, the line and llTabSix are GONE and the
                // tab rows are VISIBLE.
                optionColor = viewModelChoseRight ? getColorFromResource(tvOption, R.color.blue1) : getColorFromResource(tvOption, R.color.gray11);
                if (viewModelChoseRight) {
                    optionLineVisibility = View.VISIBLE;
                } else {
                    optionLineVisibility = View.GONE;
                }
                if (!viewModelChoseRight) {
                    tabVisibility = View.VISIBLE;
                }
            } else {
                optionColor = 0;
                optionLineVisibility = View.VISIBLE;
                tabVisibility = View.VISIBLE;
            }
            // The filter flag defaults to false when the view model is null, so llTop, tvBadge and
            // ivIcon are then left unselected.
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                viewModelFilter = viewModel.isFilter();
            }
            viewModelIsResponse = (dirtyFlags & 0x51L) != 0 && viewModel != null ? viewModel.getIsResponese() : null;
        } else {
            // No bit in 0x7f is set, so none of the gates below match and these defaults are never
            // written. They only satisfy definite assignment.
            viewModelIsMatch = null;
            viewModelIsResponse = null;
            tabVisibility = View.VISIBLE;
            optionColor = 0;
            optionLineVisibility = View.VISIBLE;
            titleColor = 0;
            indicatorVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Worked case: setViewModel with isChoseLeft true and isChoseRight false sets 0x1, so
            // every gate passes. The title turns blue1 and the indicator shows. The option text
            // turns gray11, the option line and llTabSix go GONE, and llTop, llTabOne and llTabTwo
            // become VISIBLE.
            this.llTop.setVisibility(tabVisibility);
            this.llTabOne.setVisibility(tabVisibility);
            this.llTabTwo.setVisibility(tabVisibility);
            this.llTabSix.setVisibility(optionLineVisibility);
            this.tvOption.setTextColor(optionColor);
            this.viewOptionLine.setVisibility(optionLineVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // llTop is written by two groups: its visibility from the right choice and its
            // selected state from the filter flag. Both masks can therefore touch it in one pass.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.llTop, viewModelFilter);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.tvBadge, viewModelFilter);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.ivIcon, viewModelFilter);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString(this.ivIconThree, viewModelIsMatch);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString((View) this.tvDetail, viewModelIsMatch);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString(this.ivIconFour, viewModelIsResponse);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString((View) this.tvSubtitle, viewModelIsResponse);
        }
        // The 0x43 mask combines the view model, property 20 and the full-rebind bit, the same
        // bits that decided whether isChoseLeft was read.
        if ((dirtyFlags & 0x43L) != 0) {
            this.tvTitle.setTextColor(titleColor);
            this.viewIndicator.setVisibility(indicatorVisibility);
        }
    }
}
