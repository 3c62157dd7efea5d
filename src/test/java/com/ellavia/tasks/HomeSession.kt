package com.ellavia.tasks

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.essentials.ui.adapter.BaseVh
import androidx.databinding.ViewDataBinding
import hrserver.HrServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The home part's tests start as a user does: the HR stand-in on the given data folders, the app given
 * its address as the QR configuration, the login, then MainActivity on its home tab.
 */
class HomeSession(vararg folders: String) {

    val server: HrServer
    val main: MainActivity

    init {
        server = ShellLogin(*folders).server
        // what a phone with the app's alarms allowed reports (Settings > Alarms & reminders): else the
        // shift reminders' permission prompt joins the start-up prompts
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The screen or dialog that the main navigation shows now. */
    fun current(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    fun home(): TasksFragment = waitFor("the home screen") {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { it is TasksFragment } as TasksFragment?
    }

    inline fun <reified T : Fragment> waitForScreen(): T = waitFor(T::class.java.simpleName + " (" + where() + ")") { current() as? T }

    /** Where the main navigation is, for a test's failure message. */
    fun where(): String {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return "at ${host.navController.currentDestination}, showing ${host.childFragmentManager.fragments}"
    }

    fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** The home feed's rows, each scrolled into view in turn. */
    fun <B : Any> feedRows(home: TasksFragment, type: Class<B>): List<B> {
        val list = home.binding.shimmerList
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            (list.findViewHolderForAdapterPosition(i) as? BaseVh)?.binding?.takeIf { type.isInstance(it) }?.let(type::cast)
        }
    }

    /** The first home feed row of [type], scrolled into view (so a user sees it), or null. */
    fun <B : Any> feedRow(home: TasksFragment, type: Class<B>): B? {
        val list = home.binding.shimmerList
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            (list.findViewHolderForAdapterPosition(i) as? BaseVh)?.binding?.takeIf { type.isInstance(it) }?.let(type::cast)
        }
    }

    /** The texts of the home feed's rows. */
    fun feedTexts(home: TasksFragment): List<String> = feedRows(home, ViewDataBinding::class.java).flatMap { texts(it.root) }

    fun close() = server.close()

    companion object {
        /**
         * Taps a view as a finger would: where the app's widgets wrap the clickable view (EllaViaButton), that one.
         * A user reads before tapping: the app's buttons take no second tap within 3 s (SafeClickListener).
         */
        fun tap(view: View) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
            fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
            (clickable(view) ?: view).also(::assertTappable).performClick()
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
