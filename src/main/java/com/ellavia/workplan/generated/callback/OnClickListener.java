/*
 * Turns a view click into a call on Listener, passing the fixed id given at construction instead
 * of anything taken from the clicked view.
 */
package com.ellavia.workplan.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        // The View argument is ignored, so every click sends the same id.
        mListener.onPositionClick(mSourceId);
    }

    public interface Listener {

        void onPositionClick(int position);
    }
}
