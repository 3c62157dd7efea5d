/*
 * Empty class; the action class's public constructor takes it as an extra, ignored parameter.
 */
package com.ellavia.expense.expense;

class ChooseReceiptBottomSheetDialogDirections$1 {
}
