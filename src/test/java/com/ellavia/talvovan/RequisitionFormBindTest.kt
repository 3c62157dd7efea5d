package com.ellavia.talvovan

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import com.ellavia.android.R
import com.ellavia.talvovan.databinding.DialogEditTalvoVanBinding
import com.ellavia.talvovan.databinding.FragmentRequestTalvoVanBinding
import com.ellavia.talvovan.databinding.ViewEditJobDescriptionBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The requisition form and its edit dialog inflate through talvovan's mapper (their processed layouts,
 * views of the types the BindingImpls cast to) with their step sections bound inside them.
 */
@RunWith(RobolectricTestRunner::class)
class RequisitionFormBindTest {

    @Test
    fun formAndEditDialogBindTheirSectionsThroughTheMapper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's mapper lists talvovan's once the mappers above it join.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
        val inflater = LayoutInflater.from(activity)

        val form = DataBindingUtil.inflate<FragmentRequestTalvoVanBinding>(inflater, R.layout.fragment_request_sollevex, null, false)
        form.executePendingBindings()
        assertTrue(form.editJobDescription is ViewEditJobDescriptionBindingImpl)

        val dialog = DataBindingUtil.inflate<DialogEditTalvoVanBinding>(inflater, R.layout.dialog_edit_sollevex, null, false)
        dialog.executePendingBindings()
        assertTrue(dialog.jobDescriptionSection is ViewEditJobDescriptionBindingImpl)
    }
}
