package com.ellavia.inbox.details

/**
 * One lookup sets both footer visibility and the uiState flag, keeping them aligned.
 */
suspend fun InboxDetailVm.isMandatoryCommentOrRemarkCheck(type: Int) {
    val isMandatory = inboxUseCase.isMandatoryCommentOrRemark(type)
    isFooterVisible.value = isMandatory
    // Only the mandatory flag changes; all other state fields keep their values
    uiState = uiState.copy(commentMandatory = isMandatory)
}
