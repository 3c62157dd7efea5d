/*
 * Binding adapters that map boolean and list attributes onto plain views, the chips layout and a
 * TabLayout. The visibility adapters differ only in the hidden state: INVISIBLE keeps the view's
 * space and GONE removes it. The three currentTab members form one two-way binding. The setter
 * selects a tab, the inverse adapter reads the selection back, and the attrChanged adapter tells
 * data binding when the user picks a tab.
 */
package com.ellavia.essentials.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.tabs.TabLayout
import com.ellavia.domain.model.IChip
import com.ellavia.essentials.widget.EllaViaChipsLayout

object BaseAdapter {
    @JvmStatic
    @BindingAdapter("bindVisibleInvisible")
    fun setVisibleInvisible(view: AppCompatTextView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bindVisibleGone")
    fun setVisibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // the name the performance review screen's binding calls
    @JvmStatic
    fun visibleOrGone(view: View, visible: Boolean) = setVisibleGone(view, visible)

    /**
     * While loading, the view is dimmed and takes no input.
     */
    @JvmStatic
    @BindingAdapter("loading")
    fun setLoading(view: View, loading: Boolean) {
        view.isEnabled = !loading
        view.alpha = if (loading) 0.5f else 1f
    }

    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(view: View, invisible: Boolean) {
        // The sense is inverted: true hides the view while still reserving its space.
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter(value = ["chipsets"])
    @JvmStatic
    fun setChipsets(
        view: EllaViaChipsLayout, chipsets: List<IChip>?
    ) {
        // A null list leaves the layout's chips as they are; otherwise the whole list is passed to
        // addChips.
        chipsets?.apply {
            view.addChips(this)
        }
    }

    @JvmStatic
    @BindingAdapter("currentTab")
    fun setCurrentTab(view: TabLayout, currentTab: Int) {
        // Skipping an already selected tab stops select() from firing onTabSelected, and so the
        // inverse listener, a second time; an empty TabLayout is ignored.
        if (view.selectedTabPosition != currentTab && view.tabCount > 0) {
            val tab = view.getTabAt(currentTab)
            tab!!.select()
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "currentTab")
    fun getCurrentTab(view: TabLayout): Int {
        // TabLayout reports -1 when no tab is selected.
        return view.selectedTabPosition
    }

    @JvmStatic
    @BindingAdapter("currentTabAttrChanged")
    fun setCurrentTabListener(view: TabLayout, inverseBindingListener: InverseBindingListener?) {
        inverseBindingListener?.apply {
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    inverseBindingListener.onChange()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
            // Clearing first keeps repeated binding from stacking listeners, but it also removes
            // every other OnTabSelectedListener on this view. A null listener leaves the existing
            // listeners untouched.
            view.clearOnTabSelectedListeners()
            view.addOnTabSelectedListener(listener)
        }
    }

    // the name the action-request sheet's binding calls
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = setVisibleGone(view, visible)
}
