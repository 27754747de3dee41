// Stand-in for the app's swipe helper (com.quariria.nokey.helper.swipe), called members only: items swipe
// left; only their front view slides with the finger, and the listener hears every step.
package com.quariria.nokey.helper.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeItemCallback extends ItemTouchHelper.Callback {
    private ItemTouchListener listener;

    public void setListener(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        if (listener != null) {
            listener.onMove(from.getAdapterPosition(), to.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            listener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View front = listener == null ? null : listener.getItemFrontView(viewHolder);
        if (front != null) {
            front.setTranslationX(dX);
            listener.onChildDraw(viewHolder, dX, dY);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View front = listener == null ? null : listener.getItemFrontView(viewHolder);
        if (front != null) {
            front.setTranslationX(0);
        }
    }
}
