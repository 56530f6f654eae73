/*
 * Binds one PlanDetailBean.PlanBean to a fixed form layout. A plan arrives through setPlan or
 * setVariable, and its property-change callbacks land in onChangePlanBean as bits in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits and pushes only the affected values into
 * the views. The route type decides whether a group of nineteen arrows, lines and texts is shown
 * and which of three texts is selected. The quote type decides whether the price entry is shown
 * and which quote label appears. Three edit fields are two-way: their watchers write user text
 * back into whichever plan is bound at that moment.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

/**
 * The binding built on PlanEditBinding, whose constructor receives and keeps the shared views
 * (textThird to textFourteenth, editText, layoutFifth and others). Views used only by this binding
 * are held in the private finals below.
 */
public class PlanDetailBinding3 extends PlanEditBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with a fixed slot in the
     * 49-entry bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 41 to 48 sit after the tagged views in slots 0 to 40, so mapBindings can collect
        // both kinds into one array.
        sViewsWithIds.put(R.id.ll_dpt, 41);
        sViewsWithIds.put(R.id.ll_arrv, 42);
        sViewsWithIds.put(R.id.ll_aircrftype, 43);
        sViewsWithIds.put(R.id.ll_chosedays, 44);
        sViewsWithIds.put(R.id.ll_sailingtime, 45);
        sViewsWithIds.put(R.id.ll_periodval, 46);
        // The two buttons land in slots 47 and 48, which are the first two views handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.bt_cancle, 47);
        sViewsWithIds.put(R.id.bt_sure, 48);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These views are driven only by executeBindings: lines, arrows and the divider get their
     * visibility from the route type; the texts and edits get plan values.
     */
    @NonNull
    private final View viewStatusDivider;
    @NonNull
    private final ImageView ivArrowOne;
    @NonNull
    private final View viewLineOne;
    @NonNull
    private final View viewLineTwo;
    @NonNull
    private final View viewLineThree;
    @NonNull
    private final View viewLineFour;
    @NonNull
    private final ImageView ivArrowTwo;
    @NonNull
    private final View viewLineFive;
    @NonNull
    private final ImageView ivArrowThree;
    @NonNull
    private final View viewLineSix;
    @NonNull
    private final View viewLineSeven;
    @NonNull
    private final View viewLineEight;
    @NonNull
    private final View viewLineNine;
    @NonNull
    private final TextView tvHeader;
    @NonNull
    private final TextView tvValueOne;
    @NonNull
    private final TextView tvValueTwo;
    /**
     * Shows getPerformShift one way only. No inverse listener is attached to it, so typing here
     * never reaches the plan.
     */
    @NonNull
    private final EditText etValueOne;
    @NonNull
    private final ImageView ivClearOne;
    /**
     * Two-way with the plan's quoted price through mSecondTextWatcher. It is hidden together with
     * ivClearOne and tvUnitOne when the quote type equals R.string.o.
     */
    @NonNull
    private final EditText etAmount;
    @NonNull
    private final TextView tvUnitOne;
    @NonNull
    private final TextView tvUnitTwo;
    @NonNull
    private final TextView tvLabelOne;
    /**
     * Two-way with the plan's remark through mThirdTextWatcher.
     */
    @NonNull
    private final EditText etDays;
    @NonNull
    private final TextView tvLabelTwo;
    @NonNull
    private final TextView tvLabelThree;
    @NonNull
    private final ImageView ivArrowFour;

    // listeners
    private InverseBindingListener mFirstTextWatcher = new InverseBindingListener() {
        // Runs when editText's text changes: reads the current text and stores it on the bound
        // plan with setSeating.
        @Override
        public void onChange() {
            // Inverse of: plan.getEditValue()
            String eValue = TextViewBindingAdapter.getTextString(editText);

            // Reads plan once into a local, so the null check and the setter always see the same
            // object even if setPlan runs meanwhile. With no plan bound, the typed text is
            // dropped.
            PlanDetailBean.PlanBean data = plan;
            if ((data != null)) {
                data.setSeating(eValue);
            }
        }
    };
    /**
     * Inverse listener for etAmount: copies its text into the plan with setQuotedPrice, or drops
     * it when no plan is bound.
     */
    private InverseBindingListener mSecondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: plan.getAmount()
            String eValue = TextViewBindingAdapter.getTextString(etAmount);

            // Same single read of plan as in the first watcher, for the same reason.
            PlanDetailBean.PlanBean data = plan;
            if ((data != null)) {
                data.setQuotedPrice(eValue);
            }
        }
    };
    /**
     * Inverse listener for etDays: copies its text into the plan with setRemark, or drops it when
     * no plan is bound.
     */
    private InverseBindingListener mThirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: plan.getRemark()
            String eValue = TextViewBindingAdapter.getTextString(etDays);

            // Same single read of plan as in the other two watchers.
            PlanDetailBean.PlanBean data = plan;
            if ((data != null)) {
                data.setRemark(eValue);
            }
        }
    };

    /**
     * Bits 0x1 to 0x20000 record which plan properties changed, and 0x40000 means rebind
     * everything. The field starts as all ones, but the constructor's invalidateAll replaces that
     * with 0x40000 before any pass runs. Inside executeBindings the local copy also gains higher
     * bits that record which branch each visibility or range took.
     */
    private long mDirtyFlags = -1L;
    /**
     * Apart from its initial value, this field is only ever set to zero. The per-pass overflow
     * branch bits live in the local copy inside executeBindings.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * Walks the inflated root once with mapBindings, using the id table above, to collect 49 view
     * slots. It then delegates to the private constructor.
     */
    public PlanDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the count of observable local fields (slot 0 is the plan) and casts each slot to
     * the view type the superclass stores.
     */
    private PlanDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[14], (TextView) bindings[25],
                (TextView) bindings[8], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[21],
                (TextView) bindings[10], (TextView) bindings[13], (EditText) bindings[31], (LinearLayout) bindings[43],
                (LinearLayout) bindings[42], (LinearLayout) bindings[44], (LinearLayout) bindings[41], (LinearLayout) bindings[46],
                (LinearLayout) bindings[5], (LinearLayout) bindings[45], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[35], (TextView) bindings[2]);
        // Clearing the tags that mapBindings used to find views leaves each tag free for app code.
        // Views found through sViewsWithIds, such as the ll_ layouts and the buttons, keep theirs.
        textThird.setTag(null);
        textFourth.setTag(null);
        textFifth.setTag(null);
        textSixth.setTag(null);
        textSeventh.setTag(null);
        textEighth.setTag(null);
        textNinth.setTag(null);
        textTenth.setTag(null);
        editText.setTag(null);
        layoutFifth.setTag(null);
        // Slot 0 is the layout root.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        viewStatusDivider = (View) bindings[11];
        viewStatusDivider.setTag(null);
        ivArrowOne = (ImageView) bindings[12];
        ivArrowOne.setTag(null);
        viewLineOne = (View) bindings[15];
        viewLineOne.setTag(null);
        viewLineTwo = (View) bindings[16];
        viewLineTwo.setTag(null);
        viewLineThree = (View) bindings[17];
        viewLineThree.setTag(null);
        viewLineFour = (View) bindings[18];
        viewLineFour.setTag(null);
        ivArrowTwo = (ImageView) bindings[20];
        ivArrowTwo.setTag(null);
        viewLineFive = (View) bindings[22];
        viewLineFive.setTag(null);
        ivArrowThree = (ImageView) bindings[23];
        ivArrowThree.setTag(null);
        viewLineSix = (View) bindings[26];
        viewLineSix.setTag(null);
        viewLineSeven = (View) bindings[27];
        viewLineSeven.setTag(null);
        viewLineEight = (View) bindings[28];
        viewLineEight.setTag(null);
        viewLineNine = (View) bindings[29];
        viewLineNine.setTag(null);
        tvHeader = (TextView) bindings[30];
        tvHeader.setTag(null);
        tvValueOne = (TextView) bindings[32];
        tvValueOne.setTag(null);
        tvValueTwo = (TextView) bindings[33];
        tvValueTwo.setTag(null);
        etValueOne = (EditText) bindings[34];
        etValueOne.setTag(null);
        ivClearOne = (ImageView) bindings[36];
        ivClearOne.setTag(null);
        etAmount = (EditText) bindings[37];
        etAmount.setTag(null);
        tvUnitOne = (TextView) bindings[38];
        tvUnitOne.setTag(null);
        tvUnitTwo = (TextView) bindings[39];
        tvUnitTwo.setTag(null);
        tvLabelOne = (TextView) bindings[4];
        tvLabelOne.setTag(null);
        etDays = (EditText) bindings[40];
        etDays.setTag(null);
        tvLabelTwo = (TextView) bindings[6];
        tvLabelTwo.setTag(null);
        tvLabelThree = (TextView) bindings[7];
        tvLabelThree.setTag(null);
        ivArrowFour = (ImageView) bindings[9];
        ivArrowFour.setTag(null);
        textEleventh.setTag(null);
        textTwelfth.setTag(null);
        textThirteenth.setTag(null);
        textFourteenth.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Must come after all views are assigned. It replaces the all-ones initial flags with just
        // 0x40000, so the first pass binds every value and installs the three inverse listeners.
        // Without it, that pass would also start with every high branch bit already set.
        invalidateAll();
    }

    /**
     * Sets only the rebind-all bit 0x40000, which every mask tested in executeBindings includes,
     * clears the extra word, and then schedules a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
            mDirtyFlagsExtra = 0;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word still holds bits waiting for executeBindings. The read
     * happens under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable entry point. Only variable id 133 is accepted, and it goes to setPlan; any
     * other id returns false so the caller knows the variable does not belong to this layout. A
     * non-null value that is not a PlanBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setPlan((PlanDetailBean.PlanBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot-0 property listener from the previous plan to this one (passing null just
     * unregisters it) and stores the plan. It then sets bit 0x1, which every property mask
     * includes, so every plan-derived value is re-read on the next pass.
     * notifyPropertyChanged(133) informs observers of the binding itself before the rebind is
     * requested.
     */
    @Override
    public void setPlan(@Nullable PlanDetailBean.PlanBean Plan) {
        updateRegistration(0, Plan);
        this.plan = Plan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Called by the listener registered in setPlan. Local field 0 is the plan; returning true
     * makes the library schedule a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlanBean((PlanDetailBean.PlanBean) object, fieldId);
        }
        return false;
    }

    /**
     * Turns one plan property id into one dirty bit, and each bit gates exactly the reads and
     * setters for that property in executeBindings. For example, id 179 sets 0x400, which matches
     * mask 0x40401 and refreshes editText from getSeating. Id 0 stands for all properties and sets
     * 0x1. Unrecognised ids return false and cause nothing.
     */
    private boolean onChangePlanBean(PlanDetailBean.PlanBean PlanBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 162) {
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
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears both flag words under the lock, so changes that arrive mid-pass set fresh
     * bits for the next pass instead of being lost. It then reads from the plan only what the
     * dirty bits ask for and derives visibilities, range halves and the quote label. Each setter
     * is called only under the same mask that produced its value; values outside a dirty mask stay
     * as null or VISIBLE placeholders and are never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long extraFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            extraFlags = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0;
        }
        // A null plan yields null texts, VISIBLE views and unselected states instead of an
        // exception.
        PlanDetailBean.PlanBean data = this.plan;
        boolean isTwelfthSelected;
        boolean isFourteenthSelected;
        boolean isEleventhSelected;
        boolean thirdRangeEmpty;
        boolean fourthRangeEmpty;
        boolean quotePending;
        String firstValue;
        int unitOneVisibility;
        int clearOneVisibility;
        int lineFiveVisibility;
        int tenthVisibility;
        int lineOneVisibility;
        int lineSixVisibility;
        int lineEightVisibility;
        int lineThreeVisibility;
        int amountVisibility;
        String firstInput;
        String editValue;
        int arrowOneVisibility;
        int lineTwoVisibility;
        int arrowThreeVisibility;
        int arrowTwoVisibility;
        int layoutFifthVisibility;
        String days;
        String secondLabel;
        String secondUnit;
        String secondValue;
        int statusDividerVisibility;
        int lineNineVisibility;
        int lineFourVisibility;
        String firstLabel;
        String firstRangeEnd;
        String firstRangeStart;
        String header;
        String amount;
        String secondRangeStart;
        String secondRangeEnd;
        String thirdLabel;
        String fourthRange;
        int arrowFourVisibility;
        int lineSevenVisibility;
        String quoteType;
        int seventhVisibility;
        String thirdRange;
        int ninthVisibility;
        int eighthVisibility;
        // 0x7ffff covers bits 0x1 to 0x40000, meaning any plan-related change or a full rebind.
        // When none is set, the else branch only fills placeholders.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each mask is built as 0x40000 (all), OR 0x1 (plan replaced), OR the property's own
            // bit, here 0x2000 for getPerformShift.
            if ((dirtyFlags & 0x42001L) != 0 && data != null) {
                firstInput = data.getPerformShift();
            } else {
                firstInput = null;
            }
            if ((dirtyFlags & 0x40401L) != 0 && data != null) {
                editValue = data.getSeating();
            } else {
                editValue = null;
            }
            // Route type: mask 0x40003 is all, OR plan, OR bit 0x2 (field id 168).
            long statusDirty = dirtyFlags & 0x40003L;
            if (statusDirty != 0) {
                String status;
                if (data != null) {
                    status = data.getRouteType();
                } else {
                    status = null;
                }
                // Every hide flag compares the route type with the same resource R.string.o. A
                // matching route type therefore hides the arrows, lines, divider, layoutFifth and
                // textSeventh to textTenth together. Any other value, null included, shows them,
                // since TextUtils.equals treats null as unequal to any string.
                boolean hideStatusDivider = TextUtils.equals(status, this.viewStatusDivider.getResources().getString(R.string.o));
                boolean hideEighth = TextUtils.equals(status, this.textEighth.getResources().getString(R.string.o));
                boolean hideLineSeven = TextUtils.equals(status, this.viewLineSeven.getResources().getString(R.string.o));
                boolean hideLineFive = TextUtils.equals(status, this.viewLineFive.getResources().getString(R.string.o));
                boolean hideLineNine = TextUtils.equals(status, this.viewLineNine.getResources().getString(R.string.o));
                boolean hideLineFour = TextUtils.equals(status, this.viewLineFour.getResources().getString(R.string.o));
                boolean hideNinth = TextUtils.equals(status, this.textNinth.getResources().getString(R.string.o));
                boolean hideArrowFour = TextUtils.equals(status, this.ivArrowFour.getResources().getString(R.string.o));
                // Selection follows a different pattern: textTwelfth is selected for R.string.o,
                // textEleventh for R.string.two and textFourteenth for R.string.three. With a null
                // route type, none of the three is selected.
                isTwelfthSelected = TextUtils.equals(status, this.textTwelfth.getResources().getString(R.string.o));
                boolean hideLineOne = TextUtils.equals(status, this.viewLineOne.getResources().getString(R.string.o));
                boolean hideLineSix = TextUtils.equals(status, this.viewLineSix.getResources().getString(R.string.o));
                isFourteenthSelected = TextUtils.equals(status, this.textFourteenth.getResources().getString(R.string.three));
                boolean hideLineEight = TextUtils.equals(status, this.viewLineEight.getResources().getString(R.string.o));
                boolean hideLineThree = TextUtils.equals(status, this.viewLineThree.getResources().getString(R.string.o));
                boolean hideSeventh = TextUtils.equals(status, this.textSeventh.getResources().getString(R.string.o));
                boolean hideArrowOne = TextUtils.equals(status, this.ivArrowOne.getResources().getString(R.string.o));
                boolean hideTenth = TextUtils.equals(status, this.textTenth.getResources().getString(R.string.o));
                boolean hideArrowThree = TextUtils.equals(status, this.ivArrowThree.getResources().getString(R.string.o));
                boolean hideArrowTwo = TextUtils.equals(status, this.ivArrowTwo.getResources().getString(R.string.o));
                isEleventhSelected = TextUtils.equals(status, this.textEleventh.getResources().getString(R.string.two));
                boolean hideLayoutFifth = TextUtils.equals(status, this.layoutFifth.getResources().getString(R.string.o));
                boolean hideLineTwo = TextUtils.equals(status, this.viewLineTwo.getResources().getString(R.string.o));
                // The bits set in this run of blocks record which branch each view took in this
                // pass. They exist only in the local copies and vanish with them.
                if (statusDirty != 0) {
                    if (hideStatusDivider) {
                        extraFlags |= 0x10L;
                    } else {
                        extraFlags |= 0x8L;
                    }
                }
                if (statusDirty != 0) {
                    if (hideEighth) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideLineSeven) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                long statusDirtyMid = dirtyFlags & 0x40003L;
                if (statusDirtyMid != 0) {
                    if (hideLineFive) {
                        extraFlags |= 0x100L;
                    } else {
                        extraFlags |= 0x80L;
                    }
                }
                if (statusDirtyMid != 0) {
                    if (hideLineNine) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideLineFour) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideNinth) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideArrowFour) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                long statusDirtyLate = dirtyFlags & 0x40003L;
                if (statusDirtyLate != 0) {
                    if (hideLineOne) {
                        extraFlags |= 0x400L;
                    } else {
                        extraFlags |= 0x200L;
                    }
                }
                if (statusDirtyLate != 0) {
                    if (hideLineSix) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideLineEight) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideLineThree) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideSeventh) {
                        extraFlags |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideArrowOne) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideTenth) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideArrowThree) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideArrowTwo) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideLayoutFifth) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x40003L) != 0) {
                    if (hideLineTwo) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // GONE removes the view from layout entirely, so hidden lines and arrows leave no
                // gap.
                statusDividerVisibility = hideStatusDivider ? View.GONE : View.VISIBLE;
                eighthVisibility = hideEighth ? View.GONE : View.VISIBLE;
                lineSevenVisibility = hideLineSeven ? View.GONE : View.VISIBLE;
                lineFiveVisibility = hideLineFive ? View.GONE : View.VISIBLE;
                lineNineVisibility = hideLineNine ? View.GONE : View.VISIBLE;
                lineFourVisibility = hideLineFour ? View.GONE : View.VISIBLE;
                ninthVisibility = hideNinth ? View.GONE : View.VISIBLE;
                arrowFourVisibility = hideArrowFour ? View.GONE : View.VISIBLE;
                lineOneVisibility = hideLineOne ? View.GONE : View.VISIBLE;
                lineSixVisibility = hideLineSix ? View.GONE : View.VISIBLE;
                lineEightVisibility = hideLineEight ? View.GONE : View.VISIBLE;
                lineThreeVisibility = hideLineThree ? View.GONE : View.VISIBLE;
                seventhVisibility = hideSeventh ? View.GONE : View.VISIBLE;
                arrowOneVisibility = hideArrowOne ? View.GONE : View.VISIBLE;
                arrowThreeVisibility = hideArrowThree ? View.GONE : View.VISIBLE;
                arrowTwoVisibility = hideArrowTwo ? View.GONE : View.VISIBLE;
                layoutFifthVisibility = hideLayoutFifth ? View.GONE : View.VISIBLE;
                lineTwoVisibility = hideLineTwo ? View.GONE : View.VISIBLE;
                tenthVisibility = hideTenth ? View.GONE : View.VISIBLE;
            } else {
                statusDividerVisibility = View.VISIBLE;
                lineNineVisibility = View.VISIBLE;
                lineFourVisibility = View.VISIBLE;
                ninthVisibility = View.VISIBLE;
                arrowFourVisibility = View.VISIBLE;
                lineSevenVisibility = View.VISIBLE;
                lineFiveVisibility = View.VISIBLE;
                tenthVisibility = View.VISIBLE;
                eighthVisibility = View.VISIBLE;
                lineOneVisibility = View.VISIBLE;
                lineSixVisibility = View.VISIBLE;
                lineEightVisibility = View.VISIBLE;
                lineThreeVisibility = View.VISIBLE;
                seventhVisibility = View.VISIBLE;
                isTwelfthSelected = false;
                arrowOneVisibility = View.VISIBLE;
                lineTwoVisibility = View.VISIBLE;
                isFourteenthSelected = false;
                arrowThreeVisibility = View.VISIBLE;
                arrowTwoVisibility = View.VISIBLE;
                layoutFifthVisibility = View.VISIBLE;
                isEleventhSelected = false;
            }
            // Arrival time is split on R.string.aaa; piece 0 goes to textFourth and piece 1 to
            // textThird. getFromArray returns null past the array end, so a value with no
            // separator fills textFourth and blanks textThird. An empty value, which
            // TextUtils.split turns into an empty array, blanks both.
            if ((dirtyFlags & 0x40081L) != 0) {
                String firstRange;
                if (data != null) {
                    firstRange = data.getArrvTime();
                } else {
                    firstRange = null;
                }
                // Only null is filtered before splitting; an empty string is handled by
                // getFromArray returning null for missing pieces.
                String[] firstRangeStartParts = firstRange != null ? TextUtils.split(firstRange, this.textFourth.getResources().getString(R.string.aaa)) : null;
                String[] firstRangeEndParts = firstRange != null ? TextUtils.split(firstRange, this.textThird.getResources().getString(R.string.aaa)) : null;
                if (firstRangeStartParts != null) {
                    firstRangeStart = getFromArray(firstRangeStartParts, 0);
                } else {
                    firstRangeStart = null;
                }
                if (firstRangeEndParts != null) {
                    firstRangeEnd = getFromArray(firstRangeEndParts, 1);
                } else {
                    firstRangeEnd = null;
                }
            } else {
                firstRangeEnd = null;
                firstRangeStart = null;
            }
            // Bit 0x200 supplies the header text from getAirCrftTyp.
            if ((dirtyFlags & 0x40201L) != 0 && data != null) {
                header = data.getAirCrftTyp();
            } else {
                header = null;
            }
            if ((dirtyFlags & 0x48001L) != 0 && data != null) {
                amount = data.getQuotedPrice();
            } else {
                amount = null;
            }
            // Remark feeds etDays under 0x20000, and getPstNm feeds tvLabelTwo under 0x8.
            days = (dirtyFlags & 0x60001L) != 0 && data != null ? data.getRemark() : null;
            secondLabel = (dirtyFlags & 0x40009L) != 0 && data != null ? data.getPstNm() : null;
            // For getPstTime, emptiness is tested before any split and recorded as a branch bit,
            // so the split further down only runs on non-empty text.
            long thirdRangeDirty = dirtyFlags & 0x40041L;
            if (thirdRangeDirty != 0) {
                if (data != null) {
                    thirdRange = data.getPstTime();
                } else {
                    thirdRange = null;
                }
                thirdRangeEmpty = TextUtils.isEmpty(thirdRange);
                if (thirdRangeDirty != 0) {
                    if (thirdRangeEmpty) {
                        // 0x4000000000000 and 0x100000000000000 mark empty. 0x2000000000000 and
                        // 0x80000000000000 mark non-empty, and those two gate the start and end
                        // splits after this block.
                        dirtyFlags = dirtyFlags | 0x4000000000000L | 0x100000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000000000L | 0x80000000000000L;
                    }
                }
            } else {
                thirdRange = null;
                thirdRangeEmpty = false;
            }
            // getPeriodValidity feeds tvUnitTwo under 0x10000, and getSailingTime feeds tvValueTwo
            // under 0x1000.
            secondUnit = (dirtyFlags & 0x50001L) != 0 && data != null ? data.getPeriodValidity() : null;
            secondValue = (dirtyFlags & 0x41001L) != 0 && data != null ? data.getSailingTime() : null;
            // Departure time is split on R.string.aaa: piece 0 goes to textFifth and piece 1 to
            // textSixth, with the same null-past-end behaviour as the arrival range.
            if ((dirtyFlags & 0x40021L) != 0) {
                String secondRange;
                if (data != null) {
                    secondRange = data.getDptTime();
                } else {
                    secondRange = null;
                }
                String[] secondRangeEndParts = secondRange != null ? TextUtils.split(secondRange, this.textSixth.getResources().getString(R.string.aaa)) : null;
                String[] secondRangeStartParts = secondRange != null ? TextUtils.split(secondRange, this.textFifth.getResources().getString(R.string.aaa)) : null;
                if (secondRangeEndParts != null) {
                    secondRangeEnd = getFromArray(secondRangeEndParts, 1);
                } else {
                    secondRangeEnd = null;
                }
                if (secondRangeStartParts != null) {
                    secondRangeStart = getFromArray(secondRangeStartParts, 0);
                } else {
                    secondRangeStart = null;
                }
            } else {
                secondRangeStart = null;
                secondRangeEnd = null;
            }
            if ((dirtyFlags & 0x40011L) != 0 && data != null) {
                thirdLabel = data.getArrvNm();
            } else {
                thirdLabel = null;
            }
            // getPstBackTime follows the getPstTime pattern. 0x8000000 and 0x2000000000 mark
            // non-empty and gate its end and start splits; the other pair marks empty.
            long fourthRangeDirty = dirtyFlags & 0x40101L;
            if (fourthRangeDirty != 0) {
                if (data != null) {
                    fourthRange = data.getPstBackTime();
                } else {
                    fourthRange = null;
                }
                fourthRangeEmpty = TextUtils.isEmpty(fourthRange);
                if (fourthRangeDirty != 0) {
                    if (fourthRangeEmpty) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                    }
                }
            } else {
                fourthRange = null;
                fourthRangeEmpty = false;
            }
            // getDptNm feeds tvLabelOne under bit 0x4.
            firstLabel = (dirtyFlags & 0x40005L) != 0 && data != null ? data.getDptNm() : null;
            // Quote type: mask 0x44001 is all, OR plan, OR bit 0x4000.
            long quoteDirty = dirtyFlags & 0x44001L;
            if (quoteDirty != 0) {
                if (data != null) {
                    quoteType = data.getQuoteType();
                } else {
                    quoteType = null;
                }
                // All four flags compare with R.string.o. A matching quote type hides the price
                // edit, its clear icon and tvUnitOne, and marks the label as pending.
                quotePending = TextUtils.equals(quoteType, this.textThirteenth.getResources().getString(R.string.o));
                boolean hideUnitOne = TextUtils.equals(quoteType, this.tvUnitOne.getResources().getString(R.string.o));
                boolean hideClearOne = TextUtils.equals(quoteType, this.ivClearOne.getResources().getString(R.string.o));
                boolean hideAmount = TextUtils.equals(quoteType, this.etAmount.getResources().getString(R.string.o));
                if (quoteDirty != 0) {
                    if (quotePending) {
                        // Extra bit 0x4 records the pending branch. Extra bit 0x2 records a type
                        // that is not pending, and it is the only way into the Fixed or Guarantee
                        // lookup below.
                        extraFlags |= 0x4L;
                    } else {
                        extraFlags |= 0x2L;
                    }
                }
                if (quoteDirty != 0) {
                    if (hideUnitOne) {
                        extraFlags |= 0x40L;
                    } else {
                        extraFlags |= 0x20L;
                    }
                }
                if (quoteDirty != 0) {
                    if (hideClearOne) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x44001L) != 0) {
                    if (hideAmount) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }

                unitOneVisibility = hideUnitOne ? View.GONE : View.VISIBLE;
                clearOneVisibility = hideClearOne ? View.GONE : View.VISIBLE;
                amountVisibility = hideAmount ? View.GONE : View.VISIBLE;
            } else {
                // Quote not dirty: these are placeholders, never applied, because the quote
                // setters test the same 0x44001 mask.
                quoteType = null;
                quotePending = false;
                unitOneVisibility = View.VISIBLE;
                clearOneVisibility = View.VISIBLE;
                amountVisibility = View.VISIBLE;
            }
            // getDays feeds tvValueOne under bit 0x800.
            if ((dirtyFlags & 0x40801L) != 0 && data != null) {
                firstValue = data.getDays();
            } else {
                firstValue = null;
            }
        } else {
            // No plan-related bit is set: everything gets a placeholder, and no setter below runs,
            // because each tests a mask inside 0x7ffff or a branch bit set only in the other
            // branch.
            thirdRange = null;
            quoteType = null;
            fourthRange = null;
            firstRangeEnd = null;
            secondRangeStart = null;
            firstRangeStart = null;
            secondRangeEnd = null;
            editValue = null;
            header = null;
            firstValue = null;
            secondValue = null;
            firstInput = null;
            amount = null;
            secondUnit = null;
            firstLabel = null;
            days = null;
            secondLabel = null;
            thirdLabel = null;
            quotePending = false;
            seventhVisibility = View.VISIBLE;
            eighthVisibility = View.VISIBLE;
            ninthVisibility = View.VISIBLE;
            isTwelfthSelected = false;
            isFourteenthSelected = false;
            isEleventhSelected = false;
            thirdRangeEmpty = false;
            fourthRangeEmpty = false;
            tenthVisibility = View.VISIBLE;
            layoutFifthVisibility = View.VISIBLE;
            statusDividerVisibility = View.VISIBLE;
            arrowOneVisibility = View.VISIBLE;
            lineOneVisibility = View.VISIBLE;
            lineTwoVisibility = View.VISIBLE;
            lineThreeVisibility = View.VISIBLE;
            lineFourVisibility = View.VISIBLE;
            arrowTwoVisibility = View.VISIBLE;
            lineFiveVisibility = View.VISIBLE;
            arrowThreeVisibility = View.VISIBLE;
            lineSixVisibility = View.VISIBLE;
            lineSevenVisibility = View.VISIBLE;
            lineEightVisibility = View.VISIBLE;
            lineNineVisibility = View.VISIBLE;
            arrowFourVisibility = View.VISIBLE;
            clearOneVisibility = View.VISIBLE;
            amountVisibility = View.VISIBLE;
            unitOneVisibility = View.VISIBLE;
        }

        String[] thirdRangeStartParts;
        String thirdRangeStart;
        // Runs only when the non-empty bit was set above, so TextUtils.split never receives a null
        // or empty getPstTime. Piece 0 goes to textTenth.
        if ((dirtyFlags & 0x2000000000000L) != 0
                && (thirdRangeStartParts = TextUtils.split(thirdRange, this.textTenth.getResources().getString(R.string.aaa))) != null) {
            thirdRangeStart = getFromArray(thirdRangeStartParts, 0);
        } else {
            thirdRangeStart = null;
        }

        // Extra bit 0x2 means the quote type did not match R.string.o. The label is then the Fixed
        // string when the type equals R.string.one, and the Guarantee string otherwise. For
        // example, binding a null plan while the quote is dirty gives a null type, which is not
        // pending and not R.string.one, so textThirteenth shows Guarantee.
        long quoteFallbackDirty = extraFlags & 0x2L;
        String quoteText;
        if (quoteFallbackDirty != 0) {
            boolean fixedQuote = TextUtils.equals(quoteType, this.textThirteenth.getResources().getString(R.string.one));
            if (quoteFallbackDirty != 0) {
                if (fixedQuote) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }

            Resources resources;
            int quoteResId;
            if (fixedQuote) {
                resources = this.textThirteenth.getResources();
                quoteResId = R.string.Fixed;
            } else {
                resources = this.textThirteenth.getResources();
                quoteResId = R.string.Guarantee;
            }
            quoteText = resources.getString(quoteResId);
        } else {
            quoteText = null;
        }

        String[] thirdRangeEndParts;
        String thirdRangeEnd;
        // Same guard as the start half; piece 1 of getPstTime goes to textNinth.
        if ((dirtyFlags & 0x80000000000000L) != 0
                && (thirdRangeEndParts = TextUtils.split(thirdRange, this.textNinth.getResources().getString(R.string.aaa))) != null) {
            thirdRangeEnd = getFromArray(thirdRangeEndParts, 1);
        } else {
            thirdRangeEnd = null;
        }

        String[] fourthRangeStartParts;
        String fourthRangeStart;
        // Runs only for a non-empty getPstBackTime; piece 0 goes to textEighth.
        if ((dirtyFlags & 0x2000000000L) != 0
                && (fourthRangeStartParts = TextUtils.split(fourthRange, this.textEighth.getResources().getString(R.string.aaa))) != null) {
            fourthRangeStart = getFromArray(fourthRangeStartParts, 0);
        } else {
            fourthRangeStart = null;
        }

        String[] fourthRangeEndParts;
        String fourthRangeEnd;
        // Runs only for a non-empty getPstBackTime; piece 1 goes to textSeventh.
        if ((dirtyFlags & 0x8000000L) != 0
                && (fourthRangeEndParts = TextUtils.split(fourthRange, this.textSeventh.getResources().getString(R.string.aaa))) != null) {
            fourthRangeEnd = getFromArray(fourthRangeEndParts, 1);
        } else {
            fourthRangeEnd = null;
        }

        // Recomputed from the updated flags, but the low bits tested are the same, so the result
        // matches the earlier block. An empty back time forces both halves to null, so textSeventh
        // and textEighth are cleared rather than keeping old text.
        long fourthRangeDirty = dirtyFlags & 0x40101L;
        if (fourthRangeDirty != 0) {
            if (fourthRangeEmpty) {
                fourthRangeEnd = null;
            }
            if (fourthRangeEmpty) {
                fourthRangeStart = null;
            }
        } else {
            fourthRangeEnd = null;
            fourthRangeStart = null;
        }

        // Same clearing rule for getPstTime: an empty value sends null to both textNinth and
        // textTenth.
        long thirdRangeDirty = dirtyFlags & 0x40041L;
        if (thirdRangeDirty != 0) {
            if (thirdRangeEmpty) {
                thirdRangeStart = null;
            }
            if (thirdRangeEmpty) {
                thirdRangeEnd = null;
            }
        } else {
            thirdRangeEnd = null;
            thirdRangeStart = null;
        }

        // Pending wins: when the quote type matched R.string.o, the Fixed or Guarantee lookup was
        // skipped and the label becomes the Pending string. Outside a quote change the label stays
        // null and is not applied.
        long quoteDirty = dirtyFlags & 0x44001L;
        if (quoteDirty != 0) {
            if (quotePending) {
                quoteText = this.textThirteenth.getResources().getString(R.string.Pending);
            }
        } else {
            quoteText = null;
        }

        // Each setter block below uses the same mask that produced its value, so a view is touched
        // only when its source changed or on a full rebind. TextViewBindingAdapter.setText returns
        // early when the text is unchanged, which keeps the cursor in place when a two-way value
        // comes back.
        if ((dirtyFlags & 0x40081L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, firstRangeEnd);
            TextViewBindingAdapter.setText(this.textFourth, firstRangeStart);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            TextViewBindingAdapter.setText(this.textFifth, secondRangeStart);
            TextViewBindingAdapter.setText(this.textSixth, secondRangeEnd);
        }
        if (fourthRangeDirty != 0) {
            TextViewBindingAdapter.setText(this.textSeventh, fourthRangeEnd);
            TextViewBindingAdapter.setText(this.textEighth, fourthRangeStart);
        }
        // Route type dirty: all nineteen visibilities and the three selected states, passed to
        // BindingAdapters.setViewSelected, are applied together in one step.
        if ((dirtyFlags & 0x40003L) != 0) {
            this.textSeventh.setVisibility(seventhVisibility);
            this.textEighth.setVisibility(eighthVisibility);
            this.textNinth.setVisibility(ninthVisibility);
            this.textTenth.setVisibility(tenthVisibility);
            this.layoutFifth.setVisibility(layoutFifthVisibility);
            this.viewStatusDivider.setVisibility(statusDividerVisibility);
            this.ivArrowOne.setVisibility(arrowOneVisibility);
            this.viewLineOne.setVisibility(lineOneVisibility);
            this.viewLineTwo.setVisibility(lineTwoVisibility);
            this.viewLineThree.setVisibility(lineThreeVisibility);
            this.viewLineFour.setVisibility(lineFourVisibility);
            this.ivArrowTwo.setVisibility(arrowTwoVisibility);
            this.viewLineFive.setVisibility(lineFiveVisibility);
            this.ivArrowThree.setVisibility(arrowThreeVisibility);
            this.viewLineSix.setVisibility(lineSixVisibility);
            this.viewLineSeven.setVisibility(lineSevenVisibility);
            this.viewLineEight.setVisibility(lineEightVisibility);
            this.viewLineNine.setVisibility(lineNineVisibility);
            this.ivArrowFour.setVisibility(arrowFourVisibility);
            BindingAdapters.setViewSelected(this.textEleventh, isEleventhSelected);
            BindingAdapters.setViewSelected(this.textTwelfth, isTwelfthSelected);
            BindingAdapters.setViewSelected(this.textFourteenth, isFourteenthSelected);
        }
        if (thirdRangeDirty != 0) {
            TextViewBindingAdapter.setText(this.textNinth, thirdRangeEnd);
            TextViewBindingAdapter.setText(this.textTenth, thirdRangeStart);
        }
        // Setting editText here can fire mFirstTextWatcher, which writes the same seating back to
        // the plan. If the plan then reports the change, the next pass finds the text unchanged
        // and setText does nothing, so the round trip stops.
        if ((dirtyFlags & 0x40401L) != 0) {
            TextViewBindingAdapter.setText(this.editText, editValue);
        }
        // Runs only on a full rebind, that is after construction or invalidateAll. With the
        // before, on and after callbacks all null, the watcher installed on each edit calls only
        // its inverse listener.
        if ((dirtyFlags & 0x40000L) != 0) {
            EditText input = this.editText;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(input, beforeTextChanged, onTextChanged, afterTextChanged, mFirstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etAmount, beforeTextChanged, onTextChanged, afterTextChanged, mSecondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etDays, beforeTextChanged, onTextChanged, afterTextChanged, mThirdTextWatcher);
        }
        // tvHeader shows getAirCrftTyp.
        if ((dirtyFlags & 0x40201L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, header);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            TextViewBindingAdapter.setText(this.tvValueOne, firstValue);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            TextViewBindingAdapter.setText(this.tvValueTwo, secondValue);
        }
        // etValueOne is set from getPerformShift here only; no listener carries edits back.
        if ((dirtyFlags & 0x42001L) != 0) {
            TextViewBindingAdapter.setText(this.etValueOne, firstInput);
        }
        // Quote visibilities and label are applied together under 0x44001, so the price edit,
        // clear icon, unit and label always reflect the same quote type.
        if (quoteDirty != 0) {
            this.ivClearOne.setVisibility(clearOneVisibility);
            this.etAmount.setVisibility(amountVisibility);
            this.tvUnitOne.setVisibility(unitOneVisibility);
            TextViewBindingAdapter.setText(this.textThirteenth, quoteText);
        }
        // The price text is refreshed under its own bit 0x8000, independent of whether the edit is
        // currently visible.
        if ((dirtyFlags & 0x48001L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, amount);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnitTwo, secondUnit);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelOne, firstLabel);
        }
        // Remark goes to etDays, which mThirdTextWatcher writes back to the plan on edit.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.etDays, days);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelTwo, secondLabel);
        }
        // tvLabelThree shows getArrvNm under bit 0x10.
        if ((dirtyFlags & 0x40011L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelThree, thirdLabel);
        }
    }
}
