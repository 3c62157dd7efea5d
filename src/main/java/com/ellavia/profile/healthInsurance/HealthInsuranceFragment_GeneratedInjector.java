/*
 * Contract a component implements to inject the health insurance fragment, with no arguments.
 */
package com.ellavia.profile.healthInsurance;

public interface HealthInsuranceFragment_GeneratedInjector {
  void injectHealthInsuranceFragment();
}
