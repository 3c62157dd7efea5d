/*
 * Drives the requisition screens end to end under Robolectric, tapping and typing into the real
 * views of a started MainActivity and checking the JSON bodies the app sends to the server of a
 * ShellLogin built from named data sets. Each test assigns a fresh ShellLogin to shell, either
 * inline or through openForm or openDetails, and main holds the activity it starts; find, text,
 * chips, buttons and type then walk the fragment and view trees from main. Every step goes through
 * shell.waitFor, whose blocks return null until their condition holds (hence the takeIf wrappers)
 * and whose result is used as non-null. tap and tapOver run the main looper past the 3 s click
 * window before clicking and briefly after, and the After hook closes the server only once a test
 * has created the shell.
 */
package com.ellavia.talvovan

import com.ellavia.android.app.assertTappable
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
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.request.RequestFragment
import com.ellavia.talvovan.budget.TalvoVanBudgetDialog
import com.ellavia.talvovan.city.CitiesDialog
import com.ellavia.talvovan.detail.TalvoVanDetailFragment
import com.ellavia.talvovan.model.EditTalvoVanType
import com.ellavia.talvovan.options.TalvoVanTypeBottomSheetDialog
import com.ellavia.talvovan.request.RequestTalvoVanFragment
import com.ellavia.talvovan.template.SaveTemplateDialog
import com.ellavia.talvovan.template.TemplateAdapter
import com.ellavia.talvovan.template.TemplateItem
import com.ellavia.talvovan.template.TemplateListDialog
import com.ellavia.talvovan.databinding.FragmentTalvoVanBindingImpl
import com.ellavia.talvovan.databinding.ItemTemplatesBinding
import com.ellavia.talvovan.databinding.ItemWorkflowBinding
import com.ellavia.talvovan.workflow.WorkFlowAdapter
import com.ellavia.talvovan.workflow.WorkflowFragment
import com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderDialog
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
 * reviewed and approved with a comment, and its detail edited, shown and sent with the approval. On the form, preferred cities are
 * picked in the cities dialog, and a pre-approved budget fills the opening.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RequisitionScreenTest {

    /**
     * Assigned by each test or by openForm and openDetails; its server records the requests the
     * screens send, and the tests read them back by path.
     */
    private lateinit var shell: ShellLogin
    /**
     * Set from shell.startMain; find and tapOver go through its supportFragmentManager, so they
     * can only be used after a test has started it.
     */
    private lateinit var main: MainActivity

    /**
     * Runs after every test, including one that failed before creating the shell.
     */
    @After
    fun stopServer() {
        // The isInitialized guard is needed because reading an unassigned lateinit field throws
        // UninitializedPropertyAccessException, which would add a second error to the test's own
        // failure.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I raise a requisition for a new opening from the Request tab`() {
        shell = ShellLogin("server-data-talent-requisition", "server-data")
        // Set before startMain so the started app already sees exact alarms as allowed; every test
        // and helper repeats this ahead of startMain.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById<View>(R.id.request_nav_graph))
        // The Request tab is only used once resumed, so its binding is inflated before its chips
        // are read.
        val tab = shell.waitFor("the Request tab") { find<RequestFragment>()?.takeIf { it.isResumed } }
        val title = main.getString(com.ellavia.domain.R.string.request_job_open)
        // chips walks firstChipsLayout for Chip views and matches their label against the domain
        // string, so the tile is found by the text a user reads rather than by its position.
        tap(shell.waitFor("the job opening tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        val sheet = shell.waitFor("the requisition type sheet") { find<TalvoVanTypeBottomSheetDialog>()?.takeIf { it.isResumed } }
        tap(sheet.binding.newOpening)

        val form = shell.waitFor("the requisition form") { find<RequestTalvoVanFragment>()?.takeIf { it.isResumed } }
        // createViewModel is called on the fragment to reach its view model, and the test reads
        // step state from its LiveData rather than from views.
        val vm = form.createViewModel()
        // a title with symbols is refused with the app's message, and the step can't go on
        type(form.binding.editJobDetail.salaryMinET1, "Sales ~ North")
        // The error comes from the field view's inputLayout, and isEditable going false is what
        // keeps the submit tap from moving to the next step.
        assertEquals(main.getString(R.string.special_invalid_field), form.binding.editJobDetail.salaryMinET1.inputLayout.error.toString())
        assertEquals(false, vm.isEditable.value)

        // salaryMinET1 is the field whose text goes out as jobTitle, and salaryMinET3 the one that
        // goes out as noOfOpening: the "2" typed here is asserted as "noOfOpening":2.
        type(form.binding.editJobDetail.salaryMinET1, "Field Sales Executive")
        type(form.binding.editJobDetail.salaryMinET3, "2")
        // Each submit tap on a valid step moves editTalvoVanType on, to DESCRIPTION after the
        // first tap and to ORGANIZATION after the second; the wait before each tap gives
        // isEditable time to turn true for the step just shown.
        for (step in listOf(EditTalvoVanType.DESCRIPTION, EditTalvoVanType.ORGANIZATION)) {
            shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
            tap(form.binding.submitButton)
            assertEquals(step, vm.editTalvoVanType.value)
        }
        // On the ORGANIZATION step the third tap submits the requisition instead of moving on.
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)

        // singleOrNull stays null while no request has arrived and also when two have, so a
        // duplicate submission keeps the wait from ending.
        val sent = shell.waitFor("the requisition") { shell.server.requests("/api/recruitment/TalvoVan/Request").singleOrNull() }
        // Substring checks make key order and unrelated fields irrelevant, and the body is used as
        // the failure message so that a failure shows what was sent.
        assertTrue(sent.body, sent.body.contains("\"jobTitle\":\"Field Sales Executive\"") && sent.body.contains("\"noOfOpening\":2")
            && sent.body.contains("\"jobType\":\"N\""))
        shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Job opening request submitted" } }
        // the form closes once its requisition went through
        shell.waitFor("the form to close") { form.isAdded.takeIf { !it } }
    }

    @Test
    fun `I write the job description in the editor from the requisition form`() {
        // The extra template data set comes first, ahead of the requisition set and the common
        // set, in the same order openForm uses for its vararg sets.
        shell = ShellLogin("server-data-talent-templates", "server-data-talent-requisition", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById<View>(R.id.request_nav_graph))
        val tab = shell.waitFor("the Request tab") { find<RequestFragment>()?.takeIf { it.isResumed } }
        val title = main.getString(com.ellavia.domain.R.string.request_job_open)
        tap(shell.waitFor("the job opening tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        tap(shell.waitFor("the requisition type sheet") { find<TalvoVanTypeBottomSheetDialog>()?.takeIf { it.isResumed } }.binding.newOpening)
        val form = shell.waitFor("the requisition form") { find<RequestTalvoVanFragment>()?.takeIf { it.isResumed } }
        val vm = form.createViewModel()
        type(form.binding.editJobDetail.salaryMinET1, "Field Sales Executive")
        type(form.binding.editJobDetail.salaryMinET3, "2")
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        // Passes the detail step, so the description step with its editor link comes up next.
        tap(form.binding.submitButton)

        // the description's editor link shows once the form's field settings came (with the user's details)
        shell.waitFor("the description's editor link") { form.binding.editJobDescription.root.findViewById<View>(R.id.editDescription).takeIf { it.isShown } }
        tap(form.binding.editJobDescription.root.findViewById(R.id.editDescription))
        val editor = shell.waitFor("the description editor") { find<WYSIWYGDialog>()?.takeIf { it.isResumed } }
        // The editor's HTML is set directly instead of typed, and the same string is later
        // expected in the form's reportingLine.
        editor.binding.editor.html = "<p>Visits dealers across the North</p>"
        tap(editor.binding.saveAsTemplateText)
        val save = shell.waitFor("the save-template dialog") { find<SaveTemplateDialog>()?.takeIf { it.isResumed } }
        // with no name yet, Save waits and Cancel is ready
        assertEquals(listOf(false, true), listOf(save.binding.doneBtn, save.binding.cancel).map { buttons(it).first().isEnabled })
        type(save.binding.inputField, "North sales")
        tap(save.binding.doneBtn)
        // Saving a template sends its own request, whose body carries both the typed name and the
        // editor's HTML.
        val template = shell.waitFor("the template") { shell.server.requests("/api/recruitment/TalvoVan/Template").singleOrNull() }
        assertTrue(template.body, template.body.contains("\"templateName\":\"North sales\"") && template.body.contains("Visits dealers"))
        shell.waitFor("the save-template dialog to close") { save.isAdded.takeIf { !it } }
        // The save dialog hands the server's message back through the shared view model, where it
        // is read after the dialog has closed.
        assertEquals("Template saved", save.sharedViewModel.savedTemplate.value)
        tap(editor.binding.saveButton)
        shell.waitFor("the editor to close") { editor.isAdded.takeIf { !it } }
        // Saving the editor copies its HTML into the form's reportingLine, which is what the
        // submitted body later contains.
        assertEquals("<p>Visits dealers across the North</p>", vm.reportingLine.value)

        // Two more taps are enough here because the first step was already passed before the
        // editor was opened: one tap passes the description step and one submits.
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)
        val sent = shell.waitFor("the requisition") { shell.server.requests("/api/recruitment/TalvoVan/Request").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("Visits dealers across the North"))
    }

    @Test
    fun `the templates of the chosen job function open from the requisition form`() {
        // The template data set is passed ahead of the defaults that openForm always adds.
        val form = openForm("server-data-talent-templates")
        val vm = form.createViewModel()
        type(form.binding.editJobDetail.salaryMinET1, "Field Sales Executive")
        type(form.binding.editJobDetail.salaryMinET3, "2")
        shell.waitFor("the job functions") { vm.jobFunctionNames.value?.takeIf { it == listOf("Sales") } }
        // the field shows once the job function's setting is in too, as a user waits for it
        tap(shell.waitFor("the job function field") { form.binding.editJobDetail.editTextCl4.takeIf { it.isShown } })
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Sales")
        shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
        tap(form.binding.submitButton)

        // tapOver is used because the template link only works with the form's destination on top
        // of the navigation stack.
        tapOver(R.id.request_sollevex_fragment, form.binding.editJobDescription.root.findViewById(R.id.selectTemplate))
        val list = shell.waitFor("the template list") { find<TemplateListDialog>()?.takeIf { it.isResumed } }
        // The list is read only after the request for the chosen function's templates has reached
        // the server.
        shell.waitFor("the function's templates") { shell.server.requests("/api/recruitment/TalvoVan/Template/5").firstOrNull() }
        // the function's saved and system templates, under their headings
        shell.waitFor("the templates") { list.viewModel.templateItems.value?.takeIf { it.size == 3 } }
        // the system template's row, once the list shows it, then "use this"
        val rows = list.binding.templatesList
        // The adapter's item count reaches 3 only after the list has been submitted to the
        // RecyclerView, which can happen after the view model already holds the items.
        val adapter = shell.waitFor("the rows") { (rows.adapter as TemplateAdapter).takeIf { it.itemCount == 3 } }
        // Takes the position of the first TemplateDesc item; if there were none it would be -1, no
        // view holder would match, and the wait below could not end.
        val at = adapter.currentList.indexOfFirst { it is TemplateItem.TemplateDesc }
        // findViewHolderForAdapterPosition gives null until the row has been laid out, and the
        // wait absorbs that; the cast to BaseVh gives access to the row's binding.
        val holder = shell.waitFor("the system template's row") { rows.findViewHolderForAdapterPosition(at) as com.ellavia.essentials.ui.adapter.BaseVh? }
        tap((holder.binding as ItemTemplatesBinding).rootLayout)
        tap(list.binding.useThis)
        shell.waitFor("the template list to close") { list.isAdded.takeIf { !it } }
        // "Use this" copies the chosen template's HTML into the form's reportingLine.
        assertEquals("<p>Meets dealers every week</p>", vm.reportingLine.value)
    }

    @Test
    fun `I approve a requisition from its Inbox task`() {
        shell = ShellLogin("server-data-talent-approval", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        val tabs = shell.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        // Setting selectedItemId switches tabs as a tap on the Inbox item would.
        tabs.selectedItemId = R.id.inbox_nav_graph
        // text searches the whole decor view for a shown TextView whose text is exactly the
        // requisition's title.
        var row = shell.waitFor("the requisition's row") { text(main.window.decorView, "Field Sales Executive") }
        // Climbs from the title's TextView to the RecyclerView's direct child, the root of the
        // row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        // Searches depth-first for the row itself or the first descendant that has a click
        // listener, and gives null if none has one, which the !! below turns into a failure.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        tap(clickable(row)!!)

        val details = shell.waitFor("the requisition's details") { find<TalvoVanDetailFragment>()?.takeIf { it.isResumed } }
        // talvoVanDetail stays null until the details are loaded; the title check makes sure they
        // belong to this requisition.
        shell.waitFor("the requisition") { details.createViewModel().talvoVanDetail?.takeIf { it.jobTitle == "Field Sales Executive" } }
        // The single details request must carry the task's request id, the same 4071 that the
        // reminder test expects as requestId.
        assertTrue(shell.server.requests("/api/recruitment/TalvoVan/Request/Details").single().body.contains("4071"))
        // loaded, the details show their content in place of the loading list, as the referral's do
        shell.waitFor("the loaded details") { details.binding.takeIf { (it as FragmentTalvoVanBindingImpl).scrollView.isShown && !it.openingList.isShown } }
        // the task's type (71, not its request 4071) names the workflow that offers approval
        shell.waitFor("the approve button") { details.createViewModel().isApproveVisible.value?.takeIf { it } }
        // The approve action sits in the fragment's bottom view, not in its binding.
        tap(details.getBottomView().findViewById(R.id.approved))
        val sheet = shell.waitFor("the approve sheet") { find<ActionTalvoVanDialog>()?.takeIf { it.isResumed } }
        type(sheet.binding.commentField, "Budget agreed")
        // the approve sheet shows its approve button (binding_3, the binding's cancelButton)
        tap(sheet.binding.cancelButton)

        val sent = shell.waitFor("the approval") { shell.server.requests("/api/recruitment/TalvoVan/Approve").singleOrNull() }
        // One body carries the typed comment along with the task's reference and status.
        assertTrue(sent.body, sent.body.contains("Budget agreed") && sent.body.contains("TX-71") && sent.body.contains("\"requestStatus\":1"))
        // The details fragment leaves once the approval has gone through.
        shell.waitFor("the details to close") { details.isAdded.takeIf { !it } }
    }

    @Test
    fun `I pick the preferred cities of a requisition in the cities dialog`() {
        val form = openForm("server-data-talent-cities")
        val vm = form.createViewModel()
        type(form.binding.editJobDetail.salaryMinET1, "Field Sales Executive")
        type(form.binding.editJobDetail.salaryMinET3, "2")
        // The preferred location field is used only after both options are loaded.
        shell.waitFor("the preferred locations") { vm.preferredLocationNames.value?.takeIf { it.size == 2 } }
        tap(shell.waitFor("the preferred location field") { form.binding.editJobDetail.editTextCl1.takeIf { it.isShown } })
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Specific cities")
        // Lets the main looper handle the choice before the cities field is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        tap(form.binding.editJobDetail.editTextCl7)

        val cities = shell.waitFor("the cities dialog") { find<CitiesDialog>()?.takeIf { it.isResumed } }
        val list = cities.binding.citiesList.getRecyclerView()
        shell.waitFor("the cities") { list.adapter?.itemCount?.takeIf { it == 2 } }
        // the row of Pune, as the list shows it
        val adapter = list.adapter as com.ellavia.talvovan.city.CitiesAdapter
        // indexOfFirst gives -1 if Pune is missing; no view holder matches -1, so the wait below
        // would not end.
        val pune = adapter.currentList.indexOfFirst { c -> c.item.cityName == "Pune" }
        tap(shell.waitFor("Pune's row") { list.findViewHolderForAdapterPosition(pune)?.itemView })
        tap(cities.binding.doneButton)
        shell.waitFor("the cities dialog to close") { cities.isAdded.takeIf { !it } }
        // The form's documents LiveData holds the cities picked in the dialog, here only Pune.
        assertEquals(listOf("Pune"), vm.documents.value!!.map { it.item.cityName })
        // reopened, the dialog shows the picked city checked (the field's safe click counts wall-clock time, so a user's second tap comes 3 s on)
        Thread.sleep(3100)
        tap(form.binding.editJobDetail.editTextCl7)
        // The identity check keeps the wait from accepting the first dialog in case it is still
        // listed.
        val again = shell.waitFor("the cities dialog again") { find<CitiesDialog>()?.takeIf { it !== cities && it.isResumed } }
        // The reopened dialog's own view model is read to find Pune marked selected.
        shell.waitFor("Pune checked") { again.createViewModel().cities.value?.takeIf { c -> c.any { it.item.cityName == "Pune" && it.selected } } }
        tap(again.binding.doneButton)
        shell.waitFor("the cities dialog to close") { again.isAdded.takeIf { !it } }

        // Three taps: the first two pass the detail and description steps, and the third submits.
        for (step in 0..2) {
            shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
            tap(form.binding.submitButton)
        }
        val sent = shell.waitFor("the requisition") { shell.server.requests("/api/recruitment/TalvoVan/Request").singleOrNull() }
        // The body carries the specific-cities option together with the picked city as a string.
        assertTrue(sent.body, sent.body.contains("\"preferredLocationOptionId\":2") && sent.body.contains("\"preferredLocations\":\"12\""))
    }

    @Test
    fun `I start a requisition from a pre-approved budget`() {
        val form = openForm()
        val vm = form.createViewModel()
        // the form's budget choice (no view of the form offers it): pre-approved
        vm.budgetTalvoVanLive.value = main.getString(com.ellavia.domain.R.string.preapproved)
        val budget = shell.waitFor("the budget dialog") { find<TalvoVanBudgetDialog>()?.takeIf { it.isResumed } }
        // The budget search must include the logged-in employee's id, 101, in its body.
        assertTrue(shell.waitFor("the budget search") { shell.server.requests("/api/recruitment/position/budget/Search").singleOrNull() }.body.contains("101"))
        var row = shell.waitFor("the budget's row") { text(budget.requireView(), "Area Sales Manager") }
        // Climbs from the matched text to its first ancestor with a click listener, the budget's
        // row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        // isSubmitting turns true once a budget is chosen, before the dialog's button is tapped.
        shell.waitFor("a budget chosen") { budget.createViewModel().isSubmitting.value?.takeIf { it } }
        tap(budget.binding.button)
        shell.waitFor("the budget dialog to close") { budget.isAdded.takeIf { !it } }
        // The chosen budget fills the form: its position as the title and "3" as the note.
        assertEquals("Area Sales Manager", vm.title.value)
        assertEquals("3", vm.note.value)

        for (step in 0..2) {
            shell.waitFor("a valid step") { vm.isEditable.value?.takeIf { it } }
            tap(form.binding.submitButton)
        }
        val sent = shell.waitFor("the requisition") { shell.server.requests("/api/recruitment/TalvoVan/Request").singleOrNull() }
        // The submitted body carries both the budget's request id and its position title.
        assertTrue(sent.body, sent.body.contains("\"budgetRequestId\":45") && sent.body.contains("Area Sales Manager"))
    }

    @Test
    fun `I open a requisition's detail for editing from its Inbox task`() {
        val details = openDetails()
        // The first edit icon of the detail section opens the edit dialog on the DETAIL step.
        tap(details.binding.detailBinding.ivEdit1)
        val edit = shell.waitFor("the edit dialog") { find<EditTalvoVanDialog>()?.takeIf { it.isResumed } }
        val vm = edit.createViewModel()
        assertEquals(EditTalvoVanType.DETAIL, vm.editTalvoVanType.value)
        // Only the job detail card shows for this step, and the organization card stays hidden.
        assertTrue(edit.binding.jobDetailCard.isShown && !edit.binding.organizationUnitCard.isShown)
        shell.waitFor("the requisition's title") { vm.title.value?.takeIf { it == "Field Sales Executive" } }
        // the detail's customer's projects are asked for
        shell.waitFor("the customer's projects") { shell.server.requests("/api/core/ProjectsBasedOnCustomer/7").firstOrNull() }
        type(edit.binding.jobDetailSection.salaryMinET1, "Senior Field Sales Executive")
        // Typing into the dialog's field updates vm.title right away, without a save.
        assertEquals("Senior Field Sales Executive", vm.title.value)
        tap(edit.binding.saveButton)
        shell.waitFor("the edit dialog to close") { edit.isAdded.takeIf { !it } }
        // the details show the saved edit, and their approval sends it
        shell.waitFor("the edited title") { details.createViewModel().jobTitle.value?.takeIf { it == "Senior Field Sales Executive" } }
        tap(details.getBottomView().findViewById(R.id.approved))
        tap(shell.waitFor("the approve sheet") { find<ActionTalvoVanDialog>()?.takeIf { it.isResumed } }.binding.cancelButton)
        val sent = shell.waitFor("the approval") { shell.server.requests("/api/recruitment/TalvoVan/Approve").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"jobTitle\":\"Senior Field Sales Executive\""))
    }

    @Test
    fun `I remind the pending approver of a requisition from its details' workflow`() {
        val details = openDetails()
        // The workflow view is reached from the details' top view.
        tap(details.getTopView().findViewById(R.id.viewWorkflow))
        val workflow = shell.waitFor("the workflow") { find<WorkflowFragment>()?.takeIf { it.isResumed } }
        val rows = workflow.binding.workflowList
        // The workflow has two levels; the reminder is offered from the second one.
        shell.waitFor("the levels") { (rows.adapter as WorkFlowAdapter).takeIf { it.currentList.size == 2 } }
        // the pending level (the second), as the list shows it, offers the reminder
        val holder = shell.waitFor("the pending level's row") { rows.findViewHolderForAdapterPosition(1) as com.ellavia.essentials.ui.adapter.BaseVh? }
        // Tapping the pending level's name opens the reminder dialog.
        tap((holder.binding as ItemWorkflowBinding).nameView)
        val reminder = shell.waitFor("the reminder") { find<WorkflowSendReminderDialog>()?.takeIf { it.isResumed } }
        type(reminder.binding.commentField, "please approve")
        tap(reminder.binding.sendButton)
        val sent = shell.waitFor("the reminder request") { shell.server.requests("/api/core/Workflow/SendReminder").singleOrNull() }
        // The reminder body carries the typed comment, the requisition's request id and the flow
        // id of the pending level.
        assertTrue(sent.body, sent.body.contains("\"alertMessage\":\"please approve\"") && sent.body.contains("\"requestId\":4071")
            && sent.body.contains("\"flowId\":88"))
    }

    /**
     * Opens the new-opening form by the same route as the first test, with any extra data sets
     * placed before the requisition and common sets, and returns the form once it is resumed.
     */
    private fun openForm(vararg more: String): RequestTalvoVanFragment {
        shell = ShellLogin(*more, "server-data-talent-requisition", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById<View>(R.id.request_nav_graph))
        val tab = shell.waitFor("the Request tab") { find<RequestFragment>()?.takeIf { it.isResumed } }
        val title = main.getString(com.ellavia.domain.R.string.request_job_open)
        tap(shell.waitFor("the job opening tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        tap(shell.waitFor("the requisition type sheet") { find<TalvoVanTypeBottomSheetDialog>()?.takeIf { it.isResumed } }.binding.newOpening)
        return shell.waitFor("the requisition form") { find<RequestTalvoVanFragment>()?.takeIf { it.isResumed } }
    }

    /**
     * Opens the Inbox task's details the same way the approval test does, with extra data sets
     * placed first, and returns them only once they hold the expected requisition.
     */
    private fun openDetails(vararg more: String): TalvoVanDetailFragment {
        shell = ShellLogin(*more, "server-data-talent-approval", "server-data")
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
        return details
    }

    /**
     * Looks through every fragment the activity holds, including child fragments, so dialogs and
     * fragments hosted by the navigation host are found too; gives the first of type T in
     * depth-first order, or null.
     */
    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Lists each fragment followed by all of its child fragments, depth-first.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Gives the first shown TextView, depth-first, whose whole text equals the string; a partial
     * match or a hidden view does not count.
     */
    private fun text(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects every Chip in the view tree in layout order; a Chip's own children are not
     * searched.
     */
    private fun chips(view: View): List<Chip> = when (view) {
        is Chip -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap as a user's: the safe click listeners ignore one within 3 s of the clock's start; the button inside the app's button takes it. */
    private fun tap(view: View) {
        // Moves the looper's clock past the 3 s window before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // An EllaViaButton is clicked through the first Button inside it; performClick must return
        // true, which it does only when a click listener handled the click.
        assertTrue(((view as? com.ellavia.essentials.widget.EllaViaButton)?.let { buttons(it).first() } ?: view).also(::assertTappable).performClick())
        // Lets work posted by the click run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Closes the start-up prompts that came over [destination] meanwhile, as a user does, then taps [view]. */
    private fun tapOver(destination: Int, view: View) {
        // The navigation controller comes from the activity's nav_host_fragment.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        shell.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            // Each pass pops at most one entry, so prompts stacked on top of the destination are
            // closed one per pass until the destination is current.
            if (nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
        assertTrue(((view as? com.ellavia.essentials.widget.EllaViaButton)?.let { buttons(it).first() } ?: view).also(::assertTappable).performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Collects Buttons depth-first; a Button's own children are not searched.
     */
    private fun buttons(view: View): List<Button> =
        if (view is Button) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else emptyList()

    private fun type(view: View, text: String) {
        // Gives the view itself if it is an EditText, otherwise its first EditText descendant
        // depth-first; the !! fails when there is none.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        // setText fires the field's text watchers, so the view model sees the value as if it had
        // been typed.
        edit(view)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun `a requisition whose saved qualification is no longer offered opens for editing its description`() {
        // The second part of the pair is the description's edit dialog.
        val vm = editQualifiedDescription().second.createViewModel()
        // Opening from the description icon starts the dialog on the DESCRIPTION step.
        assertEquals(EditTalvoVanType.DESCRIPTION, vm.editTalvoVanType.value)
        // both saved qualifications stay, joined as the form joins them
        shell.waitFor("the saved qualifications") { vm.qualificationsText.value?.takeIf { it == "B.Sc, MBA" } }
    }

    @Test
    fun `the qualification I pick while editing a requisition's description is sent with its approval`() {
        val (details, edit) = editQualifiedDescription()
        val vm = edit.createViewModel()
        // the field shows once the form's field settings came
        tap(shell.waitFor("the qualification field") { edit.binding.jobDescriptionSection.descriptionLayout.takeIf { it.isShown } })
        (vm.dialogConfigLiveData.value as DialogConfig.MultiChoiceList).selectionCallback!!(intArrayOf(1))
        // The new pick replaces both saved qualifications, including MBA, which is not among the
        // offered ones.
        assertEquals("M.Sc", vm.qualificationsText.value)
        tap(edit.binding.saveButton)
        shell.waitFor("the edit dialog to close") { edit.isAdded.takeIf { !it } }

        tap(details.getBottomView().findViewById(R.id.approved))
        tap(shell.waitFor("the approve sheet") { find<ActionTalvoVanDialog>()?.takeIf { it.isResumed } }.binding.cancelButton)
        val sent = shell.waitFor("the approval") { shell.server.requests("/api/recruitment/TalvoVan/Approve").singleOrNull() }
        // The approval carries M.Sc and no longer contains MBA.
        assertTrue(sent.body, sent.body.contains("\"text\":\"M.Sc\"") && !sent.body.contains("MBA"))
    }

    /** Opens the details of a requisition saved with B.Sc and MBA (only B.Sc and M.Sc offered) and its description editor. */
    private fun editQualifiedDescription(): Pair<TalvoVanDetailFragment, EditTalvoVanDialog> {
        val details = openDetails("server-data-talent-qualifications")
        // The icon of the description section opens the editor on its description step.
        tap(details.binding.descriptionBinding.iconView)
        val edit = shell.waitFor("the edit dialog") { find<EditTalvoVanDialog>()?.takeIf { it.isResumed } }
        // Waits until the offered qualifications are loaded, so tests can pick from them or read
        // the saved ones.
        shell.waitFor("the offered qualifications") { edit.createViewModel().qualificationNames.value?.takeIf { it == listOf("B.Sc", "M.Sc") } }
        return details to edit
    }
}
