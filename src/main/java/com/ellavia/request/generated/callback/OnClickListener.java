/*
 * Turns a view click into a call on a shared Listener, passing the fixed int given at
 * construction, so one listener can tell many views apart.
 */
package com.ellavia.request.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mClickValue;

    public OnClickListener(Listener listener, int clickValue) {
        this.mListener = listener;
        this.mClickValue = clickValue;
    }

    @Override
    public final void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mClickValue);
    }

    public interface Listener {
        void _internalCallbackOnClick(int flag);
    }
}
