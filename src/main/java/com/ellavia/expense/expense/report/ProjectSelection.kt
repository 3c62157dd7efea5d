/*
 * Maps a picked project name back to its position in the project list and publishes that project
 * as selected.
 */
package com.ellavia.expense.expense.report

class ProjectSelection(
    val mileageVm: MileageVm
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        mileageVm.selectedProjectIndex =
            mileageVm.projectList.map { it.projectName }.indexOf(p1)
        mileageVm.selectedProjectLiveData.value =
            mileageVm.projectList[mileageVm.selectedProjectIndex]
    }
}
