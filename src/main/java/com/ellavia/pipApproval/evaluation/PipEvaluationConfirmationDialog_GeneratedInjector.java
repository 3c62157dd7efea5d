package com.ellavia.pipApproval.evaluation;

/**
 * Injector contract for PipEvaluationConfirmationDialog; its single method takes no arguments.
 */
public interface PipEvaluationConfirmationDialog_GeneratedInjector
     { void injectPipEvaluationConfirmationDialog(); }
