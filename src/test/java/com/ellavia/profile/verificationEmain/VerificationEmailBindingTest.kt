/*
 * Checks the e-mail verification layout's two-way binding with VerificationEmailVm, without
 * building the app's dependencies. registerLayout adds a mapper to DataBindingUtil's merged mapper
 * by reflection, so the layout inflates to FragmentEmailVerificationBindingImpl. The test builds
 * the view model on a dynamic proxy of IProfileUseCase that records each code passed to
 * validateEmailOtp. It inflates the layout in a themed context and checks the button with five and
 * then six characters typed. Calling verify with the bound value reaches the proxy, and the
 * proxy's response message appears in the view model.
 */
package com.ellavia.profile.verificationEmain

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.BR
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.profile.databinding.FragmentEmailVerificationBinding
import com.ellavia.profile.databinding.FragmentEmailVerificationBindingImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Verifying my e-mail address: the code typed into the screen's field reaches VerificationEmailVm
 * through the binding, the verify button waits for all six characters, and that code is the one
 * the use case checks.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationEmailBindingTest {

    /**
     * The profile mapper joins the app's mapper only once its dependencies build; until then the
     * screen's layout is registered the way that mapper registers it.
     */
    @Before
    fun registerLayout() {
        // sMapper is a private static field, so access is opened and get(null) reads it without an
        // instance.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            // Only this one layout is answered; returning null for any other id leaves it to the
            // mappers already merged.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.fragment_email_verification) {
                    FragmentEmailVerificationBindingImpl(component, view)
                } else null

            // The array overload serves merged layouts; this layout is inflated as a single view,
            // so it is never needed here.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            // 0 means no layout for any tag; convertBrIdToString is not needed by this test.
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    @Test
    fun `the typed code is the one verified`() {
        val checked = mutableListOf<String>()
        // Any method other than validateEmailOtp throws an AssertionError naming it, so an
        // unexpected use-case call fails the test.
        val useCase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IProfileUseCase::class.java)) { _, m, args ->
            if (m.name != "validateEmailOtp") throw AssertionError("IProfileUseCase.${m.name}")
            // The first argument is the code being checked; recording it lets the test compare it
            // with the typed one.
            checked += args[0] as String
            // The response's message is what the view model is expected to show afterward.
            RequestResult.Success(ValidationResponse("E-mail verified", "0", "1"))
        } as IProfileUseCase
        val vm = VerificationEmailVm(useCase, DialogViewModelDelegateImpl())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The theme wrapper lets the layout's theme attributes resolve when it is inflated outside
        // the app's activities.
        val binding: FragmentEmailVerificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme)),
            R.layout.fragment_email_verification, null, false
        )
        // Without a lifecycle owner, LiveData changes would not reach the views, and the button
        // would not follow the typed code.
        binding.lifecycleOwner = activity
        // setVariable returns true only when the layout declares a viewModel variable, so this
        // also checks the layout's contract.
        assertTrue(binding.setVariable(BR.viewModel, vm))
        // Applies the bindings now, so the button's initial disabled state can be read.
        binding.executePendingBindings()
        // With no code typed yet, the button starts disabled.
        assertFalse(binding.btnVerify.isEnabled)

        // Five characters reach otpInput through the two-way binding, but the button stays
        // disabled.
        binding.edtOtp.setValue("12345")
        // Idling runs the posted binding work before the values are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12345", vm.otpInput.value)
        assertFalse(binding.btnVerify.isEnabled)

        // The sixth character enables the button.
        binding.edtOtp.setValue("123456")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.btnVerify.isEnabled)

        // verify is called with the bound value rather than through a tap, so the code checked is
        // exactly what the field pushed.
        vm.verify(vm.otpInput.value!!)
        shadowOf(Looper.getMainLooper()).idle()
        // A single entry shows that one check ran, and that it used the six-character code.
        assertEquals(listOf("123456"), checked)
        assertEquals("E-mail verified", vm.message.value)
    }
}
