/*
 * Shows one MessageListLeft in a chat row: setMessageListLeft stores the bean and marks bit 0x1,
 * then executeBindings copies its date and text into two TextViews and hands its avatar string to
 * BindingAdapters.loadBase64Image. The bean is not observed, so edits made inside it appear only
 * after the setter is called again or invalidateAll runs.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.MessageListLeft;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageListLeftBinding extends ItemMessageListLeftBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final CircleImageView headPortrait;
    @NonNull
    private final TextView contentText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMessageListLeftBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageListLeftBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0: no slot is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.headPortrait = (CircleImageView) bindings[2];
        this.headPortrait.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-rebind bit and 0x1 the bean bit; since both masks in executeBindings are
     * 0x3, a full rebind and a bean change do the same work. It also replaces the initial -1 at
     * the end of construction.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 31 and casts to MessageListLeft, so a value of another type throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setMessageListLeft((MessageListLeft) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observer is registered on obj; the setter only marks 0x1, notifies observers of id 31 and
     * schedules a rebind.
     */
    public void setMessageListLeft(@Nullable MessageListLeft obj) {
        this.messageListLeft = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock so changes made during the pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variables
        java.lang.String messageListLeftText = null;
        java.lang.String messageListLeftDate = null;
        java.lang.String messageListLeftHeadPortrait = null;
        com.dorlador.hangyu_android_airline.model.databean.MessageListLeft messageListLeft = this.messageListLeft;

        // With a null bean all three values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (messageListLeft != null) {
                // read messageListLeft.headPortrait
                messageListLeftHeadPortrait = messageListLeft.getHeadPortrait();
                // read messageListLeft.date
                messageListLeftDate = messageListLeft.getDate();
                // read messageListLeft.text
                messageListLeftText = messageListLeft.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageListLeftDate);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.loadBase64Image(this.headPortrait, messageListLeftHeadPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageListLeftText);
        }
    }

    @Override
    protected boolean onFieldChange(int type, Object obj, int variableId) {
        return false;
    }
}
