/*
 * Declares one no-argument injection method, injectDDBExemptionDialog, for a component to
 * implement.
 */
package com.ellavia.investment.propose;

public interface DDBExemptionDialog_GeneratedInjector {

  void injectDDBExemptionDialog();
}
