/*
 * Binds a collection entry to a card row and routes its two clicks back to the entry.
 * setCollectionItem registers the entry as observed field 0. Replacing the entry sets bit 0x1, a
 * change notification with field id 184 sets bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings reads the bits once under the lock and refreshes only what they cover: the
 * image's selected state on any bit, the six texts on 0x1 or 0x4, and the listeners only on 0x4.
 * Clicks come back through onPositionClick.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.CollectionBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class CollectionItemBinding extends AbstractCollectionItemBinding implements ViewClickListener.OnPositionClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views that carry an id but no binding expression. ll_time is placed at index 9 of the
     * array mapBindings returns, and that entry becomes timeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_time, 9);
    }
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView statusView;
    // listeners
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener itemClickListener;

    public CollectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots: index 9 comes from sViewsWithIds, the rest from the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectionItemBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Passes 1 as the local field count because setCollectionItem registers one observable,
        // the entry. The casts fix which view fills each base field; for example, bindings[2]
        // becomes titleView and bindings[3] secondTextView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate each bound view, so the layout tag does not
        // stay on it.
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.priceView = (TextView) bindings[6];
        this.priceView.setTag(null);
        this.dateView = (TextView) bindings[7];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        detailClickListener = new ViewClickListener(this, 2);
        itemClickListener = new ViewClickListener(this, 1);
        // Invalidate transactions.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because bit 0x4 alone makes executeBindings rebind
                // every view and attach the listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is handled; other ids return false without changing anything.
        if (31 == variableId) {
            setCollectionItem((CollectionBean.ListBeanX.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionItem(@Nullable CollectionBean.ListBeanX.ListBean CollectionItem) {
        // Registering at local field 0 replaces any earlier registration, so notifications from
        // the new entry reach onFieldChange with localFieldId 0. Passing null stops observing.
        updateRegistration(0, CollectionItem);
        this.collectionItem = CollectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionItem((CollectionBean.ListBeanX.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionItem(CollectionBean.ListBeanX.ListBean CollectionItem, int fieldId) {
        // fieldId 0 means the whole entry changed, so it is treated like a new entry and marks bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 184 raises only bit 0x2, which refreshes the image selection but leaves the
        // text views alone. Any other field id returns false and changes nothing.
        if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionBean.ListBeanX.ListBean collectionItem = this.collectionItem;
        int collectionItemStatus = 0;
        java.lang.String collectionItemDepartureTime = null;
        java.lang.String collectionItemPublishTime = null;
        java.lang.String collectionItemArriveTime = null;
        java.lang.String collectionItemSide = null;
        java.lang.String collectionItemSubsidy = null;
        java.lang.String collectionItemTitle = null;

        // Mask 0x7 means any dirty bit reloads the collect type. With a null entry it stays 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (collectionItem != null) {
                    // read collectionItem.status
                    collectionItemStatus = collectionItem.getCollectType();
                }
                // Text values are read only when the entry was replaced or everything was
                // invalidated. For example, with flags 0x2, 0x2 & 0x5 = 0, so only the image
                // updates.
                if (((dirtyFlags & 0x5L) != 0)) {

                        if (collectionItem != null) {
                            // read collectionItem.departureTime
                            collectionItemDepartureTime = collectionItem.getDptTime();
                            // read collectionItem.title
                            collectionItemTitle = collectionItem.getTitle();
                            // read collectionItem.publishTime
                            collectionItemPublishTime = collectionItem.getReleaseTime();
                            // read collectionItem.arriveTime
                            collectionItemArriveTime = collectionItem.getArrvTime();
                            // read collectionItem.side
                            collectionItemSide = collectionItem.getDays();
                            // read collectionItem.subsidy
                            collectionItemSubsidy = collectionItem.getSubsidyPolicy();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setSelectedIfOne(this.imageView, collectionItemStatus);
        }
        // Listeners are attached only on full invalidation, as in the constructor, so ordinary
        // entry changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(detailClickListener);
            this.contentLayout.setOnClickListener(itemClickListener);
        }
        // With a null entry every string is null, so all six text views are cleared. priceView
        // shows getDptTime, dateView getSubsidyPolicy, statusView getDays and firstTextView
        // getArrvTime.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, collectionItemDepartureTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, collectionItemSubsidy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, collectionItemSide);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, collectionItemArriveTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, collectionItemPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, collectionItemTitle);
        }
    }
    @Override
    public final void onPositionClick(int position, View view) {
        switch(position) {
            // Id 1 comes from the content layout's listener and calls the entry's onClick().
            case 1: {
                CollectionBean.ListBeanX.ListBean collectionItem = this.collectionItem;
                // collectionItem != null
                boolean collectionItemJavaLangObjectNull = false;
                // collectionItem.onClick()
                boolean collectionItemViewModelJavaLangObjectNull = false;



                collectionItemJavaLangObjectNull = (collectionItem) != (null);
                if (collectionItemJavaLangObjectNull) {


                    collectionItemViewModelJavaLangObjectNull = true;
                }




                if (collectionItemViewModelJavaLangObjectNull) {
                    collectionItem.onClick();
                }
                break;
            }
            // Id 2 comes from the image's listener and passes the entry to its own toggleCollect.
            case 2: {
                CollectionBean.ListBeanX.ListBean collectionItem = this.collectionItem;
                // collectionItem != null
                boolean collectionItemJavaLangObjectNull = false;



                collectionItemJavaLangObjectNull = (collectionItem) != (null);
                if (collectionItemJavaLangObjectNull) {



                    collectionItem.toggleCollect(collectionItem);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): collectionItem
        flag 1 (0x2L): collectionItem.status
        flag 2 (0x4L): null
    flag mapping end*/
}
