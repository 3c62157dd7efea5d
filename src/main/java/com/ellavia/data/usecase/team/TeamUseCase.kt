/*
 * Exposes team operations to the domain layer by forwarding calls to TeamService unchanged, except
 * the manager-access check, which is worked out locally from menu data held by the data-version
 * use case. The class keeps no state beyond its two injected collaborators.
 */
package com.ellavia.data.usecase.team

import com.ellavia.data.service.TeamService
import com.ellavia.domain.model.inbox.AttendanceStatusRequest
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.ImportShiftChangeRequest
import com.ellavia.domain.model.inbox.SearchShiftRequest
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.util.RequestResult

class TeamUseCase(
    private val teamService: TeamService,
    private val dataVersionUseCase: IDataVersionUseCase
) : ITeamUseCase {
    override suspend fun getReportedEmployee(
        text: String,
        filter: Int
    ) = teamService.getReportedEmployee(text, filter)

    override suspend fun hasManagerAccess(): RequestResult<Boolean> {
        // Access is granted when menu 6 holds at least one top-level item
        return RequestResult.Success(
            dataVersionUseCase.menuById(6)?.any {
                // The Elvis fallback turns a null menu lookup into false, and the answer is always
                // wrapped in Success, so this check never reports a failure result.
                it.parentKey == 0
            } ?: false
        )
    }

    override suspend fun postDirectIndirect(request: DirectIndirectRequest) =
        teamService.postDirectIndirect(request)

    override suspend fun teamMarkAttendanceShiftList() =
        teamService.teamMarkAttendanceShiftList()

    override suspend fun teamMarkStatus(request: AttendanceStatusRequest) =
        teamService.teamMarkStatus(request)

    override suspend fun teamShiftImportChanges(request: ImportShiftChangeRequest) =
        teamService.teamShiftList(request)

    override suspend fun teamShiftList(request: SearchShiftRequest) =
        teamService.teamShiftList(request)

}
