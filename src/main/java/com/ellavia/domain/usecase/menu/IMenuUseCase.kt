package com.ellavia.domain.usecase.menu

import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.model.request.RequestRecentChip

/**
 * Every menu query suspends and returns a List, which keeps its order. The List type alone does
 * not rule out repeated items.
 */
interface IMenuUseCase {

    /**
     * @return Set of [MenuItem] List
     */
    suspend fun getRequestMenus(): List<MenuItem>

    /**
     * @return Set of [MenuItem] List
     */
    suspend fun getMoreMenus(): List<MenuItem>

    /**
     * @return Set of [GlobalMenuItem]
     */
    suspend fun getTeamMenus(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem] List
     */
    suspend fun getTeamMenusActions(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem] List
     */
    suspend fun getTeamMenusMultiUserActions(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem] List for workforce actions
     */
    suspend fun getTeamMenusWorkforceActions(): List<GlobalMenuItem>

    /**
     * @return Set of [Int] List of request menu ids
     */
    suspend fun getRequestMenusIds(): List<Int>

    /**
     * Add an item to Recent Requests
     */
    suspend fun addRecentRequest(item: RecentRequestItem)

    /**
     * @return Set of [RequestRecentChip] List
     */
    suspend fun getRecentRequests(itemCount: Int): List<RequestRecentChip>

    /**
     * @return Set of [MenuItem] List
     */
    suspend fun getAttendanceRequestMenus(): List<MenuItem>

    /**
     * @return Set of [GlobalMenuItem] List
     */
    suspend fun getPerformanceMenu(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem]
     */
    suspend fun getPerformanceFromTeamsMenu(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem] List.
     */
    suspend fun getFeedMenus(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem] List.
     */
    suspend fun getFeedPerformanceMenu(): List<GlobalMenuItem>

    /**
     * @return Set of [GlobalMenuItem] List.
     */
    suspend fun getGoalsMenu(): List<GlobalMenuItem>

    /**
     * @return supported assign shift TeamMenusActions.
     */
    suspend fun isSupportedAssignShiftTeamMenusActions(): Boolean

    /**
     * Plain Boolean flags, so no failure state reaches the caller.
     */
    suspend fun isShareLocationEnable() : Boolean

    suspend fun isShowShortcuts(): Boolean
}
