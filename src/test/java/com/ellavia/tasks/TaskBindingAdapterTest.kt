/*
 * Checks that binding a leave-balance widget row hands its balances on to the list nested inside
 * it. Before each test, a mapper is added to DataBindingUtil's shared mapper so that the widget
 * layout and the watermark it includes inflate into their generated binding classes. The test then
 * drives WidgetAdapter by hand: it submits the item, creates and binds a holder, runs the pending
 * bindings, and reads the nested adapter's list. Registration has to happen first, because
 * onCreateViewHolder inflates through that mapper.
 */
package com.ellavia.tasks

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.WidgetAction
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.domain.model.widgets.WidgetLeaveDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.databinding.ItemsWidgetSelfLeaveBalanceBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfLeaveBalanceBindingImpl
import com.ellavia.tasks.databinding.ViewWidgetWaterMarkBindingImpl
import com.ellavia.tasks.widgets.WidgetAdapter
import com.ellavia.tasks.widgets.WidgetLeaveBalAdapter
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The leave balance widget's binding hands its item's balances to the list in it through
 * TaskBindingAdapter's setWidgetLB.
 */
@RunWith(RobolectricTestRunner::class)
class TaskBindingAdapterTest {

    /**
     * The tasks mapper (com.ellavia.tasks.DataBinderMapperImpl) is not built yet, so the widget's
     * layout and the watermark it includes are registered the way that mapper registers it.
     */
    @Before
    fun registerLayout() {
        // sMapper is a private static field, so it is read by reflection, and the cast assumes it
        // holds a MergedDataBinderMapper.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            // Returning null for any other layout id leaves that id to the other mappers merged
            // into sMapper.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                when (layoutId) {
                    R.layout.items_widget_self_leave_balance -> ItemsWidgetSelfLeaveBalanceBindingImpl(component, view)
                    R.layout.view_widget_water_mark -> ViewWidgetWaterMarkBindingImpl(component, view)
                    else -> null
                }

            // These three overrides give empty answers, since only the single-view lookup by
            // layout id is exercised here.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    @Test
    fun leaveBalanceWidgetListsItsBalances() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = WidgetAdapter(activity, object : OnItemClickListener<WidgetAction> {
            override fun onItemClick(item: WidgetAction) = Unit
        })
        val balances = listOf(leave(1, "CL", 4.5), leave(2, "SL", 2.0))
        // ListAdapter applies a first list right away, so position 0 is at once the single
        // LeaveBalanceItem.
        adapter.submitList(listOf(WidgetItem.LeaveBalanceItem(balances)))

        // The holder is created and bound directly, without a RecyclerView or any layout pass.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val binding = (holder as BaseVh).binding as ItemsWidgetSelfLeaveBalanceBinding
        // Data binding defers its setters, so the nested adapter receives its list only once this
        // call runs.
        binding.executePendingBindings()

        assertEquals(balances, (binding.recyclerView.adapter as WidgetLeaveBalAdapter).currentList)
    }

    /**
     * Only id, code and balance vary between rows; every other argument is the same for each one.
     */
    private fun leave(id: Int, code: String, balance: Double) = WidgetLeaveDetail(
        1, "HR", DateTime(2026, 1, 1, 0, 0), 7, 0.0, balance, "", id, code, id, "$code leave"
    )
}
