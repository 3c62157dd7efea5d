/*
 * Declares one no-argument injection method for a dependency component.
 */
package com.ellavia.inbox.details.assign_recruiter;

public interface AssignRequiterFragment_GeneratedInjector {
  void injectAssignRequiterFragment();
}
