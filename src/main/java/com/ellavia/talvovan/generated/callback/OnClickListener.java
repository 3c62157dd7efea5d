/*
 * Turns a view click into a Listener call that carries the source id fixed at construction.
 */
package com.ellavia.talvovan.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onClick(View view) {
        // Passes the id rather than the view, so one Listener can serve several click sources.
        mListener._internalCallbackOnClick(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
