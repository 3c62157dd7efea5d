/*
 * Shows the team screen's rows in a RecyclerView, with each MyTeamItem subclass mapped to its own
 * layout resource, which also serves as the view type. Binding turns user input on a row into a
 * MyTeamItemAction sent to itemClickListener. The base adapter receives the diff comparator and
 * lifecycleOwner, and lifecycleOwner is also used here to observe the tabs row's selectedTab.
 * selectedValues is set from outside and picks which two employeeInfo values fill the extra text
 * lines of employee rows.
 */
package com.ellavia.team

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.team.databinding.ItemDirectIndirectTabBinding
import com.ellavia.team.databinding.ItemEmptyTeamBinding
import com.ellavia.team.databinding.ItemMyTeamBinding
import com.ellavia.team.databinding.ItemSelectionAllBinding
import com.ellavia.team.databinding.ItemShimmerEffectBinding
import com.ellavia.team.databinding.ItemTeamSearchBinding
import app.util.UiHelpers

class MyTeamAdapter constructor(
    val itemClickListener: OnItemClickListener<MyTeamItemAction>,
    val lifecycleOwner: LifecycleOwner,
) : BaseRvAdapter<MyTeamItem>(MyTeamItemDiffComparator(), lifecycleOwner) {

    /**
     * first feeds getSelectedValue for info2 and second for region; when null, those views keep
     * what the layout binding set. A change reaches only rows bound after it, since setting it
     * triggers no rebind.
     */
    var selectedValues: Pair<Int, Int>? = null

    /**
     * Last tabs row bound; it is both the item sent in TabAction and the owner of the selectedTab
     * currently observed.
     */
    private var tabsItem: MyTeamItem.DirectInDirectTabs? = null

    /**
     * Ignores the emitted tab index and reports the whole tabs item, so the receiver reads
     * selectedTab itself.
     */
    private val tabObserver = Observer<Any?> {
        tabsItem?.let { itemClickListener.onItemClick(MyTeamItemAction.TabAction(it)) }
    }

    override fun getLayoutResForViewType(viewType: Int): Int {
        // getItemViewType already returns a layout id, so it is handed back unchanged as the
        // layout to inflate.
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, or a subclass not listed here, throws IllegalArgumentException.
        val item = getItem(position) as MyTeamItem?
        return when (item) {
            is MyTeamItem.DirectInDirectTabs -> R.layout.item_direct_indirect_tab
            is MyTeamItem.Employee -> R.layout.item_my_team
            is MyTeamItem.SearchEmployeeBar -> R.layout.item_team_search
            is MyTeamItem.ShimmerView -> R.layout.item_shimmer_effect
            is MyTeamItem.SelectionAllEmployee -> R.layout.item_selection_all
            is MyTeamItem.EmptyView -> R.layout.item_empty_team
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding's class picks the branch; a binding type not listed is left as inflated.
        val vh = holder as BaseVh
        vh.binding.run {
            when (this) {
                is ItemSelectionAllBinding -> {
                    val selectionAll = getItem(position) as MyTeamItem.SelectionAllEmployee
                    this.selectionAll = selectionAll
                    // The action carries the item bound at this position, not a copy with the
                    // toggled state.
                    checkBox.setSafeOnClickListener {
                        itemClickListener.onItemClick(MyTeamItemAction.SelectAllEmployeeAction(selectionAll))
                    }
                }
                is ItemMyTeamBinding -> {
                    val employee = getItem(position) as MyTeamItem.Employee
                    this.employee = employee
                    selectedValues?.let { values ->
                        info2.text =
                            UiHelpers.newBuilderWith("● ")
                                .append(
                                    employee.employeeInfo.getSelectedValue(
                                        values.first
                                    )
                                )
                                .toString()
                        region.text =
                            UiHelpers.newBuilderWith("● ").append(
                                employee.employeeInfo.getSelectedValue(
                                    values.second
                                )
                            ).toString()
                    }
                    // The checkbox sends a selection action and the rest of the row sends a click
                    // action, both carrying the bound employee.
                    checkBox.setSafeOnClickListener {
                        itemClickListener.onItemClick(MyTeamItemAction.SelectEmployeeAction(employee))
                    }
                    container.setSafeOnClickListener {
                        itemClickListener.onItemClick(MyTeamItemAction.EmployeeClickAction(employee))
                    }
                }
                is ItemTeamSearchBinding -> {
                    val item = getItem(position) as MyTeamItem.SearchEmployeeBar
                    searchBar = item
                    // After 500 ms, and one more post on autoComplete, any dropdown that reopened
                    // on the rebound field is dismissed.
                    searchField.postDelayed({ searchField.autoComplete.post { searchField.autoComplete.dismissDropDown() } }, 500)
                    // Each text change reports the bound SearchEmployeeBar item rather than the
                    // typed text.
                    searchField.onTextChange {
                        itemClickListener.onItemClick(MyTeamItemAction.SearchEmployeeAction(item))
                    }
                }
                is ItemDirectIndirectTabBinding -> {
                    val item = getItem(position) as MyTeamItem.DirectInDirectTabs
                    directTabs = item
                    // LiveData delivers its current value to a new observer, so the first bind of
                    // a selectedTab sends a TabAction. The observer stays until lifecycleOwner is
                    // destroyed or another selectedTab is bound.
                    val previous = tabsItem
                    tabsItem = item
                    if (previous?.selectedTab !== item.selectedTab) {
                        previous?.selectedTab?.removeObserver(tabObserver)
                        item.selectedTab.observe(this@MyTeamAdapter.lifecycleOwner, tabObserver)
                    }
                }
                is ItemShimmerEffectBinding -> {
                    // The cast only checks that this position holds ShimmerView; any other item
                    // throws ClassCastException.
                    val item = getItem(position) as MyTeamItem.ShimmerView
                    startShimmer()
                    // The veil needs its shimmer layout before veil() is called.
                    veilView.configure(R.layout.shimmer_request_detail)
                    veilView.veil()
                }
                is ItemEmptyTeamBinding -> {
                    val item = getItem(position) as MyTeamItem.EmptyView
                    // Same cast check as the shimmer row; the empty state is refreshed on every
                    // bind.
                    refreshEmptyState()
                }
            }
        }
    }
}
