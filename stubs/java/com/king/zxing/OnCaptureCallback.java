// Stand-in for ZXingLite 1.x (com.king.zxing, not served here): gets each scan result; true means the
// caller handled it (see CaptureHelper.onResult).
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
