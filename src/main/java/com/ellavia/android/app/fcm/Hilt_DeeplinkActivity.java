/*
 * Base activity that lazily builds one Hilt ActivityComponentManager per instance and uses its
 * component to inject DeeplinkActivity once, as soon as a context is available. The constructor
 * registers a listener that calls generatedComponent and then the injector. The default view-model
 * factory is routed through Hilt's activity factory, which wraps the superclass factory.
 */
package com.ellavia.android.app.fcm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DeeplinkActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the outer check skips the lock after the
        // first call, and the inner check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_DeeplinkActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                // The flag keeps injection to one pass if the listener fires again.
                if (injected) {
                    return;
                }
                injected = true;
                ((DeeplinkActivity_GeneratedInjector) generatedComponent()).injectDeeplinkActivity(((DeeplinkActivity) Hilt_DeeplinkActivity.this));
            }
        });
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
