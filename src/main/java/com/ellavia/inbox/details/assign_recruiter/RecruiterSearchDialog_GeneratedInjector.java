/*
 * Injection hook that Hilt_RecruiterSearchDialog calls once, on first attach.
 */
package com.ellavia.inbox.details.assign_recruiter;

public interface RecruiterSearchDialog_GeneratedInjector {
  void injectRecruiterSearchDialog();
}
