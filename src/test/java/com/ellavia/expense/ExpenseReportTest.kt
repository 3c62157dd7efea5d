package com.ellavia.expense

import com.ellavia.android.app.assertTappable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.find
import com.ellavia.domain.media.Media
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.expense.expense.ExpenseFragment
import com.ellavia.expense.expense.quick.QuickFragment
import com.ellavia.expense.expense.receipt_parser.PelneRixFragment
import com.ellavia.expense.expense.report.AmountFragment
import com.ellavia.expense.expense.model.TaxAction
import com.ellavia.expense.expense.report.MileageFragment
import com.ellavia.expense.expense.map.MapFragment
import org.robolectric.shadows.ShadowAlarmManager
import com.ellavia.expense.expense.report.ChooseExpenseDialog
import com.ellavia.expense.expense.report.CreateExpenseFragment
import com.ellavia.expense.expense.report.CreateExpenseVm
import com.ellavia.variable.request.VariableRequestFragment
import com.ellavia.expense.expense.report.CreateReportFragment
import com.ellavia.expense.expense.report.CreateReportVm
import com.ellavia.expense.databinding.FragmentCreateReportBindingImpl
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaInputTextField2
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import hrserver.HrServer
import java.io.File
import java.time.Duration
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Expense claims from the request tab: after the login, the user opens the Request tab, taps the
 * expense tile, chooses "create report", adds a saved receipt from the stand-in's list, types the
 * report's name and purpose, picks its dates and submits; the stand-in receives the report.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ExpenseReportTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        System.clearProperty("places.data")
        System.clearProperty("google.maps")
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a report built from a saved receipt is submitted from the request tab`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        logIn("server-data-expense", "server-data")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.main = it }
        val (report, sheet) = addToNewReport(main)
        tap(sheet.binding.fromExisting)
        val list = await("the saved receipts") {
            current<ChooseExpenseDialog>(main)?.takeIf { it.createViewModel.receiptItems.value?.size == 2 }
        }
        // the first saved receipt's row: its choose action
        val items = list.createViewModel.receiptItems.value!!
        list.listener.onItemClick(com.ellavia.expense.expense.model.ReceiptAction.ChooseAction(items.first()))

        // the report's view model is the activity's (activityViewModels), made by the component
        val vm = ViewModelProvider(main)[CreateReportVm::class.java]
        await("the chosen receipt on the report") { vm.receiptItems.value?.singleOrNull() }
        // a file of a kind the app refuses, picked as the report's attachment: the app's own message, nothing uploaded
        report.onMediaSelected(Media(Uri.fromFile(File("notes.exe")), null))
        assertEquals(com.ellavia.domain.R.string.file_format_valid, vm.messageLiveData.value?.msgId)
        assertEquals("", vm.fileDbName.value)
        val form = report.binding as FragmentCreateReportBindingImpl
        form.reportNameInput.editText.setText("December travel")
        form.summaryInput.editText.setText("Client visit")
        tap(report.binding.firstField.editText)
        pickDate(vm, DateTime(2026, 12, 1, 0, 0))
        tap(report.binding.thirdField.editText)
        pickDate(vm, DateTime(2026, 12, 3, 0, 0))
        await("the end date shown") { report.binding.thirdField.editText.text.toString().takeIf { it == "03 Dec 2026" } }
        await("the submit button enabled") { vm.submitEnabled.value?.takeIf { it } }
        tap(report.binding.btnDone)

        val sent = await("the report request") { server.requests("/api/expense/report/Request").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"reportName\":\"December travel\""))
        assertTrue(sent.body, sent.body.contains("\"purpose\":\"Client visit\""))
        assertTrue(sent.body, sent.body.contains("\"expenseReceiptId\":501"))
        assertTrue(server.requests("/api/expense/report/Validations").isNotEmpty())
    }

    @Test
    fun `a saved amount receipt is edited from the report and its new amount reaches the stand-in`() {
        val (item, amount) = editSavedAmount("server-data-expense", "server-data")
        val vm = amount.createViewModel()
        assertEquals("City Cabs", vm.remarksText.value)
        assertEquals("01 Dec 2026", amount.binding.dateInput.getValue())
        amount.binding.amountInput.editText.setText("480")
        await("the item's submit enabled") {
            ViewModelProvider(main!!)[CreateExpenseVm::class.java].isSubmitEnabled.value?.takeIf { it }
        }
        tap(item.binding.submitButton)

        val sent = await("the updated amount") {
            server.requests("/api/expense/receipt/amount").singleOrNull { it.method == "PUT" }
        }
        assertTrue(sent.body, sent.body.contains("\"inputAmount\":\"480\""))
        assertTrue(sent.body, sent.body.contains("\"expenseReceiptAmountId\":9501"))
        assertTrue(sent.body, sent.body.contains("\"merchantName\":\"City Cabs\""))
        // no pre-approval picked: none sent (not the text "null")
        assertFalse(sent.body, sent.body.contains("\"preapprovalReferenceCode\":\"null\""))
    }

    @Test
    fun `a second tax line of a saved amount receipt takes the company's one tax type`() {
        // the company has one tax type (GST); the amount form starts with one tax line;
        // the report's settings (its tax types among them) load before I add to it
        val (_, amount) = editSavedAmount("server-data-expense-tax", "server-data-expense", "server-data", settings = true)
        val vm = amount.createViewModel()
        // the tax lines' add and type taps, as the tax rows send them
        amount.listener.onItemClick(TaxAction.AddTax(0, vm.taxItems.value!![0]))
        assertEquals(2, vm.taxItems.value!!.size)
        amount.listener.onItemClick(TaxAction.OnChangeTaxType(1, vm.taxItems.value!![1]))
        val types = await("the tax types") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        assertEquals(listOf("GST"), types.list)
        types.selectionCallback!!("GST")
        assertEquals("GST", vm.taxItems.value!![1].tax?.expenseTaxName)
    }

    @Test
    fun `a quick amount expense is logged from the request tab`() {
        logIn("server-data-expense", "server-data")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.main = it }
        val expense = openExpense(main)

        tap(expense.binding.quickAmount)
        val quick = await("the quick expense form") { current<QuickFragment>(main)?.takeIf { it.view != null } }
        val vm = quick.createViewModel
        await("the categories") { vm.categories.takeIf { it.isNotEmpty() } }
        tap(quick.binding.inputCategory.editText)
        val categories = await("the category list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        assertEquals(listOf("Taxi"), categories.list)
        categories.selectionCallback!!("Taxi")
        await("the category's policy") { vm.categoryPolicy.value }
        quick.binding.inputAmount.editText.setText("250")
        quick.binding.inputPurpose.editText.setText("Airport cab")
        await("the form valid") { vm.formValid.value?.takeIf { it } }
        tap(quick.binding.submitButton)

        val sent = await("the amount receipt") { server.requests("/api/expense/receipt/amount").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"inputAmount\":\"250\""))
        assertTrue(sent.body, sent.body.contains("\"purpose\":\"Airport cab\""))
        assertTrue(sent.body, sent.body.contains("\"expensePolicyId\":7"))
        assertTrue(sent.body, sent.body.contains("\"receiptSource\":\"MB\""))
        assertEquals("Expense saved", await("the answer shown") { vm.messageLiveData.value }.msg)
    }

    @Test
    fun `the quick form's purpose keeps what I typed when the form's quantity is set again`() {
        logIn("server-data-expense", "server-data")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.main = it }
        tap(openExpense(main).binding.quickAmount)
        val quick = await("the quick expense form") { current<QuickFragment>(main)?.takeIf { it.view != null } }
        quick.binding.inputPurpose.editText.setText("Airport cab")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        quick.createViewModel.quantity.value = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Airport cab", quick.binding.inputPurpose.editText.text.toString())
        assertEquals("Airport cab", quick.createViewModel.title.value)
    }

    @Test
    fun `a scanned file that is no image gets the app's own message and nothing is parsed`() {
        logIn("server-data-expense", "server-data")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.main = it }
        val expense = openExpense(main)

        tap(await("the scan entry") { expense.binding.scanReceiptAmount.takeIf { it.isShown } })
        val scan = await("the receipt scan") { current<PelneRixFragment>(main)?.takeIf { it.view != null } }
        scan.onMediaSelected(Media(Uri.fromFile(File("notes.txt")), null))

        assertEquals(
            com.ellavia.domain.R.string.receipt_parser_file_format_valid,
            await("the app's message") { scan.viewModel.messageLiveData.value }.msgId
        )
        assertTrue(server.requests("/api/expense/receipt/parser/bulk").isEmpty())
    }

    @Test
    fun `a scanned receipt is parsed by the stand-in and pre-fills the amount item`() {
        scanReceipt("server-data-expense-scan", "server-data-expense", "server-data")

        val parse = await("the parse request") { server.requests("/api/expense/receipt/parser/bulk").singleOrNull() }
        assertTrue(parse.body, parse.body.contains("\"uploadedFileName\":\"receipt-101.jpg\""))
        assertTrue(parse.body, parse.body.contains("\"fileType\":\"amount\""))
        val item = await("the item form") { current<CreateExpenseFragment>(main!!)?.takeIf { it.view != null } }
        val amount = await("the amount page") {
            (item.childFragmentManager.findFragmentById(R.id.inner_host_fragment) as NavHostFragment?)
                ?.childFragmentManager?.fragments?.filterIsInstance<AmountFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        val vm = amount.createViewModel()
        assertEquals("City Cabs", await("the merchant") { vm.remarksText.value?.takeIf { it.isNotEmpty() } })
        assertEquals("350", vm.taxAmount.value)
        assertEquals("INV-77", vm.locationInput.value)
    }

    @Test
    fun `a scanned receipt whose upload is refused shows the message and the scan stops loading`() {
        val scan = scanReceipt("server-data-expense-scan-refused", "server-data-expense-scan", "server-data-expense", "server-data")

        await("the upload") { server.requests("/api/File/UploadUserFile").singleOrNull() }
        await("the server's message") { scan.viewModel.messageLiveData.value }
        // the scan's progress ends with the refused upload; nothing is sent to be read
        assertEquals(false, scan.viewModel.isLoading.value)
        assertTrue(server.requests("/api/expense/receipt/parser/bulk").isEmpty())
    }

    @Test
    fun `a variable pay request is sent from the request tab`() {
        // the app asks for the pay components under this month's first day: their answer goes under that name
        val month = kotlin.io.path.createTempDirectory("variable").toFile()
        File(javaClass.getResource("/variable-pay-components.json")!!.toURI()).copyTo(
            File(month, "api/payroll/EmployeeVariableSalary/101/${com.ellavia.domain.util.DateTimeUtil.getVariableFormattedDate()}/E.json"))
        logIn(month.path, "server-data-expense-variable", "server-data-expense", "server-data")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.main = it }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.request_nav_graph
        val title = main.getString(com.ellavia.domain.R.string.variable_heading)
        tap(await("the variable tile") { main.window.decorView.find<Chip> { it.text.toString() == title } })
        val form = await("the variable request") { current<VariableRequestFragment>(main)?.takeIf { it.view != null } }
        // the screen's own view model (viewModels()), made by the component
        val vm = ViewModelProvider(form)[com.ellavia.variable.request.VariableRequestVm::class.java]
        val row = await("the pay component row") { vm.items.value?.singleOrNull() }

        // a file of a kind the form refuses: the app's own message
        form.onMediaSelected(Media(Uri.fromFile(File("notes.exe")), null))
        assertEquals(com.ellavia.domain.R.string.file_format_valid_onboard, vm.messageLiveData.value?.msgId)

        // the row's component picker lists the stand-in's components
        vm.showComponents(row)
        val components = await("the components") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        assertEquals(listOf("Bonus"), components.list)
        components.selectionCallback!!("Bonus")
        val item = await("the component's payroll") { vm.items.value?.singleOrNull()?.takeIf { it.payVariable != null } }
        item.payrollValueLive.value = "2500"
        item.commentLive.value = "Quarter bonus"
        await("the submit enabled") { vm.submitEnabled.value?.takeIf { it } }
        tap(form.binding.clButtons)

        val sent = await("the variable request") { server.requests("/api/payroll/Variable/Request").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"payCode\":\"BON\""))
        assertTrue(sent.body, sent.body.contains("\"payAmount\":\"2500\""))
        assertTrue(sent.body, sent.body.contains("\"remarks\":\"Quarter bonus\""))
    }

    @Test
    fun `a mileage item made with create new on the report reaches the stand-in`() {
        val (item, mileage) = openMileage("server-data-expense-fields")
        val vm = mileage.createViewModel()
        mileage.binding.etFromLocation.editText.setText("Office")
        mileage.binding.etToLocation.editText.setText("Airport")
        mileage.binding.etDistance.editText.setText("12")
        // the expense settings' own field (Field one), drawn as a row of the form's list, takes what I type
        await("the trip reference field") {
            mileage.binding.itemsList.find<EllaViaInputTextField2> { it.isShown && it.inputLayout.hint.toString() == "Trip reference" }
        }.editText.setText("TR-7")
        // the amount is the policy's rate times the distance
        assertEquals("102", await("the amount") { vm.amountLiveData.value?.takeIf { it != "0" && it.isNotEmpty() } })
        val itemVm = ViewModelProvider(main!!)[CreateExpenseVm::class.java]
        val sent = submitMileage(item)
        assertTrue(sent.body, sent.body.contains("\"expensePolicyCategoryKilometerId\":21"))
        assertTrue(sent.body, sent.body.contains("\"distance\":\"12\""))
        assertTrue(sent.body, sent.body.contains("\"amount\":\"102\""))
        assertTrue(sent.body, sent.body.contains("\"fromLocation\":\"Office\""))
        assertTrue(sent.body, sent.body.contains("\"toLocation\":\"Airport\""))
        assertTrue(sent.body, sent.body.contains("\"receiptSource\":\"MB\""))
        assertTrue(sent.body, sent.body.contains("\"newfieldOne\":\"TR-7\""))
        assertFalse(sent.body, sent.body.contains("\"preapprovalReferenceCode\":\"null\""))
        // the form's reimbursable box, checked as it opens
        assertTrue(mileage.binding.checkBox.isChecked)
        assertTrue(sent.body, sent.body.contains("\"isReimbursable\":true"))
        assertEquals("Mileage saved", await("the stand-in's answer") { itemVm.searchText.value?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun `a typed distance stays when the mileage category is picked again and reaches the stand-in`() {
        val (item, mileage) = openMileage()
        val vm = mileage.createViewModel()
        mileage.binding.etDistance.editText.setText("12")
        assertEquals("102", await("the amount") { vm.amountLiveData.value?.takeIf { it == "102" } })
        // the category picked again: its policy (no odometer asked) comes again from the stand-in
        val policy = vm.categoryPolicyLiveData.value
        val shown = vm.dialogConfigLiveData.value
        Thread.sleep(3100) // the field takes a second tap three seconds (of the clock) after the first (SafeClickListener)
        tap(mileage.binding.etCategory.editText)
        val categories = await("the category list") { (vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog)?.takeIf { it !== shown } }
        categories.selectionCallback!!("Car")
        await("the category's policy again") { vm.categoryPolicyLiveData.value?.takeIf { it !== policy } }
        assertEquals("12", vm.distanceLiveData.value)
        assertEquals("102", vm.amountLiveData.value)
        val sent = submitMileage(item)
        assertTrue(sent.body, sent.body.contains("\"distance\":\"12\""))
        assertTrue(sent.body, sent.body.contains("\"amount\":\"102\""))
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun `typed places on the mileage form give the route's distance that reaches the stand-in`() {
        val (item, mileage) = openMileage()
        val vm = mileage.createViewModel()
        mileage.binding.etFromLocation.editText.setText("Koramangala")
        mileage.binding.etToLocation.editText.setText("Airport")
        // the places found by the phone's geocoder: the route between them comes from the maps stand-in
        assertEquals("18", await("the route's distance on the form") { vm.distanceLiveData.value?.takeIf { it == "18" } })
        assertEquals("153", await("the amount") { vm.amountLiveData.value?.takeIf { it == "153" } })
        assertEquals("origin=12.9352,77.6245", server.requests("/maps/api/directions/json").last().query.split('&').first { it.startsWith("origin=") }.replace("%2C", ","))
        val sent = submitMileage(item)
        assertTrue(sent.body, sent.body.contains("\"toCoordinate\":\"13.1986,77.7066\""))
        assertTrue(sent.body, sent.body.contains("\"mapDistance\":\"18\""))
        assertTrue(sent.body, sent.body.contains("\"locationType\":\"MP\""))
    }

    /** The phone's geocoder, as it finds the two places the mileage tests type. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> = listOfNotNull(
            mapOf("Koramangala" to (12.9352 to 77.6245), "Airport" to (13.1986 to 77.7066))[name]
                ?.let { (lat, lng) -> Address(Locale.US).apply { latitude = lat; longitude = lng } })
    }

    @Test
    fun `the mileage form's map route fills the places and the distance that reach the stand-in`() {
        val (item, mileage) = openMileage()
        val vm = mileage.createViewModel()
        tap(mileage.binding.btnSelectLocation)
        val map = await("the map") {
            (item.childFragmentManager.findFragmentById(R.id.inner_host_fragment) as NavHostFragment?)
                ?.childFragmentManager?.fragments?.filterIsInstance<MapFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        val mapVm = map.createViewModel()
        // the place search answers from the stand-in's places that hold the typed text
        map.binding.fromField.autoComplete.setText("Koramangala")
        assertEquals(listOf("Koramangala, Bengaluru"), await("the origin suggestions") { mapVm.originSuggestions.value })
        map.binding.fromField.autoComplete.onItemClickListener.onItemClick(null, null, 0, 0)
        await("the origin") { mapVm.originLocation.value }
        map.binding.toField.autoComplete.setText("Airport")
        await("the destination suggestions") { mapVm.destinationSuggestions.value?.takeIf { it.isNotEmpty() } }
        map.binding.toField.autoComplete.onItemClickListener.onItemClick(null, null, 0, 0)
        // both places chosen: the route between them comes from the maps stand-in
        await("the route") { mapVm.hasRoute.value?.takeIf { it } }
        assertEquals("origin=12.9352,77.6245", server.requests("/maps/api/directions/json").last().query.split('&').first { it.startsWith("origin=") }.replace("%2C", ","))
        tap(map.binding.submitButton)

        assertEquals("18", await("the route's distance on the form") { vm.distanceLiveData.value?.takeIf { it == "18" } })
        assertEquals("153", await("the amount") { vm.amountLiveData.value?.takeIf { it == "153" } })
        val sent = submitMileage(item)
        assertTrue(sent.body, sent.body.contains("\"fromLocation\":\"Koramangala\""))
        assertTrue(sent.body, sent.body.contains("\"toLocation\":\"Airport\""))
        assertTrue(sent.body, sent.body.contains("\"toCoordinate\":\"13.1986,77.7066\""))
        assertTrue(sent.body, sent.body.contains("\"mapDistance\":\"18\""))
        assertTrue(sent.body, sent.body.contains("\"locationType\":\"MP\""))
    }

    /**
     * From the login: Request tab, expense tile, create report, add, create new: the item form's mileage
     * page with the stand-in's mileage category (Car, 8.5 a km) chosen, answers taken from [first] first. The map's
     * places and route come from stand-ins on this machine (the places.data and google.maps settings).
     */
    private fun openMileage(first: String? = null): Pair<CreateExpenseFragment, MileageFragment> {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val login = ShellLogin(*listOfNotNull(first, "server-data-expense-mileage", "server-data-expense", "server-data").toTypedArray()).also { server = it.server }
        System.setProperty("places.data", File(javaClass.getResource("/server-data-expense-places")!!.toURI()).path)
        System.setProperty("google.maps", server.url())
        val main = login.startMain().also { this.main = it }
        // the report's settings (the form's own fields among them) load under its progress before I add to it
        val (_, sheet) = addToNewReport(main, settings = true)
        tap(sheet.binding.createNew)
        val item = await("the item form") { current<CreateExpenseFragment>(main)?.takeIf { it.view != null } }
        val mileage = await("the mileage page") {
            (item.childFragmentManager.findFragmentById(R.id.inner_host_fragment) as NavHostFragment?)
                ?.childFragmentManager?.fragments?.filterIsInstance<MileageFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        val vm = mileage.createViewModel()
        await("the mileage categories") { vm.categoryNamesLiveData.value?.takeIf { it.isNotEmpty() } }
        tap(mileage.binding.etCategory.editText)
        val categories = await("the category list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        assertEquals(listOf("Car"), categories.list)
        categories.selectionCallback!!("Car")
        await("the category's rate") { vm.ratePerKmLiveData.value?.takeIf { it == 8.5 } }
        return item to mileage
    }

    /** Submits the item form once it lets me and returns the mileage receipt the stand-in received. */
    private fun submitMileage(item: CreateExpenseFragment): HrServer.Request {
        val itemVm = ViewModelProvider(main!!)[CreateExpenseVm::class.java]
        await("the item's submit enabled") { itemVm.isSubmitEnabled.value?.takeIf { it } }
        tap(item.binding.submitButton)

        return await("the mileage receipt") { server.requests("/api/expense/receipt/Mileage").singleOrNull() }
    }

    /**
     * From the login, answers taken from [folders]: Request tab, expense tile, create report, add, from existing, the
     * first saved receipt's edit action: the item form and its amount page with the saved receipt's category loaded.
     * With [settings], the report's settings load before the add.
     */
    private fun editSavedAmount(vararg folders: String, settings: Boolean = false): Pair<CreateExpenseFragment, AmountFragment> {
        logIn(*folders)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.main = it }
        val (_, sheet) = addToNewReport(main, settings)
        tap(sheet.binding.fromExisting)
        val list = await("the saved receipts") {
            current<ChooseExpenseDialog>(main)?.takeIf { it.createViewModel.receiptItems.value?.size == 2 }
        }
        // the first saved receipt's row: its edit action
        val items = list.createViewModel.receiptItems.value!!
        list.listener.onItemClick(com.ellavia.expense.expense.model.ReceiptAction.EditAction(items.first()))

        val item = await("the item form") { current<CreateExpenseFragment>(main)?.takeIf { it.view != null } }
        val amount = await("the amount page") {
            (item.childFragmentManager.findFragmentById(R.id.inner_host_fragment) as NavHostFragment?)
                ?.childFragmentManager?.fragments?.filterIsInstance<AmountFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        val vm = amount.createViewModel()
        await("the saved receipt's category") { vm.selectedCategory.value }
        return item to amount
    }

    /**
     * From the login, answers taken from [folders]: Request tab, expense tile, scan entry, a photo picked and the
     * app's prompt to have it read answered yes; returns the scan screen.
     */
    private fun scanReceipt(vararg folders: String): PelneRixFragment {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = ShellLogin(*folders).also { server = it.server }.startMain().also { this.main = it }
        val expense = openExpense(main)

        tap(await("the scan entry") { expense.binding.scanReceiptAmount.takeIf { it.isShown } })
        val scan = await("the receipt scan") { current<PelneRixFragment>(main)?.takeIf { it.view != null } }
        val photo = File(kotlin.io.path.createTempDirectory("scan").toFile(), "receipt.jpg").apply { writeBytes(ByteArray(64)) }
        scan.onMediaSelected(Media(Uri.fromFile(photo), null))
        // the app asks before it sends the receipt to be read
        val ask = await("the parse prompt") { scan.viewModel.dialogConfigLiveData.value as? DialogConfig.Alert }
        ask.positiveCallback!!()
        return scan
    }

    /** Answers the date picker that the tap opened with the given day. */
    private fun pickDate(vm: CreateReportVm, day: DateTime) {
        val picker = await("the date picker") {
            (vm.dialogConfigLiveData.value as? DialogConfig.DatePicker)?.takeIf { it !== lastPicker }
        }
        lastPicker = picker
        picker.selectionCallback!!(day.millis)
    }

    private var lastPicker: DialogConfig? = null

    /** Opens the Request tab, taps the expense tile and returns the expense start sheet. */
    private fun openExpense(main: MainActivity): ExpenseFragment {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.request_nav_graph
        val title = main.getString(com.ellavia.domain.R.string.request_expense)
        val tile = await("the expense tile") { main.window.decorView.find<Chip> { it.text.toString() == title } }
        tap(tile)
        return await("the expense sheet") {
            current<ExpenseFragment>(main)?.takeIf { it.view != null }
        }
    }

    /**
     * Opens the expense sheet, taps create report and the report's add; returns the report screen and the
     * choose-receipt sheet. With [settings], the report's settings load before the add.
     */
    private fun addToNewReport(
        main: MainActivity,
        settings: Boolean = false
    ): Pair<CreateReportFragment, com.ellavia.expense.expense.ChooseReceiptBottomSheetDialog> {
        val expense = openExpense(main)

        tap(expense.binding.createReport)
        val report = await("the report screen") { current<CreateReportFragment>(main)?.takeIf { it.view != null } }
        if (settings) await("the report's settings") { ViewModelProvider(main)[CreateReportVm::class.java].generalSetting.value }
        tap(report.binding.addExpense)
        val sheet = await("the choose-receipt sheet") {
            current<com.ellavia.expense.expense.ChooseReceiptBottomSheetDialog>(main)?.takeIf { it.view != null }
        }
        return report to sheet
    }

    private var main: MainActivity? = null

    private fun screens() = main?.let {
        (it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
    }

    /** Taps a view as a user does, past the app's guard against double taps (three seconds). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // the app's button takes its taps on the button inside it
        (if (view is EllaViaButton) view.find(android.widget.Button::class.java) { true }!! else view).also(::assertTappable).performClick()
    }

    private inline fun <reified T : Fragment> current(main: MainActivity): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private inline fun <reified T : View> View.find(noinline match: (T) -> Boolean): T? =
        find(T::class.java, match)

    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what at ${screens()}; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        server = ShellLogin(*folders).server
    }
}
