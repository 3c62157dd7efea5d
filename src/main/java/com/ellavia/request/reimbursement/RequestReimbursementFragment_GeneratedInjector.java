/*
 * Contract the fragment's component is cast to; its inject() runs on first attach.
 */
package com.ellavia.request.reimbursement;

public interface RequestReimbursementFragment_GeneratedInjector {
  void inject();
}
