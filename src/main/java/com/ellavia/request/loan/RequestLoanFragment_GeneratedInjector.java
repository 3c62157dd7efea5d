/*
 * The Hilt base class casts its component to this type to request member injection.
 */
package com.ellavia.request.loan;

public interface RequestLoanFragment_GeneratedInjector {
  void inject();
}
