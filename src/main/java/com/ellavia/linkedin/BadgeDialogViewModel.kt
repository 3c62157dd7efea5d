/*
 * Empty view model for the badge dialog, adding nothing to BaseVm.
 */
package com.ellavia.linkedin

import com.ellavia.essentials.viewmodel.BaseVm

class BadgeDialogViewModel : BaseVm()
