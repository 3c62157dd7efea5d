/*
 * Runs a variable pay approval end to end under Robolectric. Each test logs in through ShellLogin
 * on its data folders, opens the Inbox tab, taps the row titled "March incentive" and waits until
 * VariableApprovalFragment shows its one component row. approveWithComment then taps Approve in
 * the fragment's bottom view, types the comment into the action dialog and confirms. The tests
 * check either the approval request the server recorded or the message posted on the fragment's
 * view model. The app field is set by openRequest and is read by every later step, including stop.
 */
package com.ellavia.variable

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.variable.inbox.ActionVariableDialog
import com.ellavia.variable.inbox.VariableApprovalFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** A variable pay request approved from the login: Inbox ▸ the request ▸ Approve with a comment. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class VariableApprovalTest {

    /**
     * Set by openRequest. It holds the server whose recorded requests the tests read and which
     * stop closes.
     */
    private lateinit var app: ShellLogin

    @After
    fun stop() {
        // A test that fails before openRequest leaves app unset, so the check keeps stop from
        // throwing and hiding the first failure.
        if (::app.isInitialized) app.server.close()
    }

    @Test
    fun `I approve a variable pay request with a comment`() {
        val screen = approveWithComment("server-data-variable-inbox", "server-data")

        // Waits until the server has recorded a request on the approve path, then parses its body
        // as JSON.
        val sent = JSONObject(app.waitFor("the approval sent") { app.server.requests("/api/payroll/Variable/Approve").firstOrNull() }.body)
        // Compares five fields as one list, so a failure shows them all together: the transaction
        // id, the status sent for Approve (1 here), the comment typed in the dialog, the employee
        // id and the pay code of the first salary row.
        assertEquals(listOf("TX-931", 1, "Target met", 301, "INC"), listOf(sent.getString("transactionId"), sent.getInt("actionStatus"),
            sent.getString("approverRemarks"), sent.getInt("employeeId"), sent.getJSONArray("employeeVariableSalary").getJSONObject(0).getString("payCode")))
        // The loop ends only when the message equals the server's success text; any other message
        // keeps the wait going.
        app.waitFor("the stand-in's answer") { screen.createViewModel().messageLiveData.value?.takeIf { it.msg == "Variable pay approved" } }
    }

    @Test
    fun `an approval the server refuses leaves the request open`() {
        val screen = approveWithComment("server-data-variable-refused", "server-data-variable-inbox", "server-data")
        // Waits for the refusal text carried by the server's answer.
        app.waitFor("the stand-in's refusal") { screen.createViewModel().messageLiveData.value?.takeIf { it.msg == "Amount exceeds the balance" } }
        // past the second after which a completed action closes the request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // If the request closed despite the refusal, the fragment is no longer added and this
        // message names the rule that broke.
        assertTrue("a refused approval keeps the request open", screen.isAdded)
    }

    @Test
    fun `a request without the employee's information shows its components`() {
        // The employee's information is absent in this data, but openRequest still waits for
        // exactly one component row, so the components must load anyway.
        val screen = openRequest("server-data-variable-noemployee", "server-data-variable-inbox", "server-data")
        // The name field stays empty instead of holding a value from an earlier request.
        assertEquals("", (screen.binding as com.ellavia.variable.databinding.FragmentVariableApprovalBinding).empValue.text.toString())
    }

    /** From the login: Inbox ▸ the request ▸ Approve, with the comment "Target met" sent. */
    private fun approveWithComment(vararg folders: String): VariableApprovalFragment {
        val screen = openRequest(*folders)
        val binding = screen.binding as com.ellavia.variable.databinding.FragmentVariableApprovalBinding
        // Confirms that the employee's name has bound before anything is tapped.
        assertEquals("Asha Pillai", binding.empValue.text.toString())
        // R.id.approved is looked up in the fragment's bottom view, not in the activity's layout.
        tap(screen.bottomView.findViewById(R.id.approved))
        // The dialog counts as shown only once its view exists, because its binding is read next.
        val action = app.waitFor("the action dialog") { screen.requireActivity().shown<ActionVariableDialog>()?.takeIf { it.view != null } }
        action.binding.commentField.editText.setText("Target met")
        // Confirming sends the approval. The callers wait for the request themselves.
        tap(action.binding.primaryButton)
        return screen
    }

    /** From the login: Inbox ▸ the request, with its components shown. */
    private fun openRequest(vararg folders: String): VariableApprovalFragment {
        // Makes the shadow AlarmManager report that exact alarms may be scheduled before the app
        // starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Assigned before startMain, so stop can close the server even if start-up fails.
        app = ShellLogin(*folders)
        val main = app.startMain()
        // The Inbox graph is selected by id only once the bottom navigation is shown.
        app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        // The NavController is used inside the wait below to pop start-up dialogs.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        var row = app.waitFor("the request's row") {
            // the start-up prompts close as a user closes them
            while (nav.currentDestination?.navigatorName == "dialog") nav.popBackStack()
            // Returns null until a shown TextView reads exactly "March incentive", which keeps the
            // wait going.
            main.findText("March incentive")
        }
        // Climbs from the text to the RecyclerView's direct child, the whole list item. tap then
        // searches that item for its clickable view.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)

        val screen = app.waitFor("the approval") { main.shown<VariableApprovalFragment>()?.takeIf { it.view != null } }
        val binding = screen.binding as com.ellavia.variable.databinding.FragmentVariableApprovalBinding
        // Returns the count only when it equals 1, so the wait continues while the adapter is
        // missing or empty.
        app.waitFor("the request's components") { binding.details.getRecyclerView().adapter?.itemCount?.takeIf { it == 1 } }
        return screen
    }

    /**
     * Depth-first search from the window's decor view. It returns the first shown TextView whose
     * text matches exactly, or null if there is none.
     */
    private fun FragmentActivity.findText(text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)
    }

    /** Taps a view as a user does, past the app's guard against double taps. */
    private fun tap(view: View) {
        // Returns the view if it has a click listener, otherwise the first descendant that has
        // one, depth first. With no match it returns null and the !! below throws.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Advances the main looper's clock by four seconds before every tap, so the previous tap
        // is no longer recent to the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        clickable(view)!!.also(::assertTappable).performClick()
        // The condition is ready at once, so the wait ends after a single pass.
        app.waitFor("a frame") { Unit }
    }
}
