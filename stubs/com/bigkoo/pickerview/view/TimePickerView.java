// Stand-in for Android-PickerView's TimePickerView: the builder's layout shown at the bottom of the activity
// over a dimmed backdrop, with one NumberPicker wheel per date/time field added into its "timepicker" container.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Built from the platform NumberPicker, where the Android-PickerView TimePickerView draws its own
 * WheelView wheels, so wheel styling and scrolling follow NumberPicker rather than the library.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final TimePickerBuilder builder;
    private final FrameLayout backdrop;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(final TimePickerBuilder builder) {
        this.builder = builder;
        backdrop = new FrameLayout(builder.context);
        backdrop.setBackgroundColor(0x60000000);
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, backdrop, false);
        root.setClickable(true);
        backdrop.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int containerId = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
        LinearLayout container = (LinearLayout) root.findViewById(containerId);
        for (int i = 0; i < wheels.length; i++) {
            final String label = builder.labels[i];
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.getDefault(), "%02d", value) + label;
                }
            });
            // The text size is applied only on API 29 and above, because NumberPicker has no
            // setter before that; the library's wheels take contentTextSize on every API level.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        builder.context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    update(fromWheels());
                    if (builder.changeListener != null) {
                        builder.changeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        update(fromCalendar(builder.date != null ? builder.date : Calendar.getInstance()));
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
    }

    public void show() {
        if (backdrop.getParent() != null) {
            return;
        }
        ViewGroup parent = builder.decorView != null ? builder.decorView
                : (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        parent.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) backdrop.getParent();
        if (parent != null) {
            // The backdrop is removed at once with no exit animation, whereas the library's
            // dismiss() first plays its out-animation and removes the view afterwards.
            parent.removeView(backdrop);
        }
    }

    /** Hands the wheels' current time to the select listener. */
    public void returnData() {
        if (builder.selectListener != null) {
            builder.selectListener.onTimeSelect(getTime(), null);
        }
    }

    private Date getTime() {
        int[] v = fromWheels();
        Calendar calendar = Calendar.getInstance();
        calendar.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static int get(Calendar calendar, int i) {
        return calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private static int[] fromCalendar(Calendar calendar) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = get(calendar, i);
        }
        return v;
    }

    private int[] fromWheels() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = wheels[i].getValue();
        }
        return v;
    }

    /** Sets each wheel's bounds from the range (a field is bounded only while the fields above it sit on
     * the range's edge) and the day count of the month, and clamps the given values into them. */
    private void update(int[] values) {
        boolean atStart = builder.startDate != null;
        boolean atEnd = builder.endDate != null;
        for (int i = 0; i < 6; i++) {
            int lo = MIN[i];
            int hi = MAX[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                hi = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (atStart) {
                lo = Math.max(lo, get(builder.startDate, i));
            }
            if (atEnd) {
                hi = Math.min(hi, get(builder.endDate, i));
            }
            hi = Math.max(hi, lo);
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            NumberPicker wheel = wheels[i];
            if (lo > wheel.getMaxValue()) {
                wheel.setMaxValue(hi);
                wheel.setMinValue(lo);
            } else {
                wheel.setMinValue(lo);
                wheel.setMaxValue(hi);
            }
            wheel.setValue(values[i]);
            wheel.setWrapSelectorWheel(builder.cyclic);
            atStart = atStart && values[i] == get(builder.startDate, i);
            atEnd = atEnd && values[i] == get(builder.endDate, i);
        }
    }
}
