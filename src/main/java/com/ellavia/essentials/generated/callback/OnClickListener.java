/*
 * Adapts View.OnClickListener to a single callback that receives a fixed source id. This lets one
 * Listener serve several views and tell them apart by the id given at construction.
 */
package com.ellavia.essentials.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View view) {
        // The clicked view is not passed on; only mSourceId tells the listener where the click
        // came from.
        mListener._internalCallbackOnClick(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
