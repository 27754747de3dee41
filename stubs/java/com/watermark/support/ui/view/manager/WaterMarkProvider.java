// Stand-in for the watermark library com.watermark.support / me.aurelion.x (served nowhere), called
// members only: keeps the config and makes watermark views with it.
package com.watermark.support.ui.view.manager;

import android.app.Activity;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public final class WaterMarkProvider {
    private static WaterMarkConfig config = new WaterMarkConfig();

    private WaterMarkProvider() {
    }

    public static void setConfig(WaterMarkConfig config) {
        WaterMarkProvider.config = config;
    }

    public static WaterMarkView getView(Activity activity) {
        WaterMarkView view = new WaterMarkView(activity);
        view.setConfig(config);
        return view;
    }
}
