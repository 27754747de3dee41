/*
 * Adapts the platform click listener to one owner method, so an owner serving several clickable
 * views tells them apart by the id fixed at construction.
 */
package app.binding.callback;

import android.view.View;

/**
 * Click callback of the data-binding classes: hands a view click to its owner with the source id
 * the binding gave it.
 */
public final class ItemClickHandler implements View.OnClickListener {
    final ClickListenerOwner mListener;
    /**
     * Fixed per handler and passed unchanged on every click.
     */
    final int mSourceId;

    public ItemClickHandler(ClickListenerOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface ClickListenerOwner {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
