/*
 * Opens the inbox screen on a started LoginActivity without its navigation and checks the wiring
 * Hilt gives it. The fragment is added under a tag with no container and capped at STARTED, and
 * the singleton component is then taken from the application. The checks are the fragment's
 * injection, its deeplink service, its binding's view model and its list's adapter.
 */
package com.ellavia.android.app

import androidx.lifecycle.Lifecycle
import com.ellavia.android.host.HostRunner
import com.ellavia.inbox.InboxAdapter
import com.ellavia.inbox.InboxFragment
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The inbox tab's screen on a Hilt activity: the app's fragment component injects it, and its view
 * binds the inbox list to the activity's InboxVm.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxScreenTest {

    @Test
    fun `the inbox screen is injected by the component and binds its list`() {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = InboxFragment()
        // commitNow runs the transaction before returning, so the fragment has passed creation and
        // view binding before the checks. setMaxLifecycle stops it at STARTED, so it is never
        // resumed.
        host.supportFragmentManager.beginTransaction().add(screen, "inbox")
            .setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()

        val component = (host.application as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        assertTrue(screen.injected)
        // assertSame needs the fragment to hold the very instance the component's provider
        // returns, not an equal one.
        assertSame(component.deeplinkServiceProvider.get(), screen.deeplinkService)
        assertSame(screen.viewModel, screen.binding.mViewModel)
        // The adapter is read through the list view's getRecyclerView(), so the binding must
        // already be inflated at STARTED.
        assertTrue(screen.binding.taskList.getRecyclerView().adapter is InboxAdapter)
    }
}
