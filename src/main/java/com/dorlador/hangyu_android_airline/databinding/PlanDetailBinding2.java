/*
 * Binds one observable plan bean to a plan-detail layout and writes two edited fields back into
 * it. A plan enters through setPlan or setVariable. Its property-change events arrive through
 * onFieldChange and onChangePlan, and each of these paths only ORs a bit into dirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * rereads only the getters they name. From those values it derives visibilities, selection and a
 * label from the route and quote types, splits time strings into start and end views, and sets
 * only the views whose bits are set. Two InverseBindingListener fields carry text typed into the
 * price and remark boxes back into the plan.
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
 * Concrete binding over the abstract PlanDetailBinding. The views passed to the super constructor
 * and the plan variable live in that superclass. The views that only this class drives are held in
 * its own final fields.
 */
public class PlanDetailBinding2 extends PlanDetailBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped from their id to a slot in the
     * bindings array. mapBindings fills those slots so the constructor can hand those views to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. The slots 36 to 41 sit past 35, the highest slot the
        // constructor reads for a bound view, and inside the 42-slot array that mapBindings is
        // asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dpt, 36);
        sViewsWithIds.put(R.id.ll_arrv, 37);
        sViewsWithIds.put(R.id.ll_chosedays, 38);
        sViewsWithIds.put(R.id.ll_time, 39);
        sViewsWithIds.put(R.id.bt_cancle, 40);
        sViewsWithIds.put(R.id.bt_sure, 41);
    }

    // Writes the edited quoted price back into the bound plan.
    private InverseBindingListener etQuotedPriceAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the price box, each time its
        // text changes; the current text is read back as a String.
        @Override
        public void onChange() {
            String x = TextViewBindingAdapter.getTextString(PlanDetailBinding2.this.etQuotedPrice);
            // The plan field is read at the time of the edit, so after setPlan the edits go to the
            // new plan, and a null plan simply drops them.
            PlanDetailBean.PlanBean plan = PlanDetailBinding2.this.plan;
            // if plan variable is not null, set the value.
            if (plan != null) {
                // If this setter notifies property 110, onChangePlan sets bit 0x1000 and the next
                // pass writes the same text back into the box; TextViewBindingAdapter.setText
                // skips text that has not changed.
                plan.setQuotedPrice(x);
            }
        }
    };
    // Writes the edited remark back into the bound plan.
    private InverseBindingListener etRemarkAttrChanged = new InverseBindingListener() {
        // Same pattern as the price listener, for the remark box, whose changes come back as
        // property 156 and bit 0x2000 if the setter notifies it.
        @Override
        public void onChange() {
            String x = TextViewBindingAdapter.getTextString(PlanDetailBinding2.this.etRemark);
            PlanDetailBean.PlanBean plan = PlanDetailBinding2.this.plan;
            // if plan variable is not null, set the value.
            if (plan != null) {
                plan.setRemark(x);
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bit 0x1 stands for the
     * plan as a whole, 0x2 to 0x2000 for thirteen watched properties, and 0x4000 for a full
     * rebind. Higher bits are only set on executeBindings' local copy. The -1 start value is
     * replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Second word of bits, also guarded by the lock. invalidateAll clears it, and only
     * executeBindings' local copy gains bits; the quote-label step tests bit 0x8 of that copy.
     */
    private long dirtyFlagsExt = -1L;

    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The views from here down to ivCheck are driven only by this class and come from fixed slots
     * of the bindings array in the constructor.
     */
    @NonNull
    private final View dividerTop;
    @NonNull
    private final ImageView ivArrow1;
    @NonNull
    private final View viewLine1;
    @NonNull
    private final View viewLine2;
    @NonNull
    private final View viewLine3;
    @NonNull
    private final View viewLine4;
    @NonNull
    private final ImageView ivIcon1;
    @NonNull
    private final View viewLine5;
    @NonNull
    private final ImageView ivIcon2;
    @NonNull
    private final View viewLine6;
    @NonNull
    private final View viewLine7;
    @NonNull
    private final View viewLine8;
    @NonNull
    private final View viewLine9;
    @NonNull
    private final TextView tvDays;
    @NonNull
    private final TextView tvDptNm;
    @NonNull
    private final TextView tvTimeRequirements;
    @NonNull
    private final ImageView ivEditArrow;
    /**
     * Two-way field: it shows plan.getQuotedPrice(), reports edits through
     * etQuotedPriceAttrChanged, and is hidden by the quote type.
     */
    @NonNull
    private final EditText etQuotedPrice;
    @NonNull
    private final TextView tvUnit;
    /**
     * Two-way field for the remark; unlike the price box, its visibility is never changed here.
     */
    @NonNull
    private final EditText etRemark;
    @NonNull
    private final TextView tvPstNm;
    @NonNull
    private final TextView tvArrvNm;
    @NonNull
    private final ImageView ivCheck;

    /**
     * Public entry point. mapBindings walks the view tree under root and returns a 42-slot array
     * holding the views found by binding tag or by the ids in sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public PlanDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the number of observable local fields: only the plan, in slot 0. Each
     * cast must agree with the layout, or a ClassCastException is thrown during construction.
     */
    private PlanDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[13], (TextView) bindings[24], (TextView) bindings[7],
                (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[12],
                (LinearLayout) bindings[37], (LinearLayout) bindings[38], (LinearLayout) bindings[36], (LinearLayout) bindings[4],
                (LinearLayout) bindings[39], (TextView) bindings[1], (TextView) bindings[31], (TextView) bindings[2]);

        // Clears the marker tag that mapBindings read to place this view in the array. Every bound
        // view below is treated the same way.
        this.textFourth.setTag(null);
        this.textThird.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textEighth.setTag(null);
        this.textSeventh.setTag(null);
        this.textTenth.setTag(null);
        this.textNinth.setTag(null);
        this.layoutFourth.setTag(null);
        // Views kept only by this class are taken from their slots here; each slot number must
        // match the one mapBindings assigned to that view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.ivArrow1 = (ImageView) bindings[11];
        this.ivArrow1.setTag(null);
        this.viewLine1 = (View) bindings[14];
        this.viewLine1.setTag(null);
        this.viewLine2 = (View) bindings[15];
        this.viewLine2.setTag(null);
        this.viewLine3 = (View) bindings[16];
        this.viewLine3.setTag(null);
        this.viewLine4 = (View) bindings[17];
        this.viewLine4.setTag(null);
        this.ivIcon1 = (ImageView) bindings[19];
        this.ivIcon1.setTag(null);
        this.viewLine5 = (View) bindings[21];
        this.viewLine5.setTag(null);
        this.ivIcon2 = (ImageView) bindings[22];
        this.ivIcon2.setTag(null);

        this.viewLine6 = (View) bindings[25];
        this.viewLine6.setTag(null);
        this.viewLine7 = (View) bindings[26];
        this.viewLine7.setTag(null);
        this.viewLine8 = (View) bindings[27];
        this.viewLine8.setTag(null);

        this.viewLine9 = (View) bindings[28];
        this.viewLine9.setTag(null);

        this.tvDays = (TextView) bindings[29];
        this.tvDays.setTag(null);

        this.tvDptNm = (TextView) bindings[3];
        this.tvDptNm.setTag(null);

        this.tvTimeRequirements = (TextView) bindings[30];
        this.tvTimeRequirements.setTag(null);
        this.ivEditArrow = (ImageView) bindings[32];
        this.ivEditArrow.setTag(null);
        this.etQuotedPrice = (EditText) bindings[33];
        this.etQuotedPrice.setTag(null);
        this.tvUnit = (TextView) bindings[34];
        this.tvUnit.setTag(null);
        this.etRemark = (EditText) bindings[35];
        this.etRemark.setTag(null);

        this.tvPstNm = (TextView) bindings[5];
        this.tvPstNm.setTag(null);
        this.tvArrvNm = (TextView) bindings[6];
        this.tvArrvNm.setTag(null);
        this.ivCheck = (ImageView) bindings[8];
        this.ivCheck.setTag(null);
        this.textEleventh.setTag(null);
        this.textTwelfth.setTag(null);
        this.textThirteenth.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with a full rebind. invalidateAll replaces the all-ones initial flags with
        // 0x4000, which every mask in executeBindings includes, so the first pass sets every view
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Marks everything stale with the single bit 0x4000 and clears the second word. Doing this
     * under the lock keeps it from interleaving with the snapshot that executeBindings takes.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4000L;
            this.dirtyFlagsExt = 0L;
        }
        // Called outside the lock; it only schedules a pass, and executeBindings takes the lock
        // itself when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L && this.dirtyFlagsExt == 0L) {
                return false;
            }
        }
        return true;
    }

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

    @Override
    public void setPlan(@Nullable PlanDetailBean.PlanBean plan) {
        // Moves the slot-0 property listener from the old plan to the new one, so later property
        // events from this plan reach onFieldChange; passing null only removes the listener.
        updateRegistration(0, plan);
        this.plan = plan;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 133 to listeners of this binding, then asks for a
        // pass.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlan((PlanDetailBean.PlanBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the plan to its dirty bit.
    private boolean onChangePlan(PlanDetailBean.PlanBean plan, int fieldId) {
        // Property id 0 is the data binding library's id for all properties changed, so it sets
        // the same bit as a new plan and everything is reread.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other plan property is not shown here, so false tells the caller that no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExt;
        // Takes and clears both words in one locked step. A change recorded while this pass runs
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExt = this.dirtyFlagsExt;
            this.dirtyFlagsExt = 0L;
        }
        // The plan is read once per pass; a plan swapped in during the pass has already set bit
        // 0x1 for the next one.
        PlanDetailBean.PlanBean plan = this.plan;
        boolean routeTypeFirstSelected;
        boolean routeTypeThirdSelected;
        boolean arrvTimeEmpty;
        boolean pstTimeEmpty;
        boolean dptTimeEmpty;
        boolean rtPstTimeEmpty;
        int etQuotedPriceVisibility;
        String timeRequirementsStr;
        int tvUnitVisibility;
        String days;
        int ivIcon2Visibility;
        int dividerTopVisibility;
        int viewLine7Visibility;
        int viewLine9Visibility;
        int ivEditArrowVisibility;
        int viewLine4Visibility;
        int rtPstTimeEndVisibility;
        int viewLine3Visibility;
        int ivIcon1Visibility;
        int viewLine6Visibility;
        int ivCheckVisibility;
        int viewLine1Visibility;
        String quotedPrice;
        String remark;
        String arrvTime;
        String pstNm;
        String arrvNm;
        String rtPstTime;
        String pstTime;
        String dptNm;
        int viewLine2Visibility;
        int pstTimeEndVisibility;
        int viewLine5Visibility;
        int ivArrow1Visibility;
        int viewLine8Visibility;
        boolean quoteTypeIsO;
        int rtPstTimeStartVisibility;
        String quoteType;
        String dptTime;
        int routeLayoutVisibility;
        int pstTimeStartVisibility;

        // 0x7fff covers every bit the fields can hold. If none is set, the else branch below
        // assigns defaults and no later test passes, so no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0L) {

            // 0x4003 is set by a full rebind, a new plan or property 168, and recomputes every
            // value driven by the route type.
            if ((dirtyFlags & 0x4003L) != 0L) {
                String routeType;
                // A null plan gives a null route type. TextUtils.equals of null with a resource
                // string is false, so every route-driven view ends up VISIBLE and neither route
                // view is selected.
                if (plan != null) {
                    routeType = plan.getRouteType();
                } else {
                    routeType = null;
                }
                // Each view is hidden when the route type matches R.string.o
                boolean ivArrow1Gone = TextUtils.equals(routeType, ivArrow1.getResources().getString(R.string.o));
                boolean rtPstTimeStartGone = TextUtils.equals(routeType, textSeventh.getResources().getString(R.string.o));
                boolean viewLine8Gone = TextUtils.equals(routeType, viewLine8.getResources().getString(R.string.o));
                boolean ivIcon2Gone = TextUtils.equals(routeType, ivIcon2.getResources().getString(R.string.o));
                boolean pstTimeEndGone = TextUtils.equals(routeType, textTenth.getResources().getString(R.string.o));
                boolean viewLine5Gone = TextUtils.equals(routeType, viewLine5.getResources().getString(R.string.o));
                // Unlike the visibility tests, this result and routeTypeThirdSelected mark a view
                // selected rather than hide one. textEleventh follows R.string.o, while
                // textThirteenth follows R.string.three.
                routeTypeFirstSelected = TextUtils.equals(routeType, textEleventh.getResources().getString(R.string.o));
                boolean viewLine2Gone = TextUtils.equals(routeType, viewLine2.getResources().getString(R.string.o));
                boolean dividerTopGone = TextUtils.equals(routeType, dividerTop.getResources().getString(R.string.o));
                boolean viewLine7Gone = TextUtils.equals(routeType, viewLine7.getResources().getString(R.string.o));
                routeTypeThirdSelected = TextUtils.equals(routeType, textThirteenth.getResources().getString(R.string.three));
                boolean viewLine9Gone = TextUtils.equals(routeType, viewLine9.getResources().getString(R.string.o));
                boolean viewLine4Gone = TextUtils.equals(routeType, viewLine4.getResources().getString(R.string.o));
                boolean rtPstTimeEndGone = TextUtils.equals(routeType, textEighth.getResources().getString(R.string.o));
                boolean pstTimeStartGone = TextUtils.equals(routeType, textNinth.getResources().getString(R.string.o));
                boolean ivIcon1Gone = TextUtils.equals(routeType, ivIcon1.getResources().getString(R.string.o));
                boolean viewLine6Gone = TextUtils.equals(routeType, viewLine6.getResources().getString(R.string.o));
                boolean ivCheckGone = TextUtils.equals(routeType, ivCheck.getResources().getString(R.string.o));
                boolean viewLine1Gone = TextUtils.equals(routeType, viewLine1.getResources().getString(R.string.o));
                boolean routeLayoutGone = TextUtils.equals(routeType, layoutFourth.getResources().getString(R.string.o));
                boolean viewLine3Gone = TextUtils.equals(routeType, viewLine3.getResources().getString(R.string.o));

                // Each outcome ORs one of a pair of branch bits into the local copies of the
                // flags. These copies are dropped when the method returns, so the bits only steer
                // tests later in this same call.
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (ivArrow1Gone) {
                        dirtyFlagsExt |= 0x40L;
                    } else {
                        dirtyFlagsExt |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (rtPstTimeStartGone) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine8Gone) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (ivIcon2Gone) {
                        dirtyFlagsExt |= 0x400L;
                    } else {
                        dirtyFlagsExt |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (pstTimeEndGone) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine5Gone) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine2Gone) {
                        dirtyFlagsExt |= 0x4000L;
                    } else {
                        dirtyFlagsExt |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (dividerTopGone) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine7Gone) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine9Gone) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine4Gone) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (rtPstTimeEndGone) {
                        dirtyFlagsExt |= 0x4L;
                    } else {
                        dirtyFlagsExt |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (pstTimeStartGone) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (ivIcon1Gone) {
                        dirtyFlagsExt |= 0x1000L;
                    } else {
                        dirtyFlagsExt |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine6Gone) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (ivCheckGone) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine1Gone) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (routeLayoutGone) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4003L) != 0L) {
                    if (viewLine3Gone) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // In each case, true gives View.GONE and false gives View.VISIBLE.
                ivArrow1Visibility = ivArrow1Gone ? View.GONE : View.VISIBLE;
                rtPstTimeStartVisibility = rtPstTimeStartGone ? View.GONE : View.VISIBLE;
                viewLine8Visibility = viewLine8Gone ? View.GONE : View.VISIBLE;
                ivIcon2Visibility = ivIcon2Gone ? View.GONE : View.VISIBLE;
                pstTimeEndVisibility = pstTimeEndGone ? View.GONE : View.VISIBLE;
                viewLine5Visibility = viewLine5Gone ? View.GONE : View.VISIBLE;
                viewLine2Visibility = viewLine2Gone ? View.GONE : View.VISIBLE;
                dividerTopVisibility = dividerTopGone ? View.GONE : View.VISIBLE;
                viewLine7Visibility = viewLine7Gone ? View.GONE : View.VISIBLE;
                viewLine9Visibility = viewLine9Gone ? View.GONE : View.VISIBLE;
                viewLine4Visibility = viewLine4Gone ? View.GONE : View.VISIBLE;
                rtPstTimeEndVisibility = rtPstTimeEndGone ? View.GONE : View.VISIBLE;
                pstTimeStartVisibility = pstTimeStartGone ? View.GONE : View.VISIBLE;
                ivIcon1Visibility = ivIcon1Gone ? View.GONE : View.VISIBLE;
                viewLine6Visibility = viewLine6Gone ? View.GONE : View.VISIBLE;
                ivCheckVisibility = ivCheckGone ? View.GONE : View.VISIBLE;
                viewLine1Visibility = viewLine1Gone ? View.GONE : View.VISIBLE;
                routeLayoutVisibility = routeLayoutGone ? View.GONE : View.VISIBLE;
                viewLine3Visibility = viewLine3Gone ? View.GONE : View.VISIBLE;
            } else {
                viewLine2Visibility = View.VISIBLE;
                pstTimeEndVisibility = View.VISIBLE;
                viewLine5Visibility = View.VISIBLE;
                ivArrow1Visibility = View.VISIBLE;
                rtPstTimeStartVisibility = View.VISIBLE;
                viewLine8Visibility = View.VISIBLE;
                ivIcon2Visibility = View.VISIBLE;
                pstTimeStartVisibility = View.VISIBLE;
                dividerTopVisibility = View.VISIBLE;
                viewLine7Visibility = View.VISIBLE;
                viewLine9Visibility = View.VISIBLE;
                viewLine4Visibility = View.VISIBLE;
                routeTypeFirstSelected = false;
                rtPstTimeEndVisibility = View.VISIBLE;
                viewLine3Visibility = View.VISIBLE;
                ivIcon1Visibility = View.VISIBLE;
                routeTypeThirdSelected = false;
                viewLine6Visibility = View.VISIBLE;
                ivCheckVisibility = View.VISIBLE;
                viewLine1Visibility = View.VISIBLE;
                routeLayoutVisibility = View.VISIBLE;
            }
            // 0x4081 is set by a full rebind, a new plan or property 123. The emptiness test picks
            // a pair of high bits: a non-empty time sets 0x2000000 and 0x800000000000, the bits
            // that later allow splitting arrvTime into its start and end parts.
            if ((dirtyFlags & 0x4081L) != 0L) {

                if (plan != null) {
                    // read plan.getArrvTime()
                    arrvTime = plan.getArrvTime();
                } else {
                    arrvTime = null;
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a null plan
                // counts as an empty time.
                arrvTimeEmpty = TextUtils.isEmpty(arrvTime);
                if ((dirtyFlags & 0x4081L) != 0L) {
                    if (arrvTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x800000000000L;
                    }
                }
            } else {
                // When arrvTime is not dirty, empty is reported as false, but no arrival view is
                // written, because the same mask guards those setText calls.
                arrvTime = null;
                arrvTimeEmpty = false;
            }
            // Plain fields are read only when their own bit, the plan bit or the full-rebind bit
            // is set; 0x5001 belongs to quotedPrice.
            if ((dirtyFlags & 0x5001L) != 0L && plan != null) {
                // read plan.getQuotedPrice()
                quotedPrice = plan.getQuotedPrice();
            } else {
                quotedPrice = null;
            }
            if ((dirtyFlags & 0x6001L) != 0L && plan != null) {
                // read plan.getRemark()
                remark = plan.getRemark();
            } else {
                remark = null;
            }
            if ((dirtyFlags & 0x4009L) != 0L && plan != null) {
                // read plan.getPstNm()
                pstNm = plan.getPstNm();
            } else {
                pstNm = null;
            }
            // Same pattern for pstTime: a non-empty value sets 0x80000000000000 and
            // 0x800000000000000, the start and end split bits tested further down.
            if ((dirtyFlags & 0x4041L) != 0L) {

                if (plan != null) {
                    // read plan.getPstTime()
                    pstTime = plan.getPstTime();
                } else {
                    pstTime = null;
                }
                pstTimeEmpty = TextUtils.isEmpty(pstTime);
                if ((dirtyFlags & 0x4041L) != 0L) {
                    if (pstTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x100000000000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000000000L | 0x800000000000000L;
                    }
                }
            } else {
                pstTime = null;
                pstTimeEmpty = false;
            }
            // For dptTime, a non-empty value sets 0x800000 for the start split and 0x8000000000000
            // for the end split.
            if ((dirtyFlags & 0x4021L) != 0L) {

                if (plan != null) {
                    // read plan.getDptTime()
                    dptTime = plan.getDptTime();
                } else {
                    dptTime = null;
                }
                dptTimeEmpty = TextUtils.isEmpty(dptTime);
                if ((dirtyFlags & 0x4021L) != 0L) {
                    if (dptTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000000L;
                    }
                }
            } else {
                dptTime = null;
                dptTimeEmpty = false;
            }
            if ((dirtyFlags & 0x4011L) != 0L && plan != null) {
                // read plan.getArrvNm()
                arrvNm = plan.getArrvNm();
            } else {
                arrvNm = null;
            }
            // getPstBackTime feeds textSeventh and textEighth. A non-empty value sets 0x8000000000
            // for the start split and 0x20000000 for the end split.
            if ((dirtyFlags & 0x4101L) != 0L) {

                if (plan != null) {
                    // read plan.getPstBackTime()
                    rtPstTime = plan.getPstBackTime();
                } else {
                    rtPstTime = null;
                }
                rtPstTimeEmpty = TextUtils.isEmpty(rtPstTime);
                if ((dirtyFlags & 0x4101L) != 0L) {
                    if (rtPstTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000L;
                    }
                }
            } else {
                rtPstTime = null;
                rtPstTimeEmpty = false;
            }
            if ((dirtyFlags & 0x4005L) != 0L && plan != null) {
                // read plan.getDptNm()
                dptNm = plan.getDptNm();
            } else {
                dptNm = null;
            }
            // 0x4801 rederives the values driven by the quote type. The price box, unit and edit
            // arrow all compare against R.string.o and hide together on a match; a null quote type
            // keeps them visible.
            if ((dirtyFlags & 0x4801L) != 0L) {

                if (plan != null) {
                    // read plan.getQuoteType()
                    quoteType = plan.getQuoteType();
                } else {
                    quoteType = null;
                }
                boolean etQuotedPriceGone = TextUtils.equals(quoteType, etQuotedPrice.getResources().getString(R.string.o));
                quoteTypeIsO = TextUtils.equals(quoteType, textTwelfth.getResources().getString(R.string.o));
                boolean tvUnitGone = TextUtils.equals(quoteType, tvUnit.getResources().getString(R.string.o));
                boolean ivEditArrowGone = TextUtils.equals(quoteType, ivEditArrow.getResources().getString(R.string.o));

                if ((dirtyFlags & 0x4801L) != 0L) {
                    if (etQuotedPriceGone) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // quoteTypeIsO also picks the label. True leaves it to the R.string.Pending step
                // further down. False sets bit 0x8 in the extra word, which makes the label step
                // compare against R.string.one.
                if ((dirtyFlags & 0x4801L) != 0L) {
                    if (quoteTypeIsO) {
                        dirtyFlagsExt |= 0x10L;
                    } else {
                        dirtyFlagsExt |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x4801L) != 0L) {
                    if (tvUnitGone) {
                        dirtyFlagsExt |= 0x100L;
                    } else {
                        dirtyFlagsExt |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x4801L) != 0L) {
                    if (ivEditArrowGone) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                etQuotedPriceVisibility = etQuotedPriceGone ? View.GONE : View.VISIBLE;
                tvUnitVisibility = tvUnitGone ? View.GONE : View.VISIBLE;
                ivEditArrowVisibility = ivEditArrowGone ? View.GONE : View.VISIBLE;
            } else {
                // With no quote-type change these defaults go unused, because the quote views are
                // set only under the 0x4801 test.
                quoteType = null;
                etQuotedPriceVisibility = View.VISIBLE;
                quoteTypeIsO = false;
                tvUnitVisibility = View.VISIBLE;
                ivEditArrowVisibility = View.VISIBLE;
            }
            // timeRequirementsStr belongs to mask 0x4401 and days, just below, to 0x4201.
            if ((dirtyFlags & 0x4401L) != 0L && plan != null) {
                // read plan.getTimeRequirementsStr()
                timeRequirementsStr = plan.getTimeRequirementsStr();
            } else {
                timeRequirementsStr = null;
            }
            if ((dirtyFlags & 0x4201L) != 0L && plan != null) {
                // read plan.getDays()
                days = plan.getDays();
            } else {
                days = null;
            }
        } else {
            // Nothing watched changed. Every value is defaulted only so that the variables are
            // assigned, and no later guard passes.
            dptTime = null;
            arrvTime = null;
            pstTime = null;
            quoteType = null;
            rtPstTime = null;
            days = null;
            dptNm = null;
            timeRequirementsStr = null;
            quotedPrice = null;
            remark = null;
            pstNm = null;
            arrvNm = null;
            quoteTypeIsO = false;
            rtPstTimeEndVisibility = View.VISIBLE;
            rtPstTimeStartVisibility = View.VISIBLE;
            pstTimeEndVisibility = View.VISIBLE;
            pstTimeStartVisibility = View.VISIBLE;
            routeLayoutVisibility = View.VISIBLE;
            routeTypeFirstSelected = false;
            routeTypeThirdSelected = false;
            arrvTimeEmpty = false;
            pstTimeEmpty = false;
            dptTimeEmpty = false;
            rtPstTimeEmpty = false;
            dividerTopVisibility = View.VISIBLE;
            ivArrow1Visibility = View.VISIBLE;
            viewLine1Visibility = View.VISIBLE;
            viewLine2Visibility = View.VISIBLE;
            viewLine3Visibility = View.VISIBLE;
            viewLine4Visibility = View.VISIBLE;
            ivIcon1Visibility = View.VISIBLE;
            viewLine5Visibility = View.VISIBLE;
            ivIcon2Visibility = View.VISIBLE;
            viewLine6Visibility = View.VISIBLE;
            viewLine7Visibility = View.VISIBLE;
            viewLine8Visibility = View.VISIBLE;
            viewLine9Visibility = View.VISIBLE;
            ivCheckVisibility = View.VISIBLE;
            ivEditArrowVisibility = View.VISIBLE;
            etQuotedPriceVisibility = View.VISIBLE;
            tvUnitVisibility = View.VISIBLE;
        }

        // Time values are split on R.string.aaa into a start and an end part
        String[] dptTimeEndParts;
        String dptTimeSecond;
        // Runs only when dptTime was found non-empty in this pass, so split never receives a null
        // text. Part 1 is the end text, and getFromArray returns null when there is no second
        // part, as when the separator does not occur.
        if ((dirtyFlags & 0x8000000000000L) != 0L
                && (dptTimeEndParts = TextUtils.split(dptTime, textSixth.getResources().getString(R.string.aaa))) != null) {
            dptTimeSecond = getFromArray(dptTimeEndParts, 1);
        } else {
            dptTimeSecond = null;
        }
        String[] arrvTimeStartParts;
        String arrvTimeFirst;
        // arrvTime start part, index 0, taken only when arrvTime was found non-empty in this pass.
        if ((dirtyFlags & 0x2000000L) != 0L
                && (arrvTimeStartParts = TextUtils.split(arrvTime, textThird.getResources().getString(R.string.aaa))) != null) {
            arrvTimeFirst = getFromArray(arrvTimeStartParts, 0);
        } else {
            arrvTimeFirst = null;
        }
        String[] pstTimeStartParts;
        String pstTimeFirst;
        // pstTime start part, index 0, taken only when pstTime was found non-empty.
        if ((dirtyFlags & 0x80000000000000L) != 0L
                && (pstTimeStartParts = TextUtils.split(pstTime, textNinth.getResources().getString(R.string.aaa))) != null) {
            pstTimeFirst = getFromArray(pstTimeStartParts, 0);
        } else {
            pstTimeFirst = null;
        }
        String[] dptTimeStartParts;
        String dptTimeFirst;
        // dptTime start part, index 0, taken only when dptTime was found non-empty.
        if ((dirtyFlags & 0x800000L) != 0L
                && (dptTimeStartParts = TextUtils.split(dptTime, textFifth.getResources().getString(R.string.aaa))) != null) {
            dptTimeFirst = getFromArray(dptTimeStartParts, 0);
        } else {
            dptTimeFirst = null;
        }
        // Extra bit 0x8 is set only when this pass rederived the quote type and that type did not
        // match R.string.o.
        long quoteLabelDirty = dirtyFlagsExt & 0x8L;
        String quoteTypeLabel;
        if (quoteLabelDirty != 0L) {
            // Label choice: a type equal to R.string.o becomes R.string.Pending further down. A
            // type equal to R.string.one gives R.string.Fixed. Anything else, null included, gives
            // R.string.Guarantee.
            boolean quoteTypeIsOne = TextUtils.equals(quoteType, textTwelfth.getResources().getString(R.string.one));
            if (quoteLabelDirty != 0L && !quoteTypeIsOne) {
                dirtyFlags |= 0x8000000000000000L;
            }
            Resources resources;
            int labelRes;
            if (quoteTypeIsOne) {
                resources = textTwelfth.getResources();
                labelRes = R.string.Fixed;
            } else {
                resources = textTwelfth.getResources();
                labelRes = R.string.Guarantee;
            }
            quoteTypeLabel = resources.getString(labelRes);
        } else {
            quoteTypeLabel = null;
        }
        String[] arrvTimeEndParts;
        String arrvTimeSecond;
        // arrvTime end part, index 1; it is null when the text has no second part.
        if ((dirtyFlags & 0x800000000000L) != 0L
                && (arrvTimeEndParts = TextUtils.split(arrvTime, textFourth.getResources().getString(R.string.aaa))) != null) {
            arrvTimeSecond = getFromArray(arrvTimeEndParts, 1);
        } else {
            arrvTimeSecond = null;
        }
        String[] pstTimeEndParts;
        String pstTimeSecond;
        // pstTime end part, index 1, guarded by the non-empty bit set earlier in this pass.
        if ((dirtyFlags & 0x800000000000000L) != 0L
                && (pstTimeEndParts = TextUtils.split(pstTime, textTenth.getResources().getString(R.string.aaa))) != null) {
            pstTimeSecond = getFromArray(pstTimeEndParts, 1);
        } else {
            pstTimeSecond = null;
        }
        String[] rtPstTimeStartParts;
        String rtPstTimeFirst;
        // Return time start part, index 0, split only when getPstBackTime was non-empty.
        if ((dirtyFlags & 0x8000000000L) != 0L
                && (rtPstTimeStartParts = TextUtils.split(rtPstTime, textSeventh.getResources().getString(R.string.aaa))) != null) {
            rtPstTimeFirst = getFromArray(rtPstTimeStartParts, 0);
        } else {
            rtPstTimeFirst = null;
        }
        String[] rtPstTimeEndParts;
        String rtPstTimeSecond;
        // Return time end part, index 1, split only when getPstBackTime was non-empty.
        if ((dirtyFlags & 0x20000000L) != 0L
                && (rtPstTimeEndParts = TextUtils.split(rtPstTime, textEighth.getResources().getString(R.string.aaa))) != null) {
            rtPstTimeSecond = getFromArray(rtPstTimeEndParts, 1);
        } else {
            rtPstTimeSecond = null;
        }

        // Time texts are finalized under the same masks that read them. An empty time sets both
        // parts to null, so the two views are blanked rather than keeping older text.
        long dptTimeDirty = dirtyFlags & 0x4021L;
        String dptTimeEndText;
        if (dptTimeDirty != 0L) {
            if (dptTimeEmpty) {
                dptTimeFirst = null;
            }
            dptTimeEndText = dptTimeEmpty ? null : dptTimeSecond;
        } else {
            dptTimeFirst = null;
            dptTimeEndText = null;
        }
        long arrvTimeDirty = dirtyFlags & 0x4081L;
        String arrvTimeEndText;
        String arrvTimeStartText;
        if (arrvTimeDirty != 0L) {
            arrvTimeEndText = arrvTimeEmpty ? null : arrvTimeSecond;
            arrvTimeStartText = arrvTimeEmpty ? null : arrvTimeFirst;
        } else {
            arrvTimeStartText = null;
            arrvTimeEndText = null;
        }
        long rtPstTimeDirty = dirtyFlags & 0x4101L;
        // The return-time parts are cleared in place when the time is empty, and left null when
        // the time is not dirty.
        if (rtPstTimeDirty != 0L) {
            if (rtPstTimeEmpty) {
                rtPstTimeSecond = null;
            }
            if (rtPstTimeEmpty) {
                rtPstTimeFirst = null;
            }
        } else {
            rtPstTimeFirst = null;
            rtPstTimeSecond = null;
        }
        long pstTimeDirty = dirtyFlags & 0x4041L;
        String pstTimeStartText;
        String pstTimeEndText;
        if (pstTimeDirty != 0L) {
            pstTimeStartText = pstTimeEmpty ? null : pstTimeFirst;
            pstTimeEndText = pstTimeEmpty ? null : pstTimeSecond;
        } else {
            pstTimeEndText = null;
            pstTimeStartText = null;
        }
        // When the quote type was rederived and matched R.string.o, the label becomes
        // R.string.Pending. Otherwise it keeps the Fixed or Guarantee choice made above.
        long quoteTypeDirty = dirtyFlags & 0x4801L;
        if (quoteTypeDirty != 0L) {
            if (quoteTypeIsO) {
                quoteTypeLabel = textTwelfth.getResources().getString(R.string.Pending);
            }
        } else {
            quoteTypeLabel = null;
        }

        // Each view is written only under the bits that produced its value, so views whose data
        // did not change are left untouched.
        if (arrvTimeDirty != 0L) {
            TextViewBindingAdapter.setText(this.textFourth, arrvTimeEndText);
            TextViewBindingAdapter.setText(this.textThird, arrvTimeStartText);
        }
        if (dptTimeDirty != 0L) {
            TextViewBindingAdapter.setText(this.textFifth, dptTimeFirst);
            TextViewBindingAdapter.setText(this.textSixth, dptTimeEndText);
        }
        if (rtPstTimeDirty != 0L) {
            TextViewBindingAdapter.setText(this.textEighth, rtPstTimeSecond);
            TextViewBindingAdapter.setText(this.textSeventh, rtPstTimeFirst);
        }
        // All route-type visibilities and both selections are applied together under 0x4003, the
        // mask that computed them.
        if ((dirtyFlags & 0x4003L) != 0L) {
            this.textEighth.setVisibility(rtPstTimeEndVisibility);
            this.textSeventh.setVisibility(rtPstTimeStartVisibility);
            this.textTenth.setVisibility(pstTimeEndVisibility);
            this.textNinth.setVisibility(pstTimeStartVisibility);
            this.layoutFourth.setVisibility(routeLayoutVisibility);
            this.dividerTop.setVisibility(dividerTopVisibility);
            this.ivArrow1.setVisibility(ivArrow1Visibility);
            this.viewLine1.setVisibility(viewLine1Visibility);
            this.viewLine2.setVisibility(viewLine2Visibility);
            this.viewLine3.setVisibility(viewLine3Visibility);
            this.viewLine4.setVisibility(viewLine4Visibility);
            this.ivIcon1.setVisibility(ivIcon1Visibility);
            this.viewLine5.setVisibility(viewLine5Visibility);
            this.ivIcon2.setVisibility(ivIcon2Visibility);
            this.viewLine6.setVisibility(viewLine6Visibility);
            this.viewLine7.setVisibility(viewLine7Visibility);
            this.viewLine8.setVisibility(viewLine8Visibility);
            this.viewLine9.setVisibility(viewLine9Visibility);
            this.ivCheck.setVisibility(ivCheckVisibility);
            // setViewSelected takes a Boolean, so the primitive result is boxed.
            BindingAdapters.setViewSelected(this.textEleventh, Boolean.valueOf(routeTypeFirstSelected));
            BindingAdapters.setViewSelected(this.textThirteenth, Boolean.valueOf(routeTypeThirdSelected));
        }
        if (pstTimeDirty != 0L) {
            TextViewBindingAdapter.setText(this.textTenth, pstTimeEndText);
            TextViewBindingAdapter.setText(this.textNinth, pstTimeStartText);
        }
        // tvDays, tvDptNm and tvTimeRequirements each follow their own single-property mask,
        // shared with the plan bit and the full-rebind bit.
        if ((dirtyFlags & 0x4201L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDays, days);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDptNm, dptNm);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTimeRequirements, timeRequirementsStr);
        }
        // The quote-type views and the textTwelfth label change together under 0x4801.
        if (quoteTypeDirty != 0L) {
            this.ivEditArrow.setVisibility(ivEditArrowVisibility);
            this.etQuotedPrice.setVisibility(etQuotedPriceVisibility);
            this.tvUnit.setVisibility(tvUnitVisibility);
            TextViewBindingAdapter.setText(this.textTwelfth, quoteTypeLabel);
        }
        // The price is written only when property 110, the plan bit or a full rebind is dirty.
        // TextViewBindingAdapter.setText leaves the box alone when its text is unchanged, so an
        // echo of what the user typed does not reset it.
        if ((dirtyFlags & 0x5001L) != 0L) {
            TextViewBindingAdapter.setText(this.etQuotedPrice, quotedPrice);
        }
        // Bit 0x4000 comes only from invalidateAll, which the constructor calls. setTextWatcher
        // replaces the watcher it added before on the same view, so a later invalidateAll does not
        // stack watchers.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Attach the two-way binding watchers once, on full invalidation
            EditText quotedPriceText = this.etQuotedPrice;
            // With the before, on and after callbacks null, only the inverse listener acts on a
            // change.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(quotedPriceText, beforeTextChanged, onTextChanged, afterTextChanged, etQuotedPriceAttrChanged);
            // The remark box reuses the same null callbacks with its own inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etRemark, beforeTextChanged, onTextChanged, afterTextChanged, etRemarkAttrChanged);
        }
        // The remark is written under 0x6001: property 156, the plan bit or a full rebind.
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.etRemark, remark);
        }
        // pstNm goes to tvPstNm under 0x4009.
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPstNm, pstNm);
        }
        // arrvNm goes to tvArrvNm under 0x4011.
        if ((dirtyFlags & 0x4011L) != 0L) {
            TextViewBindingAdapter.setText(this.tvArrvNm, arrvNm);
        }
    }
}
