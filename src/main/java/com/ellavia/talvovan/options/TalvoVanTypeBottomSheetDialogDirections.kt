package com.ellavia.talvovan.options

import androidx.navigation.NavDirections

/**
 * The requisition type sheet's action to the requisition form; it builds
 * TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog through the public constructor that takes
 * the marker (the sheet names the flag isJobRequest, the action replacement).
 */
class TalvoVanTypeBottomSheetDialogDirections private constructor() {
    companion object {
        fun actionRequestTalvoVanDialog(isJobRequest: Boolean, requestTypeId: Int): NavDirections =
            `TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog`(isJobRequest, requestTypeId, null)
    }
}
