package com.ellavia.attendance

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.find
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.facerecogintion.FaceRecognitionFragment
import com.ellavia.request.RequestFragment
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Mark attendance with check-in settings that ask for a face match, for a user with no face registered: from the
 * login, Request tab > Mark attendance opens the face's registration, and its Done asks for the face's status again.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MarkAttendanceFaceTest {

    private lateinit var login: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun close() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `settings asking for a face open the face registration when none is registered`() {
        login = ShellLogin("server-data-attendance-face", "server-data-attendance-swipe", "server-data-attendance", "server-data")
        main = login.startMain()
        val tabButton = login.waitFor("the Request tab") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(tabButton)
        val tab = login.waitFor("the Request screen") { shownOf(RequestFragment::class.java) }
        val title = main.getString(com.ellavia.domain.R.string.request_mark_att)
        tap(login.waitFor("the mark-attendance tile") { find(tab.binding.root, Chip::class.java) { it.text == title } })

        val face = login.waitFor("the face registration") { shownOf(FaceRecognitionFragment::class.java) }
        assertEquals(1, login.server.requests("/api/facialrecognition/status").size)
        assertEquals(main.getString(com.ellavia.domain.R.string.setting_up),
            login.waitFor("the registration's title") { face.binding.statusText.text?.toString()?.takeIf { it.isNotEmpty() } })
        // the registration starts by removing any earlier face
        login.waitFor("the face's removal") { login.server.requests("/api/facialrecognition/deregister").singleOrNull() }

        // the registration left by its back icon (done shows once the photos are registered)
        tap(face.binding.backIcon)
        login.waitFor("the registration closed") { face.takeIf { !it.isAdded } }
    }

    private fun <T : Fragment> shownOf(type: Class<T>): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null && it.isAdded }?.let(type::cast)
}
