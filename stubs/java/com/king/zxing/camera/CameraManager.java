// Stand-in for ZXingLite 1.x (com.king.zxing, not served here), called members only: the torch, switched
// through the system camera service on the first camera that has a flash.
package com.king.zxing.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

public class CameraManager {
    private final android.hardware.camera2.CameraManager cameras;

    public CameraManager(Context context) {
        cameras = context.getSystemService(android.hardware.camera2.CameraManager.class);
    }

    /**
     * Needs no open camera here; ZXingLite's setTorch acts only on the camera it has opened.
     */
    public void setTorch(boolean on) {
        try {
            for (String id : cameras.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameras.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            Log.w("CameraManager", "torch not switched", e);
        }
    }
}
