/*
 * Logs in through ShellLogin with the helpdesk, inbox and More data folders, starts MainActivity
 * on one bottom tab and walks the screens as a user would: Inbox to a ticket's chat, or More to
 * Requests and a ticket's workflow. start() sets both shell and main, which every helper reads, so
 * it runs first in each path. tap() moves the main looper past the click pause before each click,
 * and shown() waits for the newest fragment of a type whose view exists. The tests then check the
 * JSON bodies the server received and the messages the view models post.
 */
package com.ellavia.helpdesk

import com.ellavia.android.app.assertTappable
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.settled
import com.ellavia.android.app.views
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.dialog.DefaultDialogFragment
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.helpdesk.chat.HelpdeskChatFragment
import com.ellavia.helpdesk.chat.HelpdeskChatVm
import com.ellavia.helpdesk.databinding.ItemHelpdeskChatBinding
import com.ellavia.more.shownRow
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.helpdesk.detail.HelpdeskDetailFragment
import com.ellavia.helpdesk.workflow.HelpdeskWorkFlowFragment
import com.ellavia.helpdesk.workflow.ReopenCommentDialog
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.helpdesk.model.HelpdeskNotificationItem
import com.ellavia.more.MoreFragment
import com.ellavia.more.databinding.FragmentMoreRequestBindingImpl
import com.ellavia.more.request.MoreRequestFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.Shadows.shadowOf

