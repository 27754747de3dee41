/*
 * Adapts the platform long-click listener to one owner method, keyed by the id fixed at
 * construction so an owner serving several views can tell them apart.
 */
package app.binding.callback;

import android.view.View;

/**
 * Long-click callback of the data-binding classes: hands a long click to its owner with the
 * binding's callback id; the owner's answer says whether the click was consumed.
 */
public final class KeyItemLongClickListener implements View.OnLongClickListener {
    final ItemLongClickCallback mListener;
    final int mSourceId;

    public KeyItemLongClickListener(ItemLongClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        // The owner's answer is returned unchanged, so true stops the platform from also treating
        // the press as an ordinary click.
        return mListener.onItemLongClick(mSourceId, callbackArg_0);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int callbackId, View view);
    }
}
