// Stand-in for vendor.util (a renamed status-bar helper, served nowhere), called members only.
package vendor.util.common.bar;

import android.app.Activity;
import android.view.View;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Pads the view's top by the status bar's height, so it sits below a see-through status bar. */
    public static void applyTopPadding(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
