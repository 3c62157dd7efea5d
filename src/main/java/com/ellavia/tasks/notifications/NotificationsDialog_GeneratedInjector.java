/*
 * Declares the injection entry point that receives the notifications dialog instance.
 */
package com.ellavia.tasks.notifications;

public interface NotificationsDialog_GeneratedInjector {
  void inject(NotificationsDialog notificationsDialog);
}
