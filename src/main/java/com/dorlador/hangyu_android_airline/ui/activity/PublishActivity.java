/*
 * Shows the activity_publish layout and nothing else: onCreate calls the superclass first, then
 * sets that content view.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorlador.hangyu_android_airline.R;

public final class PublishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_publish);
    }

}
