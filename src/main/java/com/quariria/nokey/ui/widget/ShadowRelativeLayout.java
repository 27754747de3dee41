/*
 * RelativeLayout that paints a rounded rectangle with shadowPaint behind its content on every
 * draw. The rectangle covers the padded content area shifted by offsetX and offsetY. The
 * background is wrapped in an InsetDrawable so the padding region stays clear and the rectangle
 * shows there.
 */
package com.quariria.nokey.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShadowRelativeLayout extends RelativeLayout {
    /**
     * Public fields set by callers; draw reads them on every frame.
     */
    public float cornerRadius ;
    public float offsetX ;
    public float offsetY ;
    public Paint shadowPaint ;

    protected ShadowRelativeLayout() {
        super(null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports non-opaque because the padding around the inset background is transparent, so the
     * view does not cover its bounds.
     */
    @Override
    public boolean isOpaque() {
        return false;
    }

    /**
     * Example: width 200, height 100, padding 10 on every side, offsetX 4 and offsetY 6 give (14,
     * 16, 194, 96).
     */
    private RectF getRectF(){
        return new RectF(getPaddingLeft()+offsetX,
                getPaddingTop()+offsetY,
                getWidth()-getPaddingRight()+offsetX,
                getHeight()-getPaddingBottom()+offsetY);
    }

    public final void applyInsetPadding() {
        Drawable background = getBackground();
        // 判断背景是否已经是InsetDrawable了，如果是则不再处理
        if (background != null && !(background instanceof InsetDrawable)) {
            // 通过InsetDrawable，将padding区域设置为透明，从而不遮挡绘制的圆角矩形
            InsetDrawable insetDrawable = new InsetDrawable(background,
                    getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            setBackground(insetDrawable);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Runs before every draw, so a background set since the last frame still gets wrapped;
        // already-wrapped backgrounds are skipped so the padding inset is not applied twice.
        applyInsetPadding();
        // The rectangle is drawn first so super.draw paints the background and children on top of
        // it.
        canvas.drawRoundRect(getRectF(),cornerRadius,cornerRadius,shadowPaint);
        super.draw(canvas);
    }
}
