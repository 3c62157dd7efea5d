/*
 * Drives the home feed's actions through MainActivity under Robolectric, against an HrServer that
 * HomeSession starts from data folders, and checks both the requests the server recorded and the
 * feed's view-model state. Every test begins with openHome, which builds the session, waits until
 * the welcome post's text is drawn and advances the main looper three seconds. After that, row
 * finds the first feed row of a binding type by scrolling the feed. Taps go through
 * HomeSession.tap, and each step waits with waitFor for a screen, a dialog, a request or a
 * LiveData value before acting on it. The session field, set by openHome, lets stopServer close
 * the server after each test.
 */
package com.ellavia.tasks

import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.HomeSession.Companion.tap
import com.ellavia.tasks.HomeSession.Companion.texts
import com.ellavia.tasks.action.CheersListDialog
import com.ellavia.tasks.action.CommentDialog
import com.ellavia.tasks.databinding.ItemFeedHrPostBinding
import com.ellavia.tasks.databinding.ItemFeedShareBinding
import com.ellavia.tasks.model.SocialWallItem
import com.ellavia.tasks.notifications.NotificationsDialog
import com.ellavia.tasks.post.FeedGivePointsDialog
import com.ellavia.tasks.post.FeedPostDialog
import com.ellavia.tasks.post.FeedGiveBadgesDialog
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home feed's jobs, each from the login and the home tab: cheering a post and seeing who cheered,
 * commenting, the notifications, and giving points to a colleague (with the app's own message for a
 * missing colleague).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HomeJobsTest {

    /**
     * Kept in a field, not only in locals, so stopServer can reach it; it stays null when a test
     * fails before openHome runs, and the safe call then skips the close.
     */
    private var session: HomeSession? = null

    @After
    fun stopServer() {
        // HomeSession.close shuts the HrServer, so each test's server is released before the next
        // test builds its own.
        session?.close()
    }

    /**
     * Gives the session together with the TasksFragment; the wait on the welcome post's text means
     * the feed has been bound, so the row lookups that follow find drawn rows rather than an empty
     * adapter.
     */
    private fun openHome(): Pair<HomeSession, TasksFragment> {
        // also assigns the field before home() starts waiting, so a timeout in that wait still
        // leaves a session for stopServer to close.
        val session = HomeSession("server-data-home", "server-data").also { session = it }
        val home = session.home()
        session.waitFor("the feed's posts") { session.feedTexts(home).takeIf { "Welcome to the new office!" in it } }
        // the app's buttons take no tap in the first three seconds (SafeClickListener); a user reads first
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        return session to home
    }

    /**
     * The reified B lets a call read row<ItemFeedHrPostBinding>(home). It needs openHome to have
     * run, since it reads session with !!. When no row matches, error fails with the class names
     * of the feed's items and the count of socialPosts, so the message shows what the feed held
     * instead of a bare null.
     */
    private inline fun <reified B : Any> row(home: TasksFragment): B =
        session!!.feedRow(home, B::class.java)
            ?: error("no ${B::class.java.simpleName} in ${home.viewModel.feedItemsLiveData.value?.map { it::class.java.simpleName }}, " +
                "with ${home.viewModel.socialPosts.size} post kinds")

    @Test
    fun `a post's attachment opens from the post`() {
        val (session, home) = openHome()
        tap(row<ItemFeedHrPostBinding>(home).featureImage)

        // generateSequence keeps taking nextStartedActivity until it gives null, so every intent
        // started so far is read in turn; firstOrNull keeps the first ACTION_VIEW one, and a null
        // result makes waitFor poll again.
        val opened = session.waitFor("the attachment") {
            generateSequence { shadowOf(session.main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        }
        assertEquals("https://files.example.com/hr/office-guide.pdf", opened.dataString)
        // The single tap must have made exactly one DownloadFile request for post 501.
        assertEquals(1, session.server.requests("/api/Engage/Badge/DownloadFile/501").size)
    }

    @Test
    fun `cheering a post sends the cheer and its cheers list shows who cheered`() {
        val (session, home) = openHome()
        val post = row<ItemFeedHrPostBinding>(home)
        tap(post.footerLayout)
        // latestPopupWindow stays null until the footer tap shows the reactions popup, so the wait
        // lasts until it is drawn; ivClap is then looked up inside the popup's own content view.
        val popup = session.waitFor("the reactions") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        tap(popup.contentView.findViewById<android.view.View>(R.id.ivClap))
        val cheer = session.waitFor("the cheer") { session.server.requests("/api/Engage/Badge/Cheers").firstOrNull() }
        // The Cheers body is read as JSON, and its feedId ties the cheer to post 501.
        assertEquals(501, JSONObject(cheer.body).getInt("feedId"))

        // The same row binding is reused: its primaryText opens the cheers list screen, which asks
        // FeedCheersDetails with the post's id in the query string, not in a body.
        tap(post.primaryText)
        session.waitForScreen<CheersListDialog>()
        val asked = session.waitFor("the cheers list") { session.server.requests("/api/Engage/Badge/FeedCheersDetails").firstOrNull() }
        assertEquals("feedId=501", asked.query)
    }

    @Test
    fun `a comment typed on a post reaches the server and the post counts it`() {
        val (session, home) = openHome()
        tap(row<ItemFeedHrPostBinding>(home).headerLayout)
        val dialog = session.waitForScreen<CommentDialog>()
        // The text is set straight on the mention field's inner etMultiAutoComplete view, found by
        // its id.
        dialog.binding.mentionField.findViewById<TextView>(R.id.etMultiAutoComplete).text = "Looks great!"
        tap(dialog.binding.submitButton)

        val sent = session.waitFor("the comment") { session.server.requests("/api/Engage/Badge/FeedComments").firstOrNull() }
        // The body is checked by substring only, so the message and 501 may sit in any fields;
        // passing the body as the assertion message shows it on failure.
        assertTrue(sent.body, sent.body.contains("Looks great!") && sent.body.contains("501"))
        // single throws unless exactly one feed item has feedId 501, so a duplicated post also
        // fails here.
        val item = home.viewModel.feedItemsLiveData.value!!.filterIsInstance<SocialWallItem.SocialFeedItem>()
            .single { it.feedItem.feedId == 501 }
        // The wait holds the item captured above, so the count of 2 must appear on that same
        // object's commentsCount rather than on a reloaded item.
        session.waitFor("the new count") { item.commentsCount.value?.takeIf { it == 2 } }
    }

    @Test
    fun `the bell lists my notifications`() {
        val (session, home) = openHome()
        // The bell is home.binding.notification; the dialog's texts are gathered from every
        // TextView under its root by HomeSession.texts.
        tap(home.binding.notification)
        val dialog = session.waitForScreen<NotificationsDialog>()
        session.waitFor("the notification") {
            texts(dialog.requireView()).takeIf { "Your leave request was approved" in it }
        }
    }

    @Test
    fun `points given to a colleague reach the server`() {
        val (session, home) = openHome()
        tap(row<ItemFeedShareBinding>(home).shareLayout5)
        val dialog = session.waitForScreen<FeedGivePointsDialog>()
        val b = dialog.binding
        b.recipientInput.setValue("Vik")
        // Suggestions read as the name, four spaces, then '#' and the employee code; setting that
        // exact string next is how the field takes the colleague.
        session.waitFor("the suggestions") { dialog.createViewModel().employeeNames.value?.takeIf { "Vikram Shah    #E102" in it } }
        // first() picks the earliest search request, the one sent for the three letters typed, and
        // its JSON body carries them as searchString.
        assertTrue(session.server.requests("/api/core/EmployeeAutoSearch").first().body.contains("\"searchString\":\"Vik\""))
        b.recipientInput.setValue("Vikram Shah    #E102")
        // Picking the colleague makes the dialog ask GivenPoints for employee 102 before the
        // amounts are typed.
        session.waitFor("the colleague's points") { session.server.requests("/api/Engage/RewardPoints/GivenPoints/102").firstOrNull() }
        b.pointsInput.setValueInput("25")
        b.messageInput.setValueInput("Great release")
        // maxPoints holds text, so it is compared with the string "50"; send is tapped only after
        // it is set, so the 25 points meet a loaded limit.
        session.waitFor("the points checked") { dialog.createViewModel().maxPoints.value?.takeIf { it == "50" } }
        tap(b.sendButton)

        val sent = session.waitFor("the points") { session.server.requests("/api/Engage/RewardPoints/EmployeeRewardPoints").firstOrNull() }
        val body = JSONObject(sent.body)
        // Comparing one list of the three fields gives a single assertion whose failure message
        // shows them all.
        assertEquals(listOf(25, 102, "Great release"), listOf(body.getInt("points"), body.getInt("employeeId"), body.getString("remarks")))
    }

    @Test
    fun `sending points with no colleague shows the app's message`() {
        val (session, home) = openHome()
        tap(row<ItemFeedShareBinding>(home).shareLayout5)
        val dialog = session.waitForScreen<FeedGivePointsDialog>()
        // Send is tapped with every field of the dialog still empty.
        tap(dialog.binding.sendButton)
        session.waitFor("the message") {
            // The expected text comes from the invalid_field resource through the dialog, so it
            // matches whatever locale the test runs in.
            dialog.binding.titleText.text.toString().takeIf { it == dialog.getString(R.string.invalid_field) }
        }
        // The request list is read only after the message has shown, so the dialog has handled the
        // tap; an empty list means no points were sent.
        assertTrue(session.server.requests("/api/Engage/RewardPoints/EmployeeRewardPoints").isEmpty())
    }

    @Test
    fun `an HR post typed on the home tab reaches the server`() {
        val (session, home) = openHome()
        // shareLayout9 is the feed's shortcut to the HR post dialog; only the title is typed
        // before submitting, and the body's "post" field must carry it.
        tap(row<ItemFeedShareBinding>(home).shareLayout9)
        val dialog = session.waitForScreen<FeedPostDialog>()
        dialog.binding.titleInput.setValueInput("Town hall on Friday")
        tap(dialog.binding.submitButton)

        val sent = session.waitFor("the post") { session.server.requests("/api/Engage/HRPost/HRPost").firstOrNull() }
        assertEquals("Town hall on Friday", JSONObject(sent.body).getString("post"))
    }

    @Test
    fun `a badge awarded to a colleague reaches the server`() {
        val (session, home) = openHome()
        tap(row<ItemFeedShareBinding>(home).shareLayout4)
        val dialog = session.waitForScreen<FeedGiveBadgesDialog>()
        val vm = dialog.createViewModel()
        // vm.badges must be filled before firstLayout is tapped, so the picker opens with badges
        // to choose from.
        session.waitFor("the badges") { vm.badges.takeIf { it.isNotEmpty() } }
        tap(dialog.binding.firstLayout)
        // The picker is not drawn; the view model publishes a DialogConfig.SearchableDialog, and
        // the test calls its selectionCallback with the badge's name, as a pick in that list
        // would.
        val picker = session.waitFor("the badge picker") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        picker.selectionCallback!!("Team Player")
        dialog.binding.recipientInput.setValue("Vik")
        session.waitFor("the suggestions") { vm.employeeSuggestions.value?.takeIf { "Vikram Shah    #E102" in it } }
        dialog.binding.recipientInput.setValue("Vikram Shah    #E102")
        dialog.binding.messageInput.setValueInput("Always helps out")
        // Send waits until employeeValid reads true for the colleague set above.
        session.waitFor("the colleague") { vm.employeeValid.value?.takeIf { it } }
        tap(dialog.binding.sendButton)

        val sent = session.waitFor("the badge") { session.server.requests("/api/Engage/Badge/BadgesForEmployee").firstOrNull() }
        val body = JSONObject(sent.body)
        // The badge picked by its name reaches the server as its numeric badgeId 7, beside the
        // colleague's id 102.
        assertEquals(listOf(7, 102, "Always helps out"), listOf(body.getInt("badgeId"), body.getInt("employeeId"), body.getString("remarks")))
    }

    @Test
    fun `my post's options copy its link and take it off the featured posts`() {
        val (session, home) = openHome()
        // actionIconImage opens the post's options as a MaterialDialog list: row 0 copies the
        // link, and row 2 later takes the post off the featured posts.
        tap(row<ItemFeedHrPostBinding>(home).actionIconImage)
        session.listDialog().pick(0)
        val clipboard = session.main.getSystemService(ClipboardManager::class.java)
        val link = session.waitFor("the copied link") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
        // Only the ending is checked: the link's last segment is the feed id 501.
        assertTrue(link, link.endsWith("/app/notification/1/501"))

        // the button takes a second tap only 3 s (of the phone's clock) after the first: tapped until the options are back
        val shown = ShadowDialog.getLatestDialog()
        // The tap sits inside the polled lambda, so each poll taps once more; the identity check
        // against shown keeps the first, already used options dialog from ending the wait.
        session.waitFor("the options again") {
            tap(row<ItemFeedHrPostBinding>(home).actionIconImage)
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== shown && it.isShowing }
        }.pick(2)
        // Only a PUT on the path for post 501 with false ends the wait.
        session.waitFor("the un-feature") { session.server.requests("/api/Engage/Badge/Feature/HrPost/501/false").firstOrNull { it.method == "PUT" } }
    }

    /** The list dialog that the screen shows now (the app's option sheets and pickers). */
    private fun HomeSession.listDialog(previous: Any? = null): MaterialDialog =
        waitFor("a list dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== previous && it.isShowing } }

    private fun MaterialDialog.pick(index: Int) {
        // getRecyclerView is the dialog library's list extension. The holder at index stays null
        // until the list has laid that row out, so the wait polls for it, and the tap then takes
        // HomeSession.tap's 3.1 s wait.
        val list = getRecyclerView()
        tap(session!!.waitFor("the list's row $index") { list.findViewHolderForAdapterPosition(index)?.itemView })
    }

    /** Deletes my post 501 from its options, confirmed, and gives the feed's items once it is gone. */
    private fun deleteMyPost(session: HomeSession, home: TasksFragment): List<SocialWallItem> {
        tap(row<ItemFeedHrPostBinding>(home).actionIconImage)
        val options = session.listDialog()
        // Row 1 of the options is delete, which opens a confirmation.
        options.pick(1)
        // Passing options makes listDialog wait for a showing dialog other than the options sheet,
        // which is the confirmation.
        val confirm = session.listDialog(options)
        tap(confirm.getActionButton(WhichButton.POSITIVE))

        // Any method on the Inactive path for post 501 ends this wait.
        session.waitFor("the delete") { session.server.requests("/api/Engage/Badge/Inactive/Feed/501").firstOrNull() }
        // Returns all remaining items once no SocialFeedItem with feedId 501 is left, so callers
        // can check the other item kinds.
        return session.waitFor("the post to go") {
            home.viewModel.feedItemsLiveData.value?.takeIf { items ->
                items.filterIsInstance<SocialWallItem.SocialFeedItem>().none { it.feedItem.feedId == 501 }
            }
        }
    }

    @Test
    fun `deleting my post asks first and takes it off the feed`() {
        val (session, home) = openHome()
        // The waits inside deleteMyPost are the assertions: a missing confirmation, request or
        // removal fails through waitFor's timeout.
        deleteMyPost(session, home)
    }

    @Test
    fun `deleting my post leaves the feed's other cards in place`() {
        val (session, home) = openHome()
        // A FeedRefreshItem must be in the feed before the delete, so its presence afterwards
        // shows the delete kept it.
        assertTrue(home.viewModel.feedItemsLiveData.value!!.any { it is SocialWallItem.FeedRefreshItem })
        val left = deleteMyPost(session, home)
        // The class names of the items left serve as the failure message.
        assertTrue(left.map { it::class.java.simpleName }.toString(), left.any { it is SocialWallItem.FeedRefreshItem })
    }

}
