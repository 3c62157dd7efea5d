/*
 * Base activity that lazily creates a dependency component and injects its subclass through it.
 * The constructor registers a context-available listener that performs the injection.
 * generatedComponent creates one ActivityComponentManager, guarded by double-checked locking on
 * componentLock. getDefaultViewModelProviderFactory wraps the superclass factory via
 * DefaultViewModelFactories.
 */
package com.ellavia.essentials.media;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MediaActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile lets the first check outside the lock see a completely built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Turned true by the context listener just before injecting, so repeated callbacks do not inject
   * again.
   */
  public boolean injected = false;

  public Hilt_MediaActivity() {
    // Registered during construction, so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new Hilt_MediaActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock because another thread may have set the manager while this one
        // waited.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory()
        );
  }
}
