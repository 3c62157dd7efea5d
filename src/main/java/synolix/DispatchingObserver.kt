/*
 * Reacts to values from LiveData and builds Firebase components in one class, with the kind number
 * picking the branch in both roles. env holds the object each branch works on, and each branch
 * casts env to the type it expects. In onChanged the branches check dialog comments, switch
 * loading placeholders from a Boolean, forward search query strings to their view models, dismiss
 * dialogs, and submit city lists. In create, kind 0 builds the Crashlytics instance from the
 * component container, and every other kind goes to the heartbeat controller.
 */
package synolix

import android.view.View
import androidx.lifecycle.Observer
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.installations.FirebaseInstallationsApi
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.profile.ProfileSubmitCommentDialog
import com.ellavia.profile.bank.BankPostDialog
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import com.ellavia.profile.databinding.FragmentSearchBinding
import com.ellavia.profile.family.FamilyPostDialog
import com.ellavia.profile.healthInsurance.InsurancePostDialog
import com.ellavia.profile.otherInfo.OtherInfoDialog
import com.ellavia.profile.personal.ProfilePostDialog
import com.ellavia.profile.profession.ProfessionPostDialog
import com.ellavia.profile.search.SearchDialog
import com.ellavia.profile.search.SearchVm
import com.ellavia.profile.snapshot.PiiProfileDialog
import com.ellavia.request.resignation.RequestResignationVm
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.action.PmsEmpSearchDialog
import com.ellavia.tasks.action.PmsEmpSearchVm
import com.ellavia.tasks.databinding.FragmentEmployeDetailsBinding
import com.ellavia.tasks.databinding.FragmentFeedSearchBinding
import com.ellavia.tasks.databinding.FragmentNotificationsBinding
import com.ellavia.tasks.databinding.FragmentOneAiBinding
import com.ellavia.tasks.databinding.PmsEmpSearchBinding
import com.ellavia.tasks.detail.EmployeeDetailDialog
import com.ellavia.tasks.notifications.NotificationsDialog
import com.ellavia.tasks.oneApi.OneAiFragment
import com.ellavia.tasks.post.FeedEndorseVm
import com.ellavia.tasks.post.FeedGiveBadgesVm
import com.ellavia.tasks.post.FeedGivePointsVm
import com.ellavia.tasks.search.SearchFeedDialog
import com.ellavia.tasks.search.SearchFeedVm
import com.ellavia.tasks.shortcuts.EditShortcutDialog
import com.ellavia.team.assign_shift.TeamShiftSuccessDialog
import com.ellavia.team.databinding.ViewSuccessLayoutBinding
import com.ellavia.timesheet.databinding.TimesheetDialogActivityLogsBinding
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalCommentDialog
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsDialog
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetApprovalCommentDialog
import com.ellavia.transfer.databinding.FragmentTransferSearchBinding
import com.ellavia.transfer.search.SearchTransferDialog
import com.ellavia.transfer.search.SearchTransferVm
import com.ellavia.travel.approval.ZalbeNiaCommentDialog
import com.ellavia.travel.travelRequest.CityTravelAdapter
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX

/**
 * env and kind are fixed at construction. A kind paired with an env of another type throws
 * ClassCastException only when that branch runs, not when the object is built. create and
 * onChanged read the same kind, so 0 means a different branch in each.
 */
