/*
 * Keeps a DesignPlanVm and the plan-design layout in step in both directions. Property
 * notifications from the view model reach onFieldChange, which turns each property id into a bit
 * in dirtyFlags; executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose masks match. Four InverseBindingListeners send edits in remarkEdit, tvApt,
 * tvArrv and tvPst back to the model's setters, and are attached as text watchers only on a pass
 * carrying the 0x1000 bit. Boolean getters drive the selected state of six views and the
 * visibility of the airport row.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

/**
 * Binding for the demand plan design layout; the same views and bindings as DesignPlanBindingImpl.
 */
public class DesignPlanBinding2 extends DesignDemandPlanBinding {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expression, stored at indices 13 to 16 of the 17-slot bindings
     * array; the constructor's casts depend on these indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_peice, 13);
        sViewsWithIds.put(R.id.view_price, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.bt_confirm, 16);
    }

    /**
     * Taken from slot 0 of the bindings array; the superclass constructor has no parameter for it,
     * so it is held here.
     */
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Slot 12, kept here because the superclass constructor does not receive it; remarkWatcher
     * reads its text.
     */
    @NonNull
    private final EditText remarkEdit;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener remarkWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the EditText's text into the view model through setPrice, the property
            // executeBindings reads back with getPrice under mask 0x1801.
            String remarkTextViewModel = android.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            DesignPlanVm viewModel = mVm;
            boolean viewModelRemarkTextJavaLangObjectNull = (viewModel != null);
            // Edits made while no view model is set are dropped rather than stored.
            if (viewModelRemarkTextJavaLangObjectNull) {

                viewModel.setPrice(remarkTextViewModel);
            }
        }
    };
    private android.databinding.InverseBindingListener priceWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for tvApt: its text goes to setApt and comes back through getApt under
            // mask 0x1011.
            String priceEditViewModel = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvApt);
            DesignPlanVm viewModel = mVm;
            boolean viewModelPriceEditJavaLangObjectNull = (viewModel != null);
            if (viewModelPriceEditJavaLangObjectNull) {

                viewModel.setApt(priceEditViewModel);
            }
        }
    };
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tvArrv text goes to setArrv and is read back by getArrv under mask 0x1081.
            String nameTextViewModel = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvArrv);
            DesignPlanVm viewModel = mVm;
            boolean viewModelNameTextJavaLangObjectNull = (viewModel != null);
            if (viewModelNameTextJavaLangObjectNull) {

                viewModel.setArrv(nameTextViewModel);
            }
        }
    };
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tvPst text goes to setPst and is read back by getPst under mask 0x1041.
            String codeEditViewModel = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPst);
            DesignPlanVm viewModel = mVm;
            boolean viewModelCodeEditJavaLangObjectNull = (viewModel != null);
            if (viewModelCodeEditJavaLangObjectNull) {

                viewModel.setPst(codeEditViewModel);
            }
        }
    };
    /**
     * Starts with every bit set so the first executeBindings() pass binds everything.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 17-element array, indices 0 to 16, which
     * the private constructor unpacks.
     */
    public DesignPlanBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DesignPlanBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the only one, used by setVm
        // and onFieldChange. The casts below must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[14]
                , (View) bindings[7]
        );
        this.ivFixed.setTag(null);
        this.ivGuarantee.setTag(null);
        this.ivPending.setTag(null);
        this.airportLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.remarkEdit = (EditText) bindings[12];
        this.remarkEdit.setTag(null);
        this.tvApt.setTag(null);
        this.tvArrv.setTag(null);
        this.tvFei.setTag(null);
        this.tvFlight.setTag(null);
        this.tvPst.setTag(null);
        this.tvStop.setTag(null);
        this.airportDivider.setTag(null);
        // setRootTag ties root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // The assignment, not an OR, discards any single bits already set; nothing is lost because
        // every mask in executeBindings includes 0x1000.
        synchronized (this) {
            // 0x1000 is the full-rebind bit; it also triggers the one-time text watcher setup in
            // executeBindings().
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the vm variable id, the same id setVm passes to notifyPropertyChanged. For
        // example setVariable(133, vm) calls setVm and returns true, while any other id changes
        // nothing and returns false.
        if (133 == variableId) {
            setVm((DesignPlanVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DesignPlanVm ViewModel) {
        // Moves the listener in local slot 0 from the previous model to this one, so later changes
        // on it reach onFieldChange with localFieldId 0; a null model leaves the slot
        // unregistered.
        updateRegistration(0, ViewModel);
        this.mVm = ViewModel;
        synchronized (this) {
            // 0x1 marks every expression stale, since each mask in executeBindings() includes it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered; returning true asks the framework to
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DesignPlanVm) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty
    private boolean onChangeViewModel(DesignPlanVm ViewModel, int fieldId) {
        // Field id 0 is the all-properties notification; 0x1 is enough because every mask includes
        // it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                // 0x22 sets two bits because this property feeds both the selected state of
                // tvFlight (0x2) and the visibility of the second row (0x20).
                dirtyFlags |= 0x22L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other property ids need no view update, so false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String remarkEdit = null;
        String codeEdit = null;
        String priceEdit = null;
        int tagTextJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean isSelect = false;
        String nameEdit = null;
        boolean enabled = false;
        boolean tagText = false;
        boolean isSelect1 = false;
        boolean fixed = false;
        boolean tagSelect = false;
        boolean remarkEditJavaLangObjectNull = false;
        // The flags are copied into a local and zeroed under the lock, so a change that arrives
        // during this pass sets new bits for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mVm is read once so the whole pass works on one model even if setVm runs meanwhile.
        DesignPlanVm viewModel = mVm;

        // With a null model every getter is skipped and the locals keep their defaults: null text,
        // false selection and 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1081L) != 0) {

                if (viewModel != null) {
                    nameEdit = viewModel.getArrv();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                if (viewModel != null) {
                    isSelect1 = viewModel.isFei();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                if (viewModel != null) {
                    fixed = viewModel.isFixed();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                if (viewModel != null) {
                    priceEdit = viewModel.getApt();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                if (viewModel != null) {
                    tagSelect = viewModel.isFlight();
                }
            }
            // isFlight is read a second time for visibility: true hides airportLayout and
            // airportDivider with GONE, false shows them.
            if ((dirtyFlags & 0x1021L) != 0) {

                if (viewModel != null) {
                    tagText = viewModel.isFlight();
                }


                if ((dirtyFlags & 0x1021L) != 0) {
                    tagTextJavaLangStringEmptyViewGONEViewVISIBLE = ((tagText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                if (viewModel != null) {
                    codeEdit = viewModel.getPst();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                if (viewModel != null) {
                    remarkEditJavaLangObjectNull = viewModel.isPending();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    remarkEdit = viewModel.getPrice();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                if (viewModel != null) {
                    enabled = viewModel.isStop();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                if (viewModel != null) {
                    isSelect = viewModel.isGuarantee();
                }
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            BindingAdapters.setViewSelected(this.ivFixed, fixed);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            BindingAdapters.setViewSelected(this.ivGuarantee, isSelect);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            BindingAdapters.setViewSelected(this.ivPending, remarkEditJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.airportLayout.setVisibility(tagTextJavaLangStringEmptyViewGONEViewVISIBLE);
            this.airportDivider.setVisibility(tagTextJavaLangStringEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value a watcher just pushed into the model is not written back into the
            // EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, remarkEdit);
        }
        // Since only invalidateAll sets 0x1000, the four watchers are attached on passes after
        // invalidateAll, not on ordinary property changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, remarkWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvApt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, priceWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArrv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPst, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApt, priceEdit);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrv, nameEdit);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            BindingAdapters.setViewSelected(this.tvFei, isSelect1);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // tvFlight's selected state uses the same isFlight value that hides the airport row.
            BindingAdapters.setViewSelected(this.tvFlight, tagSelect);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPst, codeEdit);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            BindingAdapters.setViewSelected(this.tvStop, enabled);
        }
    }
}
