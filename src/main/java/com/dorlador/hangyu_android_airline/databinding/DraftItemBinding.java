/*
 * Binds a draft entry to a row of text fields and opens the draft when the row is tapped.
 * setDraftItem stores the entry, marks bit 0x1 and requests a rebind. executeBindings fills three
 * texts when bit 0x1 or the invalidate-all bit 0x2 is set, and attaches the row's click listener
 * only on bit 0x2. The entry is not registered for observation, so only setDraftItem or
 * invalidateAll refresh the texts.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.listener.ViewClickListener;
import com.dorlador.hangyu_android_airline.model.databean.DraftItemBean;

public class DraftItemBinding extends AbstractDraftItemBinding implements ViewClickListener.OnPositionClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * bt_check_detail has an id but no binding expression; it lands at index 4, which becomes
     * checkDetailView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_check_detail, 4);
    }
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final RelativeLayout itemLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public DraftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the RelativeLayout, 1 to 3 are the bound text views and 4 is the
        // id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DraftItemBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // bindings[1] feeds titleView, [2] secondTextView, [3] firstTextView and [4]
        // checkDetailView, so the indexes run opposite to the argument order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        // checkDetailView is not cleared here because it was found by id rather than by a binding
        // tag.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Invalidate transactions.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes executeBindings set every text and attach clickListener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setDraftItem((DraftItemBean.ListBeanX.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraftItem(@Nullable DraftItemBean.ListBeanX.ListBean DraftItem) {
        this.draftItem = DraftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraftItemBean.ListBeanX.ListBean draftItem = this.draftItem;
        java.lang.String draftItemDepartureTime = null;
        java.lang.String draftItemPublishTime = null;
        java.lang.String draftItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (draftItem != null) {
                    // read draftItem.departureTime
                    draftItemDepartureTime = draftItem.getDemandtype();
                    // read draftItem.title
                    draftItemTitle = draftItem.getTitle();
                    // read draftItem.publishTime
                    draftItemPublishTime = draftItem.getReleasetime();
                }
        }
        // Runs only on full invalidation, as in the constructor, so setting a new draft entry
        // reuses the listener already on itemLayout.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
        // titleView shows getDemandtype, firstTextView the title and secondTextView
        // getReleasetime; a null entry blanks all three. titleView is set with setText directly,
        // while the others go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, draftItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, draftItemPublishTime);
            this.titleView.setText(draftItemDepartureTime);
        }
    }
    @Override
    public final void onPositionClick(int position, View view) {
        DraftItemBean.ListBeanX.ListBean draftItem = this.draftItem;
        // draftItem != null
        boolean draftItemJavaLangObjectNull = false;
        // draftItem.onContentClick(draftItem)
        boolean draftItemViewModelJavaLangObjectNull = false;



        draftItemJavaLangObjectNull = (draftItem) != (null);
        if (draftItemJavaLangObjectNull) {


            draftItemViewModelJavaLangObjectNull = true;
        }




        if (draftItemViewModelJavaLangObjectNull) {
            draftItem.openDraft(draftItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): draftItem
        flag 1 (0x2L): null
        flag mapping end*/
}
