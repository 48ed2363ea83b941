package com.hsalf.smileyrating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import m6.d_2;
import m6.f;

/** Stand-in for SmileyRating's view (five titled faces TERRIBLE..GREAT in equal cells; a tap picks one). */
public class SmileyRating extends View {
    private final String[] titles = new String[5];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private d_2 listener;
    private int selected = -1;

    public SmileyRating(Context context) {
        this(context, null);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void g(f type, String title) {
        titles[type.ordinal()] = title;
        invalidate();
    }

    public void setSmileySelectedListener(d_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP
                && x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
            selected = (int) (x * 5 / getWidth());
            invalidate();
            if (listener != null) {
                listener.q(f.values()[selected]);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 4, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 5f;
        float height = getHeight();
        float radius = Math.min(cell * 0.4f, height * 0.3f);
        paint.setTextSize(height * 0.15f);
        for (int i = 0; i < 5; i++) {
            float cx = cell * i + cell / 2;
            paint.setColor(0xFFFFC107);
            paint.setStyle(i == selected ? Paint.Style.FILL : Paint.Style.STROKE);
            // Each face is a plain circle, filled when selected, unlike SmileyRating, which draws
            // animated smiley faces.
            canvas.drawCircle(cx, height * 0.35f, radius, paint);
            if (titles[i] != null) {
                paint.setColor(Color.DKGRAY);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(titles[i], cx, height * 0.9f, paint);
            }
        }
    }
}
