package com.ellavia.pipApproval.evaluation;

/**
 * Injector contract for PipEvaluationDetailFragment; its methods take no arguments.
 */
public interface PipEvaluationDetailFragment_GeneratedInjector
     { void injectPipEvaluationDetailFragment();
       void inject(); }
