// Stand-in for the watermark library com.watermark.support / me.aurelion.x (served nowhere), called
// members only: a see-through view that covers its parent with its text lines, repeated in rows at the
// configured angle and spacing. It takes no touches.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.watermark.support.ui.view.manager.WaterMarkConfig;

public class WaterMarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WaterMarkConfig config = new WaterMarkConfig();
    private String[] texts = new String[0];

    public WaterMarkView(Context context) {
        super(context);
    }

    public void setConfig(WaterMarkConfig config) {
        this.config = config;
        invalidate();
    }

    public void setText(String... texts) {
        this.texts = texts;
        invalidate();
    }

    public void release() {
        texts = new String[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (texts.length == 0) {
            return;
        }
        paint.setColor(config.textColor);
        paint.setTextSize(config.textSize);
        paint.setTextAlign(config.align);
        paint.setTypeface(config.textBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        float textWidth = 0;
        for (String text : texts) {
            textWidth = Math.max(textWidth, paint.measureText(text == null ? "" : text));
        }
        float lineHeight = paint.getFontSpacing();
        float stepX = textWidth + config.dx;
        float stepY = lineHeight * texts.length + config.dy;
        int reach = (int) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(config.degrees, getWidth() / 2f, getHeight() / 2f);
        for (float y = -reach; y < reach * 2; y += stepY) {
            for (float x = -reach; x < reach * 2; x += stepX) {
                for (int i = 0; i < texts.length; i++) {
                    canvas.drawText(texts[i] == null ? "" : texts[i], x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }
}
