/*
 * Forwards every click to a shared Listener with a source id fixed at construction, so one
 * listener can tell several views apart; the clicked View is ignored.
 */
package com.ellavia.tasks.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        this.mListener.onItemClick(
            mSourceId);
    }
    public interface Listener {
        void onItemClick(int id);
    }
}
