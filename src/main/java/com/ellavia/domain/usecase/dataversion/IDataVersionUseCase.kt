/*
 * Declares cached, versioned app data: features, feed, contest status, menus, settings and page
 * access rights. The companion keys and ids name these data groups. The update methods take an
 * employee code and server URL. Most lookups return nullable values rather than RequestResult.
 */
package com.ellavia.domain.usecase.dataversion

import com.ellavia.domain.model.SettingData
import com.ellavia.domain.model.hpl.ContestStatus
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.more.FeatureValidate
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.util.RequestResult

interface IDataVersionUseCase {
    suspend fun getFeaturesById(id: Int): FeatureValidate?
    suspend fun getFeed(feedRequest: FeedRequest, isFirst: Boolean = false, isRefreshAction: Boolean = false): RequestResult<List<FeedItem>>
    suspend fun getContestStatus(): ContestStatus?

    suspend fun menuGlobal(id: Int = 0): List<GlobalMenuItem>?
    suspend fun menuById(id: Int = 0, menuType: String = MENU_ACCESS): List<MenuItem>?
    suspend fun menuParentById(id: Int = 0, menuType: String = MENU_ACCESS): List<MenuItem>?

    suspend fun updateVersionDetails(employeeCode: String, serverUrl: String)
    /**
     * Needs only the server URL, whereas updateVersionDetails also takes the employee code.
     */
    suspend fun updateCurrentVersion(serverUrl: String)
    /**
     * Reports whether the feed has been updated.
     */
    suspend fun isFeedUpdated(): Boolean

    /**
     * Setting lookups use numeric ids such as the top-level SETTING constants, and return null
     * when nothing is found.
     */
    suspend fun settingById(id: Int): SettingData?
    suspend fun deleteOldPermission()
    suspend fun pageAccessRight(): Boolean

    /**
     * The string constants are data-group keys, and MENU_ACCESS is the default menuType for the
     * menu lookups. The CONST_ID values are numeric group ids.
     */
    companion object {
        const val MENU_ACCESS = "MENU_ACCESS"
        const val MENU_ACCESS_GLOBAL = "MENU_ACCESS_GLOBAL"
        const val BADGE_FEED = "BADGE_FEED"
        const val MENU_ACCESS_WIDGET = "MENU_ACCESS_WIDGET"
        const val MENU_ACCESS_RIGHT = "MENU_ACCESS_RIGHT"
        const val VALIDATE_FEATURE ="VALIDATE_FEATURE"
        const val CONTEST_ENABLE_DISABLE ="CONTEST_ENABLE_DISABLE"
        const val WORKFORCE_SETUP_SETTING_ALL="WORKFORCE_SETUP_SETTING_ALL"
        const val ENTERPRISE_CONST_ID = 7
        const val WORKFORCE_SETTING_CONST_ID = 5
        const val FEED_CONST_ID = 3
        const val VALIDATE_FEATURE_CONST_ID = 6
        const val PAGE_ACCESS_RIGHTS_CONST_ID = 1
        /**
         * EMP_CODE and DOMAIN are negative, so they cannot collide with the positive CONST_ID
         * values above.
         */
        const val EMP_CODE = -1
        const val DOMAIN = -2
        const val TAG_DATA = "DataVersioning"
    }

}

/**
 * The top-level constants sit outside the interface, so they can be imported without the
 * companion.
 */
const val SETTING_LETTER_SIGNATURE = 47

const val FINAL_CLEARANCE_SETTING_ID = 57

const val SETTING_BATTERY_OPTIMIZATION = 94

const val GENERAL_SETTING_FOR_LOGS = 81

const val PAY_SLIP_FEATURE = 248

const val HAS_MANAGER_ACCESS_MENU_ID = 6

/**
 * This is the four-character text "null", not a Kotlin null reference.
 */
const val NULL_DATA = "null"

/**
 * Zero used as the integer "none" value.
 */
const val INT_NONE = 0
