/*
 * Drives the home tab's post-type sheet, search, comments, wishes, PMS forms, AI button, calendar
 * raise-request sheet, shortcuts and notifications through MainActivity under Robolectric, then
 * checks the requests that the HrServer started by ShellLogin recorded. ShellLogin is used
 * directly: login, aiButton, raiseRequestSheet or the birthday test creates it, stores it in shell
 * for stopServer, allows exact alarms and starts main, which current, screen and home then read.
 * row and rowAt scroll a RecyclerView to a position and idle the looper so that row's binding
 * exists, and tap advances the looper 3.1 s before clicking. Pickers are driven by calling the
 * selectionCallback of the DialogConfig that a view model publishes.
 */
package com.ellavia.tasks

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.tasks.action.MoreFeedActionAdapter
import com.ellavia.tasks.action.MoreFeedActionFragment
import com.ellavia.tasks.databinding.FeedMoreActionItemBinding
import com.ellavia.tasks.databinding.ItemFeedShareBinding
import com.ellavia.tasks.post.FeedEndorseDialog
import android.view.MotionEvent
import com.ellavia.leave.RequestLeaveFragment
import com.ellavia.onduty.RequestOnDutyFragment
import com.ellavia.request.attendance.DalviNexFragment
import com.ellavia.tasks.databinding.AddOneOnOnePmsBindingImpl
import com.ellavia.tasks.databinding.ContinuousFeedbackPmsBindingImpl
import com.ellavia.tasks.databinding.ItemWidgetSelfCalendarBinding
import com.ellavia.tasks.oneApi.OneAiFragment
import com.ellavia.tasks.post.ContinuousFeedbackDialog
import com.ellavia.tasks.post.PmsOneOnOneDialog
import com.ellavia.tasks.widgets.RaiseRequestBottomSheetDialog
import org.junit.Assert.assertTrue
import com.ellavia.tasks.post.PmsInitiativeDialog
import com.ellavia.tasks.action.PmsEmpSearchDialog
import com.ellavia.essentials.databinding.ItemDayBinding
import com.ellavia.essentials.databinding.ItemSearchBinding
import com.ellavia.android.app.type
import com.ellavia.android.app.findText
import org.joda.time.DateTime
import com.ellavia.tasks.databinding.ItemWidgetEditShortcutsBinding
import com.ellavia.tasks.shortcuts.EditShortcutAdapter
import com.ellavia.tasks.shortcuts.AddNewShortCutAdapter
import com.ellavia.tasks.shortcuts.EditShortcutDialog
import com.ellavia.tasks.shortcuts.ShortcutAdapter
import com.ellavia.tasks.shortcuts.ShortcutsDialog
import com.ellavia.tasks.databinding.ItemFeedCelebrationsBinding
import com.ellavia.tasks.databinding.WishLayoutBinding
import com.ellavia.tasks.wishpackage.NewMessageFragment
import com.ellavia.tasks.action.CommentListDialog
import com.ellavia.tasks.databinding.ItemCommentBinding
import com.ellavia.tasks.databinding.ItemFeedHrPostBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.robolectric.shadows.ShadowDialog
import com.ellavia.tasks.search.SearchFeedDialog
import com.ellavia.tasks.detail.EmployeeDetailDialog
import com.ellavia.tasks.detail.EmployeeDetailVm
import androidx.lifecycle.ViewModelProvider
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.adapter.SearchAdapter
import java.time.Duration
import com.ellavia.tasks.databinding.BirthdayWishLayoutBinding
import com.ellavia.tasks.databinding.ItemFeedBirthdayWishesBinding
import com.ellavia.tasks.databinding.ItemMyWishesBinding
import com.ellavia.tasks.databinding.ItemWidgetEditAddShortcutBinding
import com.ellavia.tasks.notifications.NotificationsDialog
import com.ellavia.tasks.wishpackage.MyWishFragment
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The home tab's post-type sheet and what it leads to, each from the login and the home tab: the
 * "more" shortcut opens the sheet of post kinds, and a kind opens its dialog.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HomeSheetJobsTest {

    /**
     * Nullable so stopServer skips the close when a test fails before any ShellLogin exists;
     * login, aiButton, raiseRequestSheet and the birthday test each set it before starting main.
     */
    private var shell: ShellLogin? = null
    /**
     * Set by the same starters from startMain; current, home and aiButton read it, and reading it
     * before a starter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        // Closes the server of whichever ShellLogin the test made, after each test.
        shell?.server?.close()
    }

    /**
     * Uses the shared data folders and starts MainActivity; shell is assigned through also before
     * anything else, so a later failure still leaves the server for stopServer.
     */
    private fun login(): ShellLogin {
        val login = ShellLogin("server-data-home", "server-data").also { shell = it }
        // a phone with the app's alarms allowed: else the shift reminders' prompt joins the start-up prompts
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The exact-alarm setting above comes before this call, because the setting has to be in
        // place when MainActivity starts.
        main = login.startMain()
        return login
    }

    /**
     * The last fragment of the nav host's child manager is the topmost screen or dialog; it is
     * null while navigation has added none.
     */
    private fun ShellLogin.current(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    /**
     * The reified T makes screen<T>() wait until the topmost fragment is a T and return it typed;
     * the simple class name labels the wait.
     */
    private inline fun <reified T : Fragment> ShellLogin.screen(): T = waitFor(T::class.java.simpleName) { current() as? T }

    /**
     * Unlike current, it takes the TasksFragment from anywhere in the stack, so home is still
     * found while a dialog or sheet sits above it.
     */
    private fun ShellLogin.home(): TasksFragment = waitFor("the home screen") {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { it is TasksFragment } as TasksFragment?
    }

    /** The first row of [type] in a list, scrolled into view (so a user sees it), or null. */
    private fun <B : Any> row(list: RecyclerView, type: Class<B>): B? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> rowAt(list, i, type) }

    /** The row at [position] of a list, scrolled into view, if it is of [type]. */
    private fun <B : Any> rowAt(list: RecyclerView, position: Int, type: Class<B>): B? {
        // Scrolling first and idling the main looper lets the list lay out and bind that position;
        // without it, findViewHolderForAdapterPosition gives null for rows off screen.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the holder is not a BaseVh, has no binding, or holds another binding type;
        // otherwise type::cast returns the binding typed as B.
        return (list.findViewHolderForAdapterPosition(position) as? BaseVh)?.binding?.takeIf { type.isInstance(it) }?.let(type::cast)
    }

    /**
     * Taps a view as a finger would: where the app's widgets wrap the clickable view, that one. A user reads
     * before tapping: the app's buttons take no second tap within 3 s (SafeClickListener).
     */
    private fun tap(view: View) {
        // Advancing the main looper's clock by 3.1 s, just past the three-second window, runs
        // pending work and lets the tap count, without a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // clickable searches depth first in child order and gives the first view with a click
        // listener; when none has one, the given view itself is clicked after assertTappable
        // checks it.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: view).also(::assertTappable).performClick()
    }

    /** The home tab's post shortcuts, once the feed shows them (the app's buttons take no tap in their first 3 s). */
    private fun ShellLogin.shortcuts(): ItemFeedShareBinding {
        val home = home()
        // The share row is the feed row holding the post shortcuts; waiting for it also means the
        // feed has loaded.
        val share = waitFor("the post shortcuts") { row(home.binding.shimmerList, ItemFeedShareBinding::class.java) }
        // The row's buttons are newly drawn, so three seconds pass before any caller taps them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return share
    }

    /** The post-type sheet from the "more" shortcut, and the kind with [accessRightId] tapped in it. */
    private fun ShellLogin.postKind(accessRightId: Int) {
        // shareLayout7 is the "more" shortcut, which opens MoreFeedActionFragment with the post
        // kinds.
        tap(shortcuts().shareLayout7)
        val sheet = screen<MoreFeedActionFragment>()
        val list = sheet.binding.actionList
        val kind = waitFor("the post kinds") {
            // Looks the kind up by accessRightId in the adapter's currentList. A value of -1, when
            // the adapter is missing or the kind is absent, keeps the wait going; otherwise that
            // index is scrolled into view and its binding taken. For example, postKind(630) taps
            // the row whose accessRightId is 630, wherever it sits.
            val at = (list.adapter as? MoreFeedActionAdapter)?.currentList?.indexOfFirst { it.accessRightId == accessRightId } ?: -1
            if (at < 0) null else rowAt(list, at, FeedMoreActionItemBinding::class.java)
        }
        // The found row was just bound, so three seconds pass before its container is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(kind.container)
    }

    @Test
    fun `a skill endorsed from the post-type sheet reaches the server`() {
        val login = login()
        // 2151 is the accessRightId whose row opens FeedEndorseDialog.
        login.postKind(2151)
        val dialog = login.screen<FeedEndorseDialog>()
        val vm = dialog.createViewModel()
        dialog.binding.searchField.setValue("Vik")
        // The suggestion string is the name, four spaces, '#' and the code; setting it in full on
        // the next line picks the colleague.
        login.waitFor("the suggestions") { vm.employeeSuggestions.value?.takeIf { "Vikram Shah    #E102" in it } }
        dialog.binding.searchField.setValue("Vikram Shah    #E102")
        // the skills field offers what has come back of the colleague's skills so far: tapped until they are there
        val skills = login.waitFor("the colleague's skills") {
            tap(dialog.binding.container)
            (vm.dialogConfigLiveData.value as? DialogConfig.MultiChoiceList)?.takeIf { !it.items.isNullOrEmpty() }
        }
        // The skills come back as names and must be exactly these two; the test calls the list's
        // selectionCallback instead of drawing the list.
        assertEquals(listOf("Kotlin", "Testing"), skills.items)
        // Index 0 picks "Kotlin", which the chosen-skills text must then show alone.
        skills.selectionCallback!!(intArrayOf(0))
        login.waitFor("the chosen skill") { vm.selectedSkillsText.value?.takeIf { it == "Kotlin" } }
        tap(dialog.binding.positiveButton)

        val sent = login.waitFor("the endorsement") { login.server.requests("/api/engage/Endorsement/Employee/Skill").firstOrNull() }
        val body = JSONObject(sent.body)
        // The skill goes out as its id 11, not its name; get(...).toString() reads it the same
        // whether it is stored as a number or a string.
        assertEquals(listOf(102, "11"), listOf(body.getInt("employeeId"), body.get("skillIds").toString()))
    }

    @Test
    fun `a colleague searched from the home tab is listed and their profile card opens`() {
        val login = login()
        // Called only for its waits: the home screen and its shortcut row are up, and three
        // seconds have passed, before the search icon is tapped.
        login.shortcuts()
        tap(login.home().binding.search)
        val dialog = login.screen<SearchFeedDialog>()
        // setText alone starts the search; no button is tapped.
        dialog.binding.searchInput.setText("Vikram")

        // lastOrNull takes the newest search, which carries the whole word.
        val asked = login.waitFor("the search") { login.server.requests("/api/core/EmployeeAutoSearch").lastOrNull() }
        assertEquals("Vikram", JSONObject(asked.body).getString("searchString"))
        val list = dialog.binding.resultsView.getRecyclerView()
        login.waitFor("the colleague") {
            (list.adapter as? SearchAdapter)?.currentList?.map { it.employeeName }?.takeIf { "Vikram Shah" in it }
        }
        // executePendingBindings applies the row's data binding now instead of on the next frame,
        // so the tapped root carries its bound colleague.
        tap(row(list, ItemSearchBinding::class.java)!!.also { it.executePendingBindings() }.root)

        val card = login.screen<EmployeeDetailDialog>()
        login.waitFor("the colleague's card") { HomeSession.texts(card.getTopView()).firstOrNull { "Vikram Shah" in it } }
        // single requires exactly one EmployeeCard request, with employee 102 in its JSON body.
        assertEquals(102, JSONObject(login.server.requests("/api/workforce/EmployeeDirectory/EmployeeCard").single().body).getInt("employeeId"))
        // With the card as owner, ViewModelProvider gives the EmployeeDetailVm kept for that card,
        // so these are the dialog's own items; only InfoItems with a title are kept, in their
        // order.
        val items = ViewModelProvider(card)[EmployeeDetailVm::class.java].itemsLiveData.value!!.filterIsInstance<ContentItem.InfoItem>().filter { it.title != null }
        assertEquals(listOf("Department" to "Engineering", "Favourite sport" to "Cricket"), items.map { it.title to it.desc })
        // drawn as the card's rows
        login.waitFor("the department's row") { findText(card.binding.recyclerView, "Engineering") }
    }

    /** The list dialog that the screen shows now (the app's option sheets and confirmations). */
    private fun ShellLogin.listDialog(previous: Any? = null): MaterialDialog =
        waitFor("a list dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== previous && it.isShowing } }

    @Test
    fun `a post's comments are listed and my comment can be deleted`() {
        val login = login()
        login.shortcuts()
        // The first HR post row; its secondaryText opens the post's comment list.
        val post = login.waitFor("the post") { row(login.home().binding.shimmerList, ItemFeedHrPostBinding::class.java) }
        tap(post.secondaryText)
        val dialog = login.screen<CommentListDialog>()
        val list = dialog.binding.commentsRecycler.getRecyclerView()
        // The first comment row; the check below reads the first FeedCommentDetail request, whose
        // body names post 501.
        val comment = login.waitFor("the comment") { row(list, ItemCommentBinding::class.java) }
        assertEquals(501, JSONObject(login.server.requests("/api/Engage/Badge/FeedCommentDetail").first().body).getInt("feedId"))
        // a comment's options show once it is picked
        tap(comment.root)
        // The row is looked up again because the pick can rebind its holder; the options icon
        // counts only once isShown, that is, once it and its parents are visible.
        val picked = login.waitFor("the comment's options icon") { row(list, ItemCommentBinding::class.java)?.takeIf { it.actionIcon.isShown } }
        tap(picked.actionIcon)
        val options = login.listDialog()
        val items = options.getRecyclerView()
        // Row 0 of the comment's options is delete; it opens a confirmation, found as a showing
        // dialog other than the options.
        tap(login.waitFor("the options' first row") { items.findViewHolderForAdapterPosition(0)?.itemView })
        tap(login.listDialog(options).getActionButton(WhichButton.POSITIVE))

        // The confirmed delete targets comment 901 by path.
        login.waitFor("the delete") { login.server.requests("/api/Engage/Badge/Delete/FeedComments/901").firstOrNull() }
    }

    @Test
    fun `a birthday wish typed from the home tab's card reaches the server`() {
        val login = login()
        login.shortcuts()
        // WishLayoutBinding is the celebrations card of the feed.
        val card = login.waitFor("the wishes card") { row(login.home().binding.shimmerList, WishLayoutBinding::class.java) }
        // The pager's first child is its first page, which is null until the pager lays it out.
        val page = login.waitFor("the wish") { card.viewPager.getChildAt(0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The page's root keeps its data binding under the tag R.id.dataBinding, so the binding's
        // wishTypeText can be tapped without a lookup by id.
        tap((page.getTag(R.id.dataBinding) as ItemFeedCelebrationsBinding).wishTypeText)
        val screen = login.screen<NewMessageFragment>()
        screen.binding.messageField.setValueInput("Many happy returns!")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(screen.binding.sendButton)

        // Only a POST counts, so a read of the wishes on the same path does not end the wait.
        val sent = login.waitFor("the wish") { login.server.requests("/api/core/Dashboard/Wishes").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        // employeeId is read as the string "102", and wishesTypeId must be 1.
        assertEquals(listOf("102", "Many happy returns!", 1), listOf(body.getString("employeeId"), body.getString("wishesMessage"), body.getInt("wishesTypeId")))
    }

    @Test
    fun `an initiative set for a report from the post-type sheet reaches the server`() {
        val login = login()
        // 630 is the accessRightId that opens PmsInitiativeDialog from the sheet.
        login.postKind(630)
        val dialog = login.screen<PmsInitiativeDialog>()
        val vm = dialog.createViewModel()
        // The initiative types must load before the form is touched.
        login.waitFor("the initiative types") { vm.initiativeTypes.takeIf { it.isNotEmpty() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Tapping the title field's edit text opens PmsEmpSearchDialog to pick the report.
        tap(dialog.binding.titleField.editText)
        val search = login.screen<PmsEmpSearchDialog>()
        search.binding.searchInput.setText("Vikram")
        val colleague = login.waitFor("the colleague") {
            row(search.binding.searchResults.getRecyclerView(), ItemSearchBinding::class.java)
        }
        tap(colleague.root)
        // Picking the colleague fills the view model's kpiTypes, and the form waits for them
        // before the details are typed.
        login.waitFor("the colleague's KPIs") { vm.kpiTypes.takeIf { it.isNotEmpty() } }
        dialog.binding.detailsField.setValueInput("Run a testing clinic")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // This tap publishes a DialogConfig.BottomSheet, and index 0 is chosen through its
        // selectionCallback.
        tap(dialog.binding.dueDateField.editText)
        login.waitFor("the type list") { vm.dialogConfigLiveData.value as? DialogConfig.BottomSheet }.selectionCallback!!(0)
        tap(dialog.binding.targetField.editText)
        // The target field's tap publishes a DatePicker; its callback takes the epoch millis of a
        // Joda DateTime at local midnight.
        login.waitFor("the date picker") { vm.dialogConfigLiveData.value as? DialogConfig.DatePicker }
            .selectionCallback!!(DateTime(2026, 12, 31, 0, 0).millis)
        // Submit is tapped only once isSubmitEnabled reads true.
        login.waitFor("the form complete") { vm.isSubmitEnabled.value?.takeIf { it } }
        tap(dialog.binding.submitButton)

        val sent = login.waitFor("the initiative") { login.server.requests("/api/pms/initiative/Request").firstOrNull() }
        val body = JSONObject(sent.body)
        // The bottom sheet's index 0 arrives as initiativeTypeId 3, and the picked millis arrive
        // as dueDate in year-month-day form.
        assertEquals(listOf(102, "Run a testing clinic", 3, "2026-12-31"), listOf(body.getInt("initiativeToEmployeeId"),
            body.getString("initiativeMessage"), body.getInt("initiativeTypeId"), body.getString("dueDate")))
    }
    @Test
    fun `continuous feedback typed for a colleague from the post-type sheet reaches the server`() {
        val login = login()
        // 1075 opens ContinuousFeedbackDialog; sendFeedback fills it and returns the sent body.
        login.postKind(1075)
        val sent = login.sendFeedback(login.screen<ContinuousFeedbackDialog>())
        assertEquals(listOf("Great demo today", 102), listOf(sent.getString("message"), sent.getInt("employeeId")))
    }

    @Test
    fun `continuous feedback opened again does not send the kind picked at the last opening`() {
        val login = login()
        login.postKind(1075)
        val first = login.screen<ContinuousFeedbackDialog>()
        // "Feedback" picked, then the form closed with nothing sent
        tap((first.binding as ContinuousFeedbackPmsBindingImpl).typeRadioGroup.rbTwo)
        // ratingLiveData holds the picked kind; waiting for it means the pick reached the view
        // model before the form is closed.
        login.waitFor("the kind picked") { first.createViewModel().ratingLiveData.value?.takeIf { it.isNotEmpty() } }
        // The close button is found by its id, btn_close, in the dialog's view.
        tap(first.requireView().findViewById<View>(R.id.btn_close))
        // isAdded turns false once the dialog has been removed from its fragment manager.
        login.waitFor("the form closed") { first.takeIf { !it.isAdded } }

        Thread.sleep(3100) // the shortcut takes a second tap three seconds (of the clock) after the first (SafeClickListener)
        login.postKind(1075)
        // The identity check passes over the closed first form, should it still be the top
        // fragment, and waits for the new instance.
        val sent = login.sendFeedback(login.waitFor("the form again") { (login.current() as? ContinuousFeedbackDialog)?.takeIf { it !== first } })
        // the last opening's kind doesn't ride along as the attachment's name
        assertEquals(listOf("", ""), listOf(sent.optString("uploadedFileName"), sent.optString("uploadedFilePath")))
    }

    /** Types the feedback, picks the colleague Vikram (#E102) and saves; gives the request's body. */
    private fun ShellLogin.sendFeedback(dialog: ContinuousFeedbackDialog): JSONObject {
        (dialog.binding as ContinuousFeedbackPmsBindingImpl).messageField.setValueInput("Great demo today")
        // The message field is newly filled, so three seconds pass before the employee field is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The employee field's edit text opens PmsEmpSearchDialog, where typing the name lists the
        // colleague.
        tap(dialog.binding.employeeField.editText)
        val search = screen<PmsEmpSearchDialog>()
        search.binding.searchInput.setText("Vikram")
        waitFor("the colleague") {
            row(search.binding.searchResults.getRecyclerView(), ItemSearchBinding::class.java)
        }.root.let(::tap)
        // createViewModel is read on each poll until its currentEmployee has id 102.
        waitFor("the colleague picked") { dialog.createViewModel().currentEmployee?.takeIf { it.employeeId == 102 } }
        tap(dialog.binding.submitButton)

        // firstOrNull takes the first ManagerFeedback request; in the reopening test the first
        // form sent nothing, so the request is the second form's.
        return JSONObject(waitFor("the feedback") { server.requests("/api/workforce/Team/ManagerFeedback").firstOrNull() }.body)
    }

    @Test
    fun `a one-on-one with a colleague set from the post-type sheet reaches the server`() {
        val login = login()
        // 629 opens PmsOneOnOneDialog from the sheet.
        login.postKind(629)
        val dialog = login.screen<PmsOneOnOneDialog>()
        val vm = dialog.createViewModel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(dialog.binding.oneOnOneWithField.editText)
        val search = login.screen<PmsEmpSearchDialog>()
        search.binding.searchInput.setText("Vikram")
        login.waitFor("the colleague") {
            row(search.binding.searchResults.getRecyclerView(), ItemSearchBinding::class.java)
        }.root.let(::tap)
        // The picked colleague must show in vm.employee before the agenda is typed.
        login.waitFor("the colleague picked") { vm.employee?.takeIf { it.employeeId == 102 } }
        (dialog.binding as AddOneOnOnePmsBindingImpl).agendaField.setValueInput("Quarter goals")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(dialog.binding.dateField.editText)
        // The date picker's callback gets two days from now, so the meeting always lies ahead of
        // whenever the test runs.
        login.waitFor("the date picker") { vm.dialogConfigLiveData.value as? DialogConfig.DatePicker }
            .selectionCallback!!(DateTime().plusDays(2).millis)
        tap(dialog.binding.startTimeField.editText)
        // The time picker's callback takes the time as text.
        login.waitFor("the time picker") { vm.dialogConfigLiveData.value as? DialogConfig.TimePicker }.selectionCallback!!("10:00")
        tap(dialog.binding.submitButton)

        // Only a POST to the request path ends the wait.
        val sent = login.waitFor("the meeting") { login.server.requests("/api/pms/oneonone/request").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        assertEquals(listOf(102, "Quarter goals"), listOf(body.getInt("requestToEmployee"), body.getString("requestAgenda")))
    }

    @Test
    fun `the AI button on the home tab opens the assistant for the signed-in user`() {
        val (login, fab) = aiButton()
        // The button is fed raw DOWN and UP events at one point, a tap with no movement, instead
        // of performClick; the next test shows that the same events with a move between them do
        // not open the assistant.
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val ai = login.screen<OneAiFragment>()
        // lastLoadedUrl stays null until the web view loads a page, so the wait ends at the
        // assistant's first load.
        val url = login.waitFor("the assistant's page") { shadowOf(ai.binding.webView).lastLoadedUrl }
        // the token the stand-in handed out at the login
        val token = JSONObject(File(javaClass.getResource("/server-data-home/oauth2/token.json")!!.toURI()).readText()).getJSONObject("body")
        // The access token must be the first query parameter, right after '?', with more
        // parameters after it, and auth must come after some other parameter.
        assertTrue(url, url.contains("?access_token=${token.getString("access_token")}&") && url.contains("&auth="))
        // the gateway's address in Base64, on one line, read back whole from the query
        assertEquals(java.util.Base64.getEncoder().encodeToString(login.server.url().toByteArray()),
            android.net.Uri.parse(url).getQueryParameter("auth"))
    }

    @Test
    fun `the AI button dragged away quickly does not open the assistant`() {
        val (login, fab) = aiButton()
        // The MOVE goes 190 px down from the DOWN point, and the UP lands there.
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 200f, 0))
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 200f, 0))
        // One second of looper time lets any navigation posted by the gesture run before the top
        // screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("${login.current()}", login.current() !is OneAiFragment)
    }

    /** Home, signed in, with its AI button showing. */
    private fun aiButton(): Pair<ShellLogin, View> {
        // The ai folder comes first, ahead of the shared home data; the login is stored in shell
        // before main starts.
        val login = ShellLogin("server-data-home-ai", "server-data-home", "server-data").also { shell = it }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = login.startMain()
        login.shortcuts()
        // Waits until the AI button in MainActivity's own binding is VISIBLE.
        val fab = login.waitFor("the AI button") { main.binding.oneAi.takeIf { it.visibility == View.VISIBLE } }
        return login to fab
    }

    private fun raiseRequestSheet(): Pair<ShellLogin, RaiseRequestBottomSheetDialog> {
        // The calendar and requests folders come before the shared ones, giving the calendar
        // widget and the request forms their data.
        val login = ShellLogin("server-data-home-calendar", "server-data-requests", "server-data-home", "server-data").also { shell = it }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = login.startMain()
        login.shortcuts()
        val home = login.home()
        // Tab 1 is the widgets tab; its view is tapped as a user would tap it, not selected in
        // code.
        tap(home.binding.tabLayout.getTabAt(1)!!.view)
        // The calendar widget is found among the widget list's rows by its binding type.
        val calendar = login.waitFor("the calendar widget") {
            row(home.binding.widgetView.widgetRecycler.getRecyclerView(), ItemWidgetSelfCalendarBinding::class.java)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The button is tapped after three seconds, since the widget row has just been drawn.
        tap(calendar.raiseRequestButton)
        val sheet = login.screen<RaiseRequestBottomSheetDialog>()
        // the sheet lists the requests the user may raise once it has read the menus
        login.waitFor("the sheet's requests") { sheet.binding.tvApplyLeave.takeIf { it.isShown } }
        return login to sheet
    }

    @Test
    fun `the calendar widget's raise-request sheet opens the leave form, whose request reaches the server`() {
        val (login, sheet) = raiseRequestSheet()
        tap(sheet.binding.tvApplyLeave)
        val form = login.screen<RequestLeaveFragment>()
        val vm = form.createViewModel()
        // The leave types must be loaded before the form's calendar is used.
        login.waitFor("the leave types") { vm.leaveTypeNames.value?.takeIf { it.isNotEmpty() } }
        // the month's last day tapped in the form's calendar, then on to the rest of the form
        val cells = form.binding.calendarView.findViewById<RecyclerView>(R.id.recyclerView)
        // the calendar's cells are replaced once the month's attendance is in: its last day drawn afresh from it
        val days = login.waitFor("the month's days") { vm.dayConfigs.value?.takeIf { it.isNotEmpty() } }
        // The last adapter position is the month's last day. The row counts only when its
        // dayConfig matches the last of the day configs and the list has no pending updates or
        // running animation, so the cell tapped is the one drawn from the loaded attendance, not
        // one about to be replaced.
        val cell = login.waitFor("the month's last day") {
            rowAt(cells, cells.adapter!!.itemCount - 1, ItemDayBinding::class.java)?.takeIf {
                it.dayConfig?.dateTime == days.last().dateTime && !cells.hasPendingAdapterUpdates() && cells.itemAnimator?.isRunning != true
            }
        }
        // The day is read from the cell before the tap, as year-month-day text, for the request
        // check below.
        val day = cell.dayConfig!!.dateTime.toString("yyyy-MM-dd")
        tap(cell.root)
        // startDate is set once the tap on the cell reaches the view model.
        login.waitFor("the day picked") { vm.startDate }
        // Submit takes the form from the calendar on to its other fields, where the tap on
        // formContainer publishes the leave-type list.
        tap(form.binding.submitButton)
        tap(form.binding.formContainer)
        // The type is picked by its name, "Casual", through the list's selectionCallback.
        login.waitFor("the leave type list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }.selectionCallback!!("Casual")
        type(form.binding.reasonInput, "Family function")
        tap(form.binding.applyButton)

        val sent = login.waitFor("the leave request") { login.server.requests("/api/timeoffice/request/employee/leave").firstOrNull() }
        val body = JSONObject(sent.body)
        // "Casual" arrives as leaveId 7, and take(10) keeps only the date of fromDate, dropping
        // any time part, so it compares with the tapped day.
        assertEquals(listOf("Family function", 7, day),
            listOf(body.getString("reason"), body.getInt("leaveId"), body.getString("fromDate").take(10)))
    }

    @Test
    fun `the raise-request sheet's on-duty entry opens the on-duty form`() {
        val (login, sheet) = raiseRequestSheet()
        tap(sheet.binding.tvOnDuty)
        // The test passes once the on-duty form is the top screen; otherwise the wait fails.
        login.screen<RequestOnDutyFragment>()
    }

    @Test
    fun `the raise-request sheet's regularization entry opens the regularization screen`() {
        val (login, sheet) = raiseRequestSheet()
        tap(sheet.binding.tvAR)
        // The same holds for the regularization screen, DalviNexFragment.
        login.screen<DalviNexFragment>()
    }

    @Test
    fun `a shortcut listed on the home tab can be taken off`() {
        val login = login()
        login.shortcuts()
        // The home binding's shortcut button opens ShortcutsDialog with the user's shortcuts.
        tap(login.home().binding.shortcut)
        val sheet = login.screen<ShortcutsDialog>()
        // The sheet's list must show the "Intranet" shortcut before editing starts.
        login.waitFor("my shortcuts") {
            (sheet.binding.shortcutsList.adapter as? ShortcutAdapter)?.currentList?.map { it.shortcutName }?.takeIf { "Intranet" in it }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The sheet's secondary button opens EditShortcutDialog.
        tap(sheet.binding.secondaryButton)
        val edit = login.screen<EditShortcutDialog>()
        val shortcutRow = login.waitFor("the shortcut's row") { row(edit.binding.selectedShortcutsList, ItemWidgetEditShortcutsBinding::class.java) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds pass after the row is drawn before its delete button is tapped.
        tap(shortcutRow.deleteButton)

        // The delete goes to the shortcut's id, 31, in the path, with the DELETE method.
        login.waitFor("the delete") { login.server.requests("/api/shortcut/widget/31").firstOrNull { it.method == "DELETE" } }
        // The editor's list must then be empty.
        login.waitFor("the list without it") { (edit.binding.selectedShortcutsList.adapter as EditShortcutAdapter).currentList.takeIf { it.isEmpty() } }
    }

    @Test
    fun `my birthday's wishes are listed from the home tab's card and my thanks reach the server`() {
        // the signed-in user's birthday is today, and a colleague has wished them (a folder written here: the date moves)
        val today = Files.createTempDirectory("server-data-home-birthday").toFile()
        // mkdirs makes the folders first, since writeText does not create them.
        File(today, "api/LogOnUser").mkdirs()
        // The user's details, in the server's status-and-body form, with dateOfBirth set to today
        // at midnight so the app sees today as the birthday.
        File(today, "api/LogOnUser/LogOnUserDetail.json").writeText("""{ "status": 200, "body": { "employeeId": 101,
            "employeeCode": "E101", "employeeName": "Asha Rao", "firstName": "Asha", "lastName": "Rao", "company": "Demo Corp",
            "companyCode": "DEMO", "mobileNo": "9876543210", "isLoggedOn": 2, "dateOfBirth": "${LocalDate.now()}T00:00:00" } }""")
        File(today, "api/core/Dashboard/Personal").mkdirs()
        // One wish from employee 102, dated today and not yet replied to.
        File(today, "api/core/Dashboard/Personal/Wishes.json").writeText("""{ "status": 200, "body": [ { "employeeId": 102,
            "employeeCode": "E102", "employeeName": "Vikram Shah", "date": "${LocalDate.now()}T08:00:00",
            "message": "Happy birthday, Asha!", "wishesType": "Birthday", "wishesTypeId": 1, "yearCount": 0, "replied": false } ] }""")
        // The written folder comes first, ahead of the shared home data.
        val login = ShellLogin(today.path, "server-data-home", "server-data").also { shell = it }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = login.startMain()
        login.shortcuts()
        // BirthdayWishLayoutBinding is the card shown for the user's own birthday.
        val card = login.waitFor("my wishes card") { row(login.home().binding.shimmerList, BirthdayWishLayoutBinding::class.java) }
        val page = login.waitFor("my birthday's page") { card.viewPager.getChildAt(0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The binding's headerLayout must be the view with id clHeader.
        assertEquals(R.id.clHeader, (page.getTag(R.id.dataBinding) as ItemFeedBirthdayWishesBinding).headerLayout.id)
        // The title opens MyWishFragment with the wishes received.
        tap((page.getTag(R.id.dataBinding) as ItemFeedBirthdayWishesBinding).titleText)
        val wishes = login.screen<MyWishFragment>()
        val wish = login.waitFor("the colleague's wish") { row(wishes.binding.wishesList.getRecyclerView(), ItemMyWishesBinding::class.java) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The wish's status view opens the reply screen, NewMessageFragment.
        tap(wish.statusView)
        val reply = login.screen<NewMessageFragment>()
        reply.binding.messageField.setValueInput("Thanks, Vikram!")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(reply.binding.sendButton)

        val sent = login.waitFor("my thanks") { login.server.requests("/api/core/Dashboard/Wishes").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        // The reply goes back to employee 102 with isReply true and the wish's type id 1.
        assertEquals(listOf("102", "Thanks, Vikram!", 1, true), listOf(body.getString("employeeId"), body.getString("wishesMessage"),
            body.getInt("wishesTypeId"), body.getBoolean("isReply")))
    }

    @Test
    fun `clearing all my notifications from the bell reaches the server and zeroes the count`() {
        val login = login()
        login.shortcuts()
        // The bell opens NotificationsDialog.
        tap(login.home().binding.notification)
        val dialog = login.screen<NotificationsDialog>()
        login.waitFor("the notification") { HomeSession.texts(dialog.requireView()).takeIf { "Your leave request was approved" in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds pass after the list is drawn before clear-all is tapped.
        tap(dialog.binding.clearAllButton)

        // Only a PUT on the alerts path ends the wait; its body's alertMessageId must be 0.
        val sent = login.waitFor("the clearing") { login.server.requests("/api/core/Dashboard/DashboardAlert").firstOrNull { it.method == "PUT" } }
        assertEquals(0, JSONObject(sent.body).getInt("alertMessageId"))
        // The count is read from the dialog's own NotificationsVm through ViewModelProvider and
        // must reach 0.
        login.waitFor("no unread notifications") { ViewModelProvider(dialog)[com.ellavia.tasks.notifications.NotificationsVm::class.java].notificationCount.value?.takeIf { it == 0 } }
    }

    @Test
    fun `a shortcut added from the home tab's shortcuts reaches the server`() {
        val login = login()
        // shortcutEditor opens the editor with its list for adding shortcuts.
        val edit = login.shortcutEditor()
        val newRow = login.waitFor("the new shortcut's row") { row(edit.binding.shortcutsList, ItemWidgetEditAddShortcutBinding::class.java) }
        newRow.urlInput.setValueInput("Payroll")
        newRow.titleInput.setValueInput("https://payroll.demo.example")
        // Done is tapped only once the editor's formValid reads true.
        login.waitFor("the form complete") { ViewModelProvider(edit)[com.ellavia.tasks.shortcuts.EditShortcutVm::class.java].formValid.value?.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(edit.binding.doneBtn)

        // Only a POST to the widget path ends the wait, unlike the DELETE sent to a shortcut's id.
        val sent = login.waitFor("the new shortcut") { login.server.requests("/api/shortcut/widget").firstOrNull { it.method == "POST" } }
        // The body is a JSON array of new shortcuts, and the one typed is its first element.
        val added = org.json.JSONArray(sent.body).getJSONObject(0)
        assertEquals(listOf("Payroll", "https://payroll.demo.example"), listOf(added.getString("shortcutName"), added.getString("shortcutPath")))
    }

    @Test
    fun `a blank shortcut row taken off the editor leaves the other rows`() {
        val login = login()
        val rows = login.shortcutEditor().binding.shortcutsList
        // The add list's adapter; the sizes of its currentList show the rows added and removed.
        val adding = rows.adapter as AddNewShortCutAdapter
        val first = login.waitFor("the new shortcut's row") { row(rows, ItemWidgetEditAddShortcutBinding::class.java) }
        first.urlInput.setValueInput("Payroll")
        first.titleInput.setValueInput("https://payroll.demo.example")
        // two more rows from the first row's add icon, the second added with nothing typed in between
        tap(first.selectIcon)
        login.waitFor("a second row") { adding.currentList.takeIf { it.size == 2 } }
        // Row 0 is looked up afresh, since adding a row can rebind holders, and its icon adds a
        // third row with nothing typed.
        tap(rowAt(rows, 0, ItemWidgetEditAddShortcutBinding::class.java)!!.selectIcon)
        login.waitFor("a third row") { adding.currentList.takeIf { it.size == 3 } }
        // Removes the row at index 1; both rows other than the typed one are blank.
        tap(rowAt(rows, 1, ItemWidgetEditAddShortcutBinding::class.java)!!.removeIcon)

        // Waits for any size other than three, then checks what is left.
        val left = login.waitFor("the rows without it") { adding.currentList.takeIf { it.size != 3 } }
        // The typed row stays first, and one blank row stays after it.
        assertEquals(listOf("Payroll", ""), left.map { it.shortcutName })
    }

    /** The shortcut editor, from the home tab's shortcuts and the sheet's secondary button. */
    private fun ShellLogin.shortcutEditor(): EditShortcutDialog {
        shortcuts()
        tap(home().binding.shortcut)
        val sheet = screen<ShortcutsDialog>()
        // Waits for any shortcut in the sheet, so the sheet has loaded before its secondary button
        // is tapped.
        waitFor("my shortcuts") {
            (sheet.binding.shortcutsList.adapter as? ShortcutAdapter)?.currentList?.takeIf { it.isNotEmpty() }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(sheet.binding.secondaryButton)
        // The editor is returned once it is the top screen.
        return screen<EditShortcutDialog>()
    }
}
