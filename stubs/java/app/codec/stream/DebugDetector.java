// Stand-in for the protection runtime's debug detector (a commercial runtime that can't be had).
// Each check returns the seed it was given when it finds nothing, another value when it does.
package app.codec.stream;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class DebugDetector {
    private DebugDetector() {
    }

    public static int checkDebuggable(Context context, int seed) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? seed ^ 0x10 : seed;
    }

    public static int checkDebuggerConnected(int seed) {
        return Debug.isDebuggerConnected() ? seed ^ 0x20 : seed;
    }

    public static int checkDebugging(int seed) {
        return checkDebuggerConnected(seed);
    }

    public static int checkDebugKey(Context context, int seed) {
        return checkDebugKeySignature(context, seed);
    }

    /** The app signed with the Android debug certificate. */
    @SuppressWarnings("deprecation")
    public static int checkDebugKeySignature(Context context, int seed) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return seed;
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signature : signatures) {
                X509Certificate cert = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signature.toByteArray()));
                if (cert.getSubjectX500Principal().getName().contains("CN=Android Debug")) {
                    return seed ^ 0x40;
                }
            }
        } catch (Exception ignored) {
            // no readable certificate: nothing found
        }
        return seed;
    }
}
