/*
 * Shows a bottom sheet that lists the AR or OD dates passed in the navigation arguments and lets
 * the user confirm or cancel the submission. onViewInflated sets the title from the event type and
 * hands the date list to the screen's view model, which builds the table. It also wires two
 * buttons: the second only dismisses, and the first passes the event type to the activity-scoped
 * view model before dismissing.
 */
package com.ellavia.dialog.date_request

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.dialog.databinding.BottomSheetDialogArOdDateRequestBinding
import com.ellavia.domain.model.SubmitEventType
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArOdDateRequestBottomSheetDialog : Hilt_ArOdDateRequestBottomSheetDialog<BottomSheetDialogArOdDateRequestBinding, BaseVm>() {

    private val dateRequestVm: ArOdDateRequestVersionVm by viewModels()
    private val args by navArgs<ArOdDateRequestBottomSheetDialogArgs>()
    /**
     * Activity scope lets the submit click reach a view model that outlives this dialog.
     */
    private val mainActivityVm: MainActivityVm by activityViewModels()
    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.bottom_sheet_dialog_ar_od_date_request

    /**
     * Returns the same fragment-scoped instance that onViewInflated later fills through setData.
     */
    override fun createViewModel(): BaseVm = dateRequestVm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.ellavia.android.R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        // Any other event type leaves the title text as the layout defines it.
        when(args.model.eventType){
            SubmitEventType.REQUEST_OD,SubmitEventType.INBOX_OD -> binding.titleText.text = getString(com.ellavia.domain.R.string.od_dates)
            SubmitEventType.REQUEST_AR,SubmitEventType.INBOX_AR ->binding.titleText.text = getString(com.ellavia.domain.R.string.ar_dates)
            else -> {}
        }
        // A null list becomes empty, so the table then shows only its blank leading row.
        dateRequestVm.setData(
           args.model.list ?: emptyList()
        )

        binding.secondButton.setSafeOnClickListener {
            dismiss()
        }

        binding.firstButton.setSafeOnClickListener {
            mainActivityVm.clickSubmit(args.model.eventType)
            this.dismiss()
        }
    }
}
