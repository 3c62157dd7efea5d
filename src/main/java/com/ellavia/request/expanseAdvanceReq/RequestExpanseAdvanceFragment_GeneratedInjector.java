package com.ellavia.request.expanseAdvanceReq;

/**
 * The object returned by f() is cast to this type so that inject() can run.
 */
public interface RequestExpanseAdvanceFragment_GeneratedInjector {
  void inject();
}
