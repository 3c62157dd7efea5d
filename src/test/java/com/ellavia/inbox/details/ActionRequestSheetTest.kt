/*
 * The test binds a real ActionRequestVm to the inflated dialog_action_request layout and types
 * into its fields as a user would. The view model's use cases come from the app component of a
 * ShellLogin over a temporary folder, and that login's HrServer is closed after the test. After
 * every change the test idles the main looper and runs the pending bindings, so LiveData updates
 * reach the views before each check. For a loan, the employee field takes the amount into
 * description and the date field takes the EMI count into requestType, and the primary button
 * turns on only when both have values.
 */
package com.ellavia.inbox.details

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.inbox.databinding.DialogActionRequestBindingImpl
import com.ellavia.inbox.model.ActionDialogUiStateModel
import com.ellavia.talvovan.model.InboxDetailUiStateModel
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The approver's action sheet for a loan request, as ActionRequestDialog binds it: approve stays off
 * until both the loan amount and the number of EMIs are typed.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ActionRequestSheetTest {

    /**
     * TemporaryFolder gives each test an empty directory and deletes it afterwards.
     */
    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // The check covers a test that fails before actionRequestVm has assigned the server.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a loan is approved once its amount and EMIs are typed`() {
        val vm = actionRequestVm()
        val app = RuntimeEnvironment.getApplication()
        // The layout is inflated under the app theme, so its themed views and attributes resolve
        // as they do in the app.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // The generated binding is built straight from the inflated view, with an empty
        // DataBindingComponent because the constructor asks for one.
        val binding = DialogActionRequestBindingImpl(
            object : DataBindingComponent {},
            LayoutInflater.from(context).inflate(R.layout.dialog_action_request, FrameLayout(context), false)
        )
        binding.setVariable(23, vm)
        // The lifecycle owner is already RESUMED, so the binding's LiveData observers are active
        // and push values into the views at once.
        binding.lifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        // isFromLoan together with isLoanEditable is the case that shows both loan fields, as the
        // next assertion checks.
        vm.applyActionDetails(
            ActionDialogUiStateModel(InboxDetailUiStateModel(isFromLoan = true, isLoanEditable = true), false, "A. Kumar"),
            "", "0"
        )
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // Both fields are visible and reused for the loan, the employee field for the amount and
        // the date field for the EMIs.
        assertTrue(binding.employeeField.visibility == View.VISIBLE && binding.dateField.visibility == View.VISIBLE)
        assertFalse(binding.buttonPrimary.isEnabled)

        binding.employeeField.editText.setText("50000")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // The typed amount reaches description through the two-way binding, but approve stays off
        // because the EMIs are still empty.
        assertEquals("50000", vm.description.value)
        assertFalse(binding.buttonPrimary.isEnabled)

        binding.dateField.editText.setText("10")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // The EMI count lands in requestType; with both values present, the primary button turns
        // on.
        assertEquals("10", vm.requestType.value)
        assertTrue(binding.buttonPrimary.isEnabled)
    }

    private fun actionRequestVm(): ActionRequestVm {
        // The login's server is kept in the field so that stopServer can close it.
        val login = ShellLogin(temp.root.path, "server-data")
        server = login.server
        val component = login.component
        return ActionRequestVm(
            component.inboxUseCaseProvider.get(),
            component.requestUseCaseProvider.get(),
            component.fileUploadUseCaseProvider.get(),
            component.supportedFeatureUseCaseProvider.get(),
            DialogViewModelDelegateImpl()
        )
    }
}
