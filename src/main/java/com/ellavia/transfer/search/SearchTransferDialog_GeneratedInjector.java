/*
 * Declares the no-argument injection call the dialog's base class makes on attach.
 */
package com.ellavia.transfer.search;

public interface SearchTransferDialog_GeneratedInjector {
  void injectSearchTransferDialog();
}
