/*
 * Stores the payment mode at the picked index and shows its title, which lets the form's payment
 * check pass.
 */
package com.ellavia.investment.propose

internal class PaymentModeSelected(private val vm: AddExemptionVm) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        vm.selectedPaymentMode = vm.paymentTypes[index]
        vm.paymentModeTitle.value = vm.selectedPaymentMode?.title
    }
}
