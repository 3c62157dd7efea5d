/*
 * Handles clicks on the HRA entry dialog, and which chooses the action. When which is 0, it asks
 * the dialog to update the other-landlord fields. Any other value validates the form and saves it
 * as a rent record. Each check posts one error and returns on its first failure, which leaves the
 * dialog open. A passing form becomes an InvestmentRequestRent and goes to the investment view
 * model, after which the dialog is dismissed.
 */
package com.ellavia.investment.propose

import android.view.View
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.investment.InvestmentRequestRent
import org.joda.time.DateTime
import java.util.UUID

class HraEntryClickListener(private val it: AddHRAEntryDialog,
                            private val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            which == 0 -> {
                it.updateAnotherLandlordFields()
            }
            else -> {
                // In disable mode nothing is validated or saved, and the dialog is simply
                // dismissed below.
                if (!it.disableMode) {
                    val binding = it.binding
                    val viewModel = it.createViewModel()
                    // Checks run in order and stop at the first failure: amount, then landlord
                    // PAN, then landlord name. PAN and name are only required when there is
                    // another landlord and checkAmountLimit holds. PAN is also waived for a self
                    // landlord.
                    when {
                        binding.inputFour.value.toDoubleOrNull() == null -> {
                            viewModel.amountError.value = R.string.error_blank_field
                            return
                        }
                        (it.args.hasAnotherLandlord()
                                && binding.inputTwo.value.isEmpty()
                                && viewModel.checkAmountLimit()
                                && !it.args.isSelfLandlord())
                        -> {
                            viewModel.panErrorRes.value = R.string.error_blank_field
                            return
                        }

                        (it.args.hasAnotherLandlord()
                                && binding.inputOne.value.isEmpty()
                                && viewModel.checkAmountLimit())
                        -> {
                            viewModel.employeeNameError.value = R.string.error_blank_field
                            return
                        }
                        else -> {

                            // Collects the distinct upper-cased PANs of the other entries plus the
                            // two typed here, so the same PAN in a different letter case counts
                            // once.
                            var isValid = true
                            /*Check: Pan Number Requirement*/

                            val existedPanSet: MutableSet<String> = mutableSetOf()

                            // Pans of the other entries; the entry being edited is left out
                            viewModel.entries.filter { entry ->
                                entry.hraRequest?.uniqueId != viewModel.itemToUpdate?.hraRequest?.uniqueId
                            }.map {
                                val request = it.hraRequest
                                request?.let {
                                    if (it.landlordPan.isNotEmpty()) {
                                        existedPanSet.add(it.landlordPan.uppercase())
                                    }
                                    if (it.landlordPanSecond.isNotEmpty()) {
                                        existedPanSet.add(it.landlordPanSecond.uppercase())
                                    }
                                }
                            }

                            val primaryPan = viewModel.panNumber.value.orEmpty()
                            val secondaryPan = viewModel.secondaryPanNumber.value.orEmpty()

                            if (primaryPan.isNotEmpty()) {
                                existedPanSet.add(primaryPan.uppercase())
                            }

                            if (secondaryPan.isNotEmpty()) {
                                existedPanSet.add(secondaryPan.uppercase())
                            }

                            // For example, other entries holding four distinct PANs plus a new
                            // fifth PAN give five, and the save is refused. Retyping one of the
                            // four keeps the count at four, and the save passes.
                            if (existedPanSet.distinct().count() > 4) {
                                viewModel.postMessageResource(
                                    com.ellavia.domain.R.string.maximum_4_different_landlord_pan_s_are_allowed
                                )
                                isValid = false
                            }

                            // Returning here skips the dismiss, so the user can correct the PANs.
                            if (!isValid) {
                                return
                            }

                            // Non-null when editing. The record then keeps that entry's uniqueId,
                            // while a new entry gets a random UUID.
                            val entryItem = it.args.entry()

                            // Unset dates fall back to the current time. The upload name prefers a
                            // new upload, then the edited entry's file name, then empty.
                            val rent = InvestmentRequestRent(
                                uniqueId = entryItem?.hraRequest?.uniqueId
                                    ?: UUID.randomUUID().toString(),
                                fromDate = viewModel.fromDate ?: DateTime(),
                                toDate = viewModel.toDate ?: DateTime(),
                                rentPaid = binding.inputFour.value.toDouble(),
                                metro = "",
                                uploadFileName = viewModel.uploadedImage?.fileName
                                    ?: it.args.entry()?.hraRequest?.uploadFileName ?: "",
                                cityName = if (viewModel.isNomineeRequired()) {
                                    // When a nominee is required, the city name comes from free
                                    // text and the code is 0. Otherwise both come from the
                                    // selected city.
                                    binding.inputThree.value
                                } else {
                                    it.selectedCity?.cityName ?: ""
                                },
                                city = if (viewModel.isNomineeRequired()) {
                                    0
                                } else {
                                    it.selectedCity?.cityCode.toSafeInt()
                                },
                                uploadFilePath = it.resolveUploadFileName(),
                                uploadFullFilePath = it.resolveUploadFileName(),
                                landlordName = binding.inputOne.value,
                                landlordPan = binding.inputTwo.value,
                                rentAddress = binding.amountInput.value,
                                landlordDeclaration = "",
                                landlordNameSecond = binding.dateInput.value,
                                landlordPanSecond = binding.nameInput.value,
                                uploadFileNameAuxilary = "",
                                uploadFilePathAuxilary = "",
                                uploadFullFilePathAuxilary = "",
                                remarks = ""
                            )
                            it.investmentViewModel.onAddHraEntry(rent)
                        }
                    }
                }
                // Reached after a save or in disable mode, because every failed check has already
                // returned.
                it.dismissDialog2()
            }
        }
    }
}
