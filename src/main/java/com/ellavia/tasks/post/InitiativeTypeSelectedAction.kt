/*
 * Maps a picked display name back to its initiative type's index, then posts that type's name to
 * the form field.
 */
package com.ellavia.tasks.post

internal class InitiativeTypeSelectedAction(private val vm: PmsCreateInitiativeVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        vm.selectedInitiativeTypeIndex =
            vm.initiativeTypes.map { it.initiativeTypeDisplayName }.indexOf(selectedValue)
        vm.initiativeTypeText.postValue(vm.initiativeTypes[vm.selectedInitiativeTypeIndex].initiativeTypeDisplayName)
    }
}
