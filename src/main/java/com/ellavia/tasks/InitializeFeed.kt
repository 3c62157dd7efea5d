/*
 * Prepares the tasks feed. Referral, badge-setting, celebration, recent, wish and optional license
 * loads are launched as separate coroutines and never awaited, while the first page loads and the
 * shortcut flag is set. Feed menus are matched by access right id to an icon and title and kept in
 * order in socialPosts. Those past the third are posted to celebrationLiveData. After a one-second
 * pause the list is reset and reloaded, then the loading flag is cleared.
 */
package com.ellavia.tasks

import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun TasksVm.initializeFeed() {
    viewModelScope.launch {
        loadReferralItems()
    }
    loadItems(true)
    // Shortcuts show only when the feature is supported; otherwise false is posted without asking
    // menuUseCase.
    actionLiveData.asMutable().value = if (!featureUseCase.isSupportedShortcuts) false else menuUseCase.isShowShortcuts()
    viewModelScope.launch { loadBadgeAttachmentSetting() }
    var feedMenu = menuUseCase.getFeedMenus()
    // An empty first answer gets one more request before giving up.
    if (feedMenu.isEmpty()) feedMenu = menuUseCase.getFeedMenus()
    // Performance menus join only a non-empty feed menu and are appended in place.
    if (feedMenu.isNotEmpty()) feedMenu.asMutable().addAll(menuUseCase.getFeedPerformanceMenu())
    // count rises only for recognised ids, so with five of them the first three keep isList false
    // and the fourth and fifth get true.
    var count = 0
    feedMenu.forEach {
        when (it.accessRightId) {
            627 -> {
                it.imageRes = R.drawable.ic_give_badge
                it.titleRes = com.ellavia.domain.R.string.badge
                count++
                it.isList = count > 3
            }
            628 -> {
                it.imageRes = R.drawable.ic_badge_holo
                it.titleRes = com.ellavia.domain.R.string.rewards_
                count++
                it.isList = count > 3
            }
            2151 -> {
                it.imageRes = R.drawable.ic_endrose
                it.titleRes = com.ellavia.domain.R.string.endorse
                count++
                it.isList = count > 3
            }
            630 -> {
                it.imageRes = R.drawable.ic_initiative
                it.titleRes = com.ellavia.domain.R.string.initiative
                count++
                it.isList = count > 3
            }
            1075 -> {
                it.imageRes = R.drawable.ic_continuas_feedback
                it.titleRes = com.ellavia.domain.R.string.continuous_feedback
                count++
                it.isList = count > 3
            }
            629 -> {
                it.imageRes = R.drawable.ic_one_on_one
                it.titleRes = com.ellavia.domain.R.string.schedule_one_on_one
                count++
                it.isList = count > 3
            }
            631 -> {
                it.imageRes = R.drawable.ic_share
                it.titleRes = com.ellavia.domain.R.string.post
                count++
                it.isList = count > 3
            }
            // Menu items with other access rights are not shown
            else -> return@forEach
        }
        socialPosts.add(it)
    }
    // Only items marked isList, from the fourth recognised one on, reach celebrationLiveData.
    celebrationLiveData.asMutable().value = socialPosts.filter { it.isList }
    viewModelScope.launch { loadCelebrationData() }
    viewModelScope.launch { loadRecentList() }
    viewModelScope.launch { loadMyWishes() }
    viewModelScope.launch { loadWishesItems() }
    // loadItems starts one second after the launches above. It does not wait for them to finish.
    // It loads the first page again, whose head holds the post kinds, requests and wishes found
    // above (the first load may have ended before they were).
    delay(1000)
    reset()
    loadItems(false)
    if (featureUseCase.isSupportedInboxOneAI) {
        viewModelScope.launch { checkOneAiLicense() }
    }
    loadingLiveData.value = false
}
