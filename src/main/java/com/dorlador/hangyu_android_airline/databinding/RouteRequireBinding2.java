/*
 * Binds a RouteRequireVm to a layout of 20 mapped views: four string getters set view texts, two
 * boolean getters set the selected state of two more views, and isFlight() switches visibility and
 * selected state across the card. Property changes arrive through onFieldChange and set one bit
 * per property in mDirtyFlags, and setViewModel sets the bit for the whole model. executeBindings
 * later swaps those bits out under the lock and touches only the views whose masks match.
 * RouteRequireBinding supplies the named view fields and the viewModel field.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.RouteRequireVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class RouteRequireBinding2 extends RouteRequireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_stoptype, 15);
        sViewsWithIds.put(R.id.bbt_tragettype, 16);
        sViewsWithIds.put(R.id.ll_outtime, 17);
        sViewsWithIds.put(R.id.ll_intime, 18);
        // Views with ids but no bindings take slots 15–19, which the constructor hands to the
        // superclass along with the bound views.
        sViewsWithIds.put(R.id.bt_next, 19);
    }

    /**
     * Bit 0x1 (the whole view model) and bits 0x2–0x80 (single properties) come from setViewModel
     * and onVmPropertyChanged; 0x100 is the rebind-all bit. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final TextView hintText;

    public RouteRequireBinding2(@Nullable android.databinding.DataBindingComponent e, @NonNull View root) {
        this(e, root, mapBindings(e, root, 20, sIncludes, sViewsWithIds));
    }

    private RouteRequireBinding2(android.databinding.DataBindingComponent e, View root, Object[] objects) {
        // The local field count of 1 reserves slot 0 for the view model; the cast slots must
        // follow the superclass constructor's parameter order.
        super(e, root, 1
                , (TextView) objects[16]
                , (TextView) objects[11]
                , (TextView) objects[8]
                , (TextView) objects[9]
                , (TextView) objects[12]
                , (ImageView) objects[19]
                , (TextView) objects[15]
                , (CardView) objects[1]
                , (LinearLayout) objects[18]
                , (LinearLayout) objects[17]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[7]
                , (LinearLayout) objects[0]
        );
        // Clears the tags mapBindings used to find these views. setRootTag then attaches this
        // binding to the root, and invalidateAll queues the first full pass.
        this.arrivalText.setTag(null);
        this.dateText.setTag(null);
        this.cabinText.setTag(null);
        this.passengerText.setTag(null);
        this.routeCard.setTag(null);
        this.passengerLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.cabinLayout.setTag(null);
        this.divider = (View) objects[10];
        this.divider.setTag(null);
        this.subtitleText = (TextView) objects[13];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) objects[14];
        this.valueText.setTag(null);
        this.iconImage = (ImageView) objects[2];
        this.iconImage.setTag(null);
        this.labelText = (TextView) objects[3];
        this.labelText.setTag(null);
        this.arrowImage = (ImageView) objects[5];
        this.arrowImage.setTag(null);
        this.hintText = (TextView) objects[6];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, the "rebind everything" bit. Every mask in executeBindings() includes 0x100, so each
     * binding runs on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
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
        boolean handled = true;
        // Only variable id 133 is handled, and an object that is not a RouteRequireVm throws
        // ClassCastException; any other id returns false with no change.
        if (133 == variableId) {
            setViewModel((RouteRequireVm) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable RouteRequireVm ViewModel) {
        // This runs before the field is replaced, with local field slot 0, which is the slot
        // onFieldChange dispatches on.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1, set just above, is in every getter mask, so the next pass rereads everything. A
        // null model leaves all texts null and all booleans false on that pass.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * A true result makes the library schedule a rebind. Slot 0, registered in setViewModel, is
     * the only slot handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmPropertyChanged((RouteRequireVm) object, fieldId);
        }
        return false;
    }

    // Maps a property id of the view model to its dirty-flag bit.
    private boolean onVmPropertyChanged(RouteRequireVm ViewModel, int fieldId) {
        // Field id 0 sets the whole-model bit, so every getter is reread. Each other listed id
        // sets one bit. For example, id 88 sets 0x8, which only mask 0x109 matches, so only
        // isLocktarget() is reread and only cabinText's selected state is reapplied. Unlisted ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending bits are copied and zeroed under the lock, so changes made during the pass are
     * queued for the next one. Each mask pairs a property bit with 0x1 and 0x100: 0x111
     * getMtarget(), 0x103 isFlight(), 0x141 getOuttime(), 0x109 isLocktarget(), 0x181 getIntime(),
     * 0x105 getMstop(), 0x121 isLockstop().
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelArrivalText = null;
        boolean viewModelCardSelected = false;
        String viewModelDateText = null;
        boolean viewModelCabinSelected = false;
        RouteRequireVm viewModel = this.viewModel;
        boolean viewModelPassengerSelected = false;
        int cardSelectedVisibility = 0;
        boolean notCardSelected = false;
        String viewModelSubtitleText = null;
        String viewModelValueText = null;

        // 0x1ff spans every bit mDirtyFlags can hold, so when none is set no getter runs and no
        // view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    viewModelArrivalText = viewModel.getMtarget();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    viewModelCardSelected = viewModel.isFlight();
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModelCardSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                notCardSelected = !viewModelCardSelected;
                // When isFlight() is true, dateLayout and divider become GONE; when it is false,
                // they are shown. routeCard, iconImage and labelText are selected when it is true,
                // and passengerLayout, arrowImage and hintText when it is false.
                cardSelectedVisibility = ((viewModelCardSelected) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getOuttime();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    viewModelCabinSelected = viewModel.isLocktarget();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    viewModelValueText = viewModel.getIntime();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    viewModelDateText = viewModel.getMstop();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    viewModelPassengerSelected = viewModel.isLockstop();
                }
            }
        }
        // Each view is written only when its own mask matched, so a single property change
        // rewrites one view, or the card group for isFlight().
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalText, viewModelArrivalText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            BindingAdapters.setViewSelected(this.cabinText, viewModelCabinSelected);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            BindingAdapters.setViewSelected(this.passengerText, viewModelPassengerSelected);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            BindingAdapters.setViewSelected(this.routeCard, viewModelCardSelected);
            BindingAdapters.setViewSelected(this.passengerLayout, notCardSelected);
            this.dateLayout.setVisibility(cardSelectedVisibility);
            this.divider.setVisibility(cardSelectedVisibility);
            BindingAdapters.setViewSelected(this.iconImage, viewModelCardSelected);
            BindingAdapters.setViewSelected(this.labelText, viewModelCardSelected);
            BindingAdapters.setViewSelected(this.arrowImage, notCardSelected);
            BindingAdapters.setViewSelected(this.hintText, notCardSelected);
        }
        // getOuttime() and getIntime() go to subtitleText and valueText unchanged; the null that a
        // missing model produces clears them.
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
        }
    }
}
