/*
 * Interface whose only member is injectHplResultDialog, with no parameters and no return value.
 */
package com.ellavia.hpl;

public interface HplResultDialog_GeneratedInjector {
  void injectHplResultDialog();
}
