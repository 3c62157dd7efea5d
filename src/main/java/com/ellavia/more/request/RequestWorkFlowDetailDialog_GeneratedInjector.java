/*
 * Interface with a single no-argument method, injectRequestWorkFlowDetailDialog, and nothing else.
 */
package com.ellavia.more.request;

public interface RequestWorkFlowDetailDialog_GeneratedInjector {

  void injectRequestWorkFlowDetailDialog();
}
