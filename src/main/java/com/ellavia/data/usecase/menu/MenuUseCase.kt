package com.ellavia.data.usecase.menu

import android.content.Context
import android.content.res.Configuration
import com.ellavia.android.R
import com.ellavia.data.permission.PermissionRepository
import com.ellavia.data.service.TaskService
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.essentials.model.RequestType
import java.util.Locale

class MenuUseCase constructor(
    private val context: Context,
    private val taskService: TaskService,
    private val permissionRepository: PermissionRepository,
    private val languageUseCase: ILanguageUseCase,
    private val dataVersionUseCase: IDataVersionUseCase
) : IMenuUseCase {

    override suspend fun getMoreMenus() = getMenusByParentId(206)

    /**
     * The first child of parent 3 acts as the parent of the request menus. If parent 3 has no
     * children, the result is an empty list.
     */
    override suspend fun getRequestMenus() =
        getMenusByParentId(3).firstOrNull()?.let {
            getMenusByParentId(it.menuId)
        } ?: listOf()

    override suspend fun getRequestMenusIds() =
        getRequestMenus().map { it.menuId }

    override suspend fun isShowShortcuts(): Boolean {
        // Shortcuts are shown only when global menu 902 has at least one entry.
        return getGlobalMenus(902).isNotEmpty()
    }

    override suspend fun getPerformanceMenu() = getGlobalMenus(463)
    override suspend fun getFeedMenus() = getGlobalMenus(418)
    override suspend fun getFeedPerformanceMenu() = getGlobalMenus(419)
    override suspend fun getGoalsMenu() = getGlobalMenus(386)
    override suspend fun getPerformanceFromTeamsMenu() = getGlobalMenus(259)

    /**
     * A null result from the data-version source is treated as no menus.
     */
    private suspend fun getGlobalMenus(menuId: Int) =
        dataVersionUseCase.menuGlobal(menuId) ?: listOf()

    private suspend fun getMenusByParentId(parentId: Int) =
        dataVersionUseCase.menuParentById(parentId) ?: listOf()

    private suspend fun fetchTeamPermissions() {
        val response = taskService.getTeamMenuPermissions()
        if (response.succeeded) {
            // The cached team permissions are cleared only after a successful call, so a failed
            // request keeps the old cache. A success with null data leaves the cache empty, and
            // the next call fetches again.
            permissionRepository.deleteTeamPermission()
            response.data?.let { data ->
                val items = mutableListOf<GlobalMenuItem>()
                items.addAll(data.globalPermissions)
                items.addAll(data.innerMenusPermissions)
                permissionRepository.saveTeamMenuPermission(items)
            }
        }
    }

    private suspend fun refreshTeamPermissions() {
        val cachedTeamMenus = permissionRepository.getTeamMenus()
        // An empty cache always forces a fetch. Otherwise the cache is reused unless
        // pageAccessRight() reports a change.
        if (cachedTeamMenus.isEmpty()) {
            fetchTeamPermissions()
        } else {
            if (dataVersionUseCase.pageAccessRight()) {
                fetchTeamPermissions()
            }
        }
    }

    override suspend fun isShareLocationEnable() = true

    /**
     * Team menus allowed by [teamMenuIds], read from the cache after refreshing team permissions.
     **/
    override suspend fun getTeamMenus(): List<GlobalMenuItem> {
        refreshTeamPermissions()
        return permissionRepository.getTeamMenus().filter {
            teamMenuIds.contains(it.accessRightId)
        }
    }

    /**
     * If it assign shift team actions contains then returns true
     * else returns false.
     */
    override suspend fun isSupportedAssignShiftTeamMenusActions(): Boolean {
        refreshTeamPermissions()

        return permissionRepository.getTeamMenusById(239).any {
            it.accessRightId == 546
        }
    }

    /**
     * Team actions
     **/
    override suspend fun getTeamMenusActions(): List<GlobalMenuItem> {
        refreshTeamPermissions()
        return permissionRepository.getTeamMenusById(239).filter {
            actionIds.contains(it.accessRightId)
        }
    }

    /**
     * Team multi user actions
     **/
    override suspend fun getTeamMenusMultiUserActions(): List<GlobalMenuItem> {
        refreshTeamPermissions()
        return permissionRepository.getTeamMenusById(239).filter {
            multiUserActionIds.contains(it.accessRightId)
        }
    }

    /**
     * Team workforce actions
     **/
    override suspend fun getTeamMenusWorkforceActions(): List<GlobalMenuItem> {
        refreshTeamPermissions()
        return permissionRepository.getTeamMenusById(127).filter {
            workforceActionIds.contains(it.accessRightId)
        }
    }

    /**
     * Fetch attendance request menus
     */
    override suspend fun getAttendanceRequestMenus(): List<MenuItem> {
        // This uses the same parent lookup as getRequestMenus(). The result keeps the cached menu
        // order, not the order of attendanceRequestMenuIds.
        return getMenusByParentId(3).firstOrNull()?.let {
            getMenusByParentId(it.menuId)
        }?.filter {
            attendanceRequestMenuIds.contains(it.menuId)
        } ?: listOf()
    }

    /**
     * Get recent requests
     * @return recent requests as chips with localized titles
     */
    override suspend fun getRecentRequests(count: Int): List<RequestRecentChip> {
        return permissionRepository.getRecentRequests(
            list = getRequestMenus(), count = count
        ).map {
            // The selected language is read for each item, so every title is resolved in that
            // locale rather than the device locale.
            val languageCode = languageUseCase.getSelectedLanguage()
            val config = Configuration(context.resources.configuration).apply {
                setLocale(Locale(languageCode))
            }
            val localizedContext = context.createConfigurationContext(config)
            val resource = localizedContext.resources
            // A menu id with no matching RequestType falls back to R.string.empty instead of
            // failing.
            RequestRecentChip(
                title = resource.getString(
                    RequestType.values().firstOrNull { type ->
                        type.menuId == it.menuId
                    }?.titleRes ?: R.string.empty, languageUseCase.getSelectedLanguage()
                ), item = it
            )
        }
    }

    /**
     * Add recent request to cache
     * @param item request item
     */
    override suspend fun addRecentRequest(item: RecentRequestItem) {
        permissionRepository.addRecentRequest(item)
    }

    companion object {
        val attendanceRequestMenuIds = listOf(192, 193, 194, 195, 172, 1014)

        val workforceActionIds = listOf(197, 919)

        val actionIds = listOf(546, 451, 452, 453, 497, 547, 454)

        /**
         * 546 and 547 are also in actionIds, so multi-user actions are a subset of team actions.
         * Only membership matters here, not list order.
         */
        val multiUserActionIds = listOf(546, 547)

        val teamMenuIds = listOf(550, 703, 875, 897, 702, 1018, 549, 1039, 704, 478)
    }
}
