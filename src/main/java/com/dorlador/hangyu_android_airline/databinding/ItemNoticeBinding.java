/*
 * Binds one notice list entry to a card with a title, body, date and a state badge, and forwards
 * card clicks to the entry. setBean or setVariable stores the entry and marks bit 0x1.
 * executeBindings takes and clears the bits under the lock and rewrites the views. Changes made
 * inside the entry after it is set are not watched, because no local field is registered and
 * onFieldChange always returns false. The views therefore refresh only when setBean is called
 * again or invalidateAll runs.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.NoticeBean;

public class ItemNoticeBinding extends AbstractItemNoticeBinding implements com.dorlador.hangyu_android_airline.listener.ViewClickListener.OnPositionClickListener {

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
    private final android.view.View stateBadge;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView bodyView;
    @NonNull
    private final android.widget.TextView dateView;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 bean changed, 0x2 initial binding
    private long mDirtyFlags = -1;

    public ItemNoticeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the root, in slots 0 to 4, with no included layouts and no
        // lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why setBean does no registration.
        super(bindingComponent, root, 0
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.stateBadge = (android.view.View) bindings[1];
        this.stateBadge.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.bodyView = (android.widget.TextView) bindings[3];
        this.bodyView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ViewClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass attaches the listener and fills every view.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 31. Other ids return false and leave the binding as it is.
        if (31 == variableId) {
            setBean((NoticeBean.PageListBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable NoticeBean.PageListBean.ListBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreateTime = null;
        int stateBadgeViewVisible = 0;
        java.lang.String beanTitle = null;
        java.lang.String beanText = null;
        java.lang.String beanState = null;
        NoticeBean.PageListBean.ListBean item = bean;
        boolean isRead = false;

        // Bits 0x1 and 0x2 both lead here, so a new entry and a full invalidation do the same view
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
            // The state read below is compared with the string resource R.string.o. With a null
            // entry the state stays null, equals returns false and the badge stays visible.
            if (item != null) {
                beanCreateTime = item.getDate();
                beanTitle = item.getTitle();
                beanText = item.getText();
                beanState = item.getState();
            }
            // read bean.state
            isRead = stateBadge.getResources().getString(R.string.o).equals(beanState);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isRead) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // the badge is hidden once the notice is read
            stateBadgeViewVisible = isRead ? View.GONE : View.VISIBLE;
        }
        // The click listener is attached only on the initial pass, because the handler reads the
        // current entry at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
        // Example: for an entry whose state matches the resource string, the badge gets GONE and
        // the three texts are set. With a null entry the badge is VISIBLE and all three texts are
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.stateBadge.setVisibility(stateBadgeViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, beanText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, beanCreateTime);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        NoticeBean.PageListBean.ListBean item = bean;



        // A click with no entry bound does nothing. Otherwise the entry's openDemand receives the
        // entry itself.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.openDemand(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the entry is not observed and so no field change can mark
        // the views dirty.
        return false;
    }
}
