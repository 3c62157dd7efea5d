package com.ellavia.workplan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalCommentDialog
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalFragment
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalRemarkDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Work plans: a plan waiting in the Inbox approved for all its days with a comment.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class WorkPlanScreenTest {

    private lateinit var shell: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I approve a work plan from its Inbox task with a comment`() {
        shell = ShellLogin("server-data-talent-workplan-approval", "server-data")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        val tabs = shell.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        var row: View = shell.waitFor("the plan's row") { all(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Work plan of Kavya Iyer" } }
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(all(row).first { it.hasOnClickListeners() })

        val approval = shell.waitFor("the approval") { find<WorkPlanApprovalFragment>()?.takeIf { it.isResumed } }
        val vm = approval.createViewModel()
        shell.waitFor("the plan's days") { vm.taskDetails.value?.takeIf { it.size == 2 } }
        approval.binding.checkBox.isChecked = true
        shell.waitFor("the days to be chosen") { vm.canSubmit.value?.takeIf { it } }

        tap(approval.getBottomView().findViewById(R.id.approved))
        val remark = shell.waitFor("the approve sheet") { find<WorkPlanApprovalRemarkDialog>()?.takeIf { it.isResumed } }
        tap(remark.binding.button)
        shell.waitFor("the days approved") { vm.taskDetails.value?.takeIf { days -> days.all { it.actionId == 1 } } }

        tap(approval.getBottomView().findViewById(R.id.singleBtn))
        val comment = shell.waitFor("the comment") { find<WorkPlanApprovalCommentDialog>()?.takeIf { it.isResumed } }
        all(comment.binding.inputField).filterIsInstance<EditText>().first().setText("Fine for this week")
        tap(comment.binding.button)

        val sent = shell.waitFor("the approval") { shell.server.requests("/api/wfh/plan/Request/Approve").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("Fine for this week") && sent.body.contains("TX-81")
            && sent.body.contains("\"sharePlanDetailId\":901") && sent.body.contains("\"actionStatus\":1"))
        shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Work plan approved" } }
        shell.waitFor("the approval to close") { approval.isAdded.takeIf { !it } }
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** A tap as a user's: the safe click listeners ignore one within 3 s of the clock's start; the button inside the app's button takes it. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue((all(view).filterIsInstance<Button>().firstOrNull() ?: view).performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
