/*
 * Records which initiative type was picked, matched by display name, and posts that name back.
 */
package com.ellavia.more.galvotro

class InitiativeTypeSelectedCallback(
    private val vm:CreateInitiativeVm
):(String)->Unit{
    override fun invoke(selectedValue: String) {
        // With duplicate names the first match wins, and an unmatched value gives -1.
        vm.initiativeTypeIndex=vm.initiativeTypes.map {
            it.initiativeTypeDisplayName
        }.indexOf(selectedValue)
        vm.initiativeTypeName.postValue(vm.initiativeTypes[vm.initiativeTypeIndex].initiativeTypeDisplayName)
    }
}
