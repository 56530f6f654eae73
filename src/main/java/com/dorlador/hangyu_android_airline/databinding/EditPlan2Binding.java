/*
 * Binds an EditPlan2Vm to a layout of 30 mapped views. Four getters (getDptTime(), getArrvTime(),
 * getPstTime() and getPstBackTime()) each fill a pair of TextViews, three more fill single
 * TextViews, and isIsflight() drives visibility and selected state. Property changes arrive
 * through onFieldChange and set one bit per property in mDirtyFlags; setViewModel and
 * invalidateAll set bits as well. executeBindings later takes and clears those bits under the
 * lock, calls only the getters whose masks match, splits each non-empty paired text on the
 * separator resource, and writes only the affected views. EditPlan2BindingBase holds the public
 * view fields and the viewModel field that this class fills.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan2Vm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

public class EditPlan2Binding extends EditPlan2BindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; they take slots 27–29 of the mapped
        // array, which the constructor casts and passes to the base class.
        sViewsWithIds.put(R.id.ll_dpt, 27);
        sViewsWithIds.put(R.id.ll_arr, 28);
        sViewsWithIds.put(R.id.bt_next, 29);
    }

    /**
     * Bit 0x1 is the view model object, 0x2 to 0x100 are single view-model properties (see
     * onVmPropertyChanged), and 0x200 means rebind all. The field starts at -1 so every bit is set
     * until the constructor's invalidateAll narrows it to 0x200. Bits above 0x200 are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final ImageView icon1;
    @NonNull
    private final View divider1;
    @NonNull
    private final ImageView icon2;
    @NonNull
    private final View divider;
    @NonNull
    private final View divider4;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final ImageView icon3;
    @NonNull
    private final View divider2;
    @NonNull
    private final ImageView icon4;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView infoText;

    public EditPlan2Binding(@Nullable android.databinding.DataBindingComponent e, @NonNull View root) {
        // mapBindings fills an array of 30 slots from the root; the private constructor then casts
        // each slot to its view type, so the slot numbers must match the layout.
        this(e, root, mapBindings(e, root, 30, sIncludes, sViewsWithIds));
    }

    private EditPlan2Binding(android.databinding.DataBindingComponent e, View root, Object[] objects) {
        // The 1 is the local field count: one observable slot, number 0, used for the view model.
        // The remaining arguments must follow EditPlan2BindingBase's parameter order.
        super(e, root, 1
                , (ImageView) objects[29]
                , (TextView) objects[17]
                , (TextView) objects[26]
                , (TextView) objects[11]
                , (TextView) objects[20]
                , (TextView) objects[25]
                , (TextView) objects[22]
                , (TextView) objects[13]
                , (TextView) objects[16]
                , (LinearLayout) objects[28]
                , (LinearLayout) objects[27]
                , (CardView) objects[1]
                , (LinearLayout) objects[8]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[0]
        );
        // Clears the tag that mapBindings used to locate each view.
        this.edArrtime1.setTag(null);
        this.edArrtime2.setTag(null);
        this.edDpttime1.setTag(null);
        this.edDpttime2.setTag(null);
        this.edPstbacktime1.setTag(null);
        this.edPstbacktime2.setTag(null);
        this.edPsttime1.setTag(null);
        this.edPsttime2.setTag(null);
        this.cardView.setTag(null);
        this.llDateGroup.setTag(null);
        this.llGroup.setTag(null);
        this.llGroup2.setTag(null);
        // Views that only this class updates are kept in private fields; their slots are not
        // passed to the base class.
        this.remarkText = (TextView) objects[10];
        this.remarkText.setTag(null);
        this.icon1 = (ImageView) objects[12];
        this.icon1.setTag(null);
        this.divider1 = (View) objects[14];
        this.divider1.setTag(null);
        this.icon2 = (ImageView) objects[15];
        this.icon2.setTag(null);
        this.divider = (View) objects[18];
        this.divider.setTag(null);
        this.divider4 = (View) objects[19];
        this.divider4.setTag(null);
        this.iconImage = (ImageView) objects[2];
        this.iconImage.setTag(null);
        this.icon3 = (ImageView) objects[21];
        this.icon3.setTag(null);
        this.divider2 = (View) objects[23];
        this.divider2.setTag(null);
        this.icon4 = (ImageView) objects[24];
        this.icon4.setTag(null);
        this.labelText = (TextView) objects[3];
        this.labelText.setTag(null);
        this.arrowImage = (ImageView) objects[5];
        this.arrowImage.setTag(null);
        this.hintText = (TextView) objects[6];
        this.hintText.setTag(null);
        this.valueText = (TextView) objects[7];
        this.valueText.setTag(null);
        this.infoText = (TextView) objects[9];
        this.infoText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass, so the views are filled even before a view model is set: texts become null,
        // and isIsflight() counts as false.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the rebind bit. It appears in every property mask in executeBindings(), so the next
            // pass refreshes every binding.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits set by a property change after the last
     * executeBindings cleared them.
     */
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
     * Only variable id 133 is accepted. The cast throws ClassCastException if the object is not an
     * EditPlan2Vm, and any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (133 == variableId) {
            setViewModel((EditPlan2Vm) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * updateRegistration(0, ...) moves the property listener from the old view model to the new
     * one in slot 0, the slot onFieldChange dispatches on. Bit 0x1 is in every getter mask, so the
     * next pass rereads every property of the new model. A null model is allowed and clears all
     * texts.
     */
    @Override
    public void setViewModel(@Nullable EditPlan2Vm ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(133) tells observers of this binding that its view model changed;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * The binding library calls this when an observed object changes, and a true result makes it
     * request a rebind. Slot 0 is the only slot, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmPropertyChanged((EditPlan2Vm) object, fieldId);
        }
        return false;
    }

    // Maps a property id of the view model to its dirty-flag bit.
    private boolean onVmPropertyChanged(EditPlan2Vm ViewModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, so every getter is reread.
        // Each other listed id sets one bit. For example, id 144 sets 0x40, which only the 0x241
        // mask matches, so only getPstTime() is reread and only edPsttime1/edPsttime2 are
        // rewritten. Unlisted ids return false and cause no rebind.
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
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending bits are copied and cleared under the lock first, so a change that arrives mid-pass
     * sets fresh bits and schedules another pass instead of being lost. Each mask combines 0x1,
     * 0x200 and one property bit: 0x241 getPstTime(), 0x203 isIsflight(), 0x221 getDptTime(),
     * 0x281 getArrvTime(), 0x205 getDptname(), 0x301 getPstBackTime(), 0x211 getArrname(), 0x209
     * getPstname().
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPlan2Vm viewModel = this.viewModel;
        String arrivalCityText = null;
        boolean arrivalCityEmpty = false;
        boolean viewModelCardSelected = false;
        boolean notCardSelected = false;
        int cardSelectedVisibility = 0;
        int cardNotSelectedVisibility = 0;
        String departureDateText = null;
        boolean departureDateEmpty = false;
        String departureCityText = null;
        boolean departureCityEmpty = false;
        String viewModelValueText = null;
        String arrivalDateText = null;
        boolean arrivalDateEmpty = false;
        String viewModelRemarkText = null;
        String viewModelInfoText = null;

        // 0x3ff covers every bit the shared field can hold, so when nothing is dirty no getter is
        // called.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    arrivalCityText = viewModel.getPstTime();
                }

                // Getters stay null when the view model is null, and TextUtils.isEmpty treats null
                // like an empty string, so a missing model counts as empty text. A non-empty text
                // sets local bits 0x100000 (part 0 for edPsttime2) and 0x400000 (part 1 for
                // edPsttime1), which enable the split below; the split never runs on null.
                arrivalCityEmpty = TextUtils.isEmpty(arrivalCityText);
                if (arrivalCityEmpty) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    viewModelCardSelected = viewModel.isIsflight();
                }
                if (viewModelCardSelected) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                }

                notCardSelected = !viewModelCardSelected;
                // When isIsflight() is true, cardSelectedVisibility is GONE and
                // cardNotSelectedVisibility is VISIBLE; false reverses both. divider4 is therefore
                // shown exactly when the views using cardSelectedVisibility are hidden.
                cardSelectedVisibility = ((viewModelCardSelected) ? (View.GONE) : (View.VISIBLE));
                cardNotSelectedVisibility = ((!viewModelCardSelected) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    departureDateText = viewModel.getDptTime();
                }

                // A non-empty getDptTime() sets 0x1000 (part 1 for edDpttime2) and 0x4000 (part 0
                // for edDpttime1).
                departureDateEmpty = TextUtils.isEmpty(departureDateText);
                if (departureDateEmpty) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    departureCityText = viewModel.getArrvTime();
                }

                // A non-empty getArrvTime() sets 0x400 (part 1 for edArrtime1) and 0x10000 (part 0
                // for edArrtime2).
                departureCityEmpty = TextUtils.isEmpty(departureCityText);
                if (departureCityEmpty) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // These texts are not split: getDptname() goes to valueText, getArrname() to
            // remarkText and getPstname() to infoText.
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    viewModelValueText = viewModel.getDptname();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    arrivalDateText = viewModel.getPstBackTime();
                }

                // A non-empty getPstBackTime() sets 0x40000 (part 1 for edPstbacktime1) and
                // 0x4000000 (part 0 for edPstbacktime2).
                arrivalDateEmpty = TextUtils.isEmpty(arrivalDateText);
                if (arrivalDateEmpty) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    viewModelRemarkText = viewModel.getArrname();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    viewModelInfoText = viewModel.getPstname();
                }
            }
        }

        // Each combined text is split on the separator resource and shown in two views.
        String departureWeekValue = null;
        // TextUtils.split treats the separator resource as a regular expression. The text is
        // non-null here, because the bit is only set for non-empty text. getFromArray returns null
        // when the index is past the end, so a text with no separator splits into one part: the
        // part-0 view gets the whole text and the part-1 view gets null.
        if ((dirtyFlags & 0x1000L) != 0) {
            String[] parts = TextUtils.split(departureDateText, this.edDpttime2.getResources().getString(R.string.text_separator));
            if (parts != null) {
                departureWeekValue = getFromArray(parts, 1);
            }
        }
        String departureDateValue = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            String[] parts = TextUtils.split(departureDateText, this.edDpttime1.getResources().getString(R.string.text_separator));
            if (parts != null) {
                departureDateValue = getFromArray(parts, 0);
            }
        }
        String departureTimeValue = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            String[] parts = TextUtils.split(departureCityText, this.edArrtime2.getResources().getString(R.string.text_separator));
            if (parts != null) {
                departureTimeValue = getFromArray(parts, 0);
            }
        }
        String arrivalWeekValue = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            String[] parts = TextUtils.split(arrivalCityText, this.edPsttime2.getResources().getString(R.string.text_separator));
            if (parts != null) {
                arrivalWeekValue = getFromArray(parts, 0);
            }
        }
        String departureCityValue = null;
        if ((dirtyFlags & 0x400L) != 0) {
            String[] parts = TextUtils.split(departureCityText, this.edArrtime1.getResources().getString(R.string.text_separator));
            if (parts != null) {
                departureCityValue = getFromArray(parts, 1);
            }
        }
        String arrivalCityPart = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            String[] parts = TextUtils.split(arrivalCityText, this.edPsttime1.getResources().getString(R.string.text_separator));
            if (parts != null) {
                arrivalCityPart = getFromArray(parts, 1);
            }
        }
        String arrivalTimeValue = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            String[] parts = TextUtils.split(arrivalDateText, this.edPstbacktime2.getResources().getString(R.string.text_separator));
            if (parts != null) {
                arrivalTimeValue = getFromArray(parts, 0);
            }
        }
        String arrivalDateValue = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            String[] parts = TextUtils.split(arrivalDateText, this.edPstbacktime1.getResources().getString(R.string.text_separator));
            if (parts != null) {
                arrivalDateValue = getFromArray(parts, 1);
            }
        }

        // An empty source text sets both of its parts to null. If the source's mask did not match,
        // the values are also nulled, but they are not written, because each setText below uses
        // the same mask.
        long departureCityFlags = dirtyFlags & 0x281L;
        if (departureCityFlags != 0) {
            if (departureCityEmpty) {
                departureCityValue = null;
            }
            if (departureCityEmpty) {
                departureTimeValue = null;
            }
        } else {
            departureCityValue = null;
            departureTimeValue = null;
        }
        long departureDateFlags = dirtyFlags & 0x221L;
        if (departureDateFlags != 0) {
            if (departureDateEmpty) {
                departureWeekValue = null;
            }
            if (departureDateEmpty) {
                departureDateValue = null;
            }
        } else {
            departureDateValue = null;
            departureWeekValue = null;
        }
        long arrivalDateFlags = dirtyFlags & 0x301L;
        if (arrivalDateFlags != 0) {
            if (arrivalDateEmpty) {
                arrivalDateValue = null;
            }
            if (arrivalDateEmpty) {
                arrivalTimeValue = null;
            }
        } else {
            arrivalTimeValue = null;
            arrivalDateValue = null;
        }
        long arrivalCityFlags = dirtyFlags & 0x241L;
        String arrivalCityValue;
        if (arrivalCityFlags != 0) {
            if (arrivalCityEmpty) {
                arrivalWeekValue = null;
            }
            // An empty getPstTime() yields null for edPsttime1, in the same way as the resets
            // above.
            arrivalCityValue = !arrivalCityEmpty ? arrivalCityPart : null;
        } else {
            arrivalCityValue = null;
            arrivalWeekValue = null;
        }

        // Views are written only when their mask matched, so an unrelated property change leaves
        // their text as it was.
        if (departureCityFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edArrtime1, departureCityValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edArrtime2, departureTimeValue);
        }
        if (departureDateFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edDpttime1, departureDateValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edDpttime2, departureWeekValue);
        }
        if (arrivalDateFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPstbacktime1, arrivalDateValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPstbacktime2, arrivalTimeValue);
        }
        // When isIsflight() is true, this hides the date group, the getPstTime()/getPstBackTime()
        // views, and every icon and divider except divider4, and marks cardView, iconImage and
        // labelText selected. llGroup, arrowImage and hintText are marked selected only when it is
        // false.
        if ((dirtyFlags & 0x203L) != 0) {
            this.edPstbacktime1.setVisibility(cardSelectedVisibility);
            this.edPstbacktime2.setVisibility(cardSelectedVisibility);
            this.edPsttime1.setVisibility(cardSelectedVisibility);
            this.edPsttime2.setVisibility(cardSelectedVisibility);
            BindingAdapters.setViewSelected(this.cardView, viewModelCardSelected);
            this.llDateGroup.setVisibility(cardSelectedVisibility);
            BindingAdapters.setViewSelected(this.llGroup, notCardSelected);
            this.icon1.setVisibility(cardSelectedVisibility);
            this.divider1.setVisibility(cardSelectedVisibility);
            this.icon2.setVisibility(cardSelectedVisibility);
            this.divider.setVisibility(cardSelectedVisibility);
            this.divider4.setVisibility(cardNotSelectedVisibility);
            BindingAdapters.setViewSelected(this.iconImage, viewModelCardSelected);
            this.icon3.setVisibility(cardSelectedVisibility);
            this.divider2.setVisibility(cardSelectedVisibility);
            this.icon4.setVisibility(cardSelectedVisibility);
            BindingAdapters.setViewSelected(this.labelText, viewModelCardSelected);
            BindingAdapters.setViewSelected(this.arrowImage, notCardSelected);
            BindingAdapters.setViewSelected(this.hintText, notCardSelected);
        }
        if (arrivalCityFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPsttime1, arrivalCityValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edPsttime2, arrivalWeekValue);
        }
        // TextViewBindingAdapter.setText skips the update when the new text matches the current
        // one.
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelInfoText);
        }
    }
}
