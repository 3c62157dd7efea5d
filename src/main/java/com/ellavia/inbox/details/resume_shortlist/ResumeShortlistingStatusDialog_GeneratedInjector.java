/*
 * Declares the single no-argument inject call that the status dialog's Hilt base class makes.
 */
package com.ellavia.inbox.details.resume_shortlist;

public interface ResumeShortlistingStatusDialog_GeneratedInjector {
  void inject();
}
