package com.ellavia.pipApproval.evaluation;

/**
 * Injector contract for PipEvaluationDetailFragment; its single method takes no arguments.
 */
public interface PipEvaluationDetailFragment_GeneratedInjector
     { void injectPipEvaluationDetailFragment(); }
