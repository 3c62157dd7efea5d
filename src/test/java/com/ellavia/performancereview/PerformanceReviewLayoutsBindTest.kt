package com.ellavia.performancereview

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout of the performance review mapper inflates in its processed form and binds to the BindingImpl
 * that mapper news for its tag (views of the types its constructor casts to).
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceReviewLayoutsBindTest {

    @Test
    fun everyReviewLayoutBindsToItsBindingImpl() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's mapper reaches this one through the inbox mapper, which isn't in yet: it is registered here.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())

        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.layoutIdByTag
        assertEquals(21, layouts.size)
        layouts.forEach { (tag, id) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, FrameLayout(activity), false)
            val name = tag.removePrefix("layout/").removeSuffix("_0").split('_').filter { it.isNotEmpty() }
                .joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(tag, "${name}BindingImpl", binding.javaClass.simpleName)
        }
    }
}
