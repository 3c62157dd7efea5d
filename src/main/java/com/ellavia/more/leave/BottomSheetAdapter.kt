package com.ellavia.more.leave

/** The radio sheet's rows, as the leave balance screen builds them: one a branch (here a year). */
class BottomSheetAdapter {
    data class BranchRadioItem(val branch: String, val isSelected: Boolean, val id: Any)
}
