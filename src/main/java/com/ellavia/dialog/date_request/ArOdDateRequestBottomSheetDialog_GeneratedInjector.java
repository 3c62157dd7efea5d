/*
 * The Hilt base casts its generated component to this type and calls the method once to inject the
 * dialog.
 */
package com.ellavia.dialog.date_request;

public interface ArOdDateRequestBottomSheetDialog_GeneratedInjector {
  void injectArOdDateRequestBottomSheetDialog();
}
