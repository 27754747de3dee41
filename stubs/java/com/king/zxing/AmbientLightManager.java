// Stand-in for ZXingLite 1.x (com.king.zxing, not served here): in FrontLightMode.AUTO the torch goes on
// at or below tooDarkLux and off at or above brightEnoughLux, by the light sensor.
package com.king.zxing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.king.zxing.camera.CameraManager;

final class AmbientLightManager implements SensorEventListener {
    private final SensorManager sensors;
    private final CameraManager cameraManager;
    float tooDarkLux = 45f;
    float brightEnoughLux = 100f;

    AmbientLightManager(Context context, CameraManager cameraManager) {
        sensors = context.getSystemService(SensorManager.class);
        this.cameraManager = cameraManager;
    }

    void start() {
        Sensor light = sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            sensors.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    void stop() {
        sensors.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (lux <= tooDarkLux) {
            cameraManager.setTorch(true);
        } else if (lux >= brightEnoughLux) {
            cameraManager.setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
