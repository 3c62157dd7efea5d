package com.ellavia.dialog

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.dialog.databinding.ItemFailedRequestMsgBindingImpl
import com.ellavia.dialog.failed_request.FailedRequestAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FailedRequestAdapterTest {

    /**
     * The dialog mapper (com.ellavia.dialog.DataBinderMapperImpl) waits for the attendance, helpdesk
     * and notification mappers, so the message row's layout is registered the way it registers it.
     */
    private fun registerLayout() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.item_failed_request_msg) ItemFailedRequestMsgBindingImpl(component, view) else null

            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    @Test
    fun eachFailedApprovalIsListedWithItsServerMessage() {
        registerLayout()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = FailedRequestAdapter()
        adapter.submitList(listOf("Leave request 12: balance exhausted", "On duty 7: already approved"))

        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 1)

        assertEquals(2, adapter.itemCount)
        assertEquals("On duty 7: already approved",
            (holder as FailedRequestAdapter.FailedRequestViewHolder).binding.msgText.text.toString())
    }
}
