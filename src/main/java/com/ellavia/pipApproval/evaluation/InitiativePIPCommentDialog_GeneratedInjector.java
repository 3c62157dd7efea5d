package com.ellavia.pipApproval.evaluation;

/**
 * Injector contract for InitiativePIPCommentDialog; its methods take no arguments.
 */
public interface InitiativePIPCommentDialog_GeneratedInjector { void injectInitiativePIPCommentDialog();
  void inject(); }
