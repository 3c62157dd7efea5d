/*
 * Interface with one void, no-argument method for the delegate search dialog; it holds no state.
 */
package com.ellavia.helpdesk.detail;

public interface DelegateSearchDialog_GeneratedInjector {
  void injectDelegateSearchDialog();
}
