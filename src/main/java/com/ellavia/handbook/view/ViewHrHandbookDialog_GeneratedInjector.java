package com.ellavia.handbook.view;

/**
 * Generated entry point for injection.
 *
 * @see com.ellavia.handbook.view.ViewHrHandbookDialog
 */
public interface ViewHrHandbookDialog_GeneratedInjector {
  /**
   * Hilt_ViewHrHandbookDialog casts its component to this type and calls inject at most once per
   * instance.
   */
  void inject();
}
