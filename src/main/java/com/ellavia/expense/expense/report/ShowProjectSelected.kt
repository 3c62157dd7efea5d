/*
 * Maps a picked project name back to its position in the view model's projects, stores that
 * project and rechecks whether the report can be submitted.
 */
package com.ellavia.expense.expense.report

internal class ShowProjectSelected(private val vm: CreateReportVm) : (String) -> Unit {

        override fun invoke(selectedValue: String) {
            vm.selectedProjectIndex = vm.projects.map { it.projectName }.indexOf(selectedValue)
            vm.selectedProject.postValue(vm.projects[vm.selectedProjectIndex])
            vm.updateSubmitEnabled()
        }

    }
