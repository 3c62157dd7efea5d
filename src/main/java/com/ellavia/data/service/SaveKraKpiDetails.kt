/*
 * Saves a KraKpi request, where two flags select one of four inboxApi endpoints before the single
 * result is unwrapped.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.inbox.KraKpiCreationRequest

internal suspend fun saveKraKpiDetails(
    service: InboxService,
    isFlowRequest: Boolean,
    isUpdate: Boolean,
    request: KraKpiCreationRequest
) = (
    if (isFlowRequest) {
        // With isFlowRequest true, isUpdate decides between updating and creating the flow
        // request.
        if (isUpdate) service.inboxApi.updateKraKpiFlowRequest(request) else service.inboxApi.createKraKpiFlowRequest(
            request
        )
    } else {
        // Otherwise a plain endpoint is used, so isFlowRequest false with isUpdate true calls
        // updateKraKpi.
        if (isUpdate) service.inboxApi.updateKraKpi(request) else service.inboxApi.createKraKpi(
            request
        )
    }
).extractResult()
