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
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan3Vm;

/**
 * Binds the edit-plan layout to an EditPlan3Vm; each observed view-model field owns one bit in
 * mDirtyFlags and ao() refreshes only the views whose bits are set.
 */
public class EditPlan3Binding2 extends EditPlan3Binding {

    @Nullable
    private static final ViewDataBinding.b_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array; slots 9 to 14 are the views handed to the
        // base class, and slots 0 to 8 are the bound views.
        sViewsWithIds.put(R.id.ll_baojia,9);
        sViewsWithIds.put(R.id.ll_chosedays,10);
        sViewsWithIds.put(R.id.ll_sailingtime,11);
        sViewsWithIds.put(R.id.ll_plan_time,12);
        sViewsWithIds.put(R.id.bt_save_draft,13);
        sViewsWithIds.put(R.id.bt_submit_plan,14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etFirst;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final TextView tvLabelOne;
    @NonNull
    private final TextView tvLabelTwo;
    @NonNull
    private final TextView tvLabelThree;
    @NonNull
    private final EditText etInputOne;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final EditText etInputTwo;
    // dirty flags; bit 0x200 marks the initial full bind
    private long mDirtyFlags = -1L;

    public EditPlan3Binding2(@Nullable android.databinding.e component, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per view from 0 to 14; adding a view with
        // an id means growing this count too.
        this(component, root, a(component, root, 15, sIncludes, sViewsWithIds));
    }

    private EditPlan3Binding2(android.databinding.e component, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the view model, held at local
        // field id 0.
        super(component, root, 1
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        );
        // bind the views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are picked up so they are not looked up again.
        this.rootLayout.setTag(null);
        this.etFirst = (android.widget.EditText) bindings[1];
        this.etFirst.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPhone.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[3];
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo = (android.widget.TextView) bindings[4];
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree = (android.widget.TextView) bindings[5];
        this.tvLabelThree.setTag(null);
        this.etInputOne = (android.widget.EditText) bindings[6];
        this.etInputOne.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[7];
        this.tvDate.setTag(null);
        this.etInputTwo = (android.widget.EditText) bindings[8];
        this.etInputTwo.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x200 is set, not every bit; every read mask in ao() includes 0x200, so
            // this one bit still refreshes all views and also attaches the text listeners.
            mDirtyFlags = 0x200L;
        }
        ar();
    }

