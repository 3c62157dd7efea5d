/*
 * Cast target of the dialog's component; its single method runs injection.
 */
package com.ellavia.mineRia;

public interface MineRiaInfoDialog_GeneratedInjector {
  void injectMineRiaInfoDialog();
}
