/*
 * Declares the single no-argument inject call for InitiativeFilterDialog.
 */
package com.ellavia.more.galvotro;

public interface InitiativeFilterDialog_GeneratedInjector {
  void injectInitiativeFilterDialog();
}
