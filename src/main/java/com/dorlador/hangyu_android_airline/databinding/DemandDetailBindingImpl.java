/*
 * Binds one demand-detail record to six text views on a detail screen. The constructor pulls every
 * view out of the inflated layout through mapBindings, hands the id-only views to the parent
 * binding, keeps the six data views itself, and then marks everything dirty. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads the record's getters and writes the
 * strings to the views. With no record set, each view is given null.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;

/**
 * DemandDetail绑定
 */
public class DemandDetailBindingImpl extends DemandDetailItemBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 7 to 15 hold views reached
        // only by id, while slots 0 to 6 are the bound views that mapBindings finds through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bar, 7);
        sViewsWithIds.put(R.id.bt_back, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.ll_message, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.iv_closemessage, 12);
        sViewsWithIds.put(R.id.card_program, 13);
        sViewsWithIds.put(R.id.iv_button, 14);
        sViewsWithIds.put(R.id.bt_bottom_button, 15);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView tagText;

    // variable values
    private long mDirtyFlags = -1L;

    public DemandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest index (15) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DemandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the demand record registered in
        // setDemandDetail. The casts expect the layout's view types to match exactly, otherwise
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (View) bindings[8]
                , (TextView) bindings[15]
                , (CardView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the data binding layout sets so mapBindings can find this view,
        // which leaves the view's tag free for other use.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.remarkText = (TextView) bindings[5];
        this.remarkText.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // 脏数据初始化位
        invalidateAll();
    }


    /**
     * 0x2 is the bit reserved for a full refresh. executeBindings tests the mask 0x3, so this bit
     * alone makes every text view be rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x1 from a new record or 0x2 from invalidateAll, means
        // executeBindings still has work to do.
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
        // 133 is the only variable id this layout knows. For any other id the method returns false
        // and leaves the binding untouched.
        if (133 == variableId) {
            setDemandDetail((com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean.ObjBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemandDetail(@Nullable DemandDetailBean.ObjBean demandDetail) {
        // Registers an observer on the new record in local slot 0 and drops the one on any
        // previous record, so later field changes arrive through onFieldChange.
        updateRegistration(0, demandDetail);
        this.mDemandDetail = demandDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that its variable changed, using the same id 133.
        notifyPropertyChanged(133);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObjBean((DemandDetailBean.ObjBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObjBean(DemandDetailBean.ObjBean ObjBean, int fieldId) {
        // Only field id 0, the id for a change of the whole object, marks the record dirty. A
        // change to a single named field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String demandDetailTitle = null;
        String demandDetailContact = null;
        String demandDetailPosition = null;
        String demandDetailRemak = null;
        String demandDetailFltNbr = null;
        String demandDetailReleaseTime = null;
        DemandDetailBean.ObjBean demandDetail = this.mDemandDetail;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves all six strings null, so each view is set to null.
            if (demandDetail != null) {

                // read demandDetail.title
                demandDetailTitle = demandDetail.getTitle();
                // read demandDetail.fltNbr
                demandDetailFltNbr = demandDetail.getFltNbr();
                // read demandDetail.position
                demandDetailPosition = demandDetail.getIHome();
                // read demandDetail.remak
                demandDetailRemak = demandDetail.getRemark();
                // read demandDetail.contact
                demandDetailContact = demandDetail.getContact();
                // read demandDetail.releaseTime
                demandDetailReleaseTime = demandDetail.getReleasetime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing as written: titleText gets the title, valueText the contact, subtitleText
            // the getIHome value, detailText the flight number, remarkText the release time and
            // tagText the remark.
            TextViewBindingAdapter.setText(this.titleText, demandDetailTitle);
            TextViewBindingAdapter.setText(this.valueText, demandDetailContact);
            TextViewBindingAdapter.setText(this.subtitleText, demandDetailPosition);
            TextViewBindingAdapter.setText(this.detailText, demandDetailFltNbr);
            TextViewBindingAdapter.setText(this.remarkText, demandDetailReleaseTime);
            TextViewBindingAdapter.setText(this.tagText, demandDetailRemak);
        }
    }
}