    @Override
    public boolean ap() {
        synchronized(this) {
            // Any bit left over means a pending change that ao() has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (133 == variableId) {
            setViewModel((EditPlan3Vm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditPlan3Vm ViewModel) {
        // Registers the new view model as observed local field 0 before it is stored, so later
        // property changes reach onChangeVm.
        a(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the view model rebinds all eight
            // text views.
            mDirtyFlags |= 0x1L;
        }
        d(133);
        super.ar();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditPlan3Vm) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id from the view model to its dirty bit; fieldId 0 means the whole object
     * changed and sets 0x1. An unknown id returns false and nothing is rebound.
     */
    private boolean onChangeVm(EditPlan3Vm ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void ao() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that changes arriving during the
            // rebind stay queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelGuestname = null;
        java.lang.String viewModelLastshow = null;
        java.lang.String viewModelStarttime = null;
        java.lang.String viewModelShiptime = null;
        java.lang.String viewModelUltraruins = null;
        java.lang.String viewModelBoatname = null;
        java.lang.String viewModelDoneltd = null;
        EditPlan3Vm viewModel = mViewModel;

        // 0x3ff is every bit from 0x1 to 0x200; with none set there is nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 (full bind), 0x1 (view model replaced) and the property's own
            // bit; for example 0x281 is 0x200 | 0x80 | 0x1.
            if ((dirtyFlags & 0x281L) != 0) {
                    // With no view model the value stays null, so the view is set to null text.
                    if (viewModel != null) {
                        // read viewModel.lY()
                        viewModelLastshow = viewModel.lY();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mf()
                        viewModelShiptime = viewModel.mf();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pk()
                        viewModelGuestname = viewModel.pk();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mk()
                        viewModelDoneltd = viewModel.mk();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lR()
                        viewModelStarttime = viewModel.lR();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lV()
                        viewModelBoatname = viewModel.lV();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lv()
                        viewModelUltraruins = viewModel.lv();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.a.b_2.a(this.etFirst, viewModelBoatname);
        }
        // The text-change listeners are attached only on the full bind; a property change alone
        // does not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.a.b_2.a(this.etFirst, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, etFirstListener);
            android.databinding.a.b_2.a(this.etPhone, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, etPhoneListener);
            // tvLabelTwo is shown from lv() but its listener writes back through aR(); the getter
            // and setter names do not pair up here.
            android.databinding.a.b_2.a(this.tvLabelTwo, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, tvLabelTwoListener);
            android.databinding.a.b_2.a(this.tvLabelThree, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, tvLabelThreeListener);
            android.databinding.a.b_2.a(this.etInputOne, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, etInputOneListener);
            android.databinding.a.b_2.a(this.tvDate, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, tvDateListener);
            android.databinding.a.b_2.a(this.etInputTwo, (android.databinding.a.b_2.b_3)null, (android.databinding.a.b_2.c_2)null, (android.databinding.a.b_2.a_2)null, etInputTwoListener);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.a.b_2.a(this.etPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.a.b_2.a(this.tvLabelOne, viewModelGuestname);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.a.b_2.a(this.tvLabelTwo, viewModelUltraruins);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.a.b_2.a(this.tvLabelThree, viewModelStarttime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.a.b_2.a(this.etInputOne, viewModelShiptime);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.a.b_2.a(this.tvDate, viewModelLastshow);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.a.b_2.a(this.etInputTwo, viewModelDoneltd);
        }
    }
    // inverse binding listeners: push edited text back into the view model
    private android.databinding.g etFirstListener = new android.databinding.g() {
        @Override
        public void ak() {
            // Runs when the user edits the field; the current text is read from the view.
            String viewModelGuestnameJavaLangString = android.databinding.a.b_2.a(etFirst);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model attached the edit is dropped.
            if (viewModelJavaLangObjectNull) {




                viewModel.bU(((java.lang.String) (viewModelGuestnameJavaLangString)));
            }
        }
    };
    private android.databinding.g etPhoneListener = new android.databinding.g() {
        @Override
        public void ak() {
            String viewModelPhoneJavaLangString = android.databinding.a.b_2.a(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) (viewModelPhoneJavaLangString)));
            }
        }
    };
    private android.databinding.g tvLabelTwoListener = new android.databinding.g() {
        @Override
        public void ak() {
            String viewModelBoatnameJavaLangString = android.databinding.a.b_2.a(tvLabelTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.aR(((java.lang.String) (viewModelBoatnameJavaLangString)));
            }
        }
    };
    private android.databinding.g tvLabelThreeListener = new android.databinding.g() {
        @Override
        public void ak() {
            String viewModelVoyageJavaLangString = android.databinding.a.b_2.a(tvLabelThree);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.bW(((java.lang.String) (viewModelVoyageJavaLangString)));
            }
        }
    };
    private android.databinding.g etInputOneListener = new android.databinding.g() {
        @Override
        public void ak() {
            String viewModelDoneltdJavaLangString = android.databinding.a.b_2.a(etInputOne);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.aT(((java.lang.String) (viewModelDoneltdJavaLangString)));
            }
        }
    };
    private android.databinding.g tvDateListener = new android.databinding.g() {
        @Override
        public void ak() {
            String viewModelStarttimeJavaLangString = android.databinding.a.b_2.a(tvDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.bX(((java.lang.String) (viewModelStarttimeJavaLangString)));
            }
        }
    };
    private android.databinding.g etInputTwoListener = new android.databinding.g() {
        @Override
        public void ak() {
            String viewModelUltraruinsJavaLangString = android.databinding.a.b_2.a(etInputTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            EditPlan3Vm viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.aU(((java.lang.String) (viewModelUltraruinsJavaLangString)));
            }
        }
    };
}
