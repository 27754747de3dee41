// Stand-in for the app's swipe helper (com.quariria.nokey.helper.swipe), called members only: puts the
// swipe callback on a list, through the served ItemTouchHelper.
package com.quariria.nokey.helper.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchAttacher {
    private final ItemTouchHelper helper;

    public ItemTouchAttacher(ItemTouchHelper.Callback callback) {
        helper = new ItemTouchHelper(callback);
    }

    public void attachTo(RecyclerView recyclerView) {
        helper.attachToRecyclerView(recyclerView);
    }
}
