/*
 * Sets the chosen perspective name on the view model, looking the selected string up in the loaded
 * perspective list.
 */
package com.ellavia.goals.creategoal

internal class PerspectiveSelectCallback(
    private val vm: CreateNewGoalVm
) : Function1<Any?, Unit> {
    override fun invoke(selectedValue: Any?) {
        val position = vm.perspectives.map { it.groupName }.indexOf(selectedValue as String)
        vm.perspectiveName.value = vm.perspectives[position].groupName
    }
}
