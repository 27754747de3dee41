package com.quariria.nokey.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.dkey.patonkey.R;
import com.quariria.nokey.widget.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab that is only an icon: one drawable while unchecked, another while checked.
 */
public class TabItemView extends BaseTabItem {

    private final ImageView icon;
    private int defaultDrawable;
    private int checkedDrawable;
    private boolean checked;

    public TabItemView(Context context) {
        super(context);
        icon = new ImageView(context);
        icon.setId(R.id.icon);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setIcons(int drawableRes, int checkedDrawableRes) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
    }
}
