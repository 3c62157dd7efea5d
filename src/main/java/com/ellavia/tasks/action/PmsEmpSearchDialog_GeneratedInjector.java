/*
 * Declares one no-argument method, injectDialog, for implementers to provide.
 */
package com.ellavia.tasks.action;

public interface PmsEmpSearchDialog_GeneratedInjector {
  void injectDialog();
}
