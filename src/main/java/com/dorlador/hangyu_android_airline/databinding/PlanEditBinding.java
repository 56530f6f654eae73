/*
 * Abstract base for the editable flight-plan binding. It holds fourteen text views, one EditText
 * and seven layouts passed in by a subclass, and declares setPlan for the subclass to implement.
 * Compared with PlanDetailBinding it adds the EditText, layoutSixth, layoutSeventh and
 * textFourteenth, so a subclass must supply those extra views as well. The protected plan field
 * holds the bean the subclass receives.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;

/**
 * 航程编辑数据类（可编辑）
 */
public abstract class PlanEditBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textNinth;
    @NonNull
    public final TextView textTenth;
    /**
     * The single EditText is the only input view among these fields; all the others are TextViews
     * or layouts.
     */
    @NonNull
    public final EditText editText;
    /**
     * layoutSeventh is listed before layoutFirst, right after editText, in both the fields and the
     * constructor. A subclass must keep that argument order, because parameters of the same type
     * are interchangeable to the compiler.
     */
    @NonNull
    public final LinearLayout layoutSeventh;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutFifth;
    @NonNull
    public final LinearLayout layoutSixth;
    /**
     * textEleventh to textFourteenth come last in the parameter list, after the seven layouts.
     */
    @NonNull
    public final TextView textEleventh;
    @NonNull
    public final TextView textTwelfth;
    @NonNull
    public final TextView textThirteenth;
    @NonNull
    public final TextView textFourteenth;

    // variables
    protected PlanDetailBean.PlanBean plan;

    // constructor
    protected PlanEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
                              TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
                              TextView textNinth, TextView textTenth, EditText editText, LinearLayout layoutSeventh,
                              LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
                              LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
                              TextView textEleventh, TextView textTwelfth, TextView textThirteenth,
                              TextView textFourteenth) {
        // The NonNull markers are annotations only; each value is stored exactly as passed, one
        // field per parameter.
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.editText = editText;
        this.layoutSeventh = layoutSeventh;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
    }

    /**
     * 设置航程实体
     */
    public abstract void setPlan(@Nullable PlanDetailBean.PlanBean plan);
}
