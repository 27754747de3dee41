// Stand-in for the QR-scan helper vendor.scan.core (a renamed ZXingLite 1.x facade, served nowhere): the
// sets of barcode formats to decode.
package vendor.scan.core;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

public enum DecodeFormat {
    ALL(EnumSet.allOf(BarcodeFormat.class));

    final Collection<BarcodeFormat> formats;

    DecodeFormat(Collection<BarcodeFormat> formats) {
        this.formats = formats;
    }
}
