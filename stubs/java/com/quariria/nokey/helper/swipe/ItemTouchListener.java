// Stand-in for the app's swipe helper (com.quariria.nokey.helper.swipe, a small list-swipe library kept
// under its package), called members only: what the list says about its items' swipes and moves.
package com.quariria.nokey.helper.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {
    /** The part of the item that slides while it is swiped; null slides nothing. */
    View getItemFrontView(RecyclerView.ViewHolder holder);

    void onMove(int prePosition, int postPosition);

    void onChildDraw(RecyclerView.ViewHolder holder, float dX, float dY);

    void onSwiped(int position);
}
