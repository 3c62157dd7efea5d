/*
 * Base messaging service that injects FirebaseMsgService in onCreate, using a component taken from
 * a lazily created ServiceComponentManager. The manager is built once under double-checked locking
 * on componentManagerLock, and the injected flag limits injection to a single pass.
 */
package com.ellavia.android.app.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FirebaseMsgService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((FirebaseMsgService_GeneratedInjector) generatedComponent()).injectFirebaseMsgService(((FirebaseMsgService) this));
        }
        // Injection runs first so injected members are already set when the base service's
        // onCreate runs.
        super.onCreate();
    }
}
