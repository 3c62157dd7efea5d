package com.ellavia.profile.skills

import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.media.Config
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.profile.ProfileSections
import com.ellavia.profile.databinding.EditSkillsItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * A document for a skill, from the app's start: More ▸ profile, the Skills tab (its list of the organisation's skills drawn),
 * its edit dialog, a skill row's document field opens the media sheet, and the gallery picked there starts the app's picker.
 */
@RunWith(HostRunner::class)
@RobolectricConfig(application = EllaViaApplication::class)
class SkillDocumentTest {

    private val app = ProfileSections("server-data-profile-skills")

    @After
    fun stop() = app.close()

    @Test
    fun `a skill's document field opens the media sheet, whose gallery starts the picker`() { with(app) {
        open(tabs = 4)
        val skills = section<SkillsFragment>(2) { it.viewModel.saveResult.value.orEmpty().size == 2 }
        login.waitFor("the organisation's skill drawn") { findText(skills.binding.skillsList, "Team leadership") }
        tap(skills.binding.ivUpdate)
        val dialog = dialog<SkillsPostDialog>()
        val kotlin = row<EditSkillsItemBinding>(dialog.binding.details.getRecyclerView()) { it.mSkillsInfo?.skillName == "Kotlin" }
        tap(kotlin.documentField.editText)

        val sheet = dialog<ImageOptionBottomSheetDialog>()
        tap(sheet.binding.galleryLayout)
        idle()
        val started = login.waitFor("the picker") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MediaActivity::class.java.name, started.component!!.className)
        assertEquals(1, (started.getSerializableExtra("config") as Config).mediaType)
        closed<ImageOptionBottomSheetDialog>()
    } }
}
