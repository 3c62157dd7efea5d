/*
 * Turns a View click into a call on Listener that carries a fixed int position, so one listener
 * can serve many views told apart by that number.
 */
package com.ellavia.more.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;
    public final int mPosition;

    public OnClickListener(Listener listener, int position) {
        mListener = listener;
        mPosition = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        mListener.onItemClick(mPosition);
    }

    public interface Listener {
        void onItemClick(int position);
    }
}
