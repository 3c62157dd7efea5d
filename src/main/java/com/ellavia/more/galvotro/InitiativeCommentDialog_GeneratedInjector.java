/*
 * Declares the single no-argument inject call for InitiativeCommentDialog.
 */
package com.ellavia.more.galvotro;

public interface InitiativeCommentDialog_GeneratedInjector {
  void injectInitiativeCommentDialog();
}
