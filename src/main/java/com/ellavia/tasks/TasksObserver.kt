/*
 * Routes LiveData updates from the tasks screen into actions on a TasksFragment. Each
 * TasksObserver is built with one fragment and a fixed index, and onChanged branches on that index
 * to decide how to read the untyped value and what to do with it: reload data, navigate, toggle
 * views, copy text, rebuild the widget tabs or show progress. The work is handed to the fragment's
 * viewModel, widgetVm, binding and navController, so these must be ready when a value arrives. Any
 * index without its own branch, 15 included, falls through to the progress bar branch.
 */
package com.ellavia.tasks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.android.R
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.navigatoin.safeNavigate
import app.helpers.AppHelpers
import kotlinx.coroutines.launch

/**
 * One instance serves one LiveData, and its index fixes the type the value must have. A value of
 * another type makes the cast throw, and so does null where the cast is to a non-null type.
 */
internal class TasksObserver(val fragment: TasksFragment, val index : Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(this.fragment) {
            when(index){
                // Only the value 1 triggers the reload; null or any other number is ignored.
                0 -> {
                    // Reload pending tasks and widgets
                    val data = value as Int?
                    if (data == 1) {
                        viewModel.getPendingTasks()
                        widgetVm.init()
                    }
                }
                1 -> {
                    binding.run {
                        // Shows or hides the second tab. If the layout has fewer than two tabs,
                        // getTabAt returns null and nothing changes.
                        tabLayout.getTabAt(1)?.view?.isVisible = value as Boolean
                    }
                }
                2 -> {
                    val data = value as Int
                    // Zero means there is no employee to show, so only a non-zero id opens the
                    // dialog; for example, 42 opens the employee detail dialog for id 42.
                    if (data != 0)
                        navController.safeNavigate(
                            TasksFragmentDirections.actionToEmployeeDetailDialog(
                                data
                            )
                        )
                }
                3 -> {
                    // Value 1 loads with "M" and 2 loads with "A"; null or any other value loads
                    // nothing.
                    val data = value as Int?
                    if (data == 1) {
                        widgetVm.loadHrManagerData("M")
                    } else if (data == 2) {
                        widgetVm.loadHrManagerData("A")
                    }
                }
                // The emitted value is ignored; the URL comes from viewModel.pendingMessage
                // instead.
                4 -> {
                    openUrl(viewModel.pendingMessage)
                }
                5 -> {
                    viewModel.refreshAll(isRefreshFeed = false)
                }

                // The emitted value is ignored; the action comes from viewModel.selectedAction.
                6 -> {
                    handleSocialAction(viewModel.selectedAction)
                }

                7 -> {
                    val data = value as Boolean
                    // Only true saves the email status and hides the verify banner; false leaves
                    // both as they are.
                    if (data) {
                        configDataService.save("email_status", true)
                        binding.verifyEmailMessage.clMain.hide()
                    }
                }

                8 -> {
                    binding.shimmerList.layoutManager?.scrollToPosition(0)
                }

                9 -> {
                    val data = value as Int
                    if (data > 0)
                        // Only positive ids are checked. The call runs in the fragment's
                        // lifecycleScope, so it is cancelled when the fragment is destroyed.
                        lifecycleScope.launch { viewModel.isPrivateProfile(data) }
                }

                10 -> {
                    val data = value as Int
                    viewModel.lastFeedId = data
                    // The id is stored first so the refresh can use it. If loadingLiveData holds
                    // false, the flag is set. If it holds true or null, the existing isLoading
                    // value decides; for example, null together with isLoading false means no
                    // refresh.
                    if (viewModel.loadingLiveData.value == false) {
                        viewModel.isLoading = true
                    }
                    if (viewModel.isLoading) {
                        viewModel.refreshAll(isRefreshFeed = true)
                    }
                }

                11 -> {
                    val data = value as String
                    // context is null once the fragment is detached, and then nothing is copied.
                    context?.let {
                        val clipboard =
                            it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", data)
                        clipboard.setPrimaryClip(clip)
                    }
                }

                12 -> {
                    AppHelpers.navigateSafely(
                        actionId = R.id.action_to_copy_link_notes_dialog,
                        navController = navController
                    )
                }

                13 ->{
                    val data = value as Boolean
                    try {
                        binding.swipeLayout.isRefreshing = data
                        // The safe cast gives null for any other adapter type, and then only the
                        // swipe indicator changes.
                        val adapter = (binding.shimmerList.adapter as? TaskAdapter)
                        adapter?.notifyDataSetChanged()
                    }catch (e : Exception){

                    }
                }

                14 -> {
                    val data = value as Boolean
                    // Runs only until isInitialized is set, so the real adapter is installed at
                    // most once per view model.
                    if (!viewModel.isInitialized) {
                        // While data is true and feedItemsLiveData is null or empty, only
                        // shimmerList.b() is called and the flag stays false, so a later value can
                        // still install the adapter.
                        if (data && viewModel.feedItemsLiveData.value.isNullOrEmpty()) {
                            binding.shimmerList.b()
                        } else {
                            // Swap the shimmer placeholder back to the real list
                            binding.shimmerList.run {
                                f = true
                                layoutManager = d
                                adapter = a
                            }
                            setupAdapter()
                            viewModel.isInitialized = true
                        }
                    }
                }

                16 -> {
                    val c = binding.widgetView
                    @Suppress("UNCHECKED_CAST")
                    val it: List<MenuItem> = value as List<MenuItem>
                    // The widget area is gone for an empty list and visible otherwise.
                    c.layout.visibility = (it.isNotEmpty() == true).let { visible ->
                        if (visible) View.VISIBLE else View.GONE
                    }
                    // Tabs are rebuilt from scratch on each value, so the self tab always comes
                    // first and the other tabs follow list order. For example, ids [638, 633] give
                    // self, manager, hr. Other menuIds add nothing, and repeated ids add repeated
                    // tabs.
                    c.tabLayout.removeAllTabs()
                    c.tabLayout.addTab(c.tabLayout.newTab().also { tab -> tab.text = getString(com.ellavia.domain.R.string.self) })
                    it.forEach { menuItem ->
                        when (menuItem.menuId) {
                            633 -> {
                                c.tabLayout.addTab(
                                    c.tabLayout.newTab()
                                        .also { tab -> tab.text = getString(com.ellavia.domain.R.string.hr) }
                                )
                            }
                            638 -> {
                                c.tabLayout.addTab(
                                    c.tabLayout.newTab()
                                        .also { tab -> tab.text = getString(com.ellavia.domain.R.string.manager) }
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Loading indicator
                    if (value as Boolean) {
                        binding.progressBar.show()
                    } else {
                        binding.progressBar.hide()
                    }
                }
            }
        }
    }
}
