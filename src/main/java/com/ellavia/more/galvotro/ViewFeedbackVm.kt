/*
 * Holds the initiative detail that ViewFeedbackDialog sets from its navigation arguments.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.viewmodel.BaseVm

class ViewFeedbackVm : BaseVm() {
    lateinit var initiativeDetail : InitiativeRequestDetail
}
