/*
 * Declares the single inject() method that Hilt_TeamShiftSuccessDialog calls once on attach,
 * through a cast of its component.
 */
package com.ellavia.team.assign_shift;

public interface TeamShiftSuccessDialog_GeneratedInjector {
  void inject();
}
