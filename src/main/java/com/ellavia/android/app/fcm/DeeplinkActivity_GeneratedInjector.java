/*
 * Declares the single hook through which a Hilt component injects a DeeplinkActivity.
 */
package com.ellavia.android.app.fcm;

public interface DeeplinkActivity_GeneratedInjector {
  void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
