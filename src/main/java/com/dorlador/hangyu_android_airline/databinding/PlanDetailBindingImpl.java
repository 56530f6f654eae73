/*
 * Binds one PlanDetailBean to the plan-detail layout: setPlanDetail stores the bean, the bean's
 * observable PlanBean reports property changes through onFieldChange, and executeBindings later
 * copies values into the views. A single long, mDirtyFlags, shared under the object's lock,
 * records what changed, one bit per source; executeBindings snapshots and clears it, then each
 * view block runs only when its mask meets the snapshot. Bit 0x80000 from invalidateAll, the
 * setter's bit 2 and the whole-object bit 1 are in every write mask, so any of them rewrites every
 * view.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public class PlanDetailBindingImpl extends PlanDetailBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per change source, read and written only inside synchronized (this); bits above
     * 0x80000 are never stored here, only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The mboundView fields hold views that carry no id and are reached only through their slot
     * index; the number in each name is that slot.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final View mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final ImageView mboundView9;

    static {
        // Slot numbers here must agree with the casts in the private constructor, for example
        // bt_cancle at 48 becoming cancelButton.
        sViewsWithIds.put(R.id.mytabbar, 40);
        sViewsWithIds.put(R.id.ll_time1, 41);
        sViewsWithIds.put(R.id.tv_time1, 42);
        sViewsWithIds.put(R.id.tv_time4, 43);
        sViewsWithIds.put(R.id.ll_time2, 44);
        sViewsWithIds.put(R.id.tv_time5, 45);
        sViewsWithIds.put(R.id.tv_time8, 46);
        sViewsWithIds.put(R.id.ll_button, 47);
        sViewsWithIds.put(R.id.bt_cancle, 48);
        sViewsWithIds.put(R.id.bt_sure, 49);
    }

    public PlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for a 50-element array, slots 0 to 49, which the private constructor
        // then unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 50, includedLayouts, sViewsWithIds));
    }

    private PlanDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the observed-field count because only the PlanBean is registered, at local
        // field 0; the slot order must match the parameter order of PlanDetailBinding4's
        // constructor.
        super(bindingComponent, view, 1, (TextView) bindings[48], (TextView) bindings[49], (ImageView) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[47], (LinearLayout) bindings[41], (LinearLayout) bindings[44], (MyTabbar) bindings[40], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[42], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[43], (TextView) bindings[45], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[46]);
        // This value is overwritten by invalidateAll at the end of the constructor, which leaves
        // 0x80000 as the starting state.
        this.mDirtyFlags = -1L;
        // Each tagged view has its tag cleared once it is captured; the id-mapped views in slots
        // 40 to 49 are not touched here.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.typeText.setTag(null);
        this.seatText.setTag(null);
        this.requirementText.setTag(null);
        this.tagText.setTag(null);
        this.fromText.setTag(null);
        this.toText.setTag(null);
        this.dateText.setTag(null);
        this.dayText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind, so views are filled even if setPlanDetail is never
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: it replaces any pending bits with 0x80000, which every
            // write mask in executeBindings contains.
            this.mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a full invalidate that has not been executed
            // yet.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 133 is handled; any other id returns false, and a non-PlanDetailBean
        // value fails the cast with ClassCastException.
        if (133 != i) {
            return false;
        }
        setPlanDetail((PlanDetailBean) obj);
        return true;
    }

    @Override // com.dorlador.hangyu_android_airline.databinding.PlanDetailBinding4
    public void setPlanDetail(@Nullable PlanDetailBean planDetailBean) {
        // Bit 2 lies in every write mask, so swapping the bean, or setting it to null, rewrites
        // every bound view on the next pass.
        this.planDetail = planDetailBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses the same id 133 that setVariable accepts, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed, the PlanBean registered in executeBindings; any other
        // index reports no change.
        switch (i) {
            case 0:
                return onChangePlanBean((PlanDetailBean.PlanBean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangePlanBean(PlanDetailBean.PlanBean planBean, int i) {
        // Each property id sets its own bit, and only views whose mask contains that bit are
        // rewritten: for example id 183 sets 8, which appears only in mask 0x8000b, so just the
        // two views showing getDptNm are updated. Id 0 sets bit 1, which every mask contains, so a
        // whole-object change refreshes everything.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 149) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 183) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 160) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 162) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == 177) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == 179) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i == 153) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (i == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (i == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (i == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (i == 156) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (i == 118) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and the field cleared under one lock, so a change arriving
            // during binding sets a fresh bit and is handled on the next pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanDetailBean planDetailBean = this.planDetail;
        int gone = 8;
        PlanDetailBean.PlanBean plan;
        int noQuote;
        String days;
        String modelText;
        String sailingTime;
        boolean sailingTimeEmpty;
        String firstLabel;
        String secondLabel;
        int labelRowVisibility;
        String iHome;
        String pst;
        String dptNm;
        String pstNm;
        String contact;
        String arrvNm;
        String releaseTime;
        String periodValidity;
        String remark;
        int noPstVisibility;
        int pstVisibility;
        String performShift;
        String voyage;
        // Mask 0xfffff covers bits 0 to 19, every bit that can be stored; when none is set the
        // else branch only fills defaults and no write block below runs.
        if ((0xfffffL & dirtyFlags) != 0L) {
            if (planDetailBean != null) {
                plan = planDetailBean.getPlan();
            } else {
                plan = null;
            }
            // Re-registers the listener on field 0 each time, so after the bean or its plan is
            // replaced, property changes come from the new PlanBean; a null plan drops the
            // registration.
            updateRegistration(0, plan);
            // Mask 0x80093 adds bits 16 and 128 to the common ones, so two PlanBean properties
            // besides a full refresh decide the quote icons.
            long quoteFlags = dirtyFlags & 0x80093L;
            if (quoteFlags != 0L) {
                if ((plan != null ? plan.getQuotedPrice() : null) == null) {
                    noQuote = 1;
                } else {
                    noQuote = 0;
                }
                if (quoteFlags != 0L) {
                    if (noQuote != 0) {
                        // These extra bits exist only in the local copy and steer later steps:
                        // 0x100000 and 0x4000000 make the second pst check below run when a quoted
                        // price exists.
                        dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
                    }
                }
            } else {
                noQuote = 0;
            }
            // Each getter runs only when its own bit or a common bit is set; for example a change
            // that sets only 16384 fetches getPerformShift and leaves every other value null,
            // which is harmless because its write block is skipped too.
            performShift = (dirtyFlags & 0x84003L) != 0L && plan != null ? plan.getPerformShift() : null;
            if ((dirtyFlags & 0xc0003L) != 0L && plan != null) {
                iHome = plan.getIHome();
            } else {
                iHome = null;
            }
            if ((dirtyFlags & 0x8000bL) != 0L && plan != null) {
                dptNm = plan.getDptNm();
            } else {
                dptNm = null;
            }
            if ((dirtyFlags & 0x80023L) != 0L && plan != null) {
                pstNm = plan.getPstNm();
            } else {
                pstNm = null;
            }
            releaseTime = (dirtyFlags & 0x80007L) != 0L && plan != null ? plan.getReleaseTime() : null;
            if ((dirtyFlags & 0xa0003L) != 0L && plan != null) {
                contact = plan.getContact();
            } else {
                contact = null;
            }
            days = (dirtyFlags & 0x80403L) != 0L && plan != null ? plan.getDays() : null;
            if ((dirtyFlags & 0x80043L) != 0L && plan != null) {
                arrvNm = plan.getArrvNm();
            } else {
                arrvNm = null;
            }
            if ((dirtyFlags & 0x80103L) != 0L) {
                String airCrftTyp = plan != null ? plan.getAirCrftTyp() : null;
                // Plain string concatenation of the model label and getAirCrftTyp, so a null type
                // is appended as the text null.
                modelText = this.mboundView25.getResources().getString(R.string.model) + airCrftTyp;
            } else {
                modelText = null;
            }
            // The pst check runs for bit 16 or a full refresh; an empty or null pst hides the
            // route views and shows the alternate ones.
            if ((0x80013L & dirtyFlags) != 0L) {
                if (plan != null) {
                    pst = plan.getPst();
                } else {
                    pst = null;
                }
                boolean pstEmpty = TextUtils.isEmpty(pst);
                if ((dirtyFlags & 0x180013L) != 0L) {
                    if (pstEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x4080013L) != 0L) {
                    if (pstEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (pstEmpty) {
                    // The pst views and the no-pst views always take opposite states.
                    pstVisibility = View.GONE;
                } else {
                    pstVisibility = View.VISIBLE;
                }
                if (pstEmpty) {
                    noPstVisibility = View.VISIBLE;
                } else {
                    noPstVisibility = View.GONE;
                }
            } else {
                // Both defaults are VISIBLE here, but they are applied only by the quote step
                // after the second pst check has had a chance to replace them.
                pst = null;
                noPstVisibility = View.VISIBLE;
                pstVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x82003L) != 0L && plan != null) {
                // voyage and sailingTime both come from getSailingTime but are gated by different
                // masks, so a change to bit 8192 updates the voyage text without recomputing the
                // labels.
                voyage = plan.getSailingTime();
            } else {
                voyage = null;
            }
            if ((dirtyFlags & 0x81e03L) != 0L) {
                if (plan != null) {
                    sailingTime = plan.getSailingTime();
                } else {
                    sailingTime = null;
                }
                // Whether getSailingTime is empty picks every branch below: the label pair,
                // whether the label rows show, and which getter feeds seatText and tagText.
                sailingTimeEmpty = TextUtils.isEmpty(sailingTime);
                if ((dirtyFlags & 0x80203L) != 0L) {
                    if (sailingTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x800000000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x400000000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x80603L) != 0L) {
                    if (sailingTimeEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x81a03L) != 0L) {
                    if (sailingTimeEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: an empty sailing time gives labels schedule and Moment_requirements and
                // hides both label rows; a non-empty one gives Seat_layout and Airline_type with
                // the rows VISIBLE.
                if ((dirtyFlags & 0x80203L) != 0L) {
                    Resources resources;
                    int labelRes;
                    if (sailingTimeEmpty) {
                        resources = this.typeText.getResources();
                        labelRes = R.string.schedule;
                    } else {
                        resources = this.typeText.getResources();
                        labelRes = R.string.Seat_layout;
                    }
                    firstLabel = resources.getString(labelRes);
                    secondLabel = sailingTimeEmpty ? this.requirementText.getResources().getString(R.string.Moment_requirements)
                            : this.requirementText.getResources().getString(R.string.Airline_type);
                    if (sailingTimeEmpty) {
                        labelRowVisibility = View.GONE;
                    } else {
                        labelRowVisibility = View.VISIBLE;
                    }
                } else {
                    secondLabel = null;
                    labelRowVisibility = View.VISIBLE;
                    firstLabel = null;
                }
            } else {
                secondLabel = null;
                labelRowVisibility = View.VISIBLE;
                firstLabel = null;
                sailingTime = null;
                sailingTimeEmpty = false;
            }
            if ((dirtyFlags & 0x88003L) != 0L && plan != null) {
                periodValidity = plan.getPeriodValidity();
            } else {
                periodValidity = null;
            }
            if ((dirtyFlags & 0x90003L) != 0L && plan != null) {
                remark = plan.getRemark();
            } else {
                remark = null;
            }
        } else {
            // Reached only when the snapshot has no bit at all; these defaults are never written
            // to views, because every write block below needs a bit in 0xfffff.
            plan = null;
            releaseTime = null;
            dptNm = null;
            performShift = null;
            modelText = null;
            secondLabel = null;
            labelRowVisibility = View.VISIBLE;
            periodValidity = null;
            remark = null;
            firstLabel = null;
            voyage = null;
            noQuote = 0;
            days = null;
            sailingTime = null;
            sailingTimeEmpty = false;
            pst = null;
            noPstVisibility = View.VISIBLE;
            pstVisibility = View.VISIBLE;
            contact = null;
            iHome = null;
            pstNm = null;
            arrvNm = null;
        }
        // These getters run only if the branch bit chosen above is set, so with a non-empty
        // sailing time only getAirlineTypeStr is called and with an empty one only
        // getTimeRequirementsStr.
        String airlineType = (dirtyFlags & 0x100000000L) != 0L && plan != null ? plan.getAirlineTypeStr() : null;
        String timeRequirements = (dirtyFlags & 0x200000000L) != 0L && plan != null ? plan.getTimeRequirementsStr() : null;
        // Falls back to the days value fetched earlier when the schedule branch bit was not set;
        // both values come from getDays.
        String scheduleText = (dirtyFlags & 0x2000000L) != 0L && plan != null ? plan.getDays() : days;
        // Recomputes pst visibility when a quoted price exists, because the quote step may run on
        // bit 128 alone while the first pst block, gated by 0x80013, was skipped.
        if ((dirtyFlags & 0x4100000L) != 0L) {
            boolean pstEmpty = TextUtils.isEmpty(plan != null ? plan.getPst() : pst);
            if ((dirtyFlags & 0x180013L) != 0L) {
                if (pstEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4080013L) != 0L) {
                if (pstEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                pstVisibility = pstEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                noPstVisibility = pstEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Example: with a quoted price present and an empty pst, iconOne becomes GONE and iconTwo
        // VISIBLE; with no quoted price both icons become GONE regardless of pst.
        long quoteFlags = dirtyFlags & 0x80093L;
        int firstIconVisibility;
        int secondIconVisibility;
        if (quoteFlags != 0L) {
            firstIconVisibility = noQuote != 0 ? 8 : pstVisibility;
            secondIconVisibility = noQuote == 0 ? noPstVisibility : gone;
        } else {
            secondIconVisibility = View.VISIBLE;
            firstIconVisibility = View.VISIBLE;
        }
        long seatFlags = dirtyFlags & 0x80603L;
        // With an empty sailing time the seat field shows the days text; otherwise it shows the
        // sailing time itself; when no relevant bit is set the value is null and unused.
        String seatText = seatFlags != 0L ? sailingTimeEmpty ? scheduleText : sailingTime : null;
        long typeFlags = dirtyFlags & 0x81a03L;
        // The tag text is the airline-type string for a non-empty sailing time and the
        // time-requirements string for an empty one.
        String typeText = typeFlags != 0L ? !sailingTimeEmpty ? airlineType : timeRequirements : null;
        if (quoteFlags != 0L) {
            this.iconOne.setVisibility(firstIconVisibility);
            this.iconTwo.setVisibility(secondIconVisibility);
        }
        // Writes follow; each block tests the same mask used to compute its value, so a view is
        // never written with a value left at its default.
        if ((0x80007L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, releaseTime);
        }
        // All these views follow pstVisibility except mboundView7 and mboundView17, which take the
        // opposite state and show only when pst is empty.
        if ((0x80013L & dirtyFlags) != 0L) {
            this.mboundView11.setVisibility(pstVisibility);
            this.mboundView12.setVisibility(pstVisibility);
            this.mboundView14.setVisibility(pstVisibility);
            this.mboundView17.setVisibility(noPstVisibility);
            this.mboundView18.setVisibility(pstVisibility);
            this.mboundView19.setVisibility(pstVisibility);
            this.mboundView21.setVisibility(pstVisibility);
            this.mboundView22.setVisibility(pstVisibility);
            this.mboundView24.setVisibility(pstVisibility);
            this.mboundView4.setVisibility(pstVisibility);
            this.mboundView7.setVisibility(noPstVisibility);
            this.mboundView8.setVisibility(pstVisibility);
            this.mboundView9.setVisibility(pstVisibility);
            this.fromText.setVisibility(pstVisibility);
            this.toText.setVisibility(pstVisibility);
            this.dateText.setVisibility(pstVisibility);
            this.dayText.setVisibility(pstVisibility);
        }
        if ((0x80003L & dirtyFlags) != 0L) {
            // Receives the whole plan, not a single field, so any bean or whole-object change
            // reformats the price; a null plan is passed through as is.
            BindingAdapters.setPlanPriceText(this.mboundView2, plan);
        }
        if ((0x80103L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, modelText);
        }
        if ((0x8000bL & dirtyFlags) != 0L) {
            // The departure name is written to two views from the same value.
            TextViewBindingAdapter.setText(this.mboundView3, dptNm);
            TextViewBindingAdapter.setText(this.mboundView31, dptNm);
        }
        if ((dirtyFlags & 0x80203L) != 0L) {
            // Both label rows share one visibility, GONE when the sailing time is empty.
            this.mboundView30.setVisibility(labelRowVisibility);
            this.mboundView32.setVisibility(labelRowVisibility);
            TextViewBindingAdapter.setText(this.typeText, firstLabel);
            TextViewBindingAdapter.setText(this.requirementText, secondLabel);
        }
        if ((0x80403L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView33, scheduleText);
        }
        if ((0x82003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView34, voyage);
        }
        if ((dirtyFlags & 0x84003L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView35, performShift);
        }
        if ((0x88003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView36, periodValidity);
        }
        if ((0x90003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView37, remark);
        }
        if ((0xa0003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView38, contact);
        }
        if ((dirtyFlags & 0xc0003L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView39, iHome);
        }
        if ((0x80023L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, pstNm);
        }
        if ((dirtyFlags & 0x80043L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, arrvNm);
        }
        // Seat and tag texts are written last, using the flags captured before any view was
        // touched.
        if (seatFlags != 0L) {
            TextViewBindingAdapter.setText(this.seatText, seatText);
        }
        if (typeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tagText, typeText);
        }
    }
}
