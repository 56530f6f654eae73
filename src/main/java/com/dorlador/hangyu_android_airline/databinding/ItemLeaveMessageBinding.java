/*
 * Keeps a message card in step with one LeaveMessageBean.ListBeanX.ListBean: setLeaveMessage
 * stores and observes the bean, onFieldChange turns its property notices into dirty bits, and
 * executeBindings copies the changed values into the views. All three share mDirtyFlags, always
 * touched under synchronized(this), and executeBindings updates only the sections whose bits are
 * set. Typing in the reply box flows back into the bean through an inverse-binding listener, and
 * four click listeners reach onPositionClick, which calls the bean's send, cancel, enable-reply or
 * open-detail method. The constructor ends with invalidateAll, which the first pass needs to
 * attach those listeners.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.LeaveMessageBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Inherits the leaveMessage field and five view fields from AbstractLeaveMessageItemBinding, and
 * implements OnPositionClickListener so the ViewClickListener instances it creates can call back
 * into it.
 */
public class ItemLeaveMessageBinding extends AbstractLeaveMessageItemBinding implements com.dorlador.hangyu_android_airline.listener.ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final View divider;
    @NonNull
    private final EditText replyEditText;
    @NonNull
    private final CircleImageView headPortrait;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView responsePlanText;
    @NonNull
    private final TextView titleText;
    // listeners
    @Nullable
    private final View.OnClickListener sendReplyListener;
    @Nullable
    private final View.OnClickListener cancelReplyListener;
    @Nullable
    private final View.OnClickListener enableReplyListener;
    @Nullable
    private final View.OnClickListener openDetailListener;
    // writes the edited reply text back into the bound bean
    private android.databinding.InverseBindingListener replyEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String replyText = android.databinding.adapters.TextViewBindingAdapter.getTextString(replyEditText);
            // The bean is copied to a local once so the null check and the write act on the same
            // object even if setLeaveMessage runs meanwhile; with no bean bound the typed text is
            // kept nowhere but the EditText.
            LeaveMessageBean.ListBeanX.ListBean leaveMessageControlObj = leaveMessage;
            if ((leaveMessageControlObj) != null) {
                {
                    leaveMessageControlObj.setBackMessage(replyText);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps 14 views out of root into an array; the private constructor reads them by array index,
     * so every index there must match a tagged view of the layout.
     */
    public ItemLeaveMessageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemLeaveMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1 because only the bean is registered, in slot 0 by
        // setLeaveMessage.
        super(bindingComponent, root, 1 /* leaveMessage */
                , (TextView) bindings[9], (TextView) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[13]);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.replyEditText = (EditText) bindings[11];
        this.replyEditText.setTag(null);
        this.headPortrait = (CircleImageView) bindings[2];
        this.headPortrait.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.responsePlanText = (TextView) bindings[7];
        this.responsePlanText.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.thirdTextView.setTag(null);
        // Tags are cleared before setRootTag(root) so the views are not mistaken for unbound ones once the
        // root is registered.
        setRootTag(root);
        // listeners
        this.sendReplyListener = new com.dorlador.hangyu_android_airline.listener.ViewClickListener(this, 4);
        this.cancelReplyListener = new com.dorlador.hangyu_android_airline.listener.ViewClickListener(this, 2);
        this.enableReplyListener = new com.dorlador.hangyu_android_airline.listener.ViewClickListener(this, 3);
        this.openDetailListener = new com.dorlador.hangyu_android_airline.listener.ViewClickListener(this, 1);
        // Required last step: setLeaveMessage sets only bit 0x1, which skips the listener section,
        // so without this full rebind no click listener or text watcher would ever be attached. It
        // also replaces the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8; every section mask in executeBindings contains 0x8, so one pass
     * re-reads every bean field and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Accepts only id 31; a value of another type throws ClassCastException on the cast, null
     * clears the bean, and any other id returns false without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setLeaveMessage((LeaveMessageBean.ListBeanX.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change observer from the previous bean to obj in slot 0, so
     * obj's notices reach onFieldChange with type 0. Setting 0x1 refreshes every bean-derived view
     * on the next pass but leaves the listeners as they are.
     */
    public void setLeaveMessage(@Nullable LeaveMessageBean.ListBeanX.ListBean obj) {
        updateRegistration(0, obj);
        this.leaveMessage = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Type 0 is the only registered slot; anything else returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int type, Object obj, int variableId) {
        switch (type) {
            case 0: {
                return onChangeLeaveMessage((LeaveMessageBean.ListBeanX.ListBean) obj, variableId);
            }
        }
        return false;
    }

    /**
     * Maps notice ids to bits: 0 to 0x1, 120 to 0x2, 48 to 0x4, with 0x8 kept for full rebinds.
     * Example: id 120 sets 0x2, which only the 0xb masks in executeBindings test, so the next pass
     * flips the two reply layouts and leaves every text untouched. Unlisted ids return false and
     * are ignored.
     */
    private boolean onChangeLeaveMessage(LeaveMessageBean.ListBeanX.ListBean leaveMessage, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (variableId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (variableId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases on a snapshot of the flags: compute values for each section whose mask
     * hits, then write them to views under the same masks. Clearing mDirtyFlags inside the lock
     * means a change that lands during the pass sets fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variables
        String responsePlanTextValue = null;
        java.lang.String leaveMessageBackMessage = null;
        java.lang.String leaveMessageDate = null;
        java.lang.String leaveMessageNickName = null;
        java.lang.String leaveMessageText = null;
        int dividerVisibility = 0;
        java.lang.String leaveMessageProgramName = null;
        java.lang.String leaveMessageState = null;
        com.dorlador.hangyu_android_airline.model.databean.LeaveMessageBean.ListBeanX.ListBean leaveMessage = this.leaveMessage;
        boolean leaveMessageStateMatched = false;
        java.lang.String leaveMessageHeadPortrait = null;
        boolean leaveMessageReplying = false;
        java.lang.String leaveMessageTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Bit 0x1 or 0x8 re-reads all card fields together. When the bean is null every read
            // is skipped, the texts are set to null, and the plan label becomes the
            // R.string.Program1 text followed by the word null from string concatenation.
            if ((dirtyFlags & 0x9L) != 0) {

                if (leaveMessage != null) {
                    // read leaveMessage.programName
                    leaveMessageProgramName = leaveMessage.getResponsePlan();
                    // read leaveMessage.state
                    leaveMessageState = leaveMessage.getState();
                    // read leaveMessage.headPortrait
                    leaveMessageHeadPortrait = leaveMessage.getHeadPortrait();
                    // read leaveMessage.date
                    leaveMessageDate = leaveMessage.getDate();
                    // read leaveMessage.getTitle
                    leaveMessageTitle = leaveMessage.getTitle();
                    // read leaveMessage.nickName
                    leaveMessageNickName = leaveMessage.getNickName();
                    // read leaveMessage.text
                    leaveMessageText = leaveMessage.getText();
                }
                // read @string/Program1 + leaveMessage.programName
                responsePlanTextValue = responsePlanText.getResources().getString(R.string.Program1) + leaveMessageProgramName;
                // read leaveMessage.state equals @string/o
                leaveMessageStateMatched = android.text.TextUtils.equals(leaveMessageState, divider.getResources().getString(R.string.o));
                if ((dirtyFlags & 0x9L) != 0) {
                    if (leaveMessageStateMatched) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // GONE only when the state equals the R.string.o text; TextUtils.equals treats a
                // null state as no match, so the divider then stays VISIBLE.
                dividerVisibility =
                        ((leaveMessageStateMatched) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd: the draft reply is re-read on bean replacement, full rebind or an id 48
            // notice.
            if ((dirtyFlags & 0xdL) != 0) {

                if (leaveMessage != null) {
                    // read leaveMessage.backMessage
                    leaveMessageBackMessage = leaveMessage.getBackMessage();
                }
            }
            // Mask 0xb: the replying flag follows bean replacement, full rebind or an id 120
            // notice; a null bean counts as not replying.
            if ((dirtyFlags & 0xbL) != 0) {

                if (leaveMessage != null) {
                    // read leaveMessage.replying
                    leaveMessageReplying = leaveMessage.isReply();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (leaveMessageReplying) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Listeners do not depend on the bean, so they are attached only on a full rebind; they
        // look up the current bean at event time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstTextView.setOnClickListener(this.cancelReplyListener);
            this.secondTextView.setOnClickListener(this.enableReplyListener);
            this.cardView.setOnClickListener(this.openDetailListener);
            // Only the after-change slot is filled, with the inverse listener that copies the text
            // into the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replyEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, replyEditTextAttrChanged);
            this.thirdTextView.setOnClickListener(this.sendReplyListener);
        }
        // Replying hides firstLayout as INVISIBLE, so it keeps its space, and shows secondLayout;
        // otherwise firstLayout shows and secondLayout is GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.firstLayout.setVisibility(((leaveMessageReplying) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            this.secondLayout.setVisibility(((leaveMessageReplying) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.divider.setVisibility(dividerVisibility);
            com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.loadBase64Image(this.headPortrait, leaveMessageHeadPortrait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, leaveMessageNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, leaveMessageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, leaveMessageDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.responsePlanText, responsePlanTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, leaveMessageTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyEditText, leaveMessageBackMessage);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        LeaveMessageBean.ListBeanX.ListBean leaveMessage = this.leaveMessage;

        // Each case checks the local copy for null, so taps do nothing while no bean is bound, and
        // passes the bean to its own method.
        boolean leaveMessageNotNull = false;




        // Ids match those given to the ViewClickListener instances in the constructor: 4 for
        // thirdTextView send, 2 for firstTextView cancel, 3 for secondTextView enable, 1 for
        // cardView detail; other ids do nothing.
        switch (position) {
            case 4: {
                // leaveMessage != null
                leaveMessageNotNull = (leaveMessage) != (null);
                // leaveMessage != null
                if (leaveMessageNotNull) {




                    leaveMessage.sendReply(leaveMessage);


                }
                break;
            }
            case 2: {
                // leaveMessage != null
                leaveMessageNotNull = (leaveMessage) != (null);
                // leaveMessage != null
                if (leaveMessageNotNull) {




                    leaveMessage.cancelReply(leaveMessage);


                }
                break;
            }
            case 3: {
                // leaveMessage != null
                leaveMessageNotNull = (leaveMessage) != (null);
                // leaveMessage != null
                if (leaveMessageNotNull) {




                    leaveMessage.enableReply(leaveMessage);


                }
                break;
            }
            case 1: {
                // leaveMessage != null
                leaveMessageNotNull = (leaveMessage) != (null);
                // leaveMessage != null
                if (leaveMessageNotNull) {




                    leaveMessage.openDetail(leaveMessage);


                }
                break;
            }
        }
    }
}
