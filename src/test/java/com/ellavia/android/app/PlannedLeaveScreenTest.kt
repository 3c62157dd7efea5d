package com.ellavia.android.app

import androidx.lifecycle.Lifecycle
import com.ellavia.android.host.HostRunner
import com.ellavia.leave.planned.AllPlannedLeaveFragment
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The planned-leave list, one of the screens that joined this session, opened on a Hilt activity: the
 * app's fragment component injects it, and Hilt's factory builds its view model (which has no
 * constructor the default factory could call) from the component's entry.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PlannedLeaveScreenTest {

    @Test
    fun `the planned-leave list is injected and gets its view model from the component`() {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = AllPlannedLeaveFragment()
        host.supportFragmentManager.beginTransaction().add(screen, "planned")
            .setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow()

        val component = (host.application as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        assertTrue(screen.injected)
        val vm = screen.createViewModel()
        assertSame(component.requestUseCaseProvider.get(), vm.requestUseCase)
        assertSame(component.widgetsUseCaseProvider.get(), vm.widgetUseCase)
    }
}
