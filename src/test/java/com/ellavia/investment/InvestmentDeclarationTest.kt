package com.ellavia.investment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.android.app.assertTappable
import com.ellavia.goals.AppSession
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.investment.propose.AddHRAEntryDialog
import com.ellavia.investment.propose.NewProposeInvestmentFragment
import com.ellavia.investment.propose.selection.CitySelectionDialog
import com.ellavia.investment.propose.widgets.EllaViaInvestmentHRAEntryView
import org.joda.time.DateTime
import com.ellavia.investment.propose.NewProposedInvestmentVm
import com.ellavia.investment.propose.adapters.InvestmentAdapter
import com.ellavia.investment.propose.widgets.EllaViaInvestmentCheckBoxView
import com.ellavia.data.usecase.investment.GetProposedInvestmentUseCase
import com.ellavia.investment.propose.widgets.EllaViaInvestmentStep2SelectionView
import com.ellavia.request.RequestFragment
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar

/**
 * Tax-saving declarations from the Request tab: the login, MainActivity, the Request tab, the
 * investment tile, then the declaration's pages filled in and sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InvestmentDeclarationTest {

    private var folders = arrayOf("server-data-investment", "server-data")
    private val app by lazy { AppSession(*folders) }

    @After
    fun stop() = app.close()

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    // the form's buttons: viewCancel goes on to the next page (and submits on the last), submitButton goes back

    /** Opens the Request tab, taps the tile of [type] and returns the declaration screen. */
    private fun open(type: RequestType): NewProposeInvestmentFragment {
        val main = app.main
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val title = main.getString(type.titleRes)
        app.tap(app.waitFor("the $title tile") { views(tab.binding.firstChipsLayout, Chip::class.java).firstOrNull { it.text == title } })
        return app.screen(NewProposeInvestmentFragment::class.java)
    }

    /**
     * Opens the screen of [type], asks for a new declaration, ticks PPF on the reloaded page 1 and
     * goes on to page 2; returns the screen with its PPF amount row.
     */
    private fun pageTwo(type: RequestType): Triple<NewProposeInvestmentFragment, NewProposedInvestmentVm, EllaViaInvestmentStep2SelectionView> {
        val screen = open(type)
        val vm = screen.createViewModel()
        // the app asks whether to go on from the last approved declaration: a new one
        app.waitFor("the last-or-new prompt") { vm.dialogConfigLiveData.value as? DialogConfig.SingleSelectionBottomConfig }
            .selectionCallback!!(1)
        // the answer reloads page 1 for a new declaration: the box ticked is the reloaded one
        val useCase = vm.investmentUseCase as GetProposedInvestmentUseCase
        app.waitFor("the new declaration's request") { app.server.requests("/api/payroll/Investment").takeIf { it.size == 2 } }
        val ppf = app.waitFor("the reloaded PPF box") {
            views(screen.binding.recyclerView, EllaViaInvestmentCheckBoxView::class.java).firstOrNull { box ->
                box.checkBox.text.toString() == "Public provident fund" &&
                    useCase.uiItems.toArray().any { it is InvestmentUiItem.CheckBoxUiItem && it.uiItem === box.checkBoxItem?.uiItem }
            }?.checkBox
        }
        val unticked = (screen.binding.recyclerView.adapter as InvestmentAdapter).currentList
        ppf.also(::assertTappable).performClick()
        // the page drawn again with the box ticked (the app hands it over on another thread), before going on
        app.waitFor("the ticked page") { (screen.binding.recyclerView.adapter as InvestmentAdapter).currentList.takeIf { it !== unticked } }
        app.tap(screen.binding.viewCancel)

        val list = screen.binding.recyclerView
        val page2 = await(vm, "page 2's PPF item") { (list.adapter as InvestmentAdapter).currentList.takeIf { vm.stepIndex.value == 1 && it.any { item -> item is InvestmentUiItem.Step2ExemptionItem } } }
        // the rent row: 80GG, or HRA where rent is paid
        assertTrue(page2.toString(), page2.any { it is InvestmentUiItem.Step280GGItem || it is InvestmentUiItem.Step2HraUiItem })
        return Triple(screen, vm, await(vm, "the PPF amount row") { views(list, EllaViaInvestmentStep2SelectionView::class.java).firstOrNull() })
    }

    private fun <T : Any> await(vm: NewProposedInvestmentVm, what: String, value: () -> T?): T = try {
        app.waitFor(what, value = value)
    } catch (e: IllegalStateException) {
        throw AssertionError("$what: step ${vm.stepIndex.value}, message ${vm.messageLiveData.value}, items ${vm.investmentItems.replayCache.firstOrNull()?.map { it.javaClass.simpleName }}", e)
    }

    /** Ticks the terms on the last page and submits; returns the request the stand-in received. */
    private fun submit(screen: NewProposeInvestmentFragment, vm: NewProposedInvestmentVm): hrserver.HrServer.Request {
        app.tap(screen.binding.viewCancel)
        await(vm, "the last page") { vm.stepIndex.value?.takeIf { it == 2 } }
        screen.binding.termsCheckBox.also(::assertTappable).performClick()
        app.idle()
        app.tap(screen.binding.viewCancel)
        return await(vm, "the declaration") { app.server.requests("/api/payroll/Investment/Request").firstOrNull() }
    }

    @Test
    fun `a planned PPF investment is declared from the request tab and reaches the server`() {
        val (screen, vm, amount) = pageTwo(RequestType.PROPOSE_INVEST)
        app.type(amount, "50000")
        val sent = submit(screen, vm)
        assertTrue(sent.body, sent.body.contains("50000"))
        assertEquals("Your investment declaration is submitted", await(vm, "the answer shown") { vm.messageLiveData.value }.msg)
    }

    @Test
    fun `an actual investment is confirmed with its proof, which the app asks for first`() {
        // (the rent receipts are on file from the last declaration: the 80GG row has its proof)
        folders = arrayOf("server-data-investment-confirm", "server-data-investment", "server-data")
        val (screen, vm, row) = pageTwo(RequestType.CONFIRM_INVEST)
        app.type(row, "42000")
        // without its proof the page doesn't go on: the app's own message
        app.tap(screen.binding.viewCancel)
        assertEquals(com.ellavia.domain.R.string.confirm_investment_all_field_validation, vm.messageLiveData.value?.msgId)
        assertEquals(1, vm.stepIndex.value)

        // the row's upload icon, then the document the picker answers with
        app.tap(row.findViewById(R.id.iconUpload))
        val proof = File.createTempFile("ppf-receipt", ".pdf").apply { writeText("PPF deposit receipt") }
        screen.onMediaSelected(Media(Uri.fromFile(proof), proof.path))
        await(vm, "the proof uploaded") { app.server.requests("/api/File/UploadUserFile").firstOrNull() }
        await(vm, "the proof on the row") {
            views(screen.binding.recyclerView, EllaViaInvestmentStep2SelectionView::class.java).firstOrNull()
                ?.findViewById<android.widget.TextView>(R.id.path)?.text?.toString()?.takeIf { it == "ppf-proof-101.pdf" }
        }
        val sent = submit(screen, vm)
        assertTrue(sent.body, sent.body.contains("42000") && sent.body.contains("ppf-proof-101.pdf"))
    }

    @Test
    fun `a rent entry added while declaring goes with the declaration`() {
        folders = arrayOf("server-data-investment-hra", "server-data-investment", "server-data")
        val (screen, vm, amount) = pageTwo(RequestType.PROPOSE_INVEST)
        app.type(amount, "50000")
        val hra = await(vm, "the HRA row") { views(screen.binding.recyclerView, EllaViaInvestmentHRAEntryView::class.java).firstOrNull() }
        app.tap(hra.addRequestLayout)
        val dialog = app.screen(AddHRAEntryDialog::class.java)
        val form = dialog.viewModel
        // the months of the rent, picked from the date pickers
        for ((field, date) in listOf(dialog.binding.clFromDate to DateTime(2026, 4, 1, 0, 0), dialog.binding.clToDate to DateTime(2026, 6, 30, 0, 0))) {
            val shown = form.dialogConfigLiveData.value
            app.tap(field)
            app.waitFor("the date picker") { (form.dialogConfigLiveData.value as? DialogConfig.DatePicker)?.takeIf { it !== shown } }.selectionCallback!!(date.millis)
            app.idle()
        }
        // the city, searched for and picked in the cities dialog
        app.tap(dialog.binding.clCity)
        val cities = app.screen(CitySelectionDialog::class.java)
        cities.binding.cityInput.setText("Pun")
        // the stand-in's one city is the list's first row: its radio button picks it
        val pune = app.waitFor("Pune in the list") {
            cities.binding.cityList.run {
                val adapter = adapter as com.ellavia.investment.propose.adapters.CityItemsAdapter
                if (adapter.currentList.firstOrNull()?.cityName != "Pune") return@waitFor null
                ((findViewHolderForAdapterPosition(0) as com.ellavia.essentials.ui.adapter.BaseVh?)?.binding
                    as com.ellavia.investment.databinding.ItemCitiesBinding?)?.selectRadio
            }
        }
        app.tap(pune)
        app.tap(cities.binding.btnDone)
        app.waitFor("the city on the form") { dialog.binding.labelThree.text.toString().takeIf { it == "Pune" } }
        // a listed city: the other city's name field stays hidden
        assertEquals(View.GONE, dialog.binding.inputThree.visibility)
        app.type(dialog.binding.inputFour, "12000")
        app.type(dialog.binding.inputOne, "Asha Kulkarni")
        app.tap(dialog.binding.submitButton)

        await(vm, "the rent entry on the HRA row") { views(screen.binding.recyclerView, EllaViaInvestmentHRAEntryView::class.java).firstOrNull()?.entryItemsLayout?.takeIf { it.childCount > 0 } }
        val sent = submit(screen, vm)
        assertTrue(sent.body, sent.body.contains("Asha Kulkarni") && sent.body.contains("12000") && sent.body.contains("Pune"))
    }

    @Test
    fun `the rent dates are offered in the calendar year when the financial years are not answered`() {
        // the stand-in answers api/payroll/FinancialYear with an error
        folders = arrayOf("server-data-investment-noyear", "server-data-investment-hra", "server-data-investment", "server-data")
        val (screen, vm, _) = pageTwo(RequestType.PROPOSE_INVEST)
        val hra = await(vm, "the HRA row") { views(screen.binding.recyclerView, EllaViaInvestmentHRAEntryView::class.java).firstOrNull() }
        app.tap(hra.addRequestLayout)
        val dialog = app.screen(AddHRAEntryDialog::class.java)
        val form = dialog.viewModel
        // the form's progress closes once the financial years' request has failed
        app.waitFor("the progress closed after the failed financial years") { form.dismissDialogLiveData.value }
        val shown = form.dialogConfigLiveData.value
        app.tap(dialog.binding.clFromDate)
        val picker = app.waitFor("the date picker") { (form.dialogConfigLiveData.value as? DialogConfig.DatePicker)?.takeIf { it !== shown } }
        // April of this year to March of the next, not of year 0
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.minDate?.year)
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, picker.maxDate?.year)
    }
}
