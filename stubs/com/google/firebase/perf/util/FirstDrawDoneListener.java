// Stand-in for Firebase Performance Monitoring's first-draw listener (firebase-perf, not served): a view's
// draw listener that runs its callback when the view is first drawn.
package com.google.firebase.perf.util;

import android.view.ViewTreeObserver;

public class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private Runnable callback;

    public FirstDrawDoneListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onDraw() {
        if (callback != null) {
            Runnable run = callback;
            callback = null;
            run.run();
        }
    }
}
