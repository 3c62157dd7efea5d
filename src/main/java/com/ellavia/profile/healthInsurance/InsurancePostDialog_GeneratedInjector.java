/*
 * Contract a component implements to inject the insurance post dialog, with no arguments.
 */
package com.ellavia.profile.healthInsurance;

public interface InsurancePostDialog_GeneratedInjector {
  void injectInsurancePostDialog();
}
