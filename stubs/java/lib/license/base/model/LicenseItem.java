// Stand-in for the licence-list library lib.license.base (served nowhere), called members only: one
// library's licence, by type or with its full text in a raw resource.
package lib.license.base.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LicenseItem {
    public final String title;
    public final String text;

    public LicenseItem(Context context, String title, LicenseType type, String year, String owner) {
        this.title = title;
        this.text = notice(year, owner) + "Licensed under the " + type.title + "\n" + type.url;
    }

    public LicenseItem(Context context, String title, int rawRes, String year, String owner) {
        this.title = title;
        String body;
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            body = "";
        }
        this.text = notice(year, owner) + body;
    }

    private static String notice(String year, String owner) {
        return "Copyright " + (year.isEmpty() ? "" : year + " ") + owner + "\n";
    }
}
