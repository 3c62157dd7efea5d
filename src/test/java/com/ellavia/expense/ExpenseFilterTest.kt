/*
 * Logs in with ShellLogin, then taps through the expense screens to the saved-receipt filter and
 * checks the request its Search button sends. Before each tap, the test waits for the next
 * fragment in the nav host to have its view or its loaded receipts. Every tap first advances the
 * main looper past the app's tap guard. Statuses are chosen through the MultiChoiceList config's
 * callback, and the last wait looks through the server's recorded receipt-search requests for the
 * chosen ids.
 */
package com.ellavia.expense

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.find
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.expense.expense.ChooseReceiptBottomSheetDialog
import com.ellavia.expense.expense.ExpenseFragment
import com.ellavia.expense.expense.report.ChooseExpenseDialog
import com.ellavia.expense.expense.report.CreateReportFragment
import com.ellavia.expense.expense.report.filter.ExpenseFilterDialog
import com.ellavia.expense.expense.report.filter.ExpenseFilterDialogVm
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The saved-receipt list of a new report, filtered: after the login, Request tab > expense tile > create report >
 * add expense > from saved receipts > the filter button; two statuses chosen and Search: the stand-in's receipt
 * search receives their ids.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ExpenseFilterTest {

    private lateinit var shell: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        // shell is set inside the test, so this check keeps a failure before login from adding a
        // second error.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `statuses chosen in the filter reach the receipt search`() {
        shell = ShellLogin("server-data-expense", "server-data")
        main = shell.startMain()
        // Setting selectedItemId selects the tab the way a tap would, through the view's selection
        // listener.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.request_nav_graph
        // The tile is matched by its title from resources, so the match holds under any locale.
        val title = main.getString(com.ellavia.domain.R.string.request_expense)
        tap(shell.waitFor("the expense tile") { main.window.decorView.find(Chip::class.java) { it.text.toString() == title } })
        tap(shell.waitFor("the expense sheet") { current<ExpenseFragment>()?.takeIf { it.view != null } }.binding.createReport)
        tap(shell.waitFor("the report") { current<CreateReportFragment>()?.takeIf { it.view != null } }.binding.addExpense)
        tap(shell.waitFor("the choose-receipt sheet") { current<ChooseReceiptBottomSheetDialog>()?.takeIf { it.view != null } }.binding.fromExisting)
        // Waits for the receipts themselves, so the filter opens over a filled list.
        val list = shell.waitFor("the saved receipts") { current<ChooseExpenseDialog>()?.takeIf { it.createViewModel.receiptItems.value?.isNotEmpty() == true } }

        tap(list.rightButton!!)
        val filter = shell.waitFor("the filter") { current<ExpenseFilterDialog>()?.takeIf { it.view != null } }
        tap(filter.binding.clStatus)
        // ViewModelProvider on the same fragment returns the instance the dialog already uses.
        val statuses = shell.waitFor("the status list") { ViewModelProvider(filter)[ExpenseFilterDialogVm::class.java].dialogConfigLiveData.value as? DialogConfig.MultiChoiceList }
        assertEquals("Unreported", statuses.items!!.first())
        assertEquals(com.ellavia.domain.R.string.select_status, statuses.titleStringRes)
        // Indexes 0 and 2 choose the first and third statuses; the text below joins their names
        // with a comma and a space.
        statuses.selectionCallback!!(intArrayOf(0, 2))
        assertEquals("Unreported, Approved", ViewModelProvider(filter)[ExpenseFilterDialogVm::class.java].statusText.value)
        tap(filter.binding.btnSearch)

        shell.waitFor("the search for the chosen statuses") {
            // The two chosen statuses must arrive as one comma-joined actionIds string, 29 then 1,
            // in the order of their rows.
            shell.server.requests("/api/expense/receipt/Search").firstOrNull { it.body.contains("\"actionIds\":\"29,1\"") }
        }
    }

    /**
     * Returns the newest fragment of type T among the nav host's children, or null while there is
     * none.
     */
    private inline fun <reified T : Fragment> current(): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Taps a view as a user does, past the app's guard against double taps (three seconds). */
    private fun tap(view: View) {
        // Four seconds clears the three-second guard; an EllaViaButton is clicked through the
        // first Button inside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        (if (view is EllaViaButton) view.find(android.widget.Button::class.java) { true }!! else view).also(::assertTappable).performClick()
    }
}
