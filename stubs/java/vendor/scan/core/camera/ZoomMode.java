// Stand-in for the QR-scan helper vendor.scan.core (a renamed ZXingLite 1.x facade, served nowhere): the
// mode that stands where ZXingLite has its FrontLightMode (see CaptureHelper.zoomMode).
package vendor.scan.core.camera;

public enum ZoomMode {
    AUTO
}
