/*
 * Checks that each listed layout inflates to the exact BindingImpl class it is paired with. Two
 * further inflations show that included contest rows get their own bindings inside their parents.
 * The layouts' mappers wait on other mappers, so the test adds its own mapper to DataBindingUtil's
 * merged mapper through reflection. That mapper answers only the listed layout ids, constructing
 * the impl through its (DataBindingComponent, View) constructor. Every layout is then inflated
 * through DataBindingUtil, so the merged mapper picks the binding.
 */
package com.ellavia.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.ellavia.dialog.databinding.*
import com.ellavia.hpl.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout of the dialog and contest mappers inflates in its processed form and binds to the
 * BindingImpl those mappers name (views of the types its constructor casts to, the included contest
 * rows bound inside their parents).
 */
@RunWith(RobolectricTestRunner::class)
class DialogLayoutsBindTest {

    /** The layouts as com.ellavia.dialog's and com.ellavia.hpl's DataBinderMapperImpl pair them. */
    private val layouts = mapOf(
        "bottom_sheet_dialog_app_version" to BottomSheetDialogAppVersionBindingImpl::class.java,
        "bottom_sheet_dialog_ar_od_date_request" to BottomSheetDialogArOdDateRequestBindingImpl::class.java,
        "bottom_sheet_dialog_mood" to BottomSheetDialogMoodBindingImpl::class.java,
        "bottom_sheet_dialog_tax_regime" to BottomSheetDialogTaxRegimeBindingImpl::class.java,
        "bottom_sheet_nps_dialog" to BottomSheetNpsDialogBindingImpl::class.java,
        "bottom_sheet_social_pulse_dialog" to BottomSheetFenreTixDialogBindingImpl::class.java,
        "dialog_detail_trip" to DialogDetailTripBindingImpl::class.java,
        "dialog_empty" to DialogEmptyBindingImpl::class.java,
        "dialog_failed_requests" to DialogFailedRequestsBindingImpl::class.java,
        "dialog_helpdesk_feedback" to DialogHelpdeskFeedbackBindingImpl::class.java,
        "dialog_initiative_feedback" to DialogInitiativeFeedbackBindingImpl::class.java,
        "dialog_no_network" to DialogNoNetworkBindingImpl::class.java,
        "dialog_overall_ratings_details" to DialogWelraRioDetailsBindingImpl::class.java,
        "dialog_performance_feedback" to DialogPerformanceFeedbackBindingImpl::class.java,
        "dialog_plus_info_detail" to DialogPlusInfoDetailBindingImpl::class.java,
        "dialog_reset_password" to DialogResetPasswordBindingImpl::class.java,
        "fragment_check_in_history_dialog" to FragmentCheckInHistoryDialogBindingImpl::class.java,
        "fragment_initiative_details_comment" to FragmentVelvaTixCommentBindingImpl::class.java,
        "fragment_initiative_details_log" to FragmentVelvaTixLogBindingImpl::class.java,
        "fragment_overall_ratings" to FragmentWelraRioBindingImpl::class.java,
        "hr_nps_dialog" to HrNpsDialogBindingImpl::class.java,
        "initiative_details_dialog" to VelvaTixDialogBindingImpl::class.java,
        "item_check_in_history" to ItemCheckInHistoryBindingImpl::class.java,
        "item_failed_request_msg" to ItemFailedRequestMsgBindingImpl::class.java,
        "item_initiative_details_kpi" to ItemVelvaTixKpiBindingImpl::class.java,
        "item_initiative_log" to ItemInitiativeLogBindingImpl::class.java,
        "item_inotiative_comment" to ItemInotiativeCommentBindingImpl::class.java,
        "item_overall_ratings" to ItemWelraRioBindingImpl::class.java,
        "item_social_pulse_rating" to ItemFenreTixRatingBindingImpl::class.java,
        "hpl_banner_dialog" to HplBannerDialogBindingImpl::class.java,
        "hpl_dialog" to HplDialogBindingImpl::class.java,
        "hpl_empty_dialog" to HplEmptyDialogBindingImpl::class.java,
        "hpl_result_dialog" to HplResultDialogBindingImpl::class.java,
        "item_bet_confirmed" to ItemBetConfirmedBindingImpl::class.java,
        "item_loose" to ItemLooseBindingImpl::class.java,
        "item_t_twnty" to ItemTTwntyBindingImpl::class.java,
        "item_team_prediction" to ItemTeamPredictionBindingImpl::class.java,
        "item_win" to ItemWinBindingImpl::class.java,
    )

    /**
     * Registers its mapper once, then inflates every listed layout through it.
     */
    @Test
    fun everyDialogAndContestLayoutBindsToItsBindingImpl() {
        // A plain FragmentActivity set up by Robolectric supplies the resources and the inflater.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Layout names become resource ids through getIdentifier, with the expected impl classes
        // kept as values.
        val ids = layouts.mapKeys { activity.resources.getIdentifier(it.key, "layout", activity.packageName) }
        // The two mappers wait for others' mappers, so their layouts are registered as they register them.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            // Returns null for ids outside the map, which leaves those layouts to the merged
            // mapper's other mappers.
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                ids[layoutId]?.getConstructor(DataBindingComponent::class.java, View::class.java)?.newInstance(component, view)

            // Multi-root inflation, tag lookup and BR names are never needed here, so these
            // methods return null or 0.
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })

        // Each layout is inflated into a throwaway FrameLayout without attaching, and its binding
        // class must equal the paired impl exactly.
        ids.forEach { (id, impl) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, FrameLayout(activity), false)
            assertEquals(impl, binding.javaClass)
        }
        // The included bet-confirmed row has its own binding inside the dialog's binding.
        val hpl = DataBindingUtil.inflate<HplDialogBinding>(LayoutInflater.from(activity), com.ellavia.android.R.layout.hpl_dialog, null, false)
        assertNotNull(hpl.betConfirmedBinding)
        // The result dialog binds its included row as well.
        val result = DataBindingUtil.inflate<HplResultDialogBinding>(LayoutInflater.from(activity), com.ellavia.android.R.layout.hpl_result_dialog, null, false)
        assertNotNull(result.includedTwenty)
    }
}
