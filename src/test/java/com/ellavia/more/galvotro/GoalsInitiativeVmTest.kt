/*
 * Builds GoalsInitiativeVm from the logged-in app's Dagger component, binds it to the
 * goal-initiative layout under a resumed lifecycle, and checks both the HR server requests it
 * makes and what reaches the screen. logIn starts the server over the named data folders and keeps
 * it in server. awaitValue reads server for its timeout message, and stopServer closes it after
 * each test. awaitValue polls by idling the main looper until a read gives a non-null value, so
 * every asynchronous result in the test is read through it.
 */
package com.ellavia.more.galvotro

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.more.databinding.FragmentGoalInitiativeBindingImpl
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * More ▸ Goals & initiatives: GoalsInitiativeVm on the app's own tasks, more and menu use cases, against the HR
 * server stand-in, bound to the screen's layout as GoalsInitiativeFragment binds it.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class GoalsInitiativeVmTest {

    /**
     * Set only by logIn; stopServer checks isInitialized so a test that failed before logging in
     * does not throw a second error on close.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `my goal periods load, the first period's goals and my planned initiatives show on the screen`() {
        val component = logIn("server-data-more", "server-data")
        // The three use cases come from the component's providers, so the view model reaches the
        // server through the app's own network code; nothing in the test observes the dialog
        // delegate.
        val vm = GoalsInitiativeVm(
            component.tasksUseCaseProvider.get(), component.moreUseCaseProvider.get(),
            component.menuUseCaseProvider.get(), DialogViewModelDelegateImpl()
        )
        val binding = bind(vm)

        // With -1 passed, the requests below carry the signed-in employee's id 101, as the
        // asserted paths and search body show.
        vm.init(-1)
        val initiatives = awaitValue { vm.initiativeItems.value }
        val kras = awaitValue { vm.kraItems.value }

        // my id picks the periods, the first period's request id picks its goals
        assertEquals(1, server.requests("/api/pms/initiative/Goals/PeriodDetails/101").size)
        assertEquals(1, server.requests("/api/pms/goal/requestFlow/41/0").size)
        // single() fails if the search went out zero times or more than once; the body is raw JSON
        // text, so the checks are substring matches and the assertion message is the body itself.
        val search = server.requests("/api/pms/initiative/Request/Search").single().body
        assertTrue(search, search.contains("\"employeeIds\":101") && search.contains("\"requestStatus\":\"0\""))
        assertEquals(listOf("Delivery" to "Result area"), kras.map { it.keyResultAreaName to it.kraWeightageTitle })
        assertEquals(listOf("Automate the release checks"), initiatives.map { it.item.initiativeMessage })

        // The period text is filled through the binding once the periods arrive, so this waits for
        // it to be non-empty before the bindings are flushed and compared.
        awaitValue { binding.tvPeriod.text.toString().takeIf { it.isNotEmpty() } }
        binding.executePendingBindings()
        assertEquals("Apr 2026 - Mar 2027", binding.tvPeriod.text.toString())
        assertEquals("Planned", binding.tvStatusFilter.text.toString())
        // the lists' adapters diff off the main thread
        assertEquals(1, awaitValue { binding.rvKra.adapter!!.itemCount.takeIf { it > 0 } })
        // takeIf turns a zero count into null, which keeps awaitValue polling until the diff has
        // landed.
        assertEquals(1, awaitValue { binding.rvInitiatives.adapter!!.itemCount.takeIf { it > 0 } })
    }

    /** The screen's layout with its BindingImpl, the lists' adapters as the fragment sets them, and the view model. */
    private fun bind(vm: GoalsInitiativeVm): FragmentGoalInitiativeBindingImpl {
        // Inflating with the bare application context would not carry AppTheme, and the layout's
        // themed attributes would not resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The FrameLayout only supplies layout params; attachToRoot is false, so the view stays
        // unparented.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_goal_initiative, FrameLayout(context), false)
        val binding = FragmentGoalInitiativeBindingImpl(null, view)
        // An owner held in RESUMED makes the binding's LiveData observers active at once, so
        // values posted by the view model reach the views.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.rvKra.adapter = KraAdapter()
        // The click listener does nothing because no test taps an initiative row.
        binding.rvInitiatives.adapter = InitiativeAdapter(object : OnItemClickListener<InitiativeAction> {
            override fun onItemClick(item: InitiativeAction) {}
        }, owner)
        // Both adapters are set before the view model, as the fragment sets them, so the bound
        // lists have adapters when data first arrives.
        binding.setVm(vm)
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        return binding
    }

    /**
     * Gives up after ten seconds with an IllegalStateException that lists every request the server
     * received. Each idleFor advances the main looper's clock 50 ms and runs what falls due; the
     * sleep lets network and diff threads make progress between reads.
     */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
