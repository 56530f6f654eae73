// Stand-in for Android-PickerView's OnTimeSelectChangeListener (callers' name d.f): b(..) runs on every wheel change.
package com.b.a.d;

import java.util.Date;

public interface f {
    void b(Date date);
}
