/*
 * Team selection list rows: headers with optional string-resource titles, and menu entries with an
 * access-right id.
 */
package com.ellavia.team.team_action_dialog

import androidx.annotation.StringRes

sealed class TeamSelectionItems {
    data class HeaderInfo(@JvmField @StringRes val headerTitle : Int? = null) : TeamSelectionItems()
    data class MenusItem(@JvmField val displayName : String , val accessRightId : Int ) : TeamSelectionItems()
}
