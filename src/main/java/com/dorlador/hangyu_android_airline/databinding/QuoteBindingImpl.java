/*
 * Binds a QuoteVm to a quote form in both directions. Model replacement and model property
 * callbacks set bits in mDirtyFlags under a lock and schedule a rebind. executeBindings takes and
 * clears those bits, then updates only the groups whose mask hits: priceEdit shows bdprice and
 * follows baodi, amountEdit shows dbprice and follows dingbu, and ivThird reflects daiyi. User
 * edits in priceEdit and amountEdit flow back through two inverse listeners into the model's
 * setters. The 0x40 bit from invalidateAll sits in every mask, so it refreshes everything and is
 * also what attaches those listeners.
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

public class QuoteBindingImpl extends QuoteBinding {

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
     * Attached to priceEdit only on a full rebind. Each change reads the field's text and, when a
     * model is present, stores it; without a model the edit is ignored.
     */
    private InverseBindingListener sourceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.bdprice
            String vmSourceChannelJavaLangStringNull = TextViewBindingAdapter.getTextString(priceEdit);
            boolean vmJavaLangObjectNull = false;
            QuoteVm vm = quoteVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setBdprice(((java.lang.String) (vmSourceChannelJavaLangStringNull)));
            }
        }
    };
    /**
     * Attached to amountEdit and handled the same way as sourceTextWatcher.
     */
    private InverseBindingListener destTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to vm.dbprice
            String vmDestChannelJavaLangStringNull = TextViewBindingAdapter.getTextString(amountEdit);
            boolean vmJavaLangObjectNull = false;
            QuoteVm vm = quoteVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setDbprice(((java.lang.String) (vmDestChannelJavaLangStringNull)));
            }
        }
    };
    /**
     * Views used only by this class: each image view mirrors one flag through setViewSelected, and
     * each text view's visibility is tied to one of the edit texts.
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

    public QuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, matching indices 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved, and setQuoteVm uses slot 0 for the model.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
        );
        // Each tag is cleared once the view has been found in the bindings array.
        this.priceEdit.setTag(null);
        this.amountEdit.setTag(null);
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
        // Must follow all field assignments, since the rebind it requests touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is enough on its own, because it is contained in 0x43, 0x45, 0x49, 0x51, 0x61
            // and 0x7f, so every group rebinds.
            mDirtyFlags = 0x40L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including bits set during a running pass, report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 133 is the only one handled; any other id returns false.
        if (133 == variableId) {
            setQuoteVm((QuoteVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuoteVm(@Nullable QuoteVm quoteVm) {
        // Slot 0 now observes the given model, so its property changes arrive in onFieldChange.
        updateRegistration(0, quoteVm);
        this.quoteVm = quoteVm;
        synchronized (this) {
            // 0x1 appears in every mask, so swapping the model rebinds all views. A null model
            // leaves every flag false, which hides priceEdit, tvFirst, amountEdit and tvSecond.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((QuoteVm) object, fieldId);
        }
        return false;
    }

    // Each observed property of the view model has its own dirty bit
    private boolean onChangeVm(QuoteVm QuoteVm, int fieldId) {
        // fieldId 0 treats the whole model as changed through bit 0x1. The other ids map one to
        // one onto bits 0x2 to 0x20, and an id with no match returns false.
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
            // A snapshot taken and cleared in one locked step keeps concurrent changes for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no model is set.
        boolean daiyi = false;
        String vmDestChannel = null;
        boolean dingbu = false;
        boolean baodi = false;
        int vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE = 0;
        int vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE = 0;
        String vmSourceChannel = null;
        QuoteVm vm = quoteVm;


        // 0x7f is the union of bits 0x1 to 0x40; outside it there is nothing to read from the
        // model.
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
                // Example: with baodi true the value is VISIBLE, so priceEdit and tvFirst show and
                // ivFirst is selected.
                vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE = baodi ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {

            this.priceEdit.setVisibility(vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE);
            BindingAdapters.setViewSelected(this.ivFirst, baodi);
            this.tvFirst.setVisibility(vm1802ViewVISIBLEVmBaodiViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.priceEdit, vmSourceChannel);
        }
        // Reached only through 0x40, so both listeners are attached once rather than on each model
        // change; only the final inverse-listener argument is non-null.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.BeforeTextChanged priceEditandroidTextAttrChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged priceEditandroidTextAttrChanged1 = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged priceEditandroidTextAttrChanged2 = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, priceEditandroidTextAttrChanged, priceEditandroidTextAttrChanged1, priceEditandroidTextAttrChanged2, sourceTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, priceEditandroidTextAttrChanged, priceEditandroidTextAttrChanged1, priceEditandroidTextAttrChanged2, destTextWatcher);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.amountEdit.setVisibility(vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE);
            BindingAdapters.setViewSelected(this.ivSecond, dingbu);
            this.tvSecond.setVisibility(vm1602ViewVISIBLEVmDingbuViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // amountEdit receives dbprice, or null when no model is set.
            TextViewBindingAdapter.setText(this.amountEdit, vmDestChannel);
        }
        // ivThird is the only view driven by daiyi.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setViewSelected(this.ivThird, daiyi);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
