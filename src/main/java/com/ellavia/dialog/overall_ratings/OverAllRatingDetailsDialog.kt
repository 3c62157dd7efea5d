/*
 * Shows the increment details carried in the navigation arguments as a table, or an empty view
 * when the employee id is -1. The dialog fills the view model's rows list and then publishes it,
 * with headers, through the view model's table LiveData. Row zero is an empty placeholder, so each
 * tapped row is shifted down by one to find its detail. A tapped row with a usable document path
 * is opened and previewed.
 */
package com.ellavia.dialog.overall_ratings

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogWelraRioDetailsBinding
import com.ellavia.domain.model.performancereview.IncrementAmountDetails
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.RowItems
import com.ellavia.essentials.widget.tableviewnew.SingleSelectionListener
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OverAllRatingDetailsDialog : Hilt_OverAllRatingDetailsDialog<DialogWelraRioDetailsBinding, BaseVm>() {

    override val layoutRes: Int = R.layout.dialog_overall_ratings_details

    override val useFullScreenLayout: Boolean = false

    private val viewModel: OverAllRatingDetailsVm by viewModels()

    override fun createViewModel(): BaseVm = viewModel

    private val args: OverAllRatingDetailsDialogArgs by navArgs()

    override fun onViewInflated() {
        binding.setVm(viewModel)
        // An employee id of -1 means there is no review to show, so the content layout is hidden
        // in favour of the empty view.
        if (args.empId != -1) {
            binding.firstText.text = args.levelWiseReviewDetails.incrementAmount.toString()
            val incrementList = args.levelWiseReviewDetails.incrementAmountDetails
            // The view model can outlive the view, so the rows are cleared before refilling to
            // avoid appending the same details again.
            viewModel.rows.clear()
            val headers =
                arrayListOf("S.NO.", "PAY COMPONENT", "PAY VARIABLE", "COMMENTS", "ATTACHMENT")
            // Empty first row sits under the header, so data rows start at index 1
            val row = TableRow(arrayListOf())
            viewModel.rows.add(row)
            incrementList.forEachIndexed { index: Int, value: IncrementAmountDetails ->
                val data: ArrayList<String> = ArrayList()
                // Serial numbers are one-based, e.g. index 0 is shown as "1".
                val i = index + 1
                data.add(i.toString())
                // Empty text fields are shown as "-" so no cell is blank.
                data.add(value.payComponent.ifEmpty { "-" })
                data.add(value.variableAmount.toString())
                data.add(value.comments.ifEmpty { "-" })
                data.add(value.documentFileName.ifEmpty { "-" })
                viewModel.rows.add(TableRow(data))
            }
            viewModel.tableData.value = TableData(viewModel.rows, headers)
            // With no details only the placeholder row exists, so the table and its caption are
            // hidden.
            if (args.levelWiseReviewDetails.incrementAmountDetails.isEmpty()) {
                binding.tableView.visibility = View.GONE
                binding.secondText.visibility = View.GONE
            }
        } else {
            binding.layout.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
        binding.tableView.setSingleSelectionListener(object : SingleSelectionListener {
            override fun onRowItemSelected(data: RowItems) {}

            override fun onColumnSelected(row: Int) {
                // The row number counts the placeholder row, so row 1 maps to detail index 0.
                val filePath =
                    args.levelWiseReviewDetails.incrementAmountDetails[row - 1].documentFileVirtualPath
                // A blank path or a path of "-" means there is no document to open.
                if (filePath.isNotBlank() && filePath != "-") {
                    openUrl(filePath)
                }
                val fileName =
                    args.levelWiseReviewDetails.incrementAmountDetails[row - 1].documentFileName
                // The same path check gates the preview dialog, which is shown on the child
                // fragment manager.
                if (filePath.isNotBlank() && filePath != "-") {
                    ImagePreviewDownloadDialog.newInstance(filePath, fileName)
                        .show(childFragmentManager, "ImagePreviewDownloadDialog")
                }
            }

        })
        binding.imageView.setSafeOnClickListener {
            dismiss()
        }

    }
}
