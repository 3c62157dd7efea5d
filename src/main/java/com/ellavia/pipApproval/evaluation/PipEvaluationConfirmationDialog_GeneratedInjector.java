package com.ellavia.pipApproval.evaluation;

/**
 * Injector contract for PipEvaluationConfirmationDialog; its methods take no arguments.
 */
public interface PipEvaluationConfirmationDialog_GeneratedInjector
     { void injectPipEvaluationConfirmationDialog();
       void inject(); }
