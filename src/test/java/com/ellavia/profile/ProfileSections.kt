package com.ellavia.profile

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap as tapView
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import com.ellavia.more.shownRow
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * My profile's sections, as the profile tests reach them from the app's start: after the login (on
 * [folders] before the profile's own), the user taps the More tab, then its profile row; ProfileFragment lists the stand-in's forms
 * as tabs, and its own nav host shows the tapped tab's section.
 */
class ProfileSections(vararg folders: String) {
    val login = ShellLogin(*folders, "server-data-profile-me", "server-data-profile", "server-data")
    lateinit var profile: ProfileFragment
    lateinit var sections: NavHostFragment

    /** Opens my profile once it lists [tabs] form tabs: a tap on the More tab, then one on its profile row (its menu in the data). */
    fun open(tabs: Int): ProfileFragment {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        tap(login.waitFor("the More tab") { main.findViewById<View>(R.id.more_nav_graph)?.takeIf { it.isShown } })
        val nav = mainNav.navController
        // the start-up prompts the home tab queues are closed, as a user would
        val more = login.waitFor("the More screen") {
            if (nav.currentDestination is DialogFragmentNavigator.Destination && nav.currentDestination?.id != R.id.more_fragment) nav.popBackStack()
            (mainNav.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.takeIf { nav.currentDestination?.id == R.id.more_fragment }
        }
        val list = more.binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        val at = login.waitFor("the profile row") { adapter.currentList.indexOfFirst { it.action == MoreAction.PROFILE }.takeIf { it >= 0 } }
        tap(shownRow(list, at, login::waitFor).root)
        profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it == tabs } }
        sections = profile.childFragmentManager.findFragmentById(R.id.detail) as NavHostFragment
        return profile
    }

    /** Taps the tab at [index] (none for the first) and waits for its section once [ready]. */
    inline fun <reified T : Fragment> section(index: Int?, crossinline ready: (T) -> Boolean): T {
        index?.let { profile.binding.tabLayout.getTabAt(it)!!.select() }
        return login.waitFor("the section") { sections.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { ready(it) } }
    }

    inline fun <reified T : Fragment> dialogOf(): T? =
        sections.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    inline fun <reified T : Fragment> dialog(): T = login.waitFor("the dialog") { dialogOf<T>() }

    inline fun <reified T : Fragment> closed() = login.waitFor("the dialog closed") { if (dialogOf<T>() == null) true else null }

    /** The bound row of [list] that [match] picks, once the list shows it: the list is scrolled on (from the top again at its end) until it does. */
    inline fun <reified B> row(list: RecyclerView, crossinline match: (B) -> Boolean): B = login.waitFor("the row") {
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }
            .map { (list.getChildViewHolder(it) as BaseVh).binding }.filterIsInstance<B>().firstOrNull { match(it) }
            ?: null.also { if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2 + 1) else list.scrollToPosition(0) }
    }

    /** Taps [view] as a user does: it must be shown, with a size (and a word, on a button or a link). */
    fun tap(view: View) = tapView(view)

    /** Taps an app button: its clicks go to the inner button it wraps. */
    fun tap(button: EllaViaButton) {
        fun buttonIn(view: View): View? = when (view) {
            is AppCompatButton -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it)) }
            else -> null
        }
        assertTrue(buttonIn(button)!!.also(::assertTappable).performClick())
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Submits a section with its [submitReq] button, types [text] as my comment and sends it. */
    fun submit(submitReq: EllaViaButton, text: String) {
        tap(submitReq)
        val comment = dialog<ProfileSubmitCommentDialog>()
        comment.binding.commentField.setValue(text)
        idle()
        tap(comment.binding.submitButton)
    }

    fun close() = login.server.close()
}
