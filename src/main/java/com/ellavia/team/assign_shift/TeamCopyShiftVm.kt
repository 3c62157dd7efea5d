/*
 * Declares a view model with no members beyond what BaseVm provides.
 */
package com.ellavia.team.assign_shift

import com.ellavia.essentials.viewmodel.BaseVm

class TeamCopyShiftVm : BaseVm()
