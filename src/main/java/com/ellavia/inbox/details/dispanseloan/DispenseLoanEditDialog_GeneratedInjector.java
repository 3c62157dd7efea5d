/*
 * Hook interface the dialog's component is cast to; inject() takes no arguments.
 */
package com.ellavia.inbox.details.dispanseloan;

public interface DispenseLoanEditDialog_GeneratedInjector {
  void inject();
}
