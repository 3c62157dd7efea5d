/*
 * Declares an empty view model with nothing beyond what BaseVm provides.
 */
package com.ellavia.expense.expense

import com.ellavia.essentials.viewmodel.BaseVm

class ChooseReceiptBottomSheetDialogVm : BaseVm() {

}
