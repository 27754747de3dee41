// Stand-in for PagerBottomTabStrip (a bottom tab bar kept under the app's package, served nowhere),
// called members only: which tab is selected. A tap on another tab selects it; a tap on the selected
// tab is a repeat. The first tab starts selected.
package com.quariria.nokey.widget.pagerbottomtabstrip;

import com.quariria.nokey.widget.pagerbottomtabstrip.item.BaseTabItem;
import com.quariria.nokey.widget.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> {
                if (index == selected) {
                    items.get(index).onRepeat();
                    for (OnTabItemSelectedListener listener : listeners) {
                        listener.onRepeat(index);
                    }
                } else {
                    setSelect(index);
                }
            });
        }
        if (!items.isEmpty()) {
            setSelect(0, false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelect(int index) {
        setSelect(index, true);
    }

    /** Selects the tab; the listeners hear of it only when notify is true and the tab changed. */
    public void setSelect(int index, boolean notify) {
        int old = selected;
        if (index == old || index < 0 || index >= items.size()) {
            return;
        }
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        if (notify) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onSelected(index, old);
            }
        }
    }
}
