// Stand-in for com.romandanylyk:pageindicatorview (not served by any registry reachable here): a row of
// page dots for onboarding, the selected one in the selected colour. Only the members the app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws count dots 8dp wide, one dot apart and centred. Unlike the library, this stub reads none
 * of the piv_ XML attributes, so only the setters set the count, colours and selection.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelected(int position) {
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = dotSize();
        setMeasuredDimension(resolveSize(Math.max(count * dot * 2 - dot, 0), widthMeasureSpec),
                resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dotSize() / 2f;
        float start = (getWidth() - Math.max(count * dotSize() * 2 - dotSize(), 0)) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(start + i * dotSize() * 2, getHeight() / 2f, radius, paint);
        }
    }

    private int dotSize() {
        return Math.round(8 * getResources().getDisplayMetrics().density);
    }
}
