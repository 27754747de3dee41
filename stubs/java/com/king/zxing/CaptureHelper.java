// Stand-in for ZXingLite 1.x (com.king.zxing, not served here), called members only. There is no camera
// preview here: a frame comes in through decode(Bitmap) (decoded for real by ZXing core), or a decoded
// text through onResult(String); results are handled as the library does (see onResult).
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper {
    private final Activity activity;
    private final CameraManager cameraManager;
    private final BeepManager beepManager;
    private final AmbientLightManager ambientLightManager;
    private OnCaptureCallback onCaptureCallback;
    private Collection<BarcodeFormat> decodeFormats;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    private boolean continuousScan;
    private boolean supportVerticalCode;
    private boolean fullScreenScan;
    private boolean torch;
    private boolean scanning;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        cameraManager = new CameraManager(activity);
        beepManager = new BeepManager(activity);
        ambientLightManager = new AmbientLightManager(activity, cameraManager);
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> {
                torch = !torch;
                v.setSelected(torch);
                cameraManager.setTorch(torch);
            });
        }
    }

    /**
     * Empty in this stub; ZXingLite's onCreate sets up the preview surface and the decode and beep
     * helpers, and here the constructor builds those helpers.
     */
    public void onCreate() {
    }

    /**
     * No camera is opened here, as ZXingLite's onResume does; this only resumes decoding and
     * applies the torch mode.
     */
    public void onResume() {
        scanning = true;
        if (frontLightMode == FrontLightMode.ON) {
            cameraManager.setTorch(true);
        } else if (frontLightMode == FrontLightMode.AUTO) {
            ambientLightManager.start();
        }
    }

    /**
     * ZXingLite's onPause also closes the camera; here it only stops decoding, the light sensor
     * and the torch.
     */
    public void onPause() {
        scanning = false;
        ambientLightManager.stop();
        cameraManager.setTorch(false);
    }

    public void onDestroy() {
        beepManager.close();
    }

    /** Pinch zoom works on a camera preview; with none there is nothing to zoom. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /** Decodes one frame while scanning; true when a code was found (and handed to onResult). */
    public boolean decode(Bitmap frame) {
        if (!scanning) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        String text = decode(width, height, pixels);
        if (text == null && supportVerticalCode) {
            int[] turned = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + height - 1 - y] = pixels[y * width + x];
                }
            }
            text = decode(height, width, turned);
        }
        if (text != null) {
            beepManager.playBeepSoundAndVibrate();
            onResult(text);
        }
        return text != null;
    }

    private String decode(int width, int height, int[] pixels) {
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!fullScreenScan) {
            int size = Math.min(width, height) * 5 / 8;
            source = source.crop((width - size) / 2, (height - size) / 2, size, size);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * A scan result. In continuous scan the callback gets it and scanning goes on; otherwise scanning
     * stops, and unless the callback returns true (handled) the activity finishes with the text as
     * its result ("SCAN_RESULT").
     */
    public void onResult(String text) {
        if (continuousScan) {
            if (onCaptureCallback != null) {
                onCaptureCallback.onResultCallback(text);
            }
            return;
        }
        scanning = false;
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        activity.finish();
    }

    public void restartPreviewAndDecode() {
        // Only lets decode(Bitmap) accept frames again; in ZXingLite this restarts decoding of the
        // camera preview.
        scanning = true;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        beepManager.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        beepManager.vibrate = vibrate;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        frontLightMode = mode;
        return this;
    }

    public CaptureHelper tooDarkLux(float lux) {
        ambientLightManager.tooDarkLux = lux;
        return this;
    }

    public CaptureHelper brightEnoughLux(float lux) {
        ambientLightManager.brightEnoughLux = lux;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }
}
