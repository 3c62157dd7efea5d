/*
 * Implements the local menu contract on the Room DAO, turning domain items into Room entities on
 * write and back into domain items on read. Storing a recent request is a read-then-write, so each
 * store of the same id raises its usage count. Reading recent requests joins the stored entries
 * against the caller's current menu list before applying the limit. The clear and team-menu
 * methods pass straight through to the DAO.
 */
package com.ellavia.data.permission.local

import com.ellavia.data.permission.local.model.RoomGlobalMenu
import com.ellavia.data.permission.local.model.RoomRecentRequestEntry
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.request.RecentRequestItem

class RoomMenuDataSource(private val permissionDao: PermissionDao) : LocalMenuDataSource {


    override suspend fun clearGlobalMenus() {
        permissionDao.clearGlobalMenus()
    }

    /**
     * Looks up the stored row before writing, so the insert below must follow this read; any count
     * carried in item is ignored.
     */
    override suspend fun addRecentRequest(item: RecentRequestItem) {
        val recentRequestItem = permissionDao.getRecentRequestEntryById(item.id)
        // Usage count starts at 1 and grows each time the request is stored again
        val itemCount = (recentRequestItem?.count ?: 0) + 1
        val recentRequest = RecentRequestItem(
            item.id,
            item.menuId,
            itemCount,
            item.title,
            item.date
        )
        // Depends on the DAO's REPLACE strategy to overwrite the old row, so a stored count of 2
        // becomes 3.
        permissionDao.insertRecentRequest(
            RoomRecentRequestEntry(
                recentRequest.id,
                recentRequest.menuId,
                recentRequest.count,
                recentRequest.title,
                recentRequest.date,
            )
        )
    }

    override suspend fun clearRecentRequests() {
        permissionDao.clearRecentRequests()
    }

    override suspend fun clearTeamMenus() {
        permissionDao.clearTeamMenus()
    }

    override suspend fun getTeamMenusById(id: Int): List<GlobalMenuItem> {
        return permissionDao.getTeamMenusById(id).map {
            it.toGlobalMenuItem()
        }
    }

    /**
     * Sorts entries newest first by date, then emits each request once for every menu item with
     * the same menuId. A request whose menu is missing drops out, and one whose menuId matches two
     * menu items appears twice.
     */
    override suspend fun getRecentRequests(
        menuItems: List<MenuItem>,
        limit: Int
    ): List<RecentRequestItem> {
        return permissionDao.getRecentRequestEntries().map {
            RecentRequestItem(
                it.id,
                it.menuId,
                it.count,
                it.title,
                it.date
            )
        }.sortedByDescending { it.date }.flatMap { recentRequest ->
            menuItems.filter { menuItem ->
                recentRequest.menuId == menuItem.menuId
            }.map {
                recentRequest
            }
        }.let { sortedMenuItems ->
            if (sortedMenuItems.size > limit) {
                sortedMenuItems.take(limit)
            } else {
                sortedMenuItems
            }
        }
    }

    /**
     * Copies each field into RoomGlobalMenu by position, so the argument order must match the
     * entity constructor; all menus go to the DAO in a single insert call.
     */
    override suspend fun saveGlobalMenus(menus: ArrayList<GlobalMenuItem>) {
        permissionDao.insertGlobalMenus(
            ArrayList<RoomGlobalMenu>().apply {
                menus.forEach {
                    add(
                        RoomGlobalMenu(
                            it.id,
                            it.menuId,
                            it.actionName,
                            it.actionPath,
                            it.controllerName,
                            it.actionMethodName,
                            it.displayName,
                            it.navigationCode,
                            it.isGlobalSearch,
                            it.isGlobalAction,
                            it.moduleId,
                            it.moduleName,
                            it.accessRightId,
                            it.dataAccessValidationType,
                            it.actionCategoryType,
                            it.sequenceNo,
                            it.isPin,
                            it.isTeam
                        )

                    )


                }
            })
    }

    override suspend fun getTeamMenus(): List<GlobalMenuItem> {
        return permissionDao.getTeamMenus().map {
            it.toGlobalMenuItem()
        }
    }
}
