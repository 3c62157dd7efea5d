/*
 * Renders WidgetAdapter's inbox widget in a real RecyclerView inside a Robolectric activity, then
 * checks the bound task count and the action a tap sends. The @Before step adds a data binding
 * mapper for the inbox item layout to DataBindingUtil's shared mapper, so inflating that layout
 * yields ItemWidgetSelfInboxPendingTasksBindingImpl. The test then submits one inbox item, reads
 * its binding from the view holder and taps the row.
 */
package com.ellavia.tasks.widgets

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import androidx.activity.ComponentActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.InboxSummery
import com.ellavia.domain.model.widgets.WidgetAction
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.databinding.ItemWidgetSelfInboxPendingTasksBinding
import com.ellavia.tasks.databinding.ItemWidgetSelfInboxPendingTasksBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetAdapterTest {

    /**
     * The tasks mapper (com.ellavia.tasks.DataBinderMapperImpl) is not built yet, so the inbox
     * widget's layout is registered the way that mapper registers it.
     */
    @Before
    fun registerLayout() {
        // sMapper is DataBindingUtil's private static mapper. Making the field accessible lets the
        // test read it and add one more mapper to the merged set.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            // Answers only for the inbox item layout and returns null for any other id, which
            // leaves those ids to the mappers already registered.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.item_widget_self_inbox_pending_tasks) {
                    ItemWidgetSelfInboxPendingTasksBindingImpl(component, view)
                } else null

            // A single-view layout needs no multi-view binding, tag lookup or BR names, so these
            // return nothing.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    @Test
    fun inboxWidgetShowsTheTaskCountAndATapOpensTheInbox() {
        // setup takes the activity through its start-up lifecycle, so it can host a content view.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Inflating through this wrapper gives the rows the app theme on top of the plain
        // activity.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val actions = mutableListOf<WidgetAction>()
        val adapter = WidgetAdapter(context, object : OnItemClickListener<WidgetAction> {
            override fun onItemClick(item: WidgetAction) {
                actions += item
            }
        })
        // the widgets' list on a screen, as the home tab shows it
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        activity.setContentView(list)
        // An inbox summary with a count of 7, which the row must show as the text "7".
        adapter.submitList(listOf(WidgetItem.InboxItem(InboxSummery(7, "INBOX", "Pending approvals"))))
        idle()

        // Position 0 is the only item, and its BaseVh carries the binding, cast to the inbox
        // layout's type.
        val binding = (list.findViewHolderForAdapterPosition(0) as BaseVh).binding as ItemWidgetSelfInboxPendingTasksBinding
        assertEquals("7", binding.taskCountText.text.toString())

        tap(binding.rootLayout)
        // The row's tap reaches the listener once, as WidgetAction.InboxAction.
        assertEquals(listOf<WidgetAction>(WidgetAction.InboxAction), actions)
    }
}
