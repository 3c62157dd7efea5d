/*
 * Routes three kinds of callback (swipe-to-refresh, activity result and OkHttp event-listener
 * factory) through one object: the `index` given at construction picks the branch, and `owner` is
 * cast to the screen type that branch expects. `index` and `owner` must therefore match, or the
 * cast throws `ClassCastException`. Refresh branches reset and reload data on the owner's view
 * model. Activity results for index 15 deliver a picked file to a pending callback, and every
 * other index forwards the result to `InstallCertActivityLauncher`. Nothing is stored apart from
 * the two constructor values.
 */
package com.ellavia.more.payslip

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellavia.domain.R
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.b
import com.ellavia.more.request.MoreRequestFragment
import com.ellavia.more.tickets.TicketsFragment
import com.ellavia.profile.bank.BankFragment
import com.ellavia.profile.databinding.ProfileFragmentBinding
import com.ellavia.profile.document.DocumentFragment
import com.ellavia.profile.family.FamilyFragment
import com.ellavia.profile.healthInsurance.HealthInsuranceFragment
import com.ellavia.profile.otherInfo.OtherInfoFragment
import com.ellavia.profile.personal.PersonalFragment
import com.ellavia.profile.previousEmployer.PreviousEmployerFragment
import com.ellavia.profile.profession.ProfessionFragment
import com.ellavia.profile.skills.SkillsFragment
import com.ellavia.profile.snapshot.SnapshotFragment
import com.ellavia.referral.databinding.FragmentReferralListBinding
import com.ellavia.referral.referral.ReferralListFragment
import com.ellavia.tasks.action.CommentListDialog
import com.ellavia.tasks.oneApi.OneAiFragment
import com.ellavia.tasks.wishpackage.WishFragment
import com.ellavia.team.MyTeamTab
import com.ellavia.team.TeamsFragment
import com.microsoft.identity.common.internal.broker.InstallCertActivityLauncher
import okhttp3.Call
import okhttp3.EventListener
import kotlinx.coroutines.launch