/**
 * A ticket's chat and its withdrawal, from the login: Inbox ▸ the ticket ▸ chat, and More ▸ Requests ▸ my
 * ticket ▸ undo with a comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HelpdeskChatTest {

    /**
     * Set by start(); stop() closes the server only if start() got that far.
     */
    private lateinit var shell: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I send a message on a ticket's chat`() {
        val chat = ticketChat()
        val list = chat.binding.notificationList
        // The first list is kept so that a later identity check (!==) can tell the reloaded list
        // from it.
        val shownFirst = ViewModelProvider(chat)[HelpdeskChatVm::class.java].notifications.value
        chat.binding.messageInput.setText("Still flickering after the update")
        tap(chat.binding.sendButton)

        // The first POST to the notification path is taken as the sent message and its body is
        // parsed as JSON.
        val sent = JSONObject(shell.waitFor("the message") { shell.server.requests("/api/helpdesk/Notification").firstOrNull { it.method == "POST" } }.body)
        assertEquals(listOf(602, 208, "Still flickering after the update"),
            listOf(sent.getInt("feedbackNotificationId"), sent.getInt("employeeId"), sent.getString("notificationMessage")))
        // Exactly two GETs are expected: the thread's first load and its reload after the send.
        shell.waitFor("the thread again") { shell.server.requests("/api/helpdesk/Notification").count { it.method == "GET" }.takeIf { it == 2 } }
        shell.waitFor("the cleared input") { chat.binding.messageInput.text.toString().takeIf { it.isEmpty() } }
        // the reloaded thread keeps its day's date header
        val reloaded = shell.waitFor("the reloaded thread") { ViewModelProvider(chat)[HelpdeskChatVm::class.java].notifications.value?.takeIf { it !== shownFirst } }
        assertTrue(reloaded.first() is HelpdeskNotificationItem.Header)

        // the helpdesk's photo on the message opens as a preview, whose download hands its address to a viewer
        // the thread is drawn anew once the reload's spinner goes: the message's row as then drawn
        val message = shell.waitFor("the message's row") {
            (list.findViewHolderForAdapterPosition(1) as? BaseVh)
                ?.takeIf { chat.childFragmentManager.fragments.none { it is DefaultDialogFragment } && settled(list, reloaded) }
        }
        // The row's attachment list is tapped, which is expected to open
        // ImagePreviewDownloadDialog among the chat's child fragments.
        tap((message.binding as ItemHelpdeskChatBinding).attachmentRcvr)
        // The dialog is taken only once its view exists, so its binding can be used.
        val preview = shell.waitFor("the preview") {
            chat.childFragmentManager.fragments.filterIsInstance<ImagePreviewDownloadDialog>().firstOrNull { it.view != null }
        }
        // single() also asserts that the file's address was requested exactly once, by the file's
        // stored name.
        assertTrue(shell.server.requests("/api/core/file/FileVirtualUrl").single().query.contains("fileDbName=flicker-9001.jpg"))
        tap(preview.binding.tvDownload)
        // nextStartedActivity gives the intent the activity tried to start, without running it, so
        // its action and data can be compared.
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "http://files.invalid/helpdesk/flicker-9001.jpg"), listOf(viewer.action, viewer.dataString))
    }

    @Test
    fun `after a file goes out on a ticket's chat, my typed message goes out as typed and without the file`() {
        // This opens the chat the same way as the first test, with the thread's two rows drawn.
        val chat = ticketChat()

        // a document picked through the image options' sheet goes out at once, as a message of its own
        tap(chat.binding.attachmentIcon)
        // The options sheet is a child of the chat fragment, not of the nav host.
        val sheet = shell.waitFor("the media options") {
            chat.childFragmentManager.fragments.filterIsInstance<ImageOptionBottomSheetDialog>().firstOrNull()
        }
        tap(sheet.binding.documentLayout)
        val file = File.createTempFile("screen-notes", ".pdf").apply { writeText("screen notes") }
        // The temporary file is handed to the media service as a picked item, and the chat sends
        // it with no tap on send.
        shell.component.mediaServiceProvider.get().mediaPicked(Media(Uri.fromFile(file), file.path))
        // This local function keeps only the POSTs in arrival order, so index 0 is the file's
        // message and index 1 is the typed one.
        fun posts() = shell.server.requests("/api/helpdesk/Notification").filter { it.method == "POST" }
        val withFile = JSONObject(shell.waitFor("the file's message") { posts().firstOrNull() }.body)
        // The sent name is expected to differ from the local temporary file's name.
        assertEquals("helpdesk-602-notes.pdf", withFile.getString("fileDbName"))
        shell.waitFor("the thread again") { shell.server.requests("/api/helpdesk/Notification").count { it.method == "GET" }.takeIf { it == 2 } }
        // The typed message is set only once no spinner dialog is left over the chat.
        shell.waitFor("the spinner gone") { chat.childFragmentManager.fragments.none { it is DefaultDialogFragment }.takeIf { it } }

        // then a typed message: its text goes out, and the file sent before does not go again
        chat.binding.messageInput.setText("Still flickering after the update")
        tap(chat.binding.sendButton)
        // getOrNull(1) keeps the wait going until a second POST has arrived.
        val typed = JSONObject(shell.waitFor("the typed message") { posts().getOrNull(1) }.body)
        // optString gives "" when the key is absent, so this passes whether fileDbName is left out
        // or empty.
        assertEquals(listOf("Still flickering after the update", ""),
            listOf(typed.getString("notificationMessage"), typed.optString("fileDbName")))
    }

    @Test
    fun `I withdraw my ticket with a comment, after a comment it refuses`() {
        val requests = myRequests()
        val list = requests.binding.veilRecycler.getRecyclerView()
        // Waits until the list holds exactly one row, my ticket.
        shell.waitFor("my ticket") { list.adapter!!.itemCount.takeIf { it == 1 } }
        // The row's first view with a click listener is tapped, whatever view the row uses as its
        // click target.
        tap(views(bind(list, 0).root).first { it.hasOnClickListeners() })

        val ticket = shown<HelpdeskWorkFlowFragment>()
        // The undo is tapped only after the view model knows the current employee, whose id the
        // withdrawal sends.
        shell.waitFor("the ticket's owner") { ticket.createViewModel().currentEmployee }
        tap(ticket.binding.undoTicket)
        val comment = shown<ReopenCommentDialog>()
        // This text contains angle brackets and should raise the special_invalid_field error and
        // keep the done button disabled.
        comment.binding.inputField.editText.setText("Wrong <printer>")
        shell.waitFor("the field's error") {
            comment.binding.inputField.inputLayout.error?.toString()?.takeIf { it == main.getString(R.string.special_invalid_field) }
        }
        assertFalse(comment.binding.button.isEnabled)
        comment.binding.inputField.editText.setText("Raised for the wrong printer")
        // The valid comment enables the button, which is tapped once the wait sees it enabled.
        tap(shell.waitFor("the done button") { comment.binding.button.takeIf { it.isEnabled } })

        val sent = JSONObject(shell.waitFor("the withdrawal") { shell.server.requests("/api/helpdesk/ticket/Change/Status").firstOrNull() }.body)
        // The four values are read from the JSON body in one list, so a single assertion shows
        // every mismatch.
        assertEquals(listOf(603, 101, 3, "Raised for the wrong printer"),
            listOf(sent.getInt("requestId"), sent.getInt("employeeId"), sent.getInt("actionId"), sent.getString("remarks")))
        shell.waitFor("the stand-in's answer") { ticket.createViewModel().messageLiveData.value?.msg?.takeIf { it == "Ticket withdrawn" } }
    }

    @Test
    fun `I reopen a ticket of my approved requests with a comment`() {
        val requests = myRequests()
        val list = requests.binding.veilRecycler.getRecyclerView()
        // my pending ticket drawn first, as a user sees it before picking another tab
        shell.waitFor("my pending ticket") { requests.viewModel.requests.value?.takeIf { it.isNotEmpty() && settled(list, it) } }
        // The cast to the generated binding class reaches the tabs view; tab 1 is confirmed to be
        // Approved by its text before it is selected.
        val tab = (requests.binding as FragmentMoreRequestBindingImpl).tabs.getTabAt(1)!!
        assertEquals(main.getString(R.string.approved), tab.text)
        tab.select()
        // The wait ends only when the single row is ticket 604 and the list is drawn from that
        // data, so the tap doesn't hit a pending-tab row.
        shell.waitFor("my approved ticket") { list.adapter!!.itemCount.takeIf { it == 1 && requests.viewModel.requests.value?.singleOrNull()?.requestId == 604
            && settled(list, requests.viewModel.requests.value) } }
        tap(views(bind(list, 0).root).first { it.hasOnClickListeners() })

        val ticket = shown<HelpdeskWorkFlowFragment>()
        shell.waitFor("the ticket's owner") { ticket.createViewModel().currentEmployee }
        // Undo is not shown for an approved ticket.
        assertFalse(ticket.binding.undoTicket.isShown)
        // Reopen is tapped only when it is shown and the view model has reopenEnabled set to true.
        tap(shell.waitFor("the reopen button") { ticket.binding.reopenTicket.takeIf { it.isShown && ticket.createViewModel().reopenEnabled.value == true } })
        val comment = shown<ReopenCommentDialog>()
        comment.binding.inputField.editText.setText("The new mouse stopped working")
        tap(shell.waitFor("the done button") { comment.binding.button.takeIf { it.isEnabled } })

        val sent = JSONObject(shell.waitFor("the reopen") { shell.server.requests("/api/helpdesk/ticket/Request/Reopen").firstOrNull() }.body)
        // requestId, employeeId and remarks are compared together in one list.
        assertEquals(listOf(604, 101, "The new mouse stopped working"),
            listOf(sent.getInt("requestId"), sent.getInt("employeeId"), sent.getString("remarks")))
        shell.waitFor("the stand-in's answer") { ticket.createViewModel().messageLiveData.value?.msg?.takeIf { it == "Ticket reopened" } }
    }

    /** More ▸ Requests, as a user opens it. */
    private fun myRequests(): MoreRequestFragment {
        start(R.id.more_nav_graph)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Prompts are closed on every poll, so a prompt that opens after the first check is also
        // dismissed.
        val more = shell.waitFor("the More screen") {
            closePrompts()
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.takeIf { it.view != null }
        }
        val entries = more.binding.recyclerView
        // indexOfFirst gives -1 while the entry is missing, and takeIf keeps the wait going until
        // it is listed.
        val position = shell.waitFor("the requests entry") {
            (entries.adapter as MoreAdapter).currentList.indexOfFirst { it.action == MoreAction.REQUEST }.takeIf { it >= 0 }
        }
        tap(bind(entries, position).root)
        return shell.waitFor("my requests") {
            (host.childFragmentManager.primaryNavigationFragment as? MoreRequestFragment)?.takeIf { it.view != null }
        }
    }

    /** Inbox ▸ the ticket ▸ chat, as a user opens it, with the thread's two rows on screen. */
    private fun ticketChat(): HelpdeskChatFragment {
        start(R.id.inbox_nav_graph)
        // Prompts are closed on every poll, and the ticket row is found by its exact shown title
        // anywhere in the window.
        var row = shell.waitFor("the ticket's row") {
            closePrompts()
            findText(main.window.decorView, "Laptop screen flickers")
        }
        // Climbs from the title text to the nearest ancestor that has a click listener, which is
        // the view a finger's tap would reach.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        val detail = shown<HelpdeskDetailFragment>()
        shell.waitFor("the ticket") { detail.createViewModel().helpdeskDetail }
        tap(detail.getBottomView().findViewById(R.id.btnChat))

        val chat = shown<HelpdeskChatFragment>()
        val list = chat.binding.notificationList
        // Checks the adapter first, for the thread's data, and then the child count, for the rows
        // actually laid out.
        shell.waitFor("the thread") { list.adapter?.itemCount?.takeIf { it == 2 } }
        shell.waitFor("the thread's rows on screen") { list.childCount.takeIf { it == 2 } }
        return chat
    }

    private fun start(tab: Int) {
        // Lets the shadow AlarmManager report that exact alarms may be scheduled, before the
        // activity starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Each test gets a fresh login and a server fed from these folders.
        shell = ShellLogin("server-data-requests-helpdesk", "server-data-requests-inbox", "server-data-inbox",
            "server-data-more-tab", "server-data-more", "server-data")
        val app = RuntimeEnvironment.getApplication()
        // the contest banner was seen already (it shows once a version, over whatever tab is open)
        shell.component.configDataServiceProvider.get()
            .save("ipl-banner-${app.packageManager.getPackageInfo(app.packageName, 0).versionName}", false)
        main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Setting selectedItemId switches tabs as selecting the item in the bar does.
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }.selectedItemId = tab
    }

    /** The start-up prompts close as a user closes them. */
    private fun closePrompts() {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Pops the back stack while the current destination is a dialog destination, so any number
        // of stacked prompts close.
        while (nav.currentDestination?.navigatorName == "dialog") nav.popBackStack()
    }

    /**
     * lastOrNull picks the newest fragment of type T whose view has been created, so a screen
     * being replaced isn't returned.
     */
    private inline fun <reified T : DialogFragment> shown(): T = shell.waitFor("the ${T::class.java.simpleName}") {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
    }

    /** Taps [view] as a finger would: an app button through the button inside it, once the safe-click pause is over. */
    private fun tap(view: View) {
        // Idling before every tap also spaces consecutive taps past the pause.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        val target = if (view is com.ellavia.essentials.widget.EllaViaButton) views(view).first { it is android.widget.Button } else view
        // assertTappable checks the view first, and performClick returns false when no click
        // listener handled it, which fails the test.
        assertTrue(target.also(::assertTappable).performClick())
    }

    /**
     * Only a shown TextView whose whole text matches counts, so hidden copies are skipped.
     */
    private fun findText(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** Scrolls [list] to row [position] and gives the binding of the row it shows. */
    private fun bind(list: androidx.recyclerview.widget.RecyclerView, position: Int): androidx.databinding.ViewDataBinding =
        shownRow(list, position, shell::waitFor)
}
