package com.ellavia.pipApproval.evaluation;

/**
 * Injector contract for InitiativePIPCommentDialog; its single method takes no arguments.
 */
public interface InitiativePIPCommentDialog_GeneratedInjector { void injectInitiativePIPCommentDialog(); }