// Shared callback whose behaviour depends on index; owner is the screen it acts on.
class CallbackRouter(val owner: Any, val index: Int) : SwipeRefreshLayout.OnRefreshListener,ActivityResultCallback<Any?>, EventListener.Factory {
  /**
   * Both branches cast `o` to `ActivityResult`, so this callback must be registered for a contract
   * that produces one.
   */
  override fun onActivityResult(o: Any?) {
    when (index) {
      15 -> run {
        val c: OneAiFragment = owner as OneAiFragment
        val result: ActivityResult = o as ActivityResult
        // When no callback is pending, the result is dropped, so an unexpected or repeated result
        // has no effect.
        if ( c.filePathCallback != null) {
          // `uris` stays null on cancel or when the result carries no Uri. For example,
          // `RESULT_CANCELED` hands null to the callback rather than an empty array.
          var uris: Array<Uri>? = null
          if (result.resultCode == Activity.RESULT_OK) {
            val uri: Uri? = result.data?.data
            if (uri != null) {
              uris = arrayOf(uri)
            }
          }
          // Delivery happens on every path, success or not, so the waiting side is always
          // answered.
          c.filePathCallback?.onReceiveValue(uris)
          // Clearing after delivery means a later result cannot call the same callback a second
          // time.
          c.filePathCallback = null
        }
      }
      else -> InstallCertActivityLauncher.m(owner as InstallCertActivityLauncher,o as ActivityResult)
    }
  }
  /**
   * Each call returns the same shared no-op listener, so this factory adds no network event
   * tracking.
   */
  override fun create(call: Call): EventListener = EventListener.NONE
  /**
   * Each branch reloads one screen's data. Most branches clear old state first and set loading
   * before they start fetching.
   */
  override fun onRefresh() {
    when (index) {
      0 -> run {
        val c: PayslipFragment = owner as PayslipFragment
        // Order matters here: reset, then show loading, then fetch. Reversing it could let the
        // reset wipe fresh results or the loading flag.
        c.viewModel.reset()
        c.viewModel.setLoading(true)
        c.viewModel.loadPayslips()
        // `checkPasswordSettings` runs in `viewModelScope`, so it is cancelled when the view model
        // is cleared.
        c.viewModel.viewModelScope.launch {
          c.viewModel.checkPasswordSettings()
        }
      }
      1 -> run {
        val c: MoreRequestFragment = owner as MoreRequestFragment
        val page: Int? = c.viewModel.tabPage.value
        // With no current tab page the refresh does nothing. When there is a page, any applied
        // filter is replaced by a default `Filter()` before refetching.
        if (page != null) {
          c.viewModel.filter = Filter()
          c.viewModel.fetchRequests(page, true)
        }
      }
      2 -> run {
        val c: TicketsFragment = owner as TicketsFragment
        // A null count is treated as "not loaded yet", so the tickets are not reloaded.
        if ( c.viewModel.countLiveData.value != null) {
          c.viewModel.resetTickets()
          c.viewModel.loadTickets(c.viewModel.filter, true)
        }
      }
      3 -> run {
        val c: BankFragment = owner as BankFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        // Without arguments or a "formId" string, only the `b()` call runs and no request is sent.
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.apply {
              // Only indices 3 and 10 set this title. Indices 5 and 9 keep the view model's
              // current title.
              titleResId = R.string.edit_identification_details
              this.formId = formId
              apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
            }
          }
        }
      }
      4 -> run {
        (owner as DocumentFragment).viewModel.loadDocuments()
      }
      5 -> run {
        val c: FamilyFragment = owner as FamilyFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.apply {
              this.formId = formId
              apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
            }
          }
        }
      }
      6 -> run {
        val c: HealthInsuranceFragment = owner as HealthInsuranceFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.apply {
              this.formId = formId
              // This branch calls `performApiAction`, where the sibling branches call `apiAction`.
              performApiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
            }
          }
        }
      }
      7 -> run {
        val c: OtherInfoFragment = owner as OtherInfoFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        val args: Bundle? = c.arguments
        if (args != null) {
          // A missing "formId" skips `loadForm` silently.
          args.getString("formId")?.let { formId -> c.viewModel.loadForm(formId) }
        }
      }
      8 -> run {
        val c: PersonalFragment = owner as PersonalFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.loadForm(formId)
          }
        }
      }
      9 -> run {
        val c: PreviousEmployerFragment = owner as PreviousEmployerFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.apply {
              this.formId = formId
              apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
            }
          }
        }
      }
      10 -> run {
        val c: ProfessionFragment = owner as ProfessionFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.apply {
              titleResId = R.string.edit_identification_details
              this.formId = formId
              apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
            }
          }
        }
      }
      11 -> run {
        val c: SkillsFragment = owner as SkillsFragment
        // `loadingState` is set before the argument check, so it is true even when no form is then
        // requested.
        c.viewModel.loadingState.value = true
        val args: Bundle? = c.arguments
        if (args != null) {
          val formId: String? = args.getString("formId")
          if (formId != null) {
            c.viewModel.formId = formId
            c.viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
          }
        }
      }
      12 -> run {
        val c: SnapshotFragment = owner as SnapshotFragment
        (c.binding as ProfileFragmentBinding).veilRecycler.b()
        // No form id is read here; the workflow is validated with whatever state the view model
        // already holds.
        c.viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
      }
      13 -> run {
        val c: ReferralListFragment = owner as ReferralListFragment
        // The refresh indicator is cleared straight after the load is started, not when it
        // finishes.
        c.getCreateViewModel().loadReferrals()
        (c.binding as FragmentReferralListBinding).swipeLayout.setRefreshing(false)
      }
      14 -> run {
        val c: CommentListDialog = owner as CommentListDialog
        // `createViewModel` is called on every refresh, and reset, loading and load all go to the
        // instance it returns.
        val vm = c.createViewModel()
        vm.reset()
        vm.setLoading(true)
        vm.loadComments()
      }
      16 -> run {
        val c: WishFragment = owner as WishFragment
        val model = c.createViewModel()
        model.reset()
        model.setLoading(true)
        // Passing the current `wishingStatus` keeps the selected status across refreshes.
        model.loadWishes(model.wishingStatus)
      }
      else -> {
        // Every index not matched above, including 15, lands here and is cast to `TeamsFragment`.
        val c: TeamsFragment = owner as TeamsFragment
        c.viewModel.reset()
        c.viewModel.setLoading(true)
        // If `currentTab` equals `DirectTab.tabIndex` the value 1 is passed; any other tab passes
        // 2.
        c.viewModel.loadDirectIndirectEmployees(if (c.viewModel.currentTab == MyTeamTab.DirectTab.tabIndex) 1 else 2)
      }
    }
  }
}
