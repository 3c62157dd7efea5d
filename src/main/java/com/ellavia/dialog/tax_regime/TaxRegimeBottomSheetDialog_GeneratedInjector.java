/*
 * Declares the no-argument inject method that Hilt_TaxRegimeBottomSheetDialog calls once, on first
 * attach.
 */
package com.ellavia.dialog.tax_regime;

public interface TaxRegimeBottomSheetDialog_GeneratedInjector {
  void inject();
}
