// Stand-in for Android-PickerView's OnTimeSelectListener: receives the picked time when returnData() runs.
package com.b.a.d;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
