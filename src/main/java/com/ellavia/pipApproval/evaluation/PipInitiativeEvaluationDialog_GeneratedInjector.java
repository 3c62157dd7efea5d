/*
 * Declares two no-argument injection methods that implementers must supply.
 */
package com.ellavia.pipApproval.evaluation;

public interface PipInitiativeEvaluationDialog_GeneratedInjector {
  void inject();
  void injectPipInitiativeEvaluationDialog();
}
