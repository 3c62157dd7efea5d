/*
 * Drives the travel request view models and their inflated data bindings directly, with use cases
 * faked method by method and no fragments. A stay is filled on the edit form through its view
 * model's date, time and list dialog callbacks and through typed binding fields. That stay is
 * built into request data and added to the request form. On submit, the test checks the completion
 * event, the cleared form and the single TravelRequest captured from postRequestTravel. Every step
 * that posts work is followed by idle() and executePendingBindings() so that field values reflect
 * the view model.
 */
package com.ellavia.travel

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.ValidationResponseAr
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.profile.PassportInfo
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.domain.model.widgets.TravelRequest
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.travel.databinding.TravelRequestEditFragmentBindingImpl
import com.ellavia.travel.databinding.TravelRequestFragmentBindingImpl
import com.ellavia.travel.travelRequest.ActionTypeTravel
import com.ellavia.travel.travelRequest.TravelActionType
import com.ellavia.travel.travelRequest.TravelCityAdapter
import com.ellavia.travel.travelRequest.TravelDynamicFiledAdapter
import com.ellavia.travel.travelRequest.TravelRequestAdapter
import com.ellavia.travel.travelRequest.TravelEditRequestVm
import com.ellavia.travel.travelRequest.TravelRequestItem
import com.ellavia.travel.travelRequest.TravelRequestVm
import java.io.File
import java.time.Duration
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Raising a travel request: a stay filled in on the edit form (dates, times, category, city and the
 * fields typed into its binding) and added to the request, then the request form's purpose typed,
 * its trip dates picked and the request sent with its attachment.
 */
@RunWith(RobolectricTestRunner::class)
class TravelRequestFormTest {

