/*
 * Click listener that stores a fixed position and passes it, with the clicked view, to a callback,
 * so one callback can serve many list items.
 */
package com.dorlador.hangyu_android_airline.listener;

import android.view.View;

//点击事件监听
public final class ViewClickListener implements View.OnClickListener {
    final OnPositionClickListener callback;
    final int position;

    //回调
    public interface OnPositionClickListener {
        void onPositionClick(int position, View view);
    }

    public ViewClickListener(OnPositionClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) { //回调监听
        callback.onPositionClick(position, v);
    }
}
