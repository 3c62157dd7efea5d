/*
 * Declares the one call Hilt_LetterCommentDialog makes on first attach to inject the dialog.
 */
package com.ellavia.inbox.details.offerletter;

public
interface LetterCommentDialog_GeneratedInjector {

  public abstract void injectLetterCommentDialog();

}
