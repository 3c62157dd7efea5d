/*
 * Holds the initiative detail that the completion dialog sets.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InitiativeCompleteVm @Inject constructor(
) : BaseVm() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var initiativeDetail: InitiativeRequestDetail

}
