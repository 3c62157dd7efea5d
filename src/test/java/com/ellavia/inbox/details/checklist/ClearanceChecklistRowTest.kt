/*
 * Checks one clearance checklist row shown by ClearanceAdapter inside a RecyclerView on a
 * Robolectric activity. The row's layout is first added to the global data binding mapper, the
 * adapter gets a one-item list, and the row's binding is pulled from its view holder. Typing into
 * the binding's fields updates the item's LiveData, which in turn enables or disables the submit
 * button. A tap on that button must reach the adapter's listener with the same item. After each
 * change, the main looper is idled and the pending bindings are executed before any assertion.
 */
package com.ellavia.inbox.details.checklist

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.android.app.tap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.inbox.ClearanceTaskViewModel
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ItemClearanceChecklistBinding
import com.ellavia.inbox.databinding.ItemClearanceChecklistBindingImpl
import com.ellavia.inbox.model.BoardingAction
import com.ellavia.inbox.model.ClearanceItem
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClearanceChecklistRowTest {

    /** The inbox mapper waits for others, so the row's layout is registered the way it registers it. */
    private fun registerLayout() {
        // This reads DataBindingUtil's private static mapper by reflection. The anonymous mapper
        // only answers for item_clearance_checklist, so inflating that id yields
        // ItemClearanceChecklistBindingImpl. For every other id it returns null and leaves the
        // work to the other merged mappers.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.item_clearance_checklist) ItemClearanceChecklistBindingImpl(component, view) else null

            // Multi-view layouts, tag lookups and BR names are not needed for this row, so these
            // answer null or 0.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    /**
     * Only the task name text is asserted; the other positional values just fill the constructor.
     */
    private fun task() = ClearanceTaskViewModel(
        0, DateTime(), "", "", "", "", "", 3, "", 41, "IT", 0.0, "Return the laptop", false,
        "", "", "", "", false, false, 0, 0, "", emptyList()
    )

    @Test
    fun aTaskIsSubmittedOnceItsRemarkAndAWholeRecoveryAmountAreTyped() {
        registerLayout()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = mutableListOf<BoardingAction>()
        val adapter = ClearanceAdapter(object : OnItemClickListener<BoardingAction> {
            override fun onItemClick(item: BoardingAction) {
                clicks.add(item)
            }
        }, activity, activity.lifecycle)
        val item = ClearanceItem.InfoItem(clearanceTaskViewModel = task())
        // the checklist's list as the screen shows it: the row is the one the list lays out
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        adapter.submitList(listOf<ClearanceItem>(item))
        // Runs the queued main-thread work so the list has laid out its single row before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val holder = list.findViewHolderForAdapterPosition(0)!!
        assertTrue(holder.itemView.isShown)
        // The binding lives on BaseVh, so the holder is cast to reach the row's generated binding.
        val binding = (holder as BaseVh).binding as ItemClearanceChecklistBinding
        binding.executePendingBindings()
        assertEquals("Return the laptop", binding.taskNameText.text.toString())
        // No remark yet: the task can't be submitted.
        assertFalse(binding.submitButton.isEnabled)

        binding.commentText.setText("Laptop returned")
        // This is a decimal amount, so the button is expected to stay disabled even with a remark.
        binding.recoveryAmountInput.setText("12.5")
        // Idling and then executing the bindings lets the typed text reach the item's LiveData and
        // the enabled state be evaluated again.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals("Laptop returned", item.remarkLiveData.value)
        // The clearance action sends the amount as a whole number.
        assertFalse(binding.submitButton.isEnabled)

        binding.recoveryAmountInput.setText("1200")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals("1200", item.amountLiveData.value)
        assertTrue(binding.submitButton.isEnabled)

        // the tap reaches the button inside EllaViaButton, where its click listener is
        tap(binding.submitButton)
        // single() also fails if the tap produced no click or more than one click.
        assertSame(item, (clicks.single() as BoardingAction.ClearanceItemAction).clearanceItem)
    }
}
