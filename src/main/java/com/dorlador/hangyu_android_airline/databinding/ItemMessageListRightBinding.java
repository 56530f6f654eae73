/*
 * Shows one MessageListRight in a chat row: setMessageListRight stores the bean and marks bit 0x1,
 * then executeBindings copies its date and text into two TextViews and passes its avatar string to
 * BindingAdapters.loadBase64Image. Nothing inside the bean is observed, so its edits show only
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

import com.dorlador.hangyu_android_airline.model.databean.MessageListRight;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageListRightBinding extends ItemMessageListRightBindingBase {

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
    private final TextView contentText;
    @NonNull
    private final CircleImageView headPortrait;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMessageListRightBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageListRightBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0 because no slot is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.headPortrait = (CircleImageView) bindings[3];
        this.headPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full rebind and 0x1 a new bean; both masks in executeBindings are 0x3, so
     * either one redoes all three views. It also replaces the initial -1 at the end of
     * construction.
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
     * Only id 31 is accepted and cast to MessageListRight; a value of another type throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setMessageListRight((MessageListRight) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observer is registered on obj; the setter marks 0x1, notifies observers of id 31 and
     * schedules a rebind.
     */
    public void setMessageListRight(@Nullable MessageListRight obj) {
        this.messageListRight = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock so bits set during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variables
        java.lang.String messageListRightHeadPortrait = null;
        java.lang.String messageListRightText = null;
        java.lang.String messageListRightDate = null;
        com.dorlador.hangyu_android_airline.model.databean.MessageListRight messageListRight = this.messageListRight;

        // A null bean leaves all three values null, and they are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (messageListRight != null) {
                // read messageListRight.headPortrait
                messageListRightHeadPortrait = messageListRight.getHeadPortrait();
                // read messageListRight.text
                messageListRightText = messageListRight.getText();
                // read messageListRight.date
                messageListRightDate = messageListRight.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageListRightDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageListRightText);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.loadBase64Image(this.headPortrait, messageListRightHeadPortrait);
        }
    }

    @Override
    protected boolean onFieldChange(int type, Object obj, int variableId) {
        return false;
    }
}
