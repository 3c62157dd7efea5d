package com.ellavia.handbook.view;

/**
 * Generated entry point for injection.
 *
 * @see com.ellavia.handbook.view.HandbookDetailDialog
 */
public interface HandbookDetailDialog_GeneratedInjector {
  /**
   * Hilt_HandbookDetailDialog casts its component to this type and calls inject at most once per
   * instance.
   */
  void inject();
}
