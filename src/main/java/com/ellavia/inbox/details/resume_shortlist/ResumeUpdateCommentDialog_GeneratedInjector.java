/*
 * Declares the single no-argument inject call that the comment dialog's Hilt base class makes.
 */
package com.ellavia.inbox.details.resume_shortlist;

public interface ResumeUpdateCommentDialog_GeneratedInjector {
  void inject();
}
