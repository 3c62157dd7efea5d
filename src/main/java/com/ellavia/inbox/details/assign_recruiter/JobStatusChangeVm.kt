/*
 * Bare view model whose dialog behaviour comes entirely from the delegate given to its
 * constructor.
 */
package com.ellavia.inbox.details.assign_recruiter

import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class JobStatusChangeVm(dialogDelegate: DialogViewModelDelegate) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate
