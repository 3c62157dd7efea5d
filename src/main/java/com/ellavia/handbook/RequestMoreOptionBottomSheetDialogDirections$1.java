/*
 * Empty marker class, used only as a constructor parameter type of ActionHrHandbookFragment.
 */
package com.ellavia.handbook;

class RequestMoreOptionBottomSheetDialogDirections$1 {
}
