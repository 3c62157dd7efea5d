/*
 * Applies a grade picked by name: in a coroutine in the view model's scope it stores the grade's
 * index and object and emits its name.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class ShowGradeListDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            // Assumes p1 is one of the listed grade names; the first match wins.
            viewModel.gradeIndex =
                viewModel.grades.map { it.name }.indexOf(p1)
            viewModel.selectedGrade = viewModel.grades[viewModel.gradeIndex]
            viewModel.gradeName.asMutable().emit(viewModel.grades[viewModel.gradeIndex].name)
        }
    }
}
