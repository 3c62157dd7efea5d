/*
 * Checks that profile_comment's bindings link ProfileVm to the submit button. registerLayout runs
 * before each test and adds a mapper to DataBindingUtil's static merged mapper by reflection, so
 * DataBindingUtil.inflate can create ProfileCommentBindingImpl for that layout id. The test gives
 * ProfileVm a use-case proxy that throws on any call, so any use-case call made during the test
 * fails it. It steps the main looper after each change so the binding's LiveData updates reach the
 * views.
 */
package com.ellavia.profile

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
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.profile.databinding.ProfileCommentBinding
import com.ellavia.profile.databinding.ProfileCommentBindingImpl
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
 * Adding a comment to a profile change (ProfileSubmitCommentDialog): the typed comment reaches
 * ProfileVm.searchQuery through the binding, submit waits for a comment, and a status code (an
 * error message) keeps it disabled.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCommentBindingTest {

    /** The profile mapper isn't built yet; the layout is registered the way it registers it. */
    @Before
    fun registerLayout() {
        // sMapper is a private static field, so it is read by reflection after making it
        // accessible.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            // Returns the binding only for profile_comment and null for every other layout id.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.profile_comment) ProfileCommentBindingImpl(component, view) else null

            // The multi-view, tag and BR-id lookups answer nothing.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    @Test
    fun `submit waits for a comment and no error`() {
        // Every method of the proxy throws an AssertionError naming the method called.
        val useCase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IProfileUseCase::class.java)) { _, m, _ ->
            throw AssertionError("IProfileUseCase.${m.name}")
        } as IProfileUseCase
        val vm = ProfileVm(useCase, DialogViewModelDelegateImpl())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding: ProfileCommentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme)),
            R.layout.profile_comment, null, false
        )
        // With the activity as owner, the binding observes the view model's LiveData.
        binding.lifecycleOwner = activity
        (binding as ProfileCommentBindingImpl).setProfileVm(vm)
        // Before any comment, submit starts disabled.
        binding.executePendingBindings()
        assertFalse(binding.submitButton.isEnabled)

        // Setting the field's value goes through the binding into vm.searchQuery.
        binding.commentField.setValue("Joined a new team")
        // Runs the main-looper tasks, so the LiveData change reaches the button.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Joined a new team", vm.searchQuery.value)
        assertTrue(binding.submitButton.isEnabled)

        // Setting a string resource id as statusCode disables submit even though a comment is
        // present.
        vm.statusCode.value = com.ellavia.domain.R.string.comments
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.submitButton.isEnabled)
    }
}
