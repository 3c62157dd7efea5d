package com.ellavia.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.profile.databinding.SnapshotsProfilepicItemBinding
import com.ellavia.profile.snapshot.SnapshotFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My photo, from the app's start: the More tab's profile row opens my profile (with its e-mail banner), the photo on its snapshot opens the
 * media sheet, the gallery starts the app's picker, the image picker's gallery answers with a photo the user picked,
 * and after OK the stand-in receives the upload and the photo request, and the screen shows the new photo.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ProfilePhotoTest {

    private val app = ProfileSections("server-data-profile-photo")

    @After
    fun stop() = app.close()

    @Test
    fun `a photo picked from the gallery becomes my profile photo`() { with(app) {
        val profile = open(tabs = 4)
        val snapshot = section<SnapshotFragment>(null) { it.viewModel.snapshotsItems.value.orEmpty().size > 3 }
        // my e-mail isn't verified (the data say nothing of it): my profile offers to verify it
        login.waitFor("the e-mail banner") { profile.binding.verifyEmailMessage.clMain.takeIf { it.visibility == View.VISIBLE } }
        val photo = row<SnapshotsProfilepicItemBinding>(snapshot.binding.veilRecycler.getRecyclerView()) { true }
        tap(photo.photoView)
        val sheet = dialog<ImageOptionBottomSheetDialog>()
        tap(sheet.binding.galleryLayout)
        idle()

        val started = login.waitFor("the picker") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == MediaActivity::class.java.name }
        }
        val picker = Robolectric.buildActivity(MediaActivity::class.java, started).setup().get()
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val picked = File.createTempFile("photo", ".jpg").apply { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        login.waitFor("the picked photo") { picker.mediaResult.value }
        tap(picker.findViewById<View>(R.id.tvOK))

        val upload = login.waitFor("the photo's upload") { login.server.requests("/api/File/UploadUserFile").firstOrNull() }
        assertTrue(upload.body, Regex("name=\"FolderId\"[^\\n]*\\n(?:[^\\n]*\\n)*?\\r?\\n8\\r?\\n").containsMatchIn(upload.body))
        assertTrue(upload.body, upload.body.contains("name=\"userFile\"; filename=\""))
        val sent = JSONObject(login.waitFor("my photo's request") {
            login.server.requests("/api/workforce/Employee/EmployeePhoto").firstOrNull()
        }.body)
        assertEquals(listOf(101, "profile/photo-101.jpg", "photo-101.jpg"),
            listOf(sent.getInt("employeeId"), sent.getString("employeePhoto"), sent.getString("thumbnailFileName")))
        login.waitFor("the new photo on my profile") {
            snapshot.viewModel.snapshotsItems.value.orEmpty().filterIsInstance<SnapshotsItem.ProfilePicItem>()
                .firstOrNull()?.data?.image?.takeIf { it == "http://files.invalid/profile/photo-101.jpg" }
        }
    } }
}
