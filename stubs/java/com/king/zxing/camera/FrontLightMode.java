// Stand-in for ZXingLite 1.x (com.king.zxing, not served here): when the torch is on while scanning
// (AUTO: by the ambient light, see AmbientLightManager).
package com.king.zxing.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
