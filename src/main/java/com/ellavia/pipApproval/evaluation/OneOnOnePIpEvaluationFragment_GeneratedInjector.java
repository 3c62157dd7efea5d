/*
 * Declares two no-argument injection methods; neither takes the fragment instance.
 */
package com.ellavia.pipApproval.evaluation;

public interface OneOnOnePIpEvaluationFragment_GeneratedInjector {
    void injectOneOnOnePIpEvaluationFragment();
    void inject();
}
