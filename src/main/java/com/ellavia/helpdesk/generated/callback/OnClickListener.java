/*
 * Adapts Android's click callback to a single Listener shared by many views: each instance stores
 * a view id and passes it on each click, so the listener can tell which view was tapped.
 */
package com.ellavia.helpdesk.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mViewId;
    public OnClickListener(Listener listener, int viewId) {
        mListener = listener;
        mViewId = viewId;
    }

    @Override
    public final void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mViewId);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int viewId);
    }
}
