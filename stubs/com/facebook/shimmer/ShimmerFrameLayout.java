package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Shimmer's ShimmerFrameLayout (draws its shimmer drawable over the children). */
public class ShimmerFrameLayout extends FrameLayout {
    public final D1.f x = new D1.f();

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this ignores shimmer XML attributes and always draws the drawable.
     */
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        x.setCallback(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        x.setBounds(0, 0, w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        x.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == x;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        x.e.cancel();
    }
}
