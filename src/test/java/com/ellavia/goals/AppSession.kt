package com.ellavia.goals

import com.ellavia.android.app.assertTappable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import hrserver.HrServer
import java.time.Duration
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The goals part's tests start as a user does: the HR stand-in on the given data folders, the QR
 * configuration pointing at it, the login with the user's name and password, the data versions the
 * login screen refreshes, then MainActivity on its home tab.
 */
class AppSession(vararg folders: String) {
    val server: HrServer
    val main: MainActivity

    init {
        server = ShellLogin(*folders).server
        // the phone allows exact alarms: the alarm permission prompt stays out of the start-up queue
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the main screen") { navController.currentDestination }
    }

    val navController: NavController
        get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The screen that the main graph shows on top. */
    fun <T : Fragment> screen(type: Class<T>): T = waitFor("${type.simpleName}") {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null }?.let(type::cast)
    }

    fun open(graph: Int, args: Bundle) {
        navController.navigate(graph, args)
        idle()
    }

    /** Taps the bottom navigation's [tab] and closes the start-up prompts over its [screen], as a user does. */
    fun openTab(tab: Int, screen: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        waitFor("${main.resources.getResourceEntryName(screen)} on top") {
            while (navController.currentDestination?.navigatorName == "dialog" && navController.currentDestination?.id != screen) navController.popBackStack()
            (navController.currentDestination?.id == screen).takeIf { it }
        }
    }

    /** The Inbox tab, then a tap on the task row that shows [subject]. */
    fun openInboxTask(subject: String) {
        openTab(R.id.inbox_nav_graph, R.id.inbox_fragment)
        var row = waitFor("the task $subject") { findText(subject) }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tapRow(row)
    }

    /** The More tab, then a tap on [action]'s row, as the list shows it. */
    fun openMore(action: MoreAction) {
        openTab(R.id.more_nav_graph, R.id.more_fragment)
        val list = screen(MoreFragment::class.java).binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        val position = waitFor("the ${action.name} row") { adapter.currentList.indexOfFirst { it.action == action }.takeIf { it >= 0 } }
        list.scrollToPosition(position)
        tapRow(waitFor("the ${action.name} row shown") { list.findViewHolderForAdapterPosition(position)?.itemView })
    }

    /** The shown text view on the main graph's screens that reads [text]. */
    fun findText(text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let(::find) }
    }

    /** Runs the main looper and lets the app's IO work finish until [value] gives a result. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /**
     * Taps a view as a user would: an EllaViaButton through its inner button. The app's safe click
     * listeners ignore a tap within 3 s of the clock's start, so the (paused) clock moves on first.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue((find(view, android.widget.Button::class.java) ?: view).also(::assertTappable).performClick())
        idle()
    }

    /** Taps [row]'s part that takes clicks (the row, not a box or button inside it), as a finger on the row would. */
    fun tapRow(row: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue((clickable(row) ?: row).also(::assertTappable).performClick())
        idle()
    }

    /** Types into the first text field inside [view]. */
    fun type(view: View, text: String) {
        find(view, EditText::class.java)!!.setText(text)
        idle()
    }

    fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun close() = server.close()

    companion object {
        /** An inbox task with the given values and empty ones for the rest. */
        fun taskItem(vararg values: Pair<String, Any>): TaskItem {
            val given = values.toMap()
            val constructor = TaskItem::class.primaryConstructor!!
            return constructor.callBy(constructor.parameters.filter { !it.isOptional || it.name in given }
                .associateWith { p ->
                    given[p.name] ?: when (p.type.classifier) {
                        String::class -> ""
                        Int::class -> 0
                        Long::class -> 0L
                        Double::class -> 0.0
                        Boolean::class -> false
                        List::class -> emptyList<Any>()
                        DateTime::class -> DateTime()
                        else -> null
                    }
                })
        }
    }
}
