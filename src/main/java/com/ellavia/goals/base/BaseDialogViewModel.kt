/*
 * A view model with no members of its own, used by dialog fragments.
 */
package com.ellavia.goals.base

import com.ellavia.essentials.viewmodel.BaseVm

class BaseDialogViewModel : BaseVm()
