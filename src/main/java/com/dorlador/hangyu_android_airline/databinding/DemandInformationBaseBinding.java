/*
 * Abstract binding base for a demand information layout. It exposes a title, a subtitle, an icon
 * and six section layouts as public final fields, so callers can reach them without lookups. It
 * also declares setVm, through which a concrete subclass binds a MyDemandInformationVm. The
 * constructor only stores the view references the subclass resolved and passes localFieldCount to
 * ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.MyDemandInformationVm;

public abstract class DemandInformationBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llSection1;
    @NonNull
    public final LinearLayout llSection2;
    @NonNull
    public final LinearLayout llSection3;
    @NonNull
    public final LinearLayout llSection4;
    @NonNull
    public final LinearLayout llSection5;
    @NonNull
    public final LinearLayout llSection6;
    /**
     * Bound only through setVm, which subclasses implement; it is null until that call.
     */
    protected MyDemandInformationVm mDemandVm;
    /**
     * The parameter order fixes which looked-up view lands in which field, so a subclass must pass
     * its views in exactly this order.
     */
    protected DemandInformationBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , TextView tvSubtitle
        , ImageView ivIcon
        , LinearLayout llSection1
        , LinearLayout llSection2
        , LinearLayout llSection3
        , LinearLayout llSection4
        , LinearLayout llSection5
        , LinearLayout llSection6
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivIcon = ivIcon;
        this.llSection1 = llSection1;
        this.llSection2 = llSection2;
        this.llSection3 = llSection3;
        this.llSection4 = llSection4;
        this.llSection5 = llSection5;
        this.llSection6 = llSection6;
    }
    /**
     * Declaring setVm here lets code that holds only this base type bind a view model; null is
     * permitted by the annotation.
     */
    public abstract void setVm(@Nullable MyDemandInformationVm vm);
}
