/*
 * Injection entry point; Hilt_SignatureBottomSheetDialog casts its component to this type on
 * attach.
 */
package com.ellavia.acknowledgement.signature;

public interface SignatureBottomSheetDialog_GeneratedInjector {
  void injectSignatureBottomSheetDialog(SignatureBottomSheetDialog signatureBottomSheetDialog);
}
