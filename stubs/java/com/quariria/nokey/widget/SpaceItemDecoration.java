// Stand-in for the app's SpaceItemDecoration (a list-spacing helper kept under its own package), called
// members only. As the callers name them: leftRight insets each item on both sides, topBottom is the
// space below each item; top and bottom add to the first item's top and the last item's bottom.
package com.quariria.nokey.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int top;
    private final int bottom;
    private final int topBottom;

    public SpaceItemDecoration(int leftRight, int top, int bottom, int topBottom) {
        this.leftRight = leftRight;
        this.top = top;
        this.bottom = bottom;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        outRect.set(leftRight, position == 0 ? top : 0, leftRight, topBottom + (position == last ? bottom : 0));
    }
}
