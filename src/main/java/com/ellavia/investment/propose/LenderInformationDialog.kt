/*
 * Collects a lender's name, PAN, address, phone and possession date in a dialog and passes the
 * result to the activity-scoped InvestmentDialogVm as a LenderEntryItem keyed by a UUID. When the
 * navigation args carry an existing entry, its uuid and values prefill the view model, and its
 * disableMode makes the form read-only. In that mode the done button only dismisses; otherwise it
 * either submits and dismisses or raises a date error.
 */
package com.ellavia.investment.propose

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.model.investment.InvestmentRequestLender
import com.ellavia.domain.model.investment.LenderEntryItem
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.investment.databinding.DialogLenderInformationsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import investment.propose.LenderInfoObserver
import org.joda.time.DateTime
import java.util.UUID

@AndroidEntryPoint
class LenderInformationDialog :
    Hilt_LenderInformationDialog<DialogLenderInformationsBinding, LenderInfoVm>() {

    private val args: LenderInformationDialogArgs by navArgs()

    private var disableMode = false
    /**
     * A fresh entry gets a random key, which is overwritten with the existing entry's uuid when
     * one is passed in, so a resubmitted entry keeps its original key.
     */
    private var lenderUuid = UUID.randomUUID().toString()

    override val layoutRes: Int get() = com.ellavia.android.R.layout.dialog_lender_informations

    val viewModel by viewModels<LenderInfoVm>()

    public override fun createViewModel() = viewModel

    /**
     * Scoped to the activity, so the submitted entry reaches a view model that outlives this
     * dialog.
     */
    private val investmentDialogVm by activityViewModels<InvestmentDialogVm>()

    @SuppressLint("SetTextI18n")
    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // No flows are collected here yet
                }
            }
        }
    }


    override fun onViewInflated() {


        title = getString(R.string.add_lender_info)

        observeDialogs(viewModel)

        binding.apply {
            doneBtn.setSafeOnClickListener {
                // In read-only mode, tapping the button never builds or submits data.
                if (!disableMode) {
                    // Only an empty date text blocks submission; a missing one does not
                    if (viewModel.dateText.value?.isEmpty() != true) {
                        // With no picked date, the current time is used instead. For example, if
                        // dateText and selectedDate are both null, the entry is submitted with now
                        // as its date.
                        val date = viewModel.selectedDate ?: DateTime()

                        val data = InvestmentRequestLender(
                            nameInput.value,
                            panInput.value,
                            addressInput.value,
                            phoneInput.value,
                            date
                        )

                        investmentDialogVm.onAddLandlordInfo(
                            LenderEntryItem(lenderUuid, data)
                        )

                        dismiss()
                    } else {
                        // Raises the error flag only on the empty-text case; the entry is not
                        // submitted and the dialog stays open.
                        viewModel.dateError.asMutable().value = true
                    }
                } else {
                    dismiss()
                }


            }

            clPossessionDate.setSafeOnClickListener {
                viewModel.showDatePicker()
            }

            // The index 0–3 tells the shared observer class which of the four text fields a change
            // belongs to.
            viewModel.firstText.observe(
                viewLifecycleOwner, LenderInfoObserver(this@LenderInformationDialog, 0)
            )

            viewModel.secondText.observe(
                viewLifecycleOwner, LenderInfoObserver(this@LenderInformationDialog, 1)
            )

            viewModel.thirdText.observe(
                viewLifecycleOwner, LenderInfoObserver(this@LenderInformationDialog, 2)
            )

            viewModel.fourthText.observe(
                viewLifecycleOwner, LenderInfoObserver(this@LenderInformationDialog, 3)
            )

            args.entryItem?.let {
                lenderUuid = it.uuid
                viewModel.apply {
                    firstText.value = it.item.lenderName
                    secondText.value = it.item.lenderPan
                    thirdText.value = it.item.ownerName
                    fourthText.value = it.item.propertyAddress
                    // dateText is only filled when a date exists, whereas selectedDate is
                    // overwritten even with null.
                    it.item.possessionDate?.let { date ->
                        dateText.value = DateTimeUtil.formatDate(date, "dd/MM/yyyy")
                    }
                    selectedDate = it.item.possessionDate
                }

                // Stored so that later taps on the done button take the dismiss-only branch.
                disableMode = it.disableMode

                nameInput.setupDisabled(disableMode)
                addressInput.setupDisabled(disableMode)
                panInput.setupDisabled(disableMode)
                // The date row is disabled while read-only, so the picker cannot open.
                clPossessionDate.isEnabled = disableMode.not()
                phoneInput.setupDisabled(disableMode)
                doneBtn.setText(if (disableMode) R.string.close else R.string.submit)


            }


        }

    }
}
