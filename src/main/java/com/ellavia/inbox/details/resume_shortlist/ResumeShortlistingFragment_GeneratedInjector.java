/*
 * Declares the single no-argument inject call that the fragment's Hilt base class makes.
 */
package com.ellavia.inbox.details.resume_shortlist;

public interface ResumeShortlistingFragment_GeneratedInjector {
  void inject();
}
