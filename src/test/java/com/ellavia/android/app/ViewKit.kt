package com.ellavia.android.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.google.android.material.chip.Chip
import java.lang.reflect.Proxy
import java.net.URLDecoder
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The view helpers the tests share: the looper, the views a test finds, types into and taps, and use cases that answer by name. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle(50)
        Thread.sleep(20)
    }
}

/** A use case whose named calls answer; any other call fails the test. */
inline fun <reified T : Any> useCase(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answers.toMap()[m.name]?.invoke(args ?: emptyArray()) ?: throw AssertionError("${T::class.simpleName}.${m.name}")
    } as T

/** [view] and all below it, parents first. */
fun all(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

fun views(root: View): List<View> = all(root)

fun <T : View> find(view: View, type: Class<T>, accept: (T) -> Boolean = { true }): T? =
    all(view).firstNotNullOfOrNull { v -> type.takeIf { it.isInstance(v) }?.cast(v)?.takeIf(accept) }

@JvmName("findIn")
fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean): T? = find(this, type, match)

fun button(view: View): Button? = find(view, Button::class.java)

fun chips(view: View): List<Chip> = all(view).filterIsInstance<Chip>()

fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }

fun findText(view: View, text: String): View? = all(view).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

fun type(view: View, text: String) {
    find(view, EditText::class.java)!!.setText(text)
    idle(50)
}

/** Fails unless a user can see and tap [view]: shown, with a width and a height, and a word on it if it is a button or a link. */
fun assertTappable(view: View) {
    assertTrue("$view is shown", view.isShown)
    assertTrue("$view has a size", view.width > 0 && view.height > 0)
    // an empty field shows its hint
    if (view is TextView && view !is EditText && view !is CompoundButton)
        assertTrue("$view shows a word", view.text.isNotBlank() || view.text.isEmpty() && !view.hint.isNullOrBlank())
}

/** Taps [view] (the button inside it, if any) once a guarded button's interval has passed on the clock; a user must see it. */
fun tap(view: View) {
    idle(3100)
    val target = find(view, Button::class.java) ?: view
    assertTappable(target)
    assertTrue(target.performClick())
    idle(50)
}

/** Whether [list] shows [items] (its adapter's current list) and is still: no update waiting, no row moving. */
fun settled(list: RecyclerView, items: List<*>?): Boolean =
    (list.adapter as ListAdapter<*, *>).currentList == items && !list.hasPendingAdapterUpdates() && list.itemAnimator?.isRunning != true

fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.layout(0, 0, 1080, view.measuredHeight)
}

fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

fun FragmentActivity.findText(text: String): View? {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let { view -> findText(view, text) } }
}

fun FragmentActivity.scrollLists() {
    fun scroll(view: View) {
        if (view is androidx.recyclerview.widget.RecyclerView) view.scrollBy(0, 400)
        else if (view is ViewGroup) (0 until view.childCount).forEach { scroll(view.getChildAt(it)) }
    }
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.forEach { it.view?.let(::scroll) }
}

fun destination(activity: FragmentActivity): Int? =
    (activity.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

fun form(body: String): Map<String, String> = body.split('&').associate {
    val (key, value) = it.split('=', limit = 2)
    URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
}
