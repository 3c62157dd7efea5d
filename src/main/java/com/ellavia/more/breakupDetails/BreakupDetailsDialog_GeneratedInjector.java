/*
 * Declares the injection call that the breakup details dialog's Hilt base class makes on first
 * attach.
 */
package com.ellavia.more.breakupDetails;

public interface BreakupDetailsDialog_GeneratedInjector {
  void injectBreakupDetailsDialog();
}
