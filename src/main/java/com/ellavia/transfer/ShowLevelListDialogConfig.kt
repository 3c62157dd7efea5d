/*
 * Applies a level picked by name: in a coroutine in the view model's scope it stores the level's
 * index and object and emits its name.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class ShowLevelListDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            // Assumes p1 is one of the listed level names; the first match wins.
            viewModel.levelIndex =
                viewModel.levels.map { it.name }.indexOf(p1)
            viewModel.selectedLevel = viewModel.levels[viewModel.levelIndex]
            viewModel.levelName.asMutable().emit(viewModel.levels[viewModel.levelIndex].name)
        }
    }
}
