// Stand-in for InfiniteCycleViewPager's HorizontalInfiniteCycleViewPager: a ViewPager carousel whose side pages
// are scaled down and drawn beside the centre page, with a settable page-change scroll duration.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Pages do not wrap around here: this is a plain ViewPager with a page transformer, while the
 * library's pager cycles endlessly.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    private boolean mediumScaled = true;
    private float maxPageScale = 0.8f;
    private float minPageScale = 0.55f;
    private float centerPageScaleOffset;
    private float minPageScaleOffset;

    public HorizontalInfiniteCycleViewPager(Context context) {
        this(context, null);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setOffscreenPageLimit(2);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float distance = Math.min(1f, Math.abs(position));
                float centerScale = mediumScaled ? maxPageScale : 1f;
                float scale = centerScale - (centerScale - minPageScale) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
                // Side pages are pulled towards the centre by the offsets.
                float pull = distance * centerPageScaleOffset + Math.max(0f, Math.abs(position) - 1f) * minPageScaleOffset;
                page.setTranslationX(position > 0 ? -pull : pull);
            }
        });
    }

    /** Duration in ms of a page change started by a swipe or setCurrentItem. */
    public void setScrollDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the centre page is drawn at maxPageScale (else at full size). */
    public void setMediumScaled(boolean mediumScaled) {
        this.mediumScaled = mediumScaled;
    }

    public void setMaxPageScale(float maxPageScale) {
        this.maxPageScale = maxPageScale;
    }

    public void setMinPageScale(float minPageScale) {
        this.minPageScale = minPageScale;
    }

    /** How far, in px, the next pages are pulled towards the centre page. */
    public void setCenterPageScaleOffset(float centerPageScaleOffset) {
        this.centerPageScaleOffset = centerPageScaleOffset;
    }

    /** How far, in px, the pages beyond the next ones are pulled in. */
    public void setMinPageScaleOffset(float minPageScaleOffset) {
        this.minPageScaleOffset = minPageScaleOffset;
    }
}
