/*
 * Contract a component implements to inject the insurance form dialog, with no arguments.
 */
package com.ellavia.profile.healthInsurance;

public interface InsuranceFormDialog_GeneratedInjector {
  void injectInsuranceFormDialog();
}
