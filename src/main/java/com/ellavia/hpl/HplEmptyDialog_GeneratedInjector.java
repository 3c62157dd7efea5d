/*
 * Interface whose single member, injectHplEmptyDialog, takes no arguments and returns nothing.
 */
package com.ellavia.hpl;

public interface HplEmptyDialog_GeneratedInjector {
  void injectHplEmptyDialog();
}
