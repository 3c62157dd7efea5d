/*
 * Forwards each View click to one Listener as a call carrying the integer source id fixed at
 * construction, so a single listener can tell many clickable views apart.
 */
package com.ellavia.dialog.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
}
    @Override
    public final void onClick(View view) {
mListener._internalCallbackOnClick(mSourceId); 
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
