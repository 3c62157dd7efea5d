/*
 * Declares the inject hook that the fragment base class calls once on first attach.
 */
package com.ellavia.inbox.details.expanse;

public interface ExpenseAdvanceFragment_GeneratedInjector {
  void inject();
}
