/*
 * Walks a logged-in MainActivity through the Request tab to FaceRecognitionFragment, then fills
 * the five face slots one at a time and registers them, against the server of a ShellLogin built
 * from several data sets. For each slot the test waits until its row is bound and enabled, taps
 * its add-photo icon, finds the FaceLiveMediaActivity intent among the started activities, and
 * gives the media service a temp file as the capture result. A slot is tried only after the server
 * has recorded the previous upload. The test then taps Upload, checks the registration body, and
 * taps Done to see the status requested again.
 */
package com.ellavia.facerecogintion

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.find
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.facerecognition.databinding.FaceItemBinding
import com.ellavia.request.RequestFragment
import com.google.android.material.chip.Chip
import java.io.File
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Registering my face, from the login: Request tab > Mark attendance opens the registration (the check-in settings
 * ask for a face and none is registered); each of the five photo slots starts the face camera, whose photo (the
 * capture screen's result, handed to the media service as that screen does) is uploaded, and Upload registers them.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FaceRegistrationTest {

    private val login = ShellLogin("server-data-profile-face", "server-data-attendance-face", "server-data-attendance-swipe",
        "server-data-attendance", "server-data")

    /**
     * This runs after each test, so the login's server is closed even when an assertion fails.
     */
    @After
    fun close() = login.server.close()

    @Test
    fun `five photos of my face are uploaded and registered`() {
        val main = login.startMain()
        // The Request tab is clicked only once it is found and shown, and assertTrue requires
        // performClick to report a handled click.
        assertTrue(login.waitFor("the Request tab") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }.performClick())
        val tab = login.waitFor("the Request screen") { shown(main, RequestFragment::class.java) }
        val title = main.getString(com.ellavia.domain.R.string.request_mark_att)
        // The tile is matched by its text against the string resource rather than by a fixed
        // literal.
        tap(login.waitFor("the mark-attendance tile") { find(tab.binding.root, Chip::class.java) { it.text == title } })
        val face = login.waitFor("the face registration") { shown(main, FaceRecognitionFragment::class.java) }

        val list = face.binding.facesRecyclerView
        // Slots are filled in order, since a row is taken only once its bound FaceItem is enabled;
        // each pass scrolls to the slot so that the RecyclerView binds its holder.
        for (slot in 0 until 5) {
            val row = login.waitFor("slot ${slot + 1}") {
                list.scrollToPosition(slot)
                (list.findViewHolderForAdapterPosition(slot) as BaseVh?)?.let { it.binding as FaceItemBinding }
                    ?.takeIf { it.mFaceItem?.enable == true }
            }
            tap(row.addPhotoIcon)
            val camera = login.waitFor("the face camera") {
                // Robolectric's nextStartedActivity removes each intent as it is read, so intents
                // for other activities are dropped while the face camera is searched for; the
                // sequence ends at the first null.
                generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                    .firstOrNull { it.component?.className == FaceLiveMediaActivity::class.java.name }
            }
            // The face camera must be started with the config extra set to true.
            assertTrue(camera.getBooleanExtra("config", false))
            // the face camera's photo, as the capture screen hands it to the media service
            val photo = File.createTempFile("face", ".jpg").apply { writeText("face ${slot + 1}") }
            login.component.mediaServiceProvider.get().mediaFacePicked(Media(Uri.fromFile(photo), photo.path))
            // Waiting for exactly slot + 1 uploads ties each upload to its own slot before the
            // next one is tapped.
            login.waitFor("upload ${slot + 1}") { login.server.requests("/api/File/UploadUserFile").takeIf { it.size == slot + 1 } }
        }
        // The last upload carries the fifth file's text, so the request body holds the photo's
        // content.
        assertTrue(login.server.requests("/api/File/UploadUserFile").last().body.contains("face 5"))

        tap(face.binding.uploadButton)
        val sent = JSONArray(login.waitFor("the registration") { login.server.requests("/api/facialrecognition/register").firstOrNull() }.body)
        assertEquals(5, sent.length())
        // The registered path and name are not the temp files' names, which carry random suffixes,
        // so they must come from the server's upload answers.
        assertEquals("face-101.jpg", sent.getJSONObject(0).getString("path"))
        assertEquals("faces/face-101.jpg", sent.getJSONObject(4).getString("name"))
        // The Upload button turning GONE is what marks the registration's success on the screen.
        login.waitFor("the registration's success") { face.binding.uploadButton.takeIf { it.visibility == View.GONE } }
        // done closes the registration, and the face's status is asked again
        val asked = login.server.requests("/api/facialrecognition/status").size
        tap(face.binding.doneButton)
        login.waitFor("the face's status again") { login.server.requests("/api/facialrecognition/status").takeIf { it.size > asked } }
    }

    /**
     * Takes the last child fragment of the nav host that has the type, has a view and is added, so
     * a fragment that is kept without a view is not returned.
     */
    private fun <T> shown(main: MainActivity, type: Class<T>): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null && it.isAdded }?.let(type::cast)
}
