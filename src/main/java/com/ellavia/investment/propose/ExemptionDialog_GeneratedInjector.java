/*
 * Declares a single no-argument injection method, injectExemptionDialog, for a component to
 * implement.
 */
package com.ellavia.investment.propose;

public interface ExemptionDialog_GeneratedInjector {

  void injectExemptionDialog();
}
