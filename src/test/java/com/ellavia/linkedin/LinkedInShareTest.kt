/*
 * Runs the app's LinkedIn sharing end to end against two local servers: the HR data server behind
 * ShellLogin or HomeSession, and LinkedInSignIn, whose URL goes into the linkedin.auth system
 * property before the app starts. Both tests reach LinkedinAuthDialog; signInAs then posts the
 * account form to the sign-in server itself and hands the returned redirect to the WebView's
 * client, which is how the app gets the code it sends to the HR server. shown waits for a fragment
 * with a view under the nav host, and tap waits out the click pause and clicks the real Button
 * inside an EllaViaButton. The After hook clears the property and closes whichever servers were
 * started.
 */
package com.ellavia.linkedin

import com.ellavia.android.app.assertTappable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import hrserver.LinkedInSignIn
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Sharing a contest result on LinkedIn from the start: the login against the HR stand-in, MainActivity, the
 * share sheet the home contest widget opens, the post dialog, then LinkedIn's sign-in on its stand-in on this
 * machine (the "linkedin.auth" setting), whose code the app sends to the HR server with the post.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LinkedInShareTest {

    /**
     * Set only by the contest test; the badge test starts its own session in feed instead.
     */
    private lateinit var shell: ShellLogin
    private var feed: com.ellavia.tasks.HomeSession? = null
    /**
     * Port 0 picks a free port; url() gives the address handed to the app.
     */
    private val signIn = LinkedInSignIn(0)

    @After
    fun stop() {
        // Cleared so a later test does not reach this closed sign-in server.
        System.clearProperty("linkedin.auth")
        signIn.close()
        // Guarded because the badge test never initializes shell.
        if (::shell.isInitialized) shell.server.close()
        feed?.close()
    }

    @Test
    fun `a contest result is shared with the code of the LinkedIn account signed in`() {
        // Set before the login so the app's auth dialog loads this server's page.
        System.setProperty("linkedin.auth", signIn.url())
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin("server-data-linkedin", "server-data")
        val host = shell.startMain().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // what the contest widget's share tap opens
        host.navController.navigate(R.id.linkedin_nav_graph, ShareListDialogArgs.Builder(null, -1).build().toBundle())
        // The share text on the sheet leads to the post dialog.
        tap(shown<ShareListDialog>(host).binding.tvShare)
        val post = shown<LinkedinPostDialog>(host)
        // The client id must be loaded before sharing, since the sign-in page URL carries it, as
        // asserted below.
        shell.waitFor("LinkedIn's client id") { post.createViewModel().linkedInClientId.value?.ifEmpty { null } }
        // the teams' pictures are drawn as the post's rows, the first picked; the second tapped picks team five
        val five = shell.waitFor("team five's picture") { post.binding.rvList.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.isShown } }
        tap(five)
        tap(post.binding.share)

        // The dialog's WebView has loaded the sign-in URL; its query must carry the app's client
        // id.
        val web = shown<LinkedinAuthDialog>(host).binding.webView
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith(signIn.url() + "?") && "client_id=demo-linkedin-client" in page)
        // Fetches the same page over HTTP from the sign-in server, proving it serves the account
        // form the user would fill.
        assertTrue(URL(page).readText().contains("name=\"account\""))
        signInAs(web, "priya")

        val sent = JSONObject(shell.waitFor("the share") { shell.server.requests("/api/Engage/linkedin/Contest").firstOrNull() }.body)
        // The sign-in server issues code- plus the account name, and the app forwards that code
        // with team 5, contest 12 and the team's text.
        assertEquals(listOf("code-priya", 5, 12, "Team five won the league"),
            listOf(sent.getString("code"), sent.getInt("teamId"), sent.getInt("contestId"), sent.getString("description")))
        // Exactly one account signed in, so the share did not trigger a second sign-in.
        assertEquals(listOf("priya"), signIn.accounts())
    }

    /** Types [account] into the sign-in page's form and hands the page's answer (back to the app with a code) to [web]. */
    private fun signInAs(web: android.webkit.WebView, account: String) {
        // redirect_uri and state are read from the URL the WebView loaded, so the form echoes what
        // the app asked for.
        val asked = Uri.parse(shadowOf(web).lastLoadedUrl)
        val back = (URL(signIn.url()).openConnection() as HttpURLConnection).run {
            // Redirects are not followed, so the 302 and its Location header can be read.
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            // The form body is name=value pairs joined by ampersands, each value URL-encoded.
            outputStream.use { out ->
                out.write(listOf("account" to account, "redirect_uri" to asked.getQueryParameter("redirect_uri"),
                    "state" to asked.getQueryParameter("state")).joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
            }
            // A 302 means the sign-in server accepted the account and redirected back with a code.
            assertEquals(302, responseCode)
            getHeaderField("Location")
        }
        // The two-argument shouldOverrideUrlLoading is deprecated; true means the app's client
        // took the redirect itself instead of letting the WebView load it.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back))
    }

    @Test
    fun `a badge from the feed is shared with its post text and the badge's file`() {
        System.setProperty("linkedin.auth", signIn.url())
        // A fresh folder of server answers laid out by API path, passed to HomeSession together
        // with the shared data folders.
        val data = java.nio.file.Files.createTempDirectory("linkedin-badge").toFile()
        java.io.File(data, "api/Engage/linkedin/Badge").mkdirs()
        // a badge I received, where badges may be shared: only the one who received a badge is offered its share
        java.io.File(data, "api/Engage/Setting").mkdirs()
        // Badge sharing allowed and a LinkedIn client id set, both needed before the share can go
        // ahead.
        java.io.File(data, "api/Engage/Setting/GeneralSetting.json").writeText(
            """{"status":200,"body":{"settingId":1,"linkedinClientId":"demo-linkedin-client","activeStatus":true,"availablePoints":100,
            "badgeShareAllowed":true,"isShowAttachment":false,"wallApplicability":true}}""")
        java.io.File(data, "api/Engage/Badge").mkdirs()
        // Feed item 502 names employee 101 as receiver, which per the comment above is what makes
        // its share offered.
        java.io.File(data, "api/Engage/Badge/Feed.POST.json").writeText(
            """{"status":200,"body":[{"feedId":502,"reference":"Badge","referenceTypeId":2,"badgeName":"Star Performer",
            "remarks":"For shipping the release","employeeId":101,"employeeName":"Asha Rao","senderId":102,"senderName":"Vikram Shah",
            "sendDate":"2026-12-13T16:00:00","cheersCount":0,"commentsCount":0,"emojiType":0,"isShowDeleteButton":0,"imageAndVideoList":[]}]}""")
        // The badge's details: the filePath here is what the share's images array must carry.
        java.io.File(data, "api/Engage/linkedin/Badge/502.json").writeText(
            """{"status":200,"body":{"filePath":"badges/star.png","fileName":"star-502.png","virtualFilePath":"/files/badges/star.png"}}""")
        java.io.File(data, "api/Engage/linkedin/Badge.POST.json").writeText(
            """{"status":200,"body":{"message":"Shared on LinkedIn","validationType":"1","success":true}}""")
        // Stored in feed so the After hook closes it even if the test fails.
        val home = com.ellavia.tasks.HomeSession(data.path, "server-data-linkedin", "server-data-home", "server-data").also { feed = it }
        val tasks = home.home()
        // the badge post's share icon on the home feed
        val badge = home.waitFor("the badge post") {
            home.feedRows(tasks, com.ellavia.tasks.databinding.ItemFeedBadgeBinding::class.java).firstOrNull()
        }
        // The badge row's more icon opens the share sheet.
        tap(badge.moreIcon)
        val host = home.main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // home::waitFor is passed because shell, the helper's default, is never set in this test.
        tap(shown<ShareListDialog>(host, home::waitFor).binding.tvShare)
        val post = shown<LinkedinPostBadgeDialog>(host, home::waitFor)
        // The badge's details must be loaded before sharing, and their request must have reached
        // the server.
        home.waitFor("the badge's details") { post.createViewModel().takeIf { it.dataLoaded } }
        assertTrue(home.server.requests("/api/Engage/linkedin/Badge/502").isNotEmpty())
        home.waitFor("LinkedIn's client id") { post.createViewModel().linkedinClientId.value?.ifEmpty { null } }
        tap(post.binding.share)

        signInAs(shown<LinkedinAuthDialog>(host, home::waitFor).binding.webView, "priya")
        // Only a POST counts as the share, leaving out the earlier detail fetch.
        val sent = JSONObject(home.waitFor("the share") { home.server.requests("/api/Engage/linkedin/Badge").firstOrNull { it.method == "POST" } }.body)
        assertEquals("code-priya", sent.getString("code"))
        val text = sent.getString("description")
        // the post thanks the badge's sender
        assertTrue(text, "earned Star Performer!" in text && "Vikram Shah" in text)
        // the badge goes as the file path the server gave
        assertEquals(listOf("badges/star.png"), List(sent.getJSONArray("images").length()) { sent.getJSONArray("images").getString(it) })
    }

    /**
     * The default shell::waitFor is bound only when a call omits the argument, and it needs shell
     * initialized at that point.
     */
    private inline fun <reified T : Fragment> shown(host: NavHostFragment, noinline waitFor: (String, () -> T?) -> T = shell::waitFor): T =
        waitFor("the ${T::class.java.simpleName}") {
            // A fragment that is attached but has no view yet is not returned, so callers can read
            // its binding at once.
            host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
        }

    /** Taps [view] once the safe-click pause is over (an app button through the button inside it). */
    private fun tap(view: View) {
        // Advances the main looper 3.1 s so the pause after an earlier click is over.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // For an EllaViaButton, a breadth-first walk: generateSequence yields each level's
        // children until a level is empty, flatten lists views in that order, and first takes the
        // first android.widget.Button, throwing if none exists.
        val target = (view as? com.ellavia.essentials.widget.EllaViaButton)?.let { button ->
            generateSequence(listOf<View>(button)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().first { it is android.widget.Button }
        } ?: view
        // performClick returns true only when a click listener ran, so a tap that does nothing
        // fails.
        assertTrue(target.also(::assertTappable).performClick())
    }
}
