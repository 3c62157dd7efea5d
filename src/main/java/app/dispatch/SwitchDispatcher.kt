/*
 * Acts as an androidx Function, a Firebase component factory, a task failure and success listener
 * and a LiveData observer, with the constructor's kind choosing what each callback does. Every
 * callback switches on kind on its own, so one number means different work per interface: kind 0
 * reads L0 in apply but calls AbtRegistrar.a in create. Any kind past the last listed case takes
 * the else branch of that method, and kind never changes after construction.
 */
package app.dispatch

import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.Observer
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.calrira.locus.LocusResult
import com.calrira.locus.getLocationLiveData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.ellavia.android.forgotpass.ui.EnterDigitCodeFragment
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.expense.expense.inbox.InboxExpenseDetailFragment
import com.ellavia.feedback.interview.SearchSkillsDialog
import com.ellavia.goals.creategoal.SearchRecommendedTemplateDialog
import com.ellavia.goals.creategoal.SearchTemplateDialog
import com.ellavia.handbook.view.ViewHrHandbookDialog
import com.ellavia.handbook.view.ViewHrHandbookFragment
import com.ellavia.helpdesk.detail.DelegateSearchDialog
import com.ellavia.inbox.details.SuggestionsDialog
import com.ellavia.inbox.details.assign_recruiter.RecruiterSearchDialog
import com.ellavia.inbox.details.dispanseloan.DispenseLoanFragment
import com.ellavia.investment.propose.selection.CitySelectionDialog
import com.ellavia.talvovan.EmployeeSearchDialog
import com.ellavia.leave.planned.ReportingEmpSearchDialog
import com.ellavia.locationtracker.usecase.UserActivityUseCase
import com.ellavia.more.galvotro.SearchEmployeeDialog
import com.ellavia.more.leave.SearchEmployeeLeaveDonateDialog
import com.ellavia.pipApproval.PipEmpSearchDialog
import com.ellavia.profile.search.SearchDialog
import com.ellavia.tasks.action.PmsEmpSearchDialog
import com.ellavia.tasks.post.ContinuousFeedbackDialog
import com.ellavia.tasks.search.SearchFeedDialog
import com.ellavia.transfer.search.SearchTransferDialog
import com.ellavia.travel.travelRequest.TravelCityDialogFragment

/**
 * Because kind is read-only, an instance keeps one behaviour per interface for its whole life;
 * logging both the success and the failure of the activity-recognition tasks takes two instances,
 * kind 0 for onSuccess and kind 3 for onFailure.
 */
