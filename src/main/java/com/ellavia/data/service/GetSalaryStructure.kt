/*
 * Requests the salary structure view, attaching the password first.
 */
package com.ellavia.data.service

import com.ellavia.domain.model.more.SalaryStructureRequest

internal suspend fun MoreService.getSalaryStructure(
    request: SalaryStructureRequest,
    password: String,
) = run {
    // Mutates the caller's request, which keeps the password afterwards.
    request.password = password
    api.getSalaryStructureView(request).extractResult()
}
