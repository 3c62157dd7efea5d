/*
 * Keeps a MenuProvider's membership in a MenuHostHelper in step with a lifecycle. On each event it
 * compares the event with values that Lifecycle.Event.h and Lifecycle.Event.b return for the
 * stored state. On a match it adds or removes the provider in the host's b collection and then
 * runs the host's Runnable. ON_DESTROY instead passes the provider to the host's c method.
 */
package app.compat;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuLifecycleObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHost;
    public final Lifecycle.State state;
    public final MenuProvider menuProvider;

    public MenuLifecycleObserver(MenuHostHelper paramMenuHost, Lifecycle.State paramState, MenuProvider paramMenuProvider) {
        this.menuHost = paramMenuHost;
        this.state = paramState;
        this.menuProvider = paramMenuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MenuHostHelper paramMenuHost = this.menuHost;
        Lifecycle.State paramState = this.state;
        MenuProvider paramMenuProvider = this.menuProvider;
        // The result of getClass() is discarded, so this line serves as a null check that throws
        // NullPointerException before any branch runs if the host is null.
        paramMenuHost.getClass();
        // The checks run in this order, so if two of the compared events are equal, only the first
        // matching branch runs.
        if (event == Lifecycle.Event.h(paramState)) {
            paramMenuHost.b.add(paramMenuProvider);
            // The Runnable runs after every add or remove, so each change to the provider
            // collection is followed by exactly one run.
            paramMenuHost.a.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            paramMenuHost.c(paramMenuProvider);
        } else if (event == Lifecycle.Event.b(paramState)) {
            paramMenuHost.b.remove(paramMenuProvider);
            paramMenuHost.a.run();
        }
    }
}
