// Stand-in for the QR-scan helper vendor.scan.core (a renamed ZXingLite 1.x facade, served nowhere): the
// result callback, ZXingLite's OnCaptureCallback.
package vendor.scan.core;

import com.king.zxing.OnCaptureCallback;

public interface ScanCallback extends OnCaptureCallback {
}
