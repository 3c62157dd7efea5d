/*
 * Declares the no-argument injection method Hilt_AddRecruiterDialog calls on attach.
 */
package com.ellavia.inbox.details.assign_recruiter;

public interface AddRecruiterDialog_GeneratedInjector {
  void injectAddRecruiterDialog();
}
