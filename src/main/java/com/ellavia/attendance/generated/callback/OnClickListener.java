/*
 * Turns a View click into a call to Listener._internalCallbackOnCallback with a fixed source id,
 * so one listener object can tell several clickable views apart.
 */
package com.ellavia.attendance.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnCallback(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnCallback(int sourceId);
    }
}