class DispatchingObserver(val env: Any, val kind: Int) : Observer<Any?>,
    com.google.firebase.components.ComponentFactory<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun create(container: com.google.firebase.components.ComponentContainer): Any {
        // Only kind 0 takes the Crashlytics path. Any other value, including every onChanged kind
        // from 1 up, falls to the heartbeat branch, which needs env to be a Qualified.
        return when (kind) {
            0 -> {
                val app = container.get(FirebaseApp::class.java)
                // getDeferred returns a Deferred handle, so the native component and the analytics
                // connector can be resolved later instead of being required now. FirebaseApp and
                // the installations API are fetched with get and must be present.
                val nativeComponent = container.getDeferred(CrashlyticsNativeComponent::class.java)
                val analyticsConnector = container.getDeferred(AnalyticsConnector::class.java)
                FirebaseCrashlytics.b(
                    app,
                    container.get(FirebaseInstallationsApi::class.java),
                    nativeComponent,
                    analyticsConnector
                )
            }
            else -> DefaultHeartBeatController.d(env as Qualified<Any?>, container)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // The expected type of t depends on kind: Boolean for the placeholder toggles, String for
        // queries and the web URL, a List for the fallback branch. Some branches ignore t
        // altogether. A null t reaching a cast to a non-null type throws.
        when (kind) {
            0 -> {
                val c = env as ProfileSubmitCommentDialog
                // A null comment is handled like an empty one.
                val comment = c.viewModel.comment.value ?: ""
                var errorRes = 0
                // Worked trace: an empty comment with commentTouched false sets the flag and
                // leaves errorRes at 0. A second empty emission then yields error_blank_field. A
                // non-empty comment that fails isValidName yields code_validation_message, and a
                // valid one yields 0.
                if (comment.isEmpty()) {
                    // a blank comment is only reported once the field has been touched
                    if (c.viewModel.commentTouched) {
                        errorRes = com.ellavia.android.R.string.error_blank_field
                    } else {
                        c.viewModel.commentTouched = true
                    }
                } else if (!comment.isValidName()) {
                    errorRes = R.string.code_validation_message
                }
                // The result goes to commentError on every change, 0 included. This means an error
                // set earlier is replaced once the comment becomes valid.
                c.viewModel.commentError.asMutable().k(errorRes)
            }
            1 -> {
                val c = env as BankPostDialog
                // binding!! throws when binding is null, so this branch must only run while the
                // dialog's binding is set. The same holds for every branch that reads binding.
                val binding = c.binding!! as DialogProfileSubmitBinding
                // true calls b and false calls a on shimmerView. Kinds 1 to 7, 11, 14, 19, 24 and
                // 26 repeat this pattern, each with its own dialog and binding type.
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            2 -> {
                val c = env as FamilyPostDialog
                val binding = c.binding!! as DialogProfileSubmitBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            3 -> {
                val c = env as InsurancePostDialog
                val binding = c.binding!! as DialogProfileSubmitBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            4 -> {
                val c = env as OtherInfoDialog
                val binding = c.binding!! as DialogProfileSubmitBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            5 -> {
                val c = env as ProfilePostDialog
                val binding = c.binding!! as DialogProfileSubmitBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            6 -> {
                val c = env as ProfessionPostDialog
                val binding = c.binding!! as DialogProfileSubmitBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            7 -> {
                val c = env as SearchDialog
                val binding = c.binding!! as FragmentSearchBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            // The new query string is handed to the view model's static onQueryChanged. Kinds 12,
            // 20 and 27 do the same for their own view models.
            8 -> SearchVm.onQueryChanged(env as SearchVm, t as String)
            9 -> {
                val c = env as PiiProfileDialog
                // false is ignored, so the dialog closes only on a true value.
                if (t as Boolean) {
                    c.dismiss()
                }
            }
            10 -> {
                val c = env as RequestResignationVm
                // The value of t is not used; any change to the watched data emits Unit on
                // reasonChanged.
                c.reasonChanged.k(Unit)
            }
            11 -> {
                val c = env as PmsEmpSearchDialog
                val binding = c.binding!! as PmsEmpSearchBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            12 -> PmsEmpSearchVm.onQueryChanged(env as PmsEmpSearchVm, t as String)
            13 -> {
                val c = env as EmployeeDetailDialog
                val binding = c.binding!! as FragmentEmployeDetailsBinding
                // Unlike the other toggles, false does not call a(). It sets the list's fields
                // directly, as the comment below describes.
                if (t as Boolean) {
                    binding.shimmerList.b()
                } else {
                    // restores the real layout manager and adapter in place of the shimmer ones
                    val list: ShimmerRecyclerViewX = binding.shimmerList
                    list.f = true
                    list.layoutManager = list.d
                    list.adapter = list.a
                }
            }
            14 -> {
                val c = env as NotificationsDialog
                val binding = c.binding!! as FragmentNotificationsBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            15 -> {
                val c = env as OneAiFragment
                val binding = c.binding!! as FragmentOneAiBinding
                // t is passed as a nullable String, so a null value goes straight to loadUrl.
                binding.webView.loadUrl(t as String?)
            }
            // Kinds 16 and 17 ignore t and only tell the view model that its input changed.
            16 -> FeedEndorseVm.onInputChanged(env as FeedEndorseVm)
            17 -> FeedGiveBadgesVm.onInputChanged(env as FeedGiveBadgesVm)
            18 -> {
                val c = env as FeedGivePointsVm
                // As in kind 10, t is ignored and Unit is emitted on inputChanged.
                c.inputChanged.k(Unit)
            }
            19 -> {
                val c = env as SearchFeedDialog
                val binding = c.binding!! as FragmentFeedSearchBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            20 -> SearchFeedVm.onQueryChanged(env as SearchFeedVm, t as String)
            21 -> {
                val c = env as EditShortcutDialog
                // On false, nothing happens: the dialog stays open and shortcutsUpdated is not
                // touched. On true, the shared view model gets true first and the dialog is
                // dismissed after that.
                val saved = t as Boolean
                if (saved) {
                    val value: HomeSharedViewModel = c.homeSharedViewModel
                    value.shortcutsUpdated.asMutable().k(saved)
                    c.dismiss()
                }
            }
            22 -> {
                val c = env as TeamShiftSuccessDialog
                // currentStep receives 0 on every emission, whatever t is, before the card
                // visibility is set.
                c.viewModel.currentStep.k(0)
                val binding = c.binding!! as ViewSuccessLayoutBinding
                val cardDone: View = binding.cardDone
                // false hides cardDone with GONE, so it takes no layout space. true makes it
                // VISIBLE.
                cardDone.visibility = if (!(t as Boolean)) View.GONE else View.VISIBLE
            }
            23 -> {
                val c = env as TimeRequestApprovalCommentDialog
                val comment = c.viewModel.comment.value ?: ""
                // Unlike kind 0, an empty comment never counts as an error here. For example, ""
                // gives 0, and a comment failing isValidName gives code_validation_message. Kinds
                // 25 and 28 use the same rule.
                val errorRes =
                    if (comment.isEmpty() || comment.isValidName()) 0 else R.string.code_validation_message
                c.viewModel.commentError.asMutable().k(errorRes)
            }
            24 -> {
                val c = env as TimesheetActivityLogsDialog
                val binding = c.binding!! as TimesheetDialogActivityLogsBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            25 -> {
                val c = env as TimesheetApprovalCommentDialog
                val comment = c.viewModel.comment.value ?: ""
                val errorRes =
                    if (comment.isEmpty() || comment.isValidName()) 0 else R.string.code_validation_message
                c.viewModel.commentError.asMutable().k(errorRes)
            }
            26 -> {
                val c = env as SearchTransferDialog
                val binding = c.binding!! as FragmentTransferSearchBinding
                if (t as Boolean) binding.shimmerView.b() else binding.shimmerView.a()
            }
            27 -> SearchTransferVm.onQueryChanged(env as SearchTransferVm, t as String)
            28 -> {
                val c = env as ZalbeNiaCommentDialog
                val comment = c.viewModel.comment.value ?: ""
                val errorRes =
                    if (comment.isEmpty() || comment.isValidName()) 0 else R.string.code_validation_message
                c.viewModel.commentError.asMutable().k(errorRes)
            }
            else -> {
                // This branch catches every kind outside 0 to 28, such as 29 or -1, and expects
                // env to be a CityTravelAdapter.
                val adapter = env as CityTravelAdapter
                // The cast to List does not check the elements; only submitList sees them.
                val cities = t as List<Nothing>
                // An empty list is not submitted, so the adapter keeps showing its previous cities
                // rather than clearing.
                if (cities.isNotEmpty()) {
                    adapter.submitList(cities)
                }
            }
        }
    }
}
