// Stand-in for the app's ContentDialog (a dialog widget kept under its own package), called members
// only: the app only dismisses it.
package com.quariria.nokey.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class ContentDialog extends Dialog {
    public ContentDialog(Context context) {
        super(context);
    }
}
