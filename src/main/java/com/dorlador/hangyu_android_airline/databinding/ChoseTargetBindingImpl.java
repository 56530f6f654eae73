/*
 * Binds a ChoseTargetVm to a title bar with two choices and a title text. setChoseTarget, or
 * setVariable with its id, stores the model, registers it as observed slot 0 and requests a
 * rebind; later property callbacks arrive through onFieldChange. Each entry point ORs a bit into
 * dirtyFlags under the object lock. executeBindings takes and clears those bits, then refreshes
 * only the views whose masks match, so a change to one property leaves the other views untouched.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.ChoseTargetVm;

public class ChoseTargetBindingImpl extends ChoseTargetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rl_bar, 6);
        viewIds.put(R.id.bt_back, 7);
        viewIds.put(R.id.ll_left, 8);
        viewIds.put(R.id.ll_right, 9);
        viewIds.put(R.id.bt_tocomit, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before its first pass. Bit 0x1
     * marks a new or wholly changed model, 0x2 and 0x4 mark the two single-property changes, and
     * 0x8 marks invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView leftText;
    @NonNull
    private final View leftIndicator;
    @NonNull
    private final TextView rightText;
    @NonNull
    private final View rightIndicator;

    public ChoseTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    private ChoseTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable, the model in slot 0, is
        // tracked.
        super(bindingComponent, root, 1
                , (View) bindings[7], (TextView) bindings[10], (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9], (RelativeLayout) bindings[6]
                , (TextView) bindings[5]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on; slots 0 to 5 come from such tags
        // rather than from viewIds.
        rootLayout.setTag(null);

        leftText = (TextView) bindings[1];
        leftText.setTag(null);

        leftIndicator = (View) bindings[2];
        leftIndicator.setTag(null);

        rightText = (TextView) bindings[3];
        rightText.setTag(null);

        rightIndicator = (View) bindings[4];
        rightIndicator.setTag(null);

        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone falls inside both masks that executeBindings
            // tests, 0xb and 0xd, so every bound view refreshes.
            dirtyFlags = 0x8L;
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
        // 133 is the layout's binding variable id
        if (133 == variableId) {
            setChoseTarget((ChoseTargetVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoseTarget(@Nullable ChoseTargetVm choseTarget) {
        // Registering before storing moves the property listener from the previous model to this
        // one; a null model leaves slot 0 unobserved.
        updateRegistration(0, choseTarget);
        this.mChoseTarget = choseTarget;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ChoseTargetVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ChoseTargetVm choseTarget, int fieldId) {
        // fieldId 0 arrives when the model reports all its properties changed, so it reuses bit
        // 0x1, which matches both masks. fieldId 20 touches only the choice views, and fieldId 143
        // only the title.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 143) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChoseTargetVm choseTarget = this.mChoseTarget;
        int companyLeftTextColorInt = 0;
        String titleText = null;
        int companyRightTextColorInt = 0;
        boolean isCompany = false;
        int leftIndicatorVisibleInt = 0;
        int rightIndicatorVisibleInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the title rebinds on a new model, on invalidateAll or on
            // property 143 alone. For example, flags 0x4 give 0x4 & 0xd = 0x4 here, but 0x4 & 0xb
            // = 0, which skips the choice views.
            if ((dirtyFlags & 0xdL) != 0) {

                if (choseTarget != null) {
                    titleText = choseTarget.getTragetPoint();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (choseTarget != null) {
                    isCompany = choseTarget.isChoseLeft();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (isCompany) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // With a null model isCompany stays false, so the right indicator shows, the right
                // text turns blue1 and the left text gray11.
                leftIndicatorVisibleInt = isCompany ? View.VISIBLE : View.GONE;
                rightIndicatorVisibleInt = isCompany ? View.GONE : View.VISIBLE;
                companyLeftTextColorInt = isCompany ? getColorFromResource(leftText, R.color.blue1) : getColorFromResource(leftText, R.color.gray11);
                companyRightTextColorInt = isCompany ? getColorFromResource(rightText, R.color.gray11) : getColorFromResource(rightText, R.color.blue1);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.leftText.setTextColor(companyLeftTextColorInt);
            leftIndicator.setVisibility(leftIndicatorVisibleInt);
            this.rightText.setTextColor(companyRightTextColorInt);
            rightIndicator.setVisibility(rightIndicatorVisibleInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
}
