/*
 * Interface with one method taking a RequestWorkFlowFragment instance, unlike the no-argument
 * injector interfaces beside it.
 */
package com.ellavia.more.request;

public interface RequestWorkFlowFragment_GeneratedInjector {

  void injectRequestWorkFlowFragment(RequestWorkFlowFragment requestWorkFlowFragment);
}
