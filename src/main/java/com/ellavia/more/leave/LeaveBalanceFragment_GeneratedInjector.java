/*
 * Injection hook interface for LeaveBalanceFragment, declaring one no-argument method.
 */
package com.ellavia.more.leave;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface LeaveBalanceFragment_GeneratedInjector {
  void injectLeaveBalanceFragment();
}
