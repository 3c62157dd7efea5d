/*
 * Entry point the dialog's Hilt component is cast to in onAttach.
 */
package com.ellavia.more.ctc;

public interface OpenCTCBottomSheetDialog_GeneratedInjector {
  void inject();
}
