/*
 * Builds a bottom-tab cell from an ImageView pinned to the top centre and a TextView pinned to the
 * bottom centre. setChecked swaps the icon and the title colour. setIcons and setChecked can come
 * in either order, because each reads the state the other stored.
 */
package com.quariria.nokey.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dkey.patonkey.R;
import com.quariria.nokey.widget.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: an icon over its word; one drawable and colour while unchecked, others while checked.
 */
public class TabItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    private boolean checked;

    public TabItemView(Context context) {
        super(context);
        icon = new ImageView(context);
        icon.setId(R.id.icon);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        title = new TextView(context);
        // The one-argument setTextSize takes scaled pixels, so this is 12 sp.
        title.setTextSize(12);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        // Starts in the unchecked colour, matching checked's default of false.
        title.setTextColor(ContextCompat.getColor(context, R.color.remark_color));
    }

    public void setTitle(int titleRes) {
        title.setText(titleRes);
    }

    public void setIcons(int drawableRes, int checkedDrawableRes) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        // Shows the drawable for the current state, so icons set after setChecked still match it.
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.theme_color : R.color.remark_color));
    }
}
