/*
 * Binds one home list entry to a card that shows a title, subtitle, tag, date, rank icon and
 * divider, and sends card and icon clicks back to the entry. setBean or setVariable stores the
 * entry, registers for its change notices and marks dirty bits. onFieldChange and onBeanChanged
 * add bits when the entry itself reports a change. executeBindings later takes and clears those
 * bits under the instance lock and writes only the views they cover. Every read or write of
 * mDirtyFlags holds that lock, and click handling reads the entry that is current at click time.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class ItemHomeLeftBinding extends AbstractItemHomeLeftBinding implements com.dorlador.hangyu_android_airline.listener.ViewClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView tagView;
    @NonNull
    private final android.widget.TextView dateView;
    // listeners
    @Nullable
    private final View.OnClickListener iconCallback;
    @Nullable
    private final View.OnClickListener cardCallback;
    // dirty flags: 0x1 bean changed, 0x2 bean field 184 changed, 0x4 initial binding
    private long mDirtyFlags = -1;

    /**
     * mapBindings collects 7 views from the inflated root into an array indexed by slot, and the
     * private constructor unpacks that array.
     */
    public ItemHomeLeftBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeLeftBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared (slot 0, the entry), and the view in slot 1
        // becomes the inherited divider.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Each view has been located by now, so its tag is cleared.
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.tagView = (android.widget.TextView) bindings[5];
        this.tagView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[6];
        this.dateView.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        iconCallback = new ViewClickListener(this, 2);
        cardCallback = new ViewClickListener(this, 1);
        // Leaves only the initial bit set, so the first executeBindings attaches both click
        // listeners and fills every view.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 and schedules a rebind. Because 0x4 falls inside both
     * the 0x5 and 0x7 masks, all views are rewritten and the listeners are attached again.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not taken.
        if (31 == variableId) {
            setBean((HomeLeftBean.ListBeanX.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable HomeLeftBean.ListBeanX.ListBean Bean) {
        // Registers the new entry as observed local field 0 before storing it, so later change
        // notices from that entry reach onFieldChange.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that variable 31 changed, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onBeanChanged((HomeLeftBean.ListBeanX.ListBean) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChanged(HomeLeftBean.ListBeanX.ListBean Bean, int fieldId) {
        // field id 0 means the whole bean changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the entry is null: null texts, rank type
        // 0 and response flag 0.
        int BeanRankType = 0;
        java.lang.String BeanMobileNums = null;
        java.lang.String BeanTitle = null;
        java.lang.String BeanPlanTypeName = null;
        java.lang.String BeanCreateTime = null;
        int BeanIsResponseDemand = 0;
        HomeLeftBean.ListBeanX.ListBean item = bean;

        int BeanIsResponseDemandDividerVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setBean the bits are 0x1, and 0x1 & 0x5 is nonzero, so all texts and
            // the divider are recomputed. After a field-184 notice the bits are 0x2, so this block
            // is skipped and only the collect type below is read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read bean.mobileNums
                    BeanMobileNums = item.getTimeRequirements();
                    // read bean.title
                    BeanTitle = item.getTitle();
                    // read bean.planTypeName
                    BeanPlanTypeName = item.getSubsidypolicyStr();
                    // read bean.createTime
                    BeanCreateTime = item.getDays();
                    // read bean.isResponseDemand
                    BeanIsResponseDemand = item.getIsResponseDemand();
                }
                // the divider is only visible while bean.isResponseDemand is 0
                BeanIsResponseDemandDividerVisibility = (BeanIsResponseDemand == 0) ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (BeanIsResponseDemand == 0) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            // The collect type is read whenever any of the three bits is set, because it alone
            // backs the rank icon that field 184 refreshes.
            if (item != null) {
                // read bean.collectType
                BeanRankType = item.getCollectType();
            }
        }
        // Listeners are attached only on the initial pass. They need no refresh because
        // onPositionClick reads the entry at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(cardCallback);
            this.iconView.setOnClickListener(iconCallback);
        }
        // A null entry still reaches this point with isResponseDemand 0, so the texts are cleared
        // and the divider stays visible.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, BeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, BeanPlanTypeName);
            BindingAdapters.setShiftText(this.tagView, BeanMobileNums);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, BeanCreateTime);
            this.divider.setVisibility(BeanIsResponseDemandDividerVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The rank icon is set through BindingAdapters from the collect type, which is 0 when
            // no entry is bound.
            BindingAdapters.setRankIcon(this.iconView, BeanRankType);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull1 = false;
        // item
        HomeLeftBean.ListBeanX.ListBean item = bean;



        // Position 1 (the card) opens the entry's demand, and position 2 (the icon) toggles its
        // collect state. Each call passes the entry itself as its argument, and with a null entry
        // the click does nothing.
        switch (position) {
            case 1: {


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.openDemand(item);
                }
                break;
            }
            case 2: {


                itemJavaLangObjectNull1 = (item) != (null);
                if (itemJavaLangObjectNull1) {


                    item.toggleCollect(item);
                }
                break;
            }
        }
    }
}