class SwitchDispatcher(
    val kind: Int,
) : Function<Any?, Any?>,
    ComponentFactory<Any?>,
    OnFailureListener,
    OnSuccessListener<Any?>,
    Observer<Any?> {
    /**
     * The input is cast to the type the kind needs: kinds 0 to 4 want a SupportSQLiteDatabase, 5
     * and above a SupportSQLiteStatement, and a wrong or null input fails the cast with an
     * exception. Kind 1 is the only branch that skips the cast, so it accepts any input and
     * returns null.
     */
    override fun apply(input: Any?): Any? =
        when (kind) {
            0 -> (input as SupportSQLiteDatabase).L0()
            1 -> null
            2 -> (input as SupportSQLiteDatabase).H0()
            3 -> (input as SupportSQLiteDatabase).p()
            // Returns the database's file path instead of calling a method on it.
            4 -> (input as SupportSQLiteDatabase).path
            5 -> (input as SupportSQLiteStatement).t()
            else -> (input as SupportSQLiteStatement).h0()
        }

    /**
     * Only kinds 0 and 5 and above pass the container on; kinds 1 to 4 ignore it and return a
     * value read from ExecutorsRegistrar or UiExecutor. Any kind above 10, such as 12, reaches
     * RemoteConfigRegistrar.a.
     */
    override fun create(container: ComponentContainer): Any? =
        when (kind) {
            0 -> AbtRegistrar.a(container)
            1 -> ExecutorsRegistrar.a.get()
            2 -> ExecutorsRegistrar.c.get()
            3 -> ExecutorsRegistrar.b.get()
            4 -> {
                // reading the field makes sure ExecutorsRegistrar is initialised
                ExecutorsRegistrar.a
                UiExecutor.INSTANCE
            }
            5 -> TransportRegistrar.a(container)
            6 -> FirebaseInstallationsRegistrar.a(container)
            7 -> FirebaseMessagingRegistrar.a(container)
            8 -> FirebasePerfRegistrar.a(container)
            9 -> DefaultUserAgentPublisher.b(container)
            else -> RemoteConfigRegistrar.a(container)
        }

    /**
     * Nothing is returned. Kinds 1 to 3 log, kind 0 forwards the exception, and kind 4 and above
     * only read UserActivityUseCase.INIT_MARKER, so their failures go unrecorded.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            // The only branch that passes the exception on, into the location LiveData, instead of
            // logging or dropping it.
            0 -> getLocationLiveData().i(LocusResult.a(exception))
            1 -> {
                FaceLiveMediaActivity.Companion
                // Passing the exception as Log.e's third argument writes its stack trace to the
                // log along with the message.
                Log.e(".jpg", "Object detection failed", exception)
            }
            2 -> {
                FaceLiveMediaActivity.Companion
                Log.e("detector", "Face detection failed", exception)
            }
            3 -> {
                UserActivityUseCase.INIT_MARKER
                // Logged at debug level without the exception, so only the word failure appears
                // under this tag.
                Log.d("ActivityRecognition", "failure")
            }
            else -> UserActivityUseCase.INIT_MARKER
        }
    }

    /**
     * The result is ignored in every branch, and only kind 0 writes a log line.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                UserActivityUseCase.INIT_MARKER
                // Uses the same tag as onFailure's kind 3, so both outcomes can be filtered
                // together.
                Log.d("ActivityRecognition", "success")
            }
            else -> UserActivityUseCase.INIT_MARKER
        }
    }

    /**
     * The emitted value t is never read and nothing is returned. Kinds 0 to 22 each touch one
     * listed class, and any other kind touches TravelCityDialogFragment.
     */
    override fun onChanged(t: Any?) {
        // each branch only reads a field, which makes sure the owning class is initialised
        when (kind) {
            0 -> EnterDigitCodeFragment.INITIAL_STATE
            1 -> InboxExpenseDetailFragment.defaultCode
            2 -> SearchSkillsDialog.DEFAULT_POSITION
            3 -> SearchRecommendedTemplateDialog.DEFAULT_INT
            4 -> SearchTemplateDialog.INITIAL_INDEX
            5 -> ViewHrHandbookDialog.defaultValue
            6 -> ViewHrHandbookFragment.ZERO_INDEX
            7 -> DelegateSearchDialog.ZERO
            8 -> SuggestionsDialog.placeholderIndex
            9 -> RecruiterSearchDialog.DEFAULT_INT
            10 -> {
                DispenseLoanFragment.NO_ID
            }
            11 -> {
                CitySelectionDialog.INITIAL_INDEX
            }
            12 -> {
                EmployeeSearchDialog.initialPosition
            }
            13 -> {
                // Fully qualified because the imported
                // com.ellavia.inbox.details.SuggestionsDialog, used by kind 8, already takes the
                // short name.
                com.ellavia.talvovan.suggestion.SuggestionsDialog.DEFAULT_POSITION
            }
            14 -> {
                ReportingEmpSearchDialog.DEFAULT_INDEX
            }
            15 -> {
                SearchEmployeeDialog.INITIAL_STATE
            }
            16 -> {
                SearchEmployeeLeaveDonateDialog.DEFAULT_VALUE
            }
            17 -> {
                PipEmpSearchDialog.NO_SELECTION
            }
            18 -> {
                SearchDialog.defaultValue
            }
            19 -> {
                PmsEmpSearchDialog.DEFAULT_VALUE
            }
            20 -> {
                ContinuousFeedbackDialog.defaultCode
            }
            21 -> {
                SearchFeedDialog.DEFAULT_INDEX
            }
            22 -> {
                SearchTransferDialog.DEFAULT_CODE
            }
            else -> TravelCityDialogFragment.initialStyle
        }
    }
}
