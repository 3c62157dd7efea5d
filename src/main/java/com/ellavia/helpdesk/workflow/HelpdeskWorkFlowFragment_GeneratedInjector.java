/*
 * Injection entry point that the fragment's component implements; Hilt_HelpdeskWorkFlowFragment
 * calls it once on attach.
 */
package com.ellavia.helpdesk.workflow;

public interface HelpdeskWorkFlowFragment_GeneratedInjector {
  void inject(HelpdeskWorkFlowFragment helpdeskWorkFlowFragment);
}
