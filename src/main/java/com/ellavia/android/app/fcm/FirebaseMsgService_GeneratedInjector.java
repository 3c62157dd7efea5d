/*
 * Declares the single hook through which a Hilt component injects a FirebaseMsgService.
 */
package com.ellavia.android.app.fcm;

public interface FirebaseMsgService_GeneratedInjector {
  void injectFirebaseMsgService(FirebaseMsgService firebaseMsgService);
}
