/*
 * Builds the team selection list: init() awaits three menu use-case calls in turn, maps the
 * results into header and menu rows, and posts the list to itemsLiveData. Dialog and pagination
 * members are forwarded to the injected delegates.
 */
package com.ellavia.team.team_action_dialog

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class TeamSelectionVm @ViewModelInject constructor(
    private val menuUseCase: IMenuUseCase, dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
): BaseVm(), DialogViewModelDelegate by dialogDelegate, PaginationViewModelDelegate by paginationDelegate {

    /**
     * Null until the first load posts; each later init call replaces the list.
     */
    @JvmField val itemsLiveData = MutableLiveData<List<TeamSelectionItems>?>()

    // Loads the three menu groups one after another and publishes them as one list.
    fun init() {
        viewModelScope.launch {
            val teamActions = menuUseCase.getTeamMenusActions()
            val teamWorkforce = menuUseCase.getTeamMenusWorkforceActions()
            val teamMenus = menuUseCase.getTeamMenus()

            val items = mutableListOf<TeamSelectionItems>()
            items.add(TeamSelectionItems.HeaderInfo(R.string.action_title))
            // Workforce rows come before action rows even though actions are fetched first; for
            // example, 2 workforce, 1 action and 3 view menus give 1+2+1+1+3 = 8 rows.
            items.addAll(teamWorkforce.map {
                TeamSelectionItems.MenusItem(
                    displayName = it.displayName,
                    accessRightId = it.accessRightId
                )
            })
            items.addAll(teamActions.map {
                TeamSelectionItems.MenusItem(
                    displayName = it.displayName,
                    accessRightId = it.accessRightId
                )
            })
            // Only the view menus follow this second header.
            items.add(TeamSelectionItems.HeaderInfo(R.string.views_title))
            items.addAll(teamMenus.map {
                TeamSelectionItems.MenusItem(
                    displayName = it.displayName,
                    accessRightId = it.accessRightId
                )
            })
            // If any fetch above throws, this line is skipped and no list is posted.
            itemsLiveData.asMutable().postValue(items)
        }
    }

}
