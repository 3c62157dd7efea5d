/*
 * An empty class, used in these files only as a constructor parameter type.
 */
package com.ellavia.tasks.widgets;

class RaiseRequestBottomSheetDialogDirections$1 {
}
