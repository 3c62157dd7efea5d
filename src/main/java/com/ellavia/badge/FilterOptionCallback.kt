/*
 * Applies a chosen filter index: it sets the matching period and label on the view model, then
 * reloads the selected tab.
 */
package com.ellavia.badge

internal class FilterOptionCallback(
    private val vm: BadgeRewardsVm,
    private val periods: Array<String>,
    private val labels: Array<String>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        vm.filterIndex = index
        vm.period = periods[vm.filterIndex]
        vm.filterLabel.value = labels[vm.filterIndex]
        vm.selectTab(vm.selectedTab.value ?: 0)
    }

}
