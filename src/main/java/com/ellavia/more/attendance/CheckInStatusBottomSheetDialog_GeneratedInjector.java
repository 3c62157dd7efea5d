/*
 * Declares the injection call that the bottom sheet's Hilt base class makes on first attach.
 */
package com.ellavia.more.attendance;

public interface CheckInStatusBottomSheetDialog_GeneratedInjector {
  void injectCheckInStatusBottomSheetDialog();
}
