/*
 * Injection hook that Hilt_MiscellaneousNotificationFragment obtains from its component and calls
 * once, on first attach.
 */
package com.ellavia.more.miscellaneousNotification;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface MiscellaneousNotificationFragment_GeneratedInjector {
  void injectMiscellaneousNotificationFragment();
}
