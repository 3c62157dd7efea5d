/*
 * Saves a competency request by picking one of four inboxApi calls from two flags, then unwraps
 * the single result.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.inbox.CompetencyCreationRequest

internal suspend fun saveCompetencyDetails(
    service: InboxService,
    isFlowRequest: Boolean,
    isUpdate: Boolean,
    request: CompetencyCreationRequest
) = (
    if (isFlowRequest) {
        // Flow-request path: isUpdate chooses update over create.
        if (isUpdate) service.inboxApi.updateCompetencyFlowRequest(request) else service.inboxApi.createCompetencyFlowRequest(
            request
        )
    } else {
        // Direct path when isFlowRequest is false, with the same update-or-create choice.
        if (isUpdate) service.inboxApi.updateCompetency(request) else service.inboxApi.createCompetency(
            request
        )
    }
).extractResult()
