// Stand-in for the letter index bar com.gg.widget.LetterSideBar: draws the letters of mletterlist top to bottom
// (read at draw time, so in-place sorting shows), highlights the current one, and reports the touched letter.
package com.gg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class LetterSideBar extends View {

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter, boolean pressed);
    }

    /** The letters shown. */
    public ArrayList<String> mletterlist = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener listener;
    private String current;

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    /** Highlights the given letter. */
    public void setLetter(String letter) {
        current = letter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mletterlist.isEmpty()) {
            return;
        }
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mletterlist.size();
        for (int i = 0; i < mletterlist.size(); i++) {
            String letter = mletterlist.get(i);
            paint.setColor(letter.equals(current) ? Color.parseColor("#3F7DF6") : Color.DKGRAY);
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letter, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mletterlist.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        boolean pressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mletterlist.size();
        int index = (int) ((event.getY() - getPaddingTop()) / cell);
        index = Math.max(0, Math.min(mletterlist.size() - 1, index));
        setLetter(mletterlist.get(index));
        if (listener != null) {
            listener.onTouchLetter(current, pressed);
        }
        return true;
    }
}
