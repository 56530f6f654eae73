/*
 * Declares the typed view handles and the QuoteVm variable for a quote-entry layout: a confirm
 * text, price and amount edit fields and three row layouts. A subclass supplies the views in fixed
 * order and implements setQuoteVm to bind the model.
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

import com.dorlador.hangyu_android_airline.model.vmmodel.QuoteVm;

public abstract class QuoteBinding extends ViewDataBinding {
    protected QuoteVm quoteVm;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Views are assigned purely by argument position; the int is passed to ViewDataBinding as its
     * observed-field count.
     */
    protected QuoteBinding(DataBindingComponent bindingComponent, View view, int i, TextView textView, EditText editText, EditText editText2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(bindingComponent, view, i);
        this.confirmText = textView;
        this.priceEdit = editText;
        this.amountEdit = editText2;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
    }

    /**
     * Implementations store the model in quoteVm and schedule a rebind; null is accepted.
     */
    public abstract void setQuoteVm(@Nullable QuoteVm quoteVm);
}
