/*
 * Binds a MessageDetailVm to the message detail layout. Plan and demand names fill the two title
 * texts, the contact name fills the custom title bar, and the outgoing message text is kept in
 * sync with the input box in both directions. setMessageDetailVm registers the model in observable
 * slot 0, and onChangeMessageDetailVm turns each property id into a dirty bit. executeBindings
 * then reads only the getters whose bits are set before it updates the matching views. The input
 * hint is rebuilt whenever the model, the contact name or the send permission changes.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.MessageDetailVm;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public class MessageDetailBinding extends AbstractMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no expressions go to slots 5 to 8. Slots 0 to 4 come from binding
        // tags, which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rl_demand, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_messagelist, 7);
        sViewsWithIds.put(R.id.iv_send, 8);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final MyTabbar titleBar;

    public MessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is filled later by setMessageDetailVm.
        super(bindingComponent, root, 1
                , (EditText) bindings[4]
                , (ImageView) bindings[8]
                , (SwipeRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags on every view that carries an expression, then attaches the
        // binding to the root and schedules the first full pass.
        this.etMessage.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleBar = (MyTabbar) bindings[1];
        this.titleBar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x40 requests the first full binding, including the text watcher
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted; any other id returns false.
        if (133 == variableId) {
            setMessageDetailVm((MessageDetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageDetailVm(@Nullable MessageDetailVm messageDetailVm) {
        // Moves the change listener from the old model to the new one, so later property changes
        // reach onFieldChange. Bit 0x1 then refreshes every displayed value, because all value
        // masks include it.
        updateRegistration(0, messageDetailVm);
        this.mMessageDetailVm = messageDetailVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetailVm((MessageDetailVm) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets one bit, and id 0 sets 0x1 for a full model change. For
     * example, 139 sets 0x20, which the 0x63 mask turns into a new send check and a new hint.
     * Other ids return false and trigger no rebind.
     */
    private boolean onChangeMessageDetailVm(MessageDetailVm MessageDetailVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes that arrive mid-pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageDetailVm messageDetailVm = this.mMessageDetailVm;
        // Starts false so that a null model counts as unable to send.
        boolean messageModelCanSend = false;
        String messageModelContactName;
        String messageModelPlanName;
        String messageModelDemandName;
        String etMessageMessage;

        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x49L) != 0L && messageDetailVm != null) {
                messageModelPlanName = messageDetailVm.getPlanName();
            } else {
                messageModelPlanName = null;
            }
            // 0x63 ties the send state to the model bit, the contact bit 0x2 and the send bit
            // 0x20, because the hint built below uses both the flag and the contact name.
            long canSendFlags = dirtyFlags & 0x63L;
            if (canSendFlags != 0L) {
                if (messageDetailVm != null) {
                    messageModelCanSend = messageDetailVm.isCanSend();
                }
                if (canSendFlags != 0L) {
                    // 0x100 marks that sending is allowed, which selects the contact-based hint
                    // further down. 0x80 marks the opposite case.
                    if (messageModelCanSend) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x43L) != 0L && messageDetailVm != null) {
                messageModelContactName = messageDetailVm.getContactName();
            } else {
                messageModelContactName = null;
            }
            if ((dirtyFlags & 0x45L) != 0L && messageDetailVm != null) {
                messageModelDemandName = messageDetailVm.getDemandName();
            } else {
                messageModelDemandName = null;
            }
            if ((dirtyFlags & 0x51L) != 0L && messageDetailVm != null) {
                etMessageMessage = messageDetailVm.getSendMessage();
            } else {
                etMessageMessage = null;
            }
        } else {
            etMessageMessage = null;
            messageModelContactName = null;
            messageModelPlanName = null;
            messageModelDemandName = null;
        }

        String stringCantsend;
        // For example, with sending allowed and contact name X, the hint is the leve_message
        // string, then X, then the mao string. A null contact name is appended as the text null.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (messageDetailVm != null) {
                messageModelContactName = messageDetailVm.getContactName();
            }
            String leaveMessagePrefix = this.etMessage.getResources().getString(R.string.leve_message) + messageModelContactName;
            stringCantsend = leaveMessagePrefix + this.etMessage.getResources().getString(R.string.mao);
        } else {
            stringCantsend = null;
        }
        long hintFlags = dirtyFlags & 0x63L;
        if (hintFlags != 0L) {
            // When sending is not allowed, the fixed cantsend string becomes the hint regardless
            // of the contact name.
            if (!messageModelCanSend) {
                stringCantsend = this.etMessage.getResources().getString(R.string.cantsend);
            }
        } else {
            // With the send and contact bits clean, no hint is computed and the setHint call below
            // is skipped as well.
            stringCantsend = null;
        }

        if ((dirtyFlags & 0x51L) != 0L) {
            // Pushes the model's outgoing text into the input box; messageWatcher carries edits
            // the other way.
            TextViewBindingAdapter.setText(this.etMessage, etMessageMessage);
        }
        if (hintFlags != 0L) {
            this.etMessage.setHint(stringCantsend);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Attached only for the full-refresh bit 0x40, so ordinary property changes never
            // reinstall the watcher.
            TextViewBindingAdapter.setTextWatcher(this.etMessage, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, messageWatcher);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            // The contact name goes to the MyTabbar through its setTitle, under the same 0x43 mask
            // used to read it.
            this.titleBar.setTitle(messageModelContactName);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, messageModelPlanName);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubtitle, messageModelDemandName);
        }
    }

    /**
     * Copies the input box text into setSendMessage on every change. With no model set, the edit
     * is dropped.
     */
    private InverseBindingListener messageWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            MessageDetailVm messageDetailVm = MessageDetailBinding.this.mMessageDetailVm;
            if (messageDetailVm != null) {
                messageDetailVm.setSendMessage(callbackArg_0);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
