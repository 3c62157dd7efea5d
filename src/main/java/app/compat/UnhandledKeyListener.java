/*
 * Adapts the platform unhandled-key-event listener to the androidx compat listener, returning the
 * compat listener's boolean as the handled result.
 */
package app.compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {

    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat paramOnUnhandledKeyEventListenerCompat) {
        this.listener = paramOnUnhandledKeyEventListenerCompat;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View paramView, KeyEvent paramKeyEvent) {
        // Neither the view nor the key event is forwarded, so whether the event counts as handled
        // depends only on the wrapped listener.
        return this.listener.a();
    }
}
