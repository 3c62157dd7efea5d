/*
 * Injection entry point; Hilt_TakeSignatureBottomSheetDialog casts its component to this type on
 * attach.
 */
package com.ellavia.acknowledgement.signature;

public interface TakeSignatureBottomSheetDialog_GeneratedInjector {
  void injectTakeSignatureBottomSheetDialog(TakeSignatureBottomSheetDialog takeSignatureBottomSheetDialog);
}
