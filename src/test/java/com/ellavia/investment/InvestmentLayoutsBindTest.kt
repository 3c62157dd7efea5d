package com.ellavia.investment

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout of the investment, profile and candidate profile mappers inflates in its processed
 * form (the row widgets with the layouts they inflate) and binds through its mapper, the views of
 * the types its BindingImpl casts to.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentLayoutsBindTest {

    @Test
    fun everyLayoutOfTheThreeMappersBinds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's mapper doesn't list these mappers yet, so they are registered as it will register them.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.ellavia.candidateprofile.DataBinderMapperImpl())
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())

        val layouts = listOf(
            DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
            com.ellavia.profile.DataBinderMapperImpl.layoutIdCodes,
            com.ellavia.candidateprofile.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        ).flatMap { it.keys() }
        assertEquals(33 + 41 + 1, layouts.size)
        layouts.forEach { id ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, FrameLayout(activity), false)
            assertNotNull(activity.resources.getResourceEntryName(id), binding)
        }
    }

    private fun SparseIntArray.keys() = (0 until size()).map { keyAt(it) }
}
