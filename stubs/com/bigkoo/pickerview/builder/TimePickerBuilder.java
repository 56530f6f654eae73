// Stand-in for Android-PickerView's TimePickerBuilder: collects the settings for a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    // Read by TimePickerView.
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public int contentTextSize = 18;
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean cyclic;
    public OnTimeSelectChangeListener changeListener;
    public ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    /** The initial selection. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The selectable range; the wheels clamp to it. */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The picker layout: it must hold a horizontal LinearLayout with id "timepicker" for the wheels. */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    /** Wheel text size in sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** Cosmetic; the wheels keep their own row spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        // The multiplier is ignored in this stub, unlike Android-PickerView, which applies it to
        // the wheels' row spacing.
        return this;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hour, String minute, String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    /** Cosmetic; the wheels draw their own dividers. */
    public TimePickerBuilder setDividerColor(int color) {
        // The color is ignored in this stub, unlike Android-PickerView, which paints the wheel
        // dividers with it.
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** Listener called on every wheel change. */
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    /** The view the picker is shown in; the activity's content view when not set. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
