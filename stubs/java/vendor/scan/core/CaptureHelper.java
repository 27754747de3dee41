// Stand-in for the QR-scan helper vendor.scan.core (a renamed ZXingLite 1.x facade, served nowhere),
// called members only: each call hands on to the ZXingLite stand-in's CaptureHelper. The facade's
// zoomMode / zoomRatio / maxZoom stand where ZXingLite has frontLightMode / tooDarkLux / brightEnoughLux
// (the app's other scan screen passes the same values, AUTO, 15, 100, to those).
package vendor.scan.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.FrontLightMode;

import vendor.scan.core.camera.ZoomMode;

public class CaptureHelper extends com.king.zxing.CaptureHelper {
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
        super(activity, surfaceView, viewfinderView, torchView);
    }

    public interface FlashController {
        void setOn(boolean on);
    }

    public void setCallback(ScanCallback callback) {
        setOnCaptureCallback(callback);
    }

    public void start() {
        onCreate();
    }

    public void resume() {
        onResume();
    }

    public void pause() {
        onPause();
    }

    public void release() {
        onDestroy();
    }

    public void restartScan() {
        restartPreviewAndDecode();
    }

    public boolean onTouch(MotionEvent event) {
        return onTouchEvent(event);
    }

    public FlashController flashController() {
        return on -> getCameraManager().setTorch(on);
    }

    @Override
    public CaptureHelper vibrate(boolean vibrate) {
        super.vibrate(vibrate);
        return this;
    }

    @Override
    public CaptureHelper playBeep(boolean playBeep) {
        super.playBeep(playBeep);
        return this;
    }

    @Override
    public CaptureHelper continuousScan(boolean continuousScan) {
        super.continuousScan(continuousScan);
        return this;
    }

    public CaptureHelper decodeFormats(DecodeFormat format) {
        super.decodeFormats(format.formats);
        return this;
    }

    public CaptureHelper zoomMode(ZoomMode mode) {
        frontLightMode(FrontLightMode.valueOf(mode.name()));
        return this;
    }

    public CaptureHelper zoomRatio(float ratio) {
        tooDarkLux(ratio);
        return this;
    }

    public CaptureHelper maxZoom(float max) {
        brightEnoughLux(max);
        return this;
    }

    @Override
    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        super.supportVerticalCode(supportVerticalCode);
        return this;
    }

    @Override
    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        super.fullScreenScan(fullScreenScan);
        return this;
    }
}
