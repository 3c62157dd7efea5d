/*
 * Empty view model that only extends BaseVm and adds no state or behavior.
 */
package com.ellavia.dialog.base

import com.ellavia.essentials.viewmodel.BaseVm

class BaseDialogViewModel : BaseVm()
