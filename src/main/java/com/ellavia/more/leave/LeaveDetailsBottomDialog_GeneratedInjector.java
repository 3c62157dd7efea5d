/*
 * Injection hook interface for LeaveDetailsBottomDialog, declaring one no-argument method.
 */
package com.ellavia.more.leave;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface LeaveDetailsBottomDialog_GeneratedInjector {
  void injectLeaveDetailsBottomDialog();
}
