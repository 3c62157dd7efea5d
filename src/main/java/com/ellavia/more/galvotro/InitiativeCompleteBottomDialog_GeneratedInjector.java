/*
 * Declares the single no-argument inject call for InitiativeCompleteBottomDialog.
 */
package com.ellavia.more.galvotro;

public interface InitiativeCompleteBottomDialog_GeneratedInjector {
  void injectInitiativeCompleteBottomDialog();
}
