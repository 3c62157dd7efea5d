/*
 * Gives the details screen one factory per destination. Each factory forwards its arguments
 * unchanged, passes null for the marker and returns the action as NavDirections.
 */
package com.ellavia.talvovan.detail

import androidx.navigation.NavDirections
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.talvovan.model.EditTalvoVanType

/**
 * The requisition details' actions, under the names and parameters the screen calls; each builds
 * its TalvoVanDetailFragmentDirections$Action... through the public constructor that takes the marker.
 */
class TalvoVanDetailFragmentDirections private constructor() {
    companion object {
        fun actionHistoryFragment(positionId: Int, taskItem: TaskItem): NavDirections =
            `TalvoVanDetailFragmentDirections$ActionHistoryFragment`(positionId, taskItem, null)

        /**
         * The detail may be null and is forwarded as is; the edit dialog copies it from its
         * arguments into its view model.
         */
        fun actionEditTalvoVanDialog(talvoVanDetail: TalvoVanDetail?, editTalvoVanType: EditTalvoVanType): NavDirections =
            `TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog`(talvoVanDetail, editTalvoVanType, null)

        /**
         * The workflow detail and task item are both required here, unlike the nullable
         * requisition passed to the edit dialog.
         */
        fun actionWorkflowFragment(workFlowDetail: WorkFlowDetail, taskItem: TaskItem, fromTrackRequest: Boolean): NavDirections =
            `TalvoVanDetailFragmentDirections$ActionWorkflowFragment`(workFlowDetail, taskItem, fromTrackRequest, null)

        fun actionToActionTalvoVanDialog(isReject: Boolean, employeeName: String): NavDirections =
            `TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog`(isReject, employeeName, null)
    }
}
