package com.ellavia.talvovan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.request.RequestFragment
import com.ellavia.talvovan.detail.TalvoVanDetailFragment
import com.ellavia.talvovan.model.EditTalvoVanType
import com.ellavia.talvovan.options.TalvoVanTypeBottomSheetDialog
import com.ellavia.talvovan.request.RequestTalvoVanFragment
import com.ellavia.talvovan.wysiwyg.WYSIWYGDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/**
 * Raising a job requisition: the Request tab's job opening tile, the type sheet's new opening, then the
 * form's three steps (a job title with symbols is refused with the app's message first), submitted to the
 * HR stand-in, whose answer the form shows before it closes. A requisition waiting in the Inbox is
 * reviewed and approved with a comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RequisitionScreenTest {

    private lateinit var shell: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I raise a requisition for a new opening from the Request tab`() {
        shell = ShellLogin("server-data-talent-requisition", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        assertTrue(main.findViewById<View>(R.id.request_nav_graph).performClick())
        val tab = shell.waitFor("the Request tab") { find<RequestFragment>()?.takeIf { it.isResumed } }
        val title = main.getString(com.ellavia.domain.R.string.request_job_open)
        tap(shell.waitFor("the job opening tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        val sheet = shell.waitFor("the requisition type sheet") { find<TalvoVanTypeBottomSheetDialog>()?.takeIf { it.isResumed } }
        tap(sheet.binding.newOpening)

        val form = shell.waitFor("the requisition form") { find<RequestTalvoVanFragment>()?.takeIf { it.isResumed } }
        val vm = form.createViewModel()
        // a title with symbols is refused with the app's message, and the step can't go on
        type(form.binding.editJobDetail.salaryMinET1, "Sales ~ North")
        assertEquals(main.getString(R.string.special_invalid_field), form.binding.editJobDetail.salaryMinET1.inputLayout.error.toString())
        assertEquals(false, vm.isEditable.value)

        type(form.binding.editJobDetail.salaryMinET1, "Field Sales Executive")
        type(form.binding.editJobDetail.salaryMinET3, "2")
        for (step in listOf(EditTalvoVanType.DESCRIPTION, EditTalvoVanType.ORGANIZATION)) {
            shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
            tap(form.binding.submitButton)
            assertEquals(step, vm.editTalvoVanType.value)
        }
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)

        val sent = shell.waitFor("the requisition") { shell.server.requests("/api/recruitment/TalvoVan/Request").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"jobTitle\":\"Field Sales Executive\"") && sent.body.contains("\"noOfOpening\":2")
            && sent.body.contains("\"jobType\":\"N\""))
        shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Job opening request submitted" } }
        // the form closes once its requisition went through
        shell.waitFor("the form to close") { form.isAdded.takeIf { !it } }
    }

    @Test
    fun `I write the job description in the editor from the requisition form`() {
        shell = ShellLogin("server-data-talent-requisition", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        assertTrue(main.findViewById<View>(R.id.request_nav_graph).performClick())
        val tab = shell.waitFor("the Request tab") { find<RequestFragment>()?.takeIf { it.isResumed } }
        val title = main.getString(com.ellavia.domain.R.string.request_job_open)
        tap(shell.waitFor("the job opening tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        tap(shell.waitFor("the requisition type sheet") { find<TalvoVanTypeBottomSheetDialog>()?.takeIf { it.isResumed } }.binding.newOpening)
        val form = shell.waitFor("the requisition form") { find<RequestTalvoVanFragment>()?.takeIf { it.isResumed } }
        val vm = form.createViewModel()
        type(form.binding.editJobDetail.salaryMinET1, "Field Sales Executive")
        type(form.binding.editJobDetail.salaryMinET3, "2")
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)

        tap(form.binding.editJobDescription.root.findViewById(R.id.editDescription))
        val editor = shell.waitFor("the description editor") { find<WYSIWYGDialog>()?.takeIf { it.isResumed } }
        editor.binding.editor.html = "<p>Visits dealers across the North</p>"
        tap(editor.binding.saveButton)
        shell.waitFor("the editor to close") { editor.isAdded.takeIf { !it } }
        assertEquals("<p>Visits dealers across the North</p>", vm.reportingLine.value)

        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)
        val sent = shell.waitFor("the requisition") { shell.server.requests("/api/recruitment/TalvoVan/Request").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("Visits dealers across the North"))
    }

    @Test
    fun `I approve a requisition from its Inbox task`() {
        shell = ShellLogin("server-data-talent-approval", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        val tabs = shell.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        var row = shell.waitFor("the requisition's row") { text(main.window.decorView, "Field Sales Executive") }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        tap(clickable(row)!!)

        val details = shell.waitFor("the requisition's details") { find<TalvoVanDetailFragment>()?.takeIf { it.isResumed } }
        shell.waitFor("the requisition") { details.createViewModel().talvoVanDetail?.takeIf { it.jobTitle == "Field Sales Executive" } }
        assertTrue(shell.server.requests("/api/recruitment/TalvoVan/Request/Details").single().body.contains("71"))
        tap(details.getBottomView().findViewById(R.id.approved))
        val sheet = shell.waitFor("the approve sheet") { find<ActionTalvoVanDialog>()?.takeIf { it.isResumed } }
        type(sheet.binding.commentField, "Budget agreed")
        tap(sheet.binding.submitButton)

        val sent = shell.waitFor("the approval") { shell.server.requests("/api/recruitment/TalvoVan/Approve").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("Budget agreed") && sent.body.contains("TX-71"))
        shell.waitFor("the details to close") { details.isAdded.takeIf { !it } }
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun text(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

    private fun chips(view: View): List<Chip> = when (view) {
        is Chip -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap as a user's: the safe click listeners ignore one within 3 s of the clock's start; the button inside the app's button takes it. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue((buttons(view).firstOrNull() ?: view).performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun buttons(view: View): List<Button> =
        if (view is Button) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else emptyList()

    private fun type(view: View, text: String) {
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(view)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
