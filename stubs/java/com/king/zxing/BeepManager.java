// Stand-in for ZXingLite 1.x (com.king.zxing, not served here): the beep and vibration on a scan result.
package com.king.zxing;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.VibrationEffect;
import android.os.Vibrator;

final class BeepManager {
    private final Context context;
    private ToneGenerator tone;
    boolean playBeep;
    boolean vibrate;

    BeepManager(Context context) {
        this.context = context;
    }

    void playBeepSoundAndVibrate() {
        if (playBeep) {
            if (tone == null) {
                // This stub plays a generated tone; ZXingLite plays its bundled beep sound through
                // a MediaPlayer.
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        }
        if (vibrate) {
            context.getSystemService(Vibrator.class).vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    void close() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
