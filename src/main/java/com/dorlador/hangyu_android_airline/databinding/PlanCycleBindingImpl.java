/*
 * Binds a PlanCycleVm to three check icons and a text view on the flight-cycle screen. Three
 * boolean properties each toggle one icon between VISIBLE and INVISIBLE, and a string property
 * fills the text view. Every property has its own dirty bit, with 0x1 for a new model or
 * whole-object change and 0x20 for a full refresh. executeBindings reads and writes only the views
 * whose masks hit the set bits. The id-only option layouts and the tab bar pass to the parent
 * unchanged.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.PlanCycleVm;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

/**
 * 航程周期绑定
 */
public class PlanCycleBindingImpl extends PlanCycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 9 hold the tab bar and the four option layouts; slots 0 to 4 are the tagged
        // views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytabbar, 5);
        sViewsWithIds.put(R.id.ll_allyear, 6);
        sViewsWithIds.put(R.id.ll_sumer, 7);
        sViewsWithIds.put(R.id.ll_winter, 8);
        sViewsWithIds.put(R.id.ll_customize, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconSpring;
    @NonNull
    private final ImageView iconSummer;
    @NonNull
    private final ImageView iconWinter;
    @NonNull
    private final TextView textCycle;

    // variable values
    private long mDirtyFlags = -1L;

    public PlanCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PlanCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is spring, summer, autumn, winter, tabbar. So slot 6
        // (ll_allyear) becomes layoutSpring, slot 9 (ll_customize) layoutSummer, slot 7 (ll_sumer)
        // layoutAutumn and slot 8 (ll_winter) layoutWinter.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (MyTabbar) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconSpring = (ImageView) bindings[1];
        this.iconSpring.setTag(null);
        this.iconSummer = (ImageView) bindings[2];
        this.iconSummer.setTag(null);
        this.iconWinter = (ImageView) bindings[3];
        this.iconWinter.setTag(null);
        this.textCycle = (TextView) bindings[4];
        this.textCycle.setTag(null);
        setRootTag(root);
        // 脏数据初始化位
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above the five property bits and is in every mask used by executeBindings,
            // so setting it makes all four views refresh.
            this.mDirtyFlags = 0x20L;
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
        // Only id 133 is accepted; any other id returns false.
        if (133 == variableId) {
            setCycle((com.dorlador.hangyu_android_airline.model.vmmodel.PlanCycleVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCycle(@Nullable PlanCycleVm cycle) {
        // Observes the new model in slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, cycle);
        this.mCycle = cycle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCycle((com.dorlador.hangyu_android_airline.model.vmmodel.PlanCycleVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCycle(PlanCycleVm Cycle, int fieldId) {
        // Bits: 0x1 whole object, 0x2 spring (169), 0x4 summer (131), 0x8 winter (154), 0x10 cycle
        // text (63). Unknown ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 169) {
            // spring
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 131) {
            // summer
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 154) {
            // winter
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 63) {
            // cycle text
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults of 0 equal View.VISIBLE. Each one is applied to a view only when its own
        // mask matched, and in that case it has already been recomputed.
        int iconSpringVISIBLEINVISIBLE = 0;
        int iconSummerVISIBLEINVISIBLE = 0;
        int iconWinterVISIBLEINVISIBLE = 0;
        PlanCycleVm cycle = this.mCycle;
        String cycleText = null;
        boolean cycleSpring = false;
        boolean cycleSummer = false;
        boolean cycleWinter = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The winter mask is 0x29, which is 0x20 | 0x8 | 0x1. With a null model the flag stays
            // false, so the icon becomes INVISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {
                if (cycle != null) {
                    // read cycle.winter
                    cycleWinter = cycle.isWinter();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (cycleWinter) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read cycle.winter ? View.VISIBLE : View.INVISIBLE
                iconWinterVISIBLEINVISIBLE = ((cycleWinter) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The spring icon follows isAllYear. Example: a spring change alone sets 0x2; since
            // 0x2 & 0x23 is nonzero, only iconSpring is updated, while the masks 0x25, 0x29 and
            // 0x31 miss.
            if ((dirtyFlags & 0x23L) != 0) {
                if (cycle != null) {
                    // read cycle.spring
                    cycleSpring = cycle.isAllYear();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (cycleSpring) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read cycle.spring ? View.VISIBLE : View.INVISIBLE
                iconSpringVISIBLEINVISIBLE = ((cycleSpring) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // A null model leaves cycleText null for textCycle.
            if ((dirtyFlags & 0x31L) != 0) {
                if (cycle != null) {
                    // read cycle.cycleText
                    cycleText = cycle.getCycle();
                }
            }
            // The summer icon follows isSumer under the mask 0x25.
            if ((dirtyFlags & 0x25L) != 0) {
                if (cycle != null) {
                    // read cycle.summer
                    cycleSummer = cycle.isSumer();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (cycleSummer) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read cycle.summer ? View.VISIBLE : View.INVISIBLE
                iconSummerVISIBLEINVISIBLE = ((cycleSummer) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Views are written only after all reads are done, and each write is guarded by the same
        // mask that computed its value.
        if ((dirtyFlags & 0x23L) != 0) {

            this.iconSpring.setVisibility(iconSpringVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.iconSummer.setVisibility(iconSummerVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.iconWinter.setVisibility(iconWinterVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textCycle, cycleText);
        }
    }
}
