/*
 * Shows one employee's attendance breakup for a single day in a dialog. onViewCreated passes the
 * employee id and date from the navigation arguments to the view model, then sets up the list and
 * click handlers. onPostInflate collects the view model's item and hours flows while the view is
 * started, and fills either the list or an empty view along with three hour labels. The date field
 * backs the subtitle, so updateDateText must run after each change to it.
 */
package com.ellavia.more.breakupDetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.breakup.BreakupStepClickListener
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.hoursMinutesSplit
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentBreakupDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@AndroidEntryPoint
class BreakupDetailsDialog: Hilt_BreakupDetailsDialog<FragmentBreakupDetailsBinding, BreakupDetailsVm>() {

    private lateinit var adapter: BreakupDetailAdapter
    private val dialogArgs: BreakupDetailsDialogArgs by navArgs()
    private val viewModel: BreakupDetailsVm by viewModels()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.fragment_breakup_details

    override val isTripDetailDialog: Boolean
        get() = true

    /**
     * Returns the same instance that viewModel creates lazily, so the base class and this dialog
     * share one view model.
     */
    public override fun createViewModel(): BreakupDetailsVm {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(com.ellavia.domain.R.string.attendance_breakup_details)
    }

    /**
     * Starts as the current time but is replaced by the argument date in onViewCreated before the
     * subtitle is first set.
     */
    var date = DateTime()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        date = dialogArgs.model.attendanceDate
        viewModel.init(dialogArgs.empId, date)
        binding.apply {
            // The lateinit adapter must be assigned before the items collector reaches submitList,
            // or the access throws.
            adapter = BreakupDetailAdapter()
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            backIcon.setOnClickListener(BreakupStepClickListener(this@BreakupDetailsDialog, 0))

            icon.setOnClickListener(BreakupStepClickListener(this@BreakupDetailsDialog, 1))

            // Resets to today: the field, the subtitle and the view-model load each switch to the
            // current time.
            layout.setSafeOnClickListener {
                date = DateTime()
                updateDateText()
                viewModel.loadItems(DateTime())
            }

            actionButton.setSafeOnClickListener {
                dismiss()
            }
            updateDateText()
            observeDialogs(viewModel)
        }
    }

    fun updateDateText() {
        binding.apply {
            subtitleText.text = DateTimeUtil.formatDate(date, "MMMM d, yyyy")
        }
    }

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // stop, so views are not updated while the dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, so a second
                // collect in the same coroutine would never start.
                launch {
                    viewModel.itemsFlow.collect {
                        // Show the empty view only when nothing is left to load.
                        if (it.isEmpty() && !viewModel.loading) {
                            binding.apply {
                                scrollView.hide()
                                emptyView.show()
                            }
                        } else {
                            // This branch also runs for an empty list while loading is true, which
                            // clears the list but keeps it visible instead of showing the empty
                            // view.
                            adapter.submitList(it)
                            binding.apply {
                                scrollView.show()
                                emptyView.hide()
                            }
                        }
                    }
                }
                launch {
                    viewModel.hoursFlow.collect {
                        // A null emission leaves the three labels unchanged.
                        it?.let {
                            binding.apply {
                                // Each total is split into a pair and shown as "first h second m",
                                // so the pair 8 and 15 becomes "8 h 15 m". Shift hours go to
                                // countText, working hours to dateText and break hours to
                                // titleText.
                                val shiftTime = it.shiftHours.hoursMinutesSplit()
                                val workingHours = it.totalWorkingHours.hoursMinutesSplit()
                                val breakHours = it.totalBreakHours.hoursMinutesSplit()
                                countText.text =
                                    shiftTime.first + " h " + shiftTime.second + " m"
                                dateText.text =
                                    workingHours.first + " h " + workingHours.second + " m"
                                titleText.text = breakHours.first + " h " + breakHours.second + " m"
                            }
                        }
                    }
                }
            }
        }
    }
}
