/*
 * Keeps a quote form and a QuoteVm in sync in both directions. setVm and property callbacks from
 * the model set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the view groups whose mask matches, reading
 * both prices and the baodi, dingbu and daiyi flags. Edits in etFrom and etTo go back into the
 * model through sourceTextWatcher and destTextWatcher. Bit 0x40, set by invalidateAll, is part of
 * every mask, so it forces a full refresh and is the only path that attaches those watchers.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.QuoteVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class QuoteAltBindingImpl extends QuoteAltBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_baodi, 8);
        sViewsWithIds.put(R.id.ll_dingbu, 9);
        sViewsWithIds.put(R.id.ll_daiyi, 10);
        sViewsWithIds.put(R.id.bt_sure, 11);
    }

    /**
     * Fires on each text change in etFrom once executeBindings has attached it; when no model is
     * set the typed text is simply not stored.
     */
    private InverseBindingListener sourceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.bdprice
            String vmSourceChannelJavaLangStringNull = TextViewBindingAdapter.getTextString(etFrom);
            boolean vmJavaLangObjectNull = false;
            QuoteVm vm = quoteVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setBdprice(((java.lang.String) (vmSourceChannelJavaLangStringNull)));
            }
        }
    };
    /**
     * Same flow for etTo, with the same handling of a missing model.
     */
    private InverseBindingListener destTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.dbprice
            String vmDestChannelJavaLangStringNull = TextViewBindingAdapter.getTextString(etTo);
            boolean vmJavaLangObjectNull = false;
            QuoteVm vm = quoteVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setDbprice(((java.lang.String) (vmDestChannelJavaLangStringNull)));
            }
        }
    };
    /**
     * Views held only here: the image views show each option's selected state, and each text view
     * shares its visibility with the matching edit text.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivFirst;
    @NonNull
    private final TextView tvFirst;
    @NonNull
    private final ImageView ivSecond;
    @NonNull
    private final TextView tvSecond;
    @NonNull
    private final ImageView ivThird;

    public QuoteAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, so the array is indexed 0 to 11 as the private constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuoteAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0, which setVm fills with the model.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
        );
        // Each bound view's tag is reset to null once the view has been located.
        this.etFrom.setTag(null);
        this.etTo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivFirst = (ImageView) bindings[1];
        this.ivFirst.setTag(null);
        this.tvFirst = (TextView) bindings[3];
        this.tvFirst.setTag(null);
        this.ivSecond = (ImageView) bindings[4];
        this.ivSecond.setTag(null);
        this.tvSecond = (TextView) bindings[6];
        this.tvSecond.setTag(null);
        this.ivThird = (ImageView) bindings[7];
        this.ivThird.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it schedules finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone reaches every mask in executeBindings:
            // for example 0x43 & 0x40 is nonzero, so the baodi group refreshes, and the same holds
            // for every other group.
            mDirtyFlags = 0x40L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a change that arrived while the
            // last pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 133 is recognised. Any other id returns false, so the caller can tell the
        // variable does not belong to this binding.
        if (133 == variableId) {
            setVm((QuoteVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable QuoteVm vm) {
        // Registers the model as local field 0 so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, vm);
        this.quoteVm = vm;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views. With null, every flag
            // reads false, so etFrom, tvFirst, etTo and tvSecond go GONE and both prices bind as
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the registered QuoteVm, is the only local field; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeVm((QuoteVm) object, fieldId);
        }
        return false;
    }

    // Each observed property of the view model has its own dirty bit
    private boolean onChangeVm(QuoteVm QuoteVm, int fieldId) {
        // fieldId 0 marks the whole model as changed and reuses bit 0x1. Each other id sets one
        // bit; for example 116 sets 0x2, which only mask 0x43 contains, so only the baodi views
        // refresh. Unmatched ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: flags false and prices null.
        boolean daiyi = false;
        String vmDestChannel = null;
        boolean dingbu = false;
        boolean baodi = false;
        int vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE = 0;
        int vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE = 0;
        String vmSourceChannel = null;
        QuoteVm vm = quoteVm;


        // 0x7f covers bits 0x1 through 0x40, so all model reads are skipped when none of them is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    vmDestChannel = vm.getDbprice();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    vmSourceChannel = vm.getBdprice();
                }
            }
            // read vm.daiyi
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    daiyi = vm.isDiayi();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.dingbu
                    dingbu = vm.isDingbu();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (dingbu) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: with dingbu false, the value is GONE, so etTo and tvSecond disappear
                // below and ivSecond is shown unselected.
                vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE = dingbu ? View.VISIBLE : View.GONE;
            }
            // read vm.baodi
            if ((dirtyFlags & 0x43L) != 0) {

                if (vm != null) {
                    baodi = vm.isBaodi();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (baodi) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE = baodi ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {

            this.etFrom.setVisibility(vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE);
            BindingAdapters.setViewSelected(this.ivFirst, baodi);
            this.tvFirst.setVisibility(vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.etFrom, vmSourceChannel);
        }
        // Only a full invalidation enters here, so each watcher is attached once after
        // construction and not on every model change. The three null callbacks leave only the
        // inverse listener active.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.BeforeTextChanged etFromandroidTextAttrChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged etFromandroidTextAttrChanged1 = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged etFromandroidTextAttrChanged2 = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.etFrom, etFromandroidTextAttrChanged, etFromandroidTextAttrChanged1, etFromandroidTextAttrChanged2, sourceTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTo, etFromandroidTextAttrChanged, etFromandroidTextAttrChanged1, etFromandroidTextAttrChanged2, destTextWatcher);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.etTo.setVisibility(vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE);
            BindingAdapters.setViewSelected(this.ivSecond, dingbu);
            this.tvSecond.setVisibility(vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.etTo, vmDestChannel);
        }
        // daiyi only toggles ivThird's selected state; no view's visibility depends on it.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setViewSelected(this.ivThird, daiyi);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
