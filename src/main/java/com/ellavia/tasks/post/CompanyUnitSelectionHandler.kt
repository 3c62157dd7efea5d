/*
 * Turns a picked company name into its position in vm.companies, then stores that index, the
 * matching Company and its name on the view model.
 */
package com.ellavia.tasks.post

private class CompanyUnitSelectionHandler(private val vm: FeedPostVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        vm.selectedCompanyIndex = vm.companies
            .map { it.companyName }
            .indexOf(selectedValue)
        vm.selectedCompany = vm.companies[vm.selectedCompanyIndex]
        vm.companyNameText.value = vm.companies[vm.selectedCompanyIndex].companyName
    }
}
