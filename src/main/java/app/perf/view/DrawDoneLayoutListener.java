/*
 * Layout callback that detaches a FirstDrawDoneListener from the view's draw listeners whenever a
 * global layout pass is reported.
 */
package app.perf.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class DrawDoneLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener drawListener;
    public final View view;

    public DrawDoneLayoutListener(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.drawListener = firstDrawDoneListener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FirstDrawDoneListener firstDrawDoneListener = this.drawListener;
        View view = this.view;
        // Removing the listener from a layout callback avoids the IllegalStateException that
        // ViewTreeObserver throws when a draw listener is removed inside onDraw.
        view.getViewTreeObserver().removeOnDrawListener(firstDrawDoneListener);
    }
}