    /**
     * Advances the main looper by five seconds of simulated time, running the posted and delayed
     * tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /**
     * The owner is held in RESUMED, so LiveData observers and lifecycle-aware bindings deliver at
     * once. createUnsafe skips the registry's main-thread checks.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /** The screen's binding, as DataBindingUtil finds it through the app's mapper (which lists travel's). */
    private inline fun <reified T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate<T>(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), layout, null, false
    )

    /**
     * A click listener that does nothing, for adapters that require one.
     */
    private fun <T> listener() = object : OnItemClickListener<T> { override fun onItemClick(item: T) {} }

    /**
     * Reads the date picker config last posted and calls its callback with midnight of the given
     * day, as the dialog would. A different config kind throws ClassCastException.
     */
    private fun pickDate(dialogs: DialogViewModelDelegateImpl, day: Int) =
        (dialogs.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2026, 12, day, 0, 0).millis)

    /**
     * Reads the time picker config last posted and calls its callback with the given time string.
     */
    private fun pickTime(dialogs: DialogViewModelDelegateImpl, time: String) =
        (dialogs.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!(time)

    @Test
    fun `a stay is added and the request is sent with the form's values`() {
        // Each TravelRequest passed to postRequestTravel is recorded here, so the submitted values
        // can be checked afterwards.
        val sent = mutableListOf<TravelRequest>()
        // Each named method answers with its lambda, which receives the call's arguments.
        // postRequestTravel records its first argument before answering.
        val requests = useCase<IRequestUseCase>(
            "getTravelCurrency" to { RequestResult.Success(listOf(IdText(1, "USD"), IdText(2, "INR"))) },
            "getTravelFieldSetting" to { RequestResult.Success(emptyList<TravelDynamicItem>()) },
            "postRequestTravel" to { args ->
                sent += args[0] as TravelRequest
                RequestResult.Success(ValidationResponseAr("Saved", "0", "", mutableListOf()))
            }
        )
        // Only required constructor parameters get values: employeeId gets 7, String, Int, Long,
        // Boolean and List parameters get empty or zero values, and any other type gets null.
        // Optional parameters keep their defaults.
        val employee = Employee::class.primaryConstructor!!.let { c ->
            c.callBy(c.parameters.filter { !it.isOptional }.associateWith { p ->
                when (p.name) { "employeeId" -> 7; else -> when (p.type.classifier) {
                    String::class -> ""; Int::class -> 0; Long::class -> 0L; Boolean::class -> false
                    List::class -> emptyList<Any>(); else -> null } }
            })
        }

        // the edit form: an accommodation entry
        val editDialogs = DialogViewModelDelegateImpl()
        // The edit view model shares the recording request use case, so both forms see the same
        // currency and field setting answers.
        val editVm = TravelEditRequestVm(requests, useCase(), useCase(), editDialogs)
        val edit = inflate<TravelRequestEditFragmentBindingImpl>(R.layout.travel_request_edit_fragment)
        // the lists' adapters, as the screens set them
        edit.cityItemsView.adapter = TravelCityAdapter(listener())
        edit.dynamicFieldsView.adapter = TravelDynamicFiledAdapter(owner, listener())
        edit.setVariable(23, editVm)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        edit.lifecycleOwner = owner
        editVm.isRoundTrip.value = false
        // Each show call posts a new config and the pick reads only the latest one, so every show
        // must be followed by its pick before the next show.
        editVm.showDatePicker(actionType = TravelActionType.CHECK_IN_DATE)
        pickDate(editDialogs, 21)
        editVm.showDatePicker(actionType = TravelActionType.CHECK_OUT_DATE)
        pickDate(editDialogs, 23)
        editVm.showTimePicker("", TravelActionType.CHECK_IN_TIME)
        pickTime(editDialogs, "14:00")
        editVm.showTimePicker("", TravelActionType.CHECK_OUT_TIME)
        pickTime(editDialogs, "11:00")
        editVm.fromCity.value = "Pune"
        // The single Category is selected by name through the searchable dialog's callback.
        editVm.showListOptions("", listOf(Category("Hotel", 4, "2", false, "E")))
        (editDialogs.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Hotel")
        // Pending bindings and looper tasks are run before the field getters are read. Picked day
        // 21 then reads back day first, then month and year.
        edit.executePendingBindings()
        idle()
        assertEquals("21/12/2026", edit.checkInDateField.getValue())
        assertEquals("23/12/2026", edit.checkOutDateField.getValue())
        assertEquals("Pune", edit.locationCityField.getValue())
        assertEquals("Hotel", edit.accommodationField.getValue())
        // These fields are typed into the binding, not the view model, so validateForm runs
        // afterwards to pick them up.
        edit.numberOfGuestField.setValue("2")
        edit.nearByLocationField.setValue("Near the office")
        edit.specialRequestField.setValue("Late arrival")
        editVm.validateForm()
        idle()
        edit.executePendingBindings()
        // The button is read after validateForm and a fresh binding pass.
        assertTrue("a complete stay can be saved", edit.saveAndAddAnotherButton.isEnabled)

        // the request form
        val dialogs = DialogViewModelDelegateImpl()
        // getGeneralSettings fails here, and the currency field is still expected to show INR, the
        // second of the two currencies offered.
        val vm = TravelRequestVm(
            requests,
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(employee) }),
            useCase<IExpenseUseCase>("getGeneralSettings" to { RequestResult.Error(Exception("no settings")) }),
            useCase("getPassportInfo" to { RequestResult.Success(PassportInfo("P1234567", "")) }),
            useCase("fileUpload" to { RequestResult.Success(ImageResponse("db-ticket.pdf", "ticket.pdf", "", "")) }),
            SupportedFeatureUseCase(), useCase(), useCase(), dialogs
        )
        val binding = inflate<TravelRequestFragmentBindingImpl>(R.layout.travel_request_fragment)
        binding.dynamicFieldsList.adapter = TravelDynamicFiledAdapter(owner, listener())
        binding.travelRequestsItem.adapter = TravelRequestAdapter(listener())
        binding.setVariable(23, vm)
        binding.lifecycleOwner = owner
        // Loads employee 7 from the faked getCurrentUser, whose id the sent request must carry.
        vm.fetchCurrentUser()
        idle()
        binding.executePendingBindings()
        assertEquals("INR", binding.field1Field.getValue())
        binding.purposeField.setValue("Client visit")
        vm.showDatePicker(TravelActionType.FROM_DATE)
        pickDate(dialogs, 20)
        vm.showDatePicker(TravelActionType.TO_DATE)
        pickDate(dialogs, 24)
        // The stay is built with isTravel = false and added to the request's item list as an ADD.
        vm.updateItemList(listOf(TravelRequestItem.AccommodationType(editVm.buildRequestData(isTravel = false))), type = ActionTypeTravel.ADD)
        idle()
        binding.executePendingBindings()
        assertEquals("20/12/2026", binding.fromDateField.getValue())
        assertEquals("Client visit", vm.purpose.value)

        var completed = false
        // Any emission of the completion event sets the flag.
        vm.completionEvent.observe(owner) { completed = true }
        // The upload fake returns db-ticket.pdf as the stored name. The request keeps it as
        // uploadedFileName and keeps the local name as documentFileName.
        vm.submitData(File("ticket.pdf"))
        idle()
        assertTrue("a saved request closes the screen", completed)
        // After a successful post the purpose is reset to an empty string.
        assertEquals("the form is cleared", "", vm.purpose.value)
        // single() also proves that exactly one request was posted.
        val request = sent.single()
        assertEquals("Client visit", request.purposeOfTravel)
        assertEquals(listOf(7, "INR"), listOf(request.employeeId, request.currencyCode))
        assertEquals(listOf("ticket.pdf", "db-ticket.pdf"), listOf(request.documentFileName, request.uploadedFileName))
        // one row a night from check-in to check-out
        assertEquals(3, request.requestList.size)
        // Every row repeats the stay's values, with the typed "2" arriving as the Int 2.
        request.requestList.forEach {
            assertEquals(listOf("A", "Hotel", 2, "Near the office", "Late arrival"),
                listOf(it.travelType, it.travelAccommodationPreference, it.noOfGuest, it.nearbyLocation, it.remarks))
        }
    }
}
