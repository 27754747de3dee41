// Stand-in for the watermark library com.watermark.support / me.aurelion.x (served nowhere), called
// members only: how the watermark text is drawn.
package com.watermark.support.ui.view.manager;

import android.graphics.Color;
import android.graphics.Paint;

public class WaterMarkConfig {
    public int degrees = -30;
    public int textSize = 42;
    public int textColor = Color.LTGRAY;
    public boolean textBold;
    public int dx = 100;
    public int dy = 240;
    public Paint.Align align = Paint.Align.CENTER;

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private final WaterMarkConfig config = new WaterMarkConfig();

        public Builder setDegrees(int degrees) {
            config.degrees = degrees;
            return this;
        }

        public Builder setTextSize(int textSize) {
            config.textSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            config.textColor = textColor;
            return this;
        }

        public Builder setTextBold(boolean textBold) {
            config.textBold = textBold;
            return this;
        }

        /** Horizontal gap between two copies of the text. */
        public Builder setDx(int dx) {
            config.dx = dx;
            return this;
        }

        /** Vertical gap between two rows of copies. */
        public Builder setDy(int dy) {
            config.dy = dy;
            return this;
        }

        public Builder setAlign(Paint.Align align) {
            config.align = align;
            return this;
        }

        public WaterMarkConfig build() {
            return config;
        }
    }
}
