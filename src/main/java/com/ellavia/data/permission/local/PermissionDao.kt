/*
 * Room turns these suspend methods into SQL over two tables: room_global_menu, where is_team = 1
 * marks team menus, and room_recent_request_entry, read by entry_id.
 */
package com.ellavia.data.permission.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellavia.data.permission.local.model.RoomGlobalMenu
import com.ellavia.data.permission.local.model.RoomRecentRequestEntry

@Dao
interface PermissionDao {

    /**
     * REPLACE lets a repeated save overwrite a clashing menu row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGlobalMenus(menus: ArrayList<RoomGlobalMenu>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentRequest(request: RoomRecentRequestEntry)

    @Query("SELECT * FROM room_recent_request_entry")
    suspend fun getRecentRequestEntries(): List<RoomRecentRequestEntry>

    /**
     * Gives null when no row has this id, which the data source treats as a count of zero.
     */
    @Query("SELECT * FROM room_recent_request_entry WHERE entry_id = :id")
    suspend fun getRecentRequestEntryById(id: Int): RoomRecentRequestEntry?

    @Query("DELETE FROM room_recent_request_entry")
    suspend fun clearRecentRequests()

    /**
     * Removes every menu row, team rows included, unlike clearTeamMenus.
     */
    @Query("DELETE FROM room_global_menu")
    suspend fun clearGlobalMenus()

    @Query("SELECT * FROM room_global_menu WHERE is_team = 1")
    suspend fun getTeamMenus(): List<RoomGlobalMenu>

    /**
     * Filters on menu_id, not a unique key, so several team rows can match.
     */
    @Query("SELECT * FROM room_global_menu WHERE menu_id = :id AND is_team = 1")
    suspend fun getTeamMenusById(id: Int): List<RoomGlobalMenu>

    @Query("DELETE FROM room_global_menu WHERE is_team = 1")
    suspend fun clearTeamMenus()
}
