package com.ellavia.inbox.generated.callback;

import android.view.View;

/**
 * Click listener that reports a position fixed at construction, not anything read from the clicked
 * view.
 */
public final class OnClickListener implements View.OnClickListener {

    public final OnClickListener.Listener mListener;
    public final int mPosition;

    /**
     * listener must be non-null, or onClick throws a NullPointerException.
     */
    public OnClickListener(Listener listener, int position) {
        this.mListener = listener;
        this.mPosition = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The clicked view is ignored; only the stored position is passed on.
        this.mListener.onItemClick(mPosition);
    }

    /**
     * The bindings take the click under one of three names (onItemClick, the generated
     * _internalCallbackOnClick, or onClick); each passes it on to the next until one is overridden.
     */
    public interface Listener {
        default void onItemClick(int position) {
            _internalCallbackOnClick(position);
        }

        default void _internalCallbackOnClick(int sourceId) {
            onClick(sourceId);
        }

        default void onClick(int callbackId) {
        }
    }
}
