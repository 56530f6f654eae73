/*
 * Shows a PersonCenterBean's counts and employee details in seven TextViews and a circular avatar.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of mDirtyFlags and clears it under the lock, reads the bean and its nested employee
 * with null checks, and writes every view in one block. The bean is never registered as an
 * observable (local field count 0, no updateRegistration). Edits made to it after setBean
 * therefore appear only after another setBean or invalidateAll.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean;

public class PersonCenterBindingImpl extends PersonCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Ten views in slots 9 to 18 are found by id. Slots 0 to 8 hold the ScrollView root, the
        // seven TextViews and the avatar, all located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.rl_bar, 9);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.contact_customer, 10);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_person, 11);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_edit_person, 12);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_collect, 13);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_draft, 14);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_comaccount, 15);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_mybill, 16);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.ll_set, 17);
        sViewsWithIds.put(com.dorlador.hangyu_android_airline.R.id.bt_logout, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView svRoot;
    @NonNull
    private final TextView tvEmployeeId;
    @NonNull
    private final TextView tvPosition;
    @NonNull
    private final TextView tvTel;
    @NonNull
    private final TextView tvMobile;
    @NonNull
    private final TextView tvDepMobile;
    @NonNull
    private final TextView tvImgContent;
    @NonNull
    private final TextView tvAvailableAmount;
    /**
     * 0x1 marks a new bean and 0x2 a full rebind; both fall inside the 0x3 mask read by
     * executeBindings. The initial all-ones value is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PersonCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }

    private PersonCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order; for example, slot 18 becomes btLogout
        // and slot 8 becomes ivAvatar. Among these views, only ivAvatar has its tag cleared, since
        // it is the only one written in executeBindings.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.support.v7.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[9]
        );
        this.ivAvatar.setTag(null);
        this.svRoot = (android.widget.ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.tvEmployeeId = (android.widget.TextView) bindings[1];
        this.tvEmployeeId.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[2];
        this.tvPosition.setTag(null);
        this.tvTel = (android.widget.TextView) bindings[3];
        this.tvTel.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[4];
        this.tvMobile.setTag(null);
        this.tvDepMobile = (android.widget.TextView) bindings[5];
        this.tvDepMobile.setTag(null);
        this.tvImgContent = (android.widget.TextView) bindings[6];
        this.tvImgContent.setTag(null);
        this.tvAvailableAmount = (android.widget.TextView) bindings[7];
        this.tvAvailableAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the only variable id accepted. The setter's cast throws ClassCastException if a
        // non-null object of another type is passed for it.
        if (133 == variableId) {
            setBean((com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean bean) {
        // There is no updateRegistration call here, so the binding never learns of changes made
        // inside the bean itself.
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean bean = this.bean;
        long beanDirty = dirtyFlags & 0x3L;
        // beanAvatar alone starts as null because it is assigned only in the non-null employee
        // branch. The other locals are assigned on every path.
        java.lang.String beanAvatar = null;
        java.lang.String beanImgContent;
        java.lang.String beanDepMobile;
        java.lang.String beanMobile;
        java.lang.String beanTel;
        java.lang.String beanEmployeeId;
        java.lang.String beanAvailableAmount;
        java.lang.String beanPosition;
        if (beanDirty != 0) {
            com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean.EmployeeBean beanEmp;
            if (bean != null) {
                // The text views are fed as follows: tvImgContent from getReleaseNum, tvDepMobile
                // from getSingleQuantity, tvMobile from getResponseNum and tvAvailableAmount from
                // getAvailableNum.
                beanImgContent = bean.getReleaseNum();
                beanDepMobile = bean.getSingleQuantity();
                beanMobile = bean.getResponseNum();
                beanEmp = bean.getEmployee();
                beanAvailableAmount = bean.getAvailableNum();
            } else {
                beanAvailableAmount = null;
                beanImgContent = null;
                beanDepMobile = null;
                beanMobile = null;
                beanEmp = null;
            }
            // A bean without an employee still shows its four counts. tvPosition, tvEmployeeId
            // (from getNickName), tvTel (from getPhone) and the avatar then receive null.
            if (beanEmp != null) {
                beanPosition = beanEmp.getPosition();
                beanAvatar = beanEmp.getHeadPortrait();
                beanTel = beanEmp.getPhone();
                beanEmployeeId = beanEmp.getNickName();
            } else {
                beanPosition = null;
                beanEmployeeId = null;
                beanTel = null;
            }
        } else {
            beanPosition = null;
            beanImgContent = null;
            beanDepMobile = null;
            beanMobile = null;
            beanEmployeeId = null;
            beanAvailableAmount = null;
            beanTel = null;
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // read. With a null bean, every text view and the avatar receive null.
        if (beanDirty != 0) {
            // The avatar string comes from the employee's getHeadPortrait and is handed to the
            // loadBase64Image adapter in BindingAdapters.
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.loadBase64Image(this.ivAvatar, beanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeId, beanEmployeeId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, beanPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, beanTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, beanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepMobile, beanDepMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgContent, beanImgContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAmount, beanAvailableAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered for observation, so no field change
        // can request a rebind.
        return false;
    }
}
