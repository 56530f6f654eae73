// Stand-in for Android-PickerView's CustomListener: gets the root of the custom picker layout to wire its buttons.
package com.b.a.d;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
