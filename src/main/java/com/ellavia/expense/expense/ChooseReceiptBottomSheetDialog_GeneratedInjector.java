/*
 * Interface declaring one inject() method that takes no arguments and returns nothing.
 */
package com.ellavia.expense.expense;

public interface ChooseReceiptBottomSheetDialog_GeneratedInjector {
  void inject();
}
