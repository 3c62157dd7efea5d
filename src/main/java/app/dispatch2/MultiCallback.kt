/*
 * MultiCallback is one object that can stand in for many callback interfaces: Firebase component
 * factories, deferred handlers and task continuations, CameraX future resolvers, activity and
 * fragment results, LiveData observers, swipe-to-refresh, DataTransport critical sections and
 * location success and failure listeners. Each instance keeps only its constructor pair: an
 * untyped target and an integer kind. Every interface method switches on kind, casts target to the
 * type that branch expects and then drives that object. The same kind number means different
 * things in different methods, so 13 in then(Task) and 13 in onChanged pick unrelated targets. A
 * kind paired with a target of the wrong type fails with ClassCastException only when the callback
 * fires, not at construction.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.calrira.locus.LocationProvider
import com.calrira.locus.LocusResult
import com.calrira.locus.a
import com.calrira.locus.isLoggingEnabled
import com.budiyev.android.codescanner.DecodeCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.isPermissionGranted
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler
import com.fondesa.kpermissions.request.runtime.RuntimePermissionHandler
import com.github.onecode369.wysiwyg.WYSIWYG
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.ellavia.acknowledgement.signature.SignatureBottomSheetDialog
import com.ellavia.android.R
import com.ellavia.android.forgotpass.ui.CompanyNameFragment
import com.ellavia.android.forgotpass.ui.EnterDigitCodeFragment
import com.ellavia.android.language.ui.ChooseLanguageFragment
import com.ellavia.android.login.saml.SAMLSignInActivity
import com.ellavia.android.login.saml.SAMLSignInClient
import com.ellavia.android.login.ui.DomainFragment
import com.ellavia.android.login.ui.SSOFragmentOfficeLoginListener
import com.ellavia.android.login.ui.SSOFragment
import com.ellavia.android.login.ui.SSOFragmentSamlCallback
import com.ellavia.android.login.ui.UserLoginMode
import com.ellavia.asset.databinding.DialogActionAssetBinding
import com.ellavia.asset.inbox.ActionAssetDialog
import com.ellavia.badge.BadgeRewardsFragment
import com.ellavia.candidateprofile.CandidateProfileFragment
import com.ellavia.candidateprofile.databinding.CandidateprofileFragmentBinding
import com.ellavia.dialog.initiative_comments.VelvaTixCommentFragment
import com.ellavia.dialog.network.NoNetworkDialog
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.Message
import com.ellavia.domain.util.keyDecode
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.makeSnackBar
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.essentials.media.FaceMediaActivity
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.essentials.ui.activity.LokaliseActivity
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.dismissDefaultDialog
import com.ellavia.essentials.ui.dialog.NotAvailableDialog
import com.ellavia.essentials.ui.fragment.BaseFragment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.essentials.ui.languagedialog.LanguageDialog
import com.ellavia.expense.databinding.DialogRemarkBinding
import com.ellavia.expense.databinding.DialogTripsBinding
import com.ellavia.expense.databinding.FragmentExpenseBinding
import com.ellavia.expense.databinding.FragmentInboxMoreActionDialogBinding
import com.ellavia.expense.expense.ExpenseFragment
import com.ellavia.expense.expense.inbox.InboxMoreActionDialog
import com.ellavia.expense.expense.inbox.RemarkDialog
import com.ellavia.expense.expense.inbox.trips.TripsDialog
import com.ellavia.expense.expense.map.MapVm
import com.ellavia.expense.expense.report.AmountVm
import com.ellavia.feedback.interview.SearchSkillsVm
import com.ellavia.goals.creategoal.CreateCustomizeTargetDialog
import com.ellavia.goals.creategoal.CustomRatingDialog
import com.ellavia.handbook.view.ViewHrHandbookDialog
import com.ellavia.handbook.view.ViewHrHandbookFragment
import com.ellavia.inbox.InboxFragment
import com.ellavia.inbox.bulkaction.InboxSearchFragment
import com.ellavia.inbox.databinding.FragmentInboxSearchBinding
import com.ellavia.talvovan.wysiwyg.WYSIWYGDialog
import com.ellavia.more.ctc.SalaryStructureFragment
import com.ellavia.more.geolocation.GeoLocationFragment
import com.ellavia.more.jobOpenings.TalvoVanFragment
import com.ellavia.more.letters.LetterFragment
import com.ellavia.more.myAssest.AssetsFragment
import com.ellavia.more.offers.OffersFragment
import com.microsoft.identity.client.PublicClientApplication
import app.helpers.AppHelpers
import app.dispatch.SwitchDispatcher
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * Shared callback that dispatches on [kind] to the behaviour registered for [target].
 */
@Suppress("UNCHECKED_CAST")
class MultiCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ComponentFactory<Any?>, CallbackToFutureAdapter.Resolver<Any?>, InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener, ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, DecodeCallback, SwipeRefreshLayout.OnRefreshListener, Observer<Any?>,
    OnFailureListener, OnSuccessListener<Any?> {


    /**
     * This continuation always returns a Task that is already complete and whose result is target,
     * so the step after it receives that fetch response no matter what value arrived here.
     */
    override fun then(result: Any?): Task<Any?> {
        // The cast runs on every call, so a target of any other type throws here instead of
        // producing a failed task.
        val target = this@MultiCallback.target as ConfigFetchHandler.FetchResponse
        // result must be a ConfigContainer or null, otherwise the cast throws before the returned
        // task is built.
        val container = result as ConfigContainer?
        return Tasks.forResult(target)
    }

    /**
     * Kind 13 turns a finished report-sending task into a Boolean for the next continuation. Every
     * other kind treats target as a CountDownLatch and releases it, whatever the task's outcome.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            13 -> {
                val target = this@MultiCallback.target as SessionReportingCoordinator
                // z is the continuation's value: true only when the task succeeded, false for both
                // failure and cancellation.
                val z: Boolean
                // isSuccessful is false for cancelled tasks as well as failed ones, so both take
                // the else branch below.
                if (task.isSuccessful) {
                    // task.result is read only on this success path, because asking a failed task
                    // for its result throws.
                    val reportWithSessionId = task.result as CrashlyticsReportWithSessionId
                    val logger: Logger = Logger.c
                    logger.b(
                        StringBuilder().append(
                            "Crashlytics report successfully enqueued to DataTransport: ",
                        ).append(reportWithSessionId.c()).toString(), null,
                    )
                    // The file from reportWithSessionId.b() is removed only after the report was
                    // accepted, so when enqueueing fails it stays on disk.
                    val file = reportWithSessionId.b()
                    // A failed delete changes only which message is logged. z still becomes true,
                    // since enqueueing itself succeeded.
                    if (file.delete()) {
                        val s = file.path
                        logger.b(
                            StringBuilder().append(
                                "Deleted report file: ",
                            ).append(s).toString(), null,
                        )
                    } else {
                        logger.e(
                            StringBuilder().append(
                                "Crashlytics could not delete report file: ",
                            ).append(file.path).toString(), null,
                        )
                    }
                    z = true
                } else {
                    // The task's exception travels with the message. It is not rethrown, so the
                    // chain continues with false.
                    Logger.c.e("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    z = false
                }
                // The Boolean is boxed as Any?, so the next continuation receives it as an object,
                // not a primitive.
                return z
            }

            else -> {
                // Every kind except 13 lands here, so a mismatched kind with a target that is not
                // a latch throws ClassCastException.
                val latch = target as CountDownLatch
                // The latch is counted down without checking isSuccessful, so a thread waiting on
                // it wakes on success, failure or cancellation alike. The continuation then yields
                // null.
                latch.countDown()
                return null
            }
        }
    }

    /**
     * Kind 7 receives a map of permission results for a runtime-permission handler. Every other
     * kind receives an ActivityResult for a rich-text editor dialog.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val target = this@MultiCallback.target as ResultLauncherRuntimePermissionHandler
                val results = result as Map<*, *>
                // A null target.d means no request is pending, so a stray result is dropped
                // without calling any listener.
                val permissions = target.d
                if (permissions != null) {
                    // target.d is cleared before the listener runs. A second delivery for the same
                    // request is then ignored, and a listener that starts a new request can set d
                    // again without this method overwriting it afterwards.
                    target.d = null
                    // Listeners are keyed by the set of requested permissions, so order and
                    // duplicates do not matter. For example, [CAMERA, CAMERA, AUDIO] finds the
                    // listener stored under {CAMERA, AUDIO}.
                    val listener = target.b[permissions.toSet()] as RuntimePermissionHandler.Listener?
                    if (listener != null) {
                        val context = target.requireContext()
                        // The list is sized to the request, and it gets one status per requested
                        // entry, in request order, with duplicates included.
                        val arrayList = ArrayList<PermissionStatus>(permissions.size)
                        for (permission in permissions) {
                            // A permission that is missing from the result map falls back to its
                            // current granted state. Either value is then cast to Boolean.
                            val deserializeResult = results[permission] ?: isPermissionGranted(context, permission)
                            // Each entry becomes Granted, ShouldShowRationale (denied, but the
                            // rationale check returns true), or Permanently denied (denied, and
                            // the rationale check returns false).
                            arrayList.add(
                                if (deserializeResult as Boolean) {
                                    PermissionStatus.Granted(permission)
                                } else if (target.shouldShowRequestPermissionRationale(permission)) {
                                    PermissionStatus.Denied.ShouldShowRationale(permission)
                                } else {
                                    PermissionStatus.Denied.Permanently(permission)
                                },
                            )
                        }
                        // listener.a is called once, with the full list, after every permission
                        // has been classified.
                        listener.a(arrayList)
                    }
                }
            }

            else -> {
                // The dialog's editor receives the returned data only when the launched activity
                // reported success.
                val dialog = target as WYSIWYGDialog
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Cancelled and other result codes leave the editor
                // untouched.
                if (activityResult.resultCode == -1) {
                    try {
                        val wysiwyg: WYSIWYG = dialog.editor()
                        // If the intent or its dataString is null, an empty string is still passed
                        // to wysiwyg.c.
                        val dataString = activityResult.data?.dataString ?: ""
                        wysiwyg.c(dataString)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * This runs once the deferred Crashlytics native component has a provider. It logs first, then
     * passes provider.get() to target.b.set; the nullable cast lets a null instance through.
     */
    override fun handle(provider: Provider<Any?>) {
        val target = this@MultiCallback.target as CrashlyticsNativeComponentDeferredProxy
        Logger.c.b("Crashlytics native component now available.", null)
        target.b.set(provider.get() as CrashlyticsNativeComponent?)
    }

    /**
     * Each kind reloads one screen's data when the user swipes to refresh. Kinds 17 to 22 and 24
     * to 28 are listed, and every other value, including 23, falls through to the OffersFragment
     * branch.
     */
    override fun onRefresh() {
        when (kind) {
            17 -> {
                val badgeRewardsFragment = target as BadgeRewardsFragment
                val viewModel = badgeRewardsFragment.viewModel
                // A null selected tab counts as index 0, and selecting the current tab again
                // reloads its content.
                val index = viewModel.selectedTab.value ?: 0
                viewModel.selectTab(index)
            }

            18 -> {
                val profileFragment = target as CandidateProfileFragment
                val binding = profileFragment.binding
                // checkNotNull throws IllegalStateException if binding is null, so this branch
                // assumes the fragment's view binding still exists.
                checkNotNull(binding)
                val candidateprofileFragmentBinding = binding as CandidateprofileFragmentBinding
                // veilRecyclerView.b() is called before initUi, so it always runs ahead of the
                // reload for the same candidateType.
                candidateprofileFragmentBinding.veilRecyclerView.b()
                val viewModel = profileFragment.viewModel
                val args = profileFragment.args.value
                viewModel.initUi(args.candidateType)
            }

            19 -> {
                val handbookDialog = target as ViewHrHandbookDialog
                val viewModel = handbookDialog.viewModel
                // Kinds 19 and 20 run the same four steps for a dialog and for a fragment. The
                // load call comes last, so it starts from the state that reset() and
                // setRefreshing(true) leave.
                viewModel.isLoading.k(false)
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadHandbook()
            }

            20 -> {
                val handbookFragment = target as ViewHrHandbookFragment
                val viewModel = handbookFragment.viewModel
                viewModel.isLoading.k(false)
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadHandbook()
            }

            21 -> {
                val inboxFragment = target as InboxFragment
                val viewModel = inboxFragment.viewModel
                // This is the same reset, refresh, load order as the handbook branches, but
                // without touching isLoading.
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadInbox()
            }

            22 -> {
                val searchFragment = target as InboxSearchFragment
                val binding = searchFragment.binding
                checkNotNull(binding)
                // The refresh acts only while cardDone is not visible. When it is visible, the
                // swipe changes no view model state.
                val isSearchAvailable =
                    (binding as FragmentInboxSearchBinding).cardDone.visibility == View.VISIBLE

                if (!isSearchAvailable) {
                    val viewModel = searchFragment.viewModel
                    // Unlike kinds 19 and 20, isLoading gets true here, and counters are reset
                    // before the list state.
                    viewModel.isLoading.k(true)
                    viewModel.resetCounters()
                    viewModel.reset()
                    viewModel.setRefreshing(true)
                    viewModel.loadSearch()
                }
            }

            24 -> {
                val structureFragment = target as SalaryStructureFragment
                val viewModel = structureFragment.viewModel
                // The four row lists are emptied before loadRevisionDates and submitPassword run,
                // so rows from the previous load are gone before new ones are requested.
                viewModel.pendingDetailsFetch.asMutable().k(true)
                viewModel.earningsRows.clear()
                viewModel.deductionRows.clear()
                viewModel.employerContributionRows.clear()
                viewModel.otherEarningsRows.clear()
                viewModel.loadRevisionDates()
                // This resubmits the password the view model already holds, the same value it
                // keeps.
                viewModel.submitPassword(viewModel.password)
            }

            25 -> {
                val locationFragment = target as GeoLocationFragment
                val viewModel = locationFragment.viewModel
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadGeoLocations()
            }

            26 -> {
                val openingFragment = target as TalvoVanFragment
                val viewModel = openingFragment.viewModel
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadItems()
            }

            27 -> {
                val letterFragment = target as LetterFragment
                val viewModel = letterFragment.viewModel
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadLetters()
            }

            28 -> {
                val assetsFragment = target as AssetsFragment
                // With no selected tab (null value) the swipe does nothing. Otherwise
                // selectTab(true) is called regardless of which tab is selected.
                if (assetsFragment.viewModel.selectedTab.value != null)
                    assetsFragment.viewModel.selectTab(true)
            }

            else -> {
                // This default catches every kind not listed above, so any unlisted number expects
                // an OffersFragment target.
                val offersFragment = target as OffersFragment
                val viewModel = offersFragment.viewModel
                viewModel.reset()
                viewModel.setRefreshing(true)
                viewModel.loadOffers()
            }
        }
    }

    /**
     * Both branches return target unchanged and never read container, so the factory hands out the
     * prebuilt object instead of constructing one.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            0 -> {
                target
            }

            else -> {
                target
            }
        }
    }

    /**
     * Each branch stores the completer where its target will later complete the future, and
     * returns a string that serves as the future's debug label.
     */
    override fun attemptResolve(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> {
                val target = this@MultiCallback.target as WaitForRepeatingRequestStart
                // Kind 0 assigns target.d without a lock, unlike kinds 1 and 3, which assign while
                // holding a lock object.
                target.d = completer
                "WaitForRepeatingRequestStart[$target]"
            }

            1 -> {
                val target = this@MultiCallback.target as DeferrableSurface
                // The completer is assigned while holding target.a, so the write happens inside
                // that object's monitor.
                synchronized(target.a) {
                    target.d = completer
                }
                "DeferrableSurface-termination($target)"
            }

            2 -> {
                val target = this@MultiCallback.target as ListenableFuture<Any?>
                // The completer is not stored on target. It is passed to Futures.i together with
                // the source future, Futures.a and CameraXExecutors.a(), with false as the first
                // argument.
                Futures.i(
                    false, target, Futures.a, completer, CameraXExecutors.a()
                )
                "nonCancellationPropagating[$target]"
            }

            else -> {
                val target = this@MultiCallback.target as YuvToJpegProcessor
                // The label string is the value of the synchronized block, so it is produced while
                // target.b is still held.
                synchronized(target.b) {
                    target.i = completer
                    "YuvToJpegProcessor-close"
                }
            }
        }

    }

    /**
     * The arguments arrive as (bundle, requestKey) and are forwarded to FragmentKt.a with
     * requestKey first, matching target's (String, Bundle) function type.
     */
    override fun e(bundle: Bundle, requestKey: String) {
        return FragmentKt.a(target as (String, Bundle) -> Unit, requestKey, bundle)
    }

    /**
     * This is the body of a SynchronizationGuard critical section, so whatever a branch returns
     * becomes the guard's result. Kinds 9 and the default return null.
     */
    override fun execute(): Any? {
        return when (kind) {
            8 -> {
                (target as EventStore).n()
            }

            // i.a() is called on the Uploader and the section returns null, not that call's value.
            9 -> {
                (target as Uploader).i.a()
                null
            }

            10 -> {
                (target as ClientHealthMetricsStore).d()
            }

            else -> {
                val target = this@MultiCallback.target as WorkInitializer
                // Each TransportContext from target.b.x() is passed to target.c.a with 1, in
                // iteration order. An empty collection passes nothing.
                val it: Iterator<TransportContext> = target.b.x().iterator()
                while (it.hasNext()) {
                    target.c.a(it.next(), 1)
                }
                null
            }
        }

    }

    /**
     * Each kind reacts to a LiveData emission for one screen or view model. Kinds 0 to 28 are
     * listed, and every other value falls through to CustomRatingDialog.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // The value and the target function are passed unchanged to the imported a().
                a(data, target as (Any) -> Unit)
            }

            1 -> {
                val t = target as SignatureBottomSheetDialog
                // data must be a non-null File. Its absolute path is stored before both flags are
                // set to true.
                val file = data as File
                val signatureViewModel = t.signatureViewModel
                signatureViewModel.signatureUrl.k(file.absolutePath)
                val hasSignatureLiveData = signatureViewModel.hasSignature
                val bool = true
                hasSignatureLiveData.k(bool)
                signatureViewModel.isSignatureEnabled.k(bool)
            }

            2 -> {
                val t = target as CompanyNameFragment
                // The emitted text is only cast. Any change, including null, triggers
                // validateInputs.
                data as String?
                t.companyVmLazy.validateInputs()
            }

            3 -> {
                val t = target as EnterDigitCodeFragment
                data as Unit?
                val viewModel = t.forgotPasswordVm
                // A null otp becomes an empty string, and copy keeps every other field of
                // userState unchanged.
                val value = t.viewModel.otp.value
                viewModel.userState = viewModel.userState.copy(otp = value ?: "")
                // Navigation runs only after userState has been replaced with the OTP-bearing
                // copy.
                AppHelpers.navigateSafely(
                    R.id.action_to_choose_password_fragment,
                    t.navController
                )
            }

            4 -> {
                val t = target as ChooseLanguageFragment
                val implicityUserLocaleCode = data as String

                // An empty code leaves language unchanged. Otherwise language gets the title of
                // the supported locale whose code matches, or an empty string when none matches.
                if (implicityUserLocaleCode.isNotEmpty()) {
                    val language: MutableLiveData<String> = t.viewModelLazy.language
                    val value = t.viewModelLazy.languageUseCase.getSupportedLocale()
                        .find { it.code == implicityUserLocaleCode }
                    language.k(value?.title ?: "")
                }
            }

            5 -> {
                val t = target as DomainFragment
                data as String?
                t.loginVm.validateInputs()
            }

            6 -> {
                val t = target as SSOFragment
                val mode = data as UserLoginMode?
                t.createViewModel().logger.info("SSOFragment", "observeLoginMode::${mode}")

                // The enum ordinal is shifted by one. Ordinal 0 selects case 1 (Google), ordinal 1
                // selects case 2 (the single-account public client), and ordinal 2 selects case 3
                // (SAML). A null mode gives null and lands in else, as does any ordinal above 2.
                when (mode?.ordinal?.plus(1)) {
                    1 -> {
                        // keyDecode turns encodedKey into the value passed to requestIdToken. The
                        // options also request the user's email.
                        val encodedKey =
                            "ODQ4NzAwNzM3MzM1LWpxcWoycWlyOWhzbWs0Z2QwN2NoYzc0a2VzZW0zaWY2LmFwcHMuZ29vZ2xldXNlcmNvbnRlbnQuY29t"

                        val options =
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(keyDecode(encodedKey))
                                .requestEmail()
                                .build()
                        // With an activity present, a new client is created and signed out before
                        // its intent is used. Without one, whatever client the fragment already
                        // holds is used instead.
                        val fragmentActivity = t.activity
                        if (fragmentActivity != null) {
                            val client: GoogleSignInClient =
                                GoogleSignIn.getClient(fragmentActivity, options)
                            client.signOut()
                            t.googleSignInClient = client
                        }
                        // The field is read back so that a client stored earlier still launches
                        // sign-in when no activity was available this time.
                        val signInClient = t.googleSignInClient
                        if (signInClient != null) {
                            val signInIntent: Intent = signInClient.signInIntent
                            // 1010 is the request code under which the fragment's onActivityResult
                            // receives the sign-in result.
                            t.startActivityForResult(
                                signInIntent,
                                1010,
                            )
                        }
                    }

                    2 -> {
                        // The cast to non-null Context throws if the fragment is not attached to a
                        // context.
                        val context = t.context as Context
                        // The single-account public client is built from the raw auth config, and
                        // SSOFragmentOfficeLoginListener receives the created app or the error.
                        PublicClientApplication.createSingleAccountPublicClientApplication(
                            context,
                            R.raw.auth_config_single_account,
                            SSOFragmentOfficeLoginListener(t),
                        )

                    }

                    3 -> {
                        val fragmentActivity = t.activity
                        if (fragmentActivity != null) {
                            val samlLoginCallback = SSOFragmentSamlCallback(t)
                            // A missing authorization path becomes an empty string, and the
                            // activity is still started with it as auth_url.
                            val authorizationPath =
                                t.navArgs.userInfo.logOnSetting?.authorizationPath ?: ""
                            // The static callback is set before the activity starts, and it
                            // replaces any callback stored earlier.
                            SAMLSignInClient.callback = samlLoginCallback
                            val intent = Intent(fragmentActivity, SAMLSignInActivity::class.java)
                            intent.putExtra("auth_url", authorizationPath)
                            fragmentActivity.startActivity(intent)
                        }
                    }

                    else -> {
                        // For an unsupported or null mode, the message is shown before the
                        // fragment is dismissed.
                        t.showMessage(
                            Message(
                                message = com.ellavia.domain.R.string.sso_active_directory_login_not_supported,
                            ),
                        )
                        t.dismiss()
                    }
                }

            }

            7 -> {
                val t = target as ActionAssetDialog
                data as String?
                val binding1 = t.binding
                // Both buttons follow canSubmit, which is evaluated separately for each button. A
                // null binding throws before either button changes.
                checkNotNull(binding1)
                (binding1 as DialogActionAssetBinding).secondaryButton.setEnable(
                    t.createViewModel().canSubmit(),
                )
                val binding2 = t.binding
                checkNotNull(binding2)
                (binding2 as DialogActionAssetBinding).actionButton.setEnable(
                    t.createViewModel().canSubmit(),
                )
            }

            8 -> {
                val t = target as VelvaTixCommentFragment
                val mode = data as ImageOption?

                when (mode?.ordinal?.plus(1)) {
                    1 -> {
                        t.mediaViewModelLazy.pickImage(1, t)
                    }

                    2 -> {
                        t.mediaViewModelLazy.pickImage(0, t)
                    }

                    3 -> {
                        t.mediaViewModelLazy.pickImage(2, t)
                    }

                    else -> {
                        return
                    }
                }
            }

            9 -> {
                val t = target as NoNetworkDialog
                data as Unit?
                with(t.activityViewModel) {
                    // lastNetworkState is set to true before the notice emits Unit through
                    // noticeLiveData.
                    lastNetworkState = true
                    noticeLiveData.asMutable().k(Unit)
                }
            }

            10 -> {
                val t = target as FaceLiveMediaActivity
                val mediaFilePath = data as Media?
                t.mediaService.mediaFacePicked(t.mediaLiveData.value)
                val intent = Intent("custom_data")
                intent.putExtra("key_dismiss_action", true)
                t.finish()
                LocalBroadcastManager.getInstance(t).c(intent)

            }

            11 -> {
                val t = target as FaceMediaActivity
                val mediaFilePath = data as Media
                // file.name keeps only the last path segment, so /x/y/photo.jpg yields photo.jpg,
                // and that name is what pathData receives.
                val absolutePath = mediaFilePath.file.name
                t.pathData.k(absolutePath)
                t.mediaService.mediaFacePicked(t.mediaLiveData.value)
                val intent = Intent("custom_data")
                intent.putExtra("key_dismiss_action", true)
                t.finish()
                LocalBroadcastManager.getInstance(t).c(intent)
            }

            12 -> {
                val t = target as MediaActivity
                val mediaFilePath = data as Media
                val absolutePath = mediaFilePath.file.name
                with(t) {
                    // The check lowercases the name with the default locale, so it ignores case.
                    // For example, SCAN.PDF becomes scan.pdf and gives true, which selects the
                    // document layout, while IMG.JPG gives false, which selects the image layout.
                    isLoading.k(
                        !absolutePath.lowercase(Locale.getDefault()).endsWith(".png") &&
                            !absolutePath.lowercase(Locale.getDefault()).endsWith(".jpeg") &&
                            !absolutePath.lowercase(Locale.getDefault()).endsWith(".jpg")
                    )
                    filePath.k(absolutePath)
                }
                // isLoading is read back. Any value other than false, including null, takes the
                // document branch.
                if (t.isLoading.value == false) {
                    t.retakeDialogView.findViewById<ConstraintLayout>(R.id.cl_image).isVisible =
                        true
                    t.retakeDialogView.findViewById<ConstraintLayout>(R.id.clDoc).isVisible =
                        false
                } else {
                    t.retakeDialogView.findViewById<ConstraintLayout>(R.id.clDoc).isVisible =
                        true
                    t.retakeDialogView.findViewById<ConstraintLayout>(R.id.cl_image).isVisible =
                        false
                    // The document label shows filePath's current value, which is the file name
                    // set above, not the full path.
                    t.retakeDialogView.findViewById<AppCompatTextView>(R.id.tvDocName).text =
                        t.filePath.value
                }
                // Glide always loads the full absolute path into imageView, even when the document
                // layout hides the image container.
                val builder = Glide.with(t.retakeDialogView.findViewById<AppCompatImageView>(R.id.imageView).context)
                    .load(mediaFilePath.file.absolutePath).h(R.color.highlight) as RequestBuilder<Drawable>
                builder.into(
                    t.retakeDialogView.findViewById<AppCompatImageView>(R.id.imageView),
                )
            }

            13 -> {
                val t = target as LokaliseActivity
                val locale = data as String
                // A blank locale is ignored. Otherwise the activity and the locale are passed to
                // the delegate's c.
                if (locale.isNotBlank()) {
                    (t.localizationDelegate.value as LocalizationActivityDelegate)
                        .c(t, locale)
                }
            }

            14 -> {
                val t = target as BaseBottomSheetDialogFragment
                val message = data as Message
                // The snackbar is built only if there is an activity and it has root_layout.
                // anchor_view may be absent, and m() is called only on a non-null snackbar.
                t.activity?.findViewById<View>(R.id.root_layout)
                    ?.let { view ->
                        view.makeSnackBar(
                            message,
                            t.activity?.findViewById(R.id.anchor_view),
                        )?.m()
                    }
            }

            15 -> {
                val t = target as BaseDialogFragment
                val message = data as Message
                t.showMessage(message)
            }

            16 -> {
                (target as Fragment).dismissDefaultDialog(data as Unit)
            }

            17 -> {
                val t = target as NotAvailableDialog
                // Any emitted value, including null, dismisses the dialog.
                data as Boolean?
                t.dismiss()
            }

            18 -> {
                val t = target as BaseFragment
                val message = data as Message
                t.activity?.findViewById<View>(R.id.root_layout)
                    ?.let { view ->
                        view.makeSnackBar(
                            message,
                            t.activity?.findViewById(R.id.anchor_view),
                        )?.m()
                    }
            }

            19 -> {
                val t = target as ImageOptionBottomSheetDialog
                // Any emission, null included, closes the sheet.
                data as Unit?
                t.dismiss()
            }

            20 -> {
                // Any emission, null included, closes the dialog.
                val t = target as LanguageDialog
                data as Unit?
                t.dismiss()
            }

            21 -> {
                val t = target as ExpenseFragment
                val p = data
                p as Boolean

                // Both scan buttons are shown only when the value is true and the feature flag is
                // on. For example, a true value with the flag off hides both.
                if (p && t.createViewModel().featureConfig.isSupportedRequestExpensePelneRix()) {

                    val binding2 = t.binding
                    checkNotNull(binding2)
                    (binding2 as FragmentExpenseBinding).scanReceiptAmount.show()

                    val binding3 = t.binding
                    checkNotNull(binding3)
                    (binding3 as FragmentExpenseBinding).scanReceiptMileage.show()
                } else {
                    val binding2 = t.binding
                    checkNotNull(binding2)
                    (binding2 as FragmentExpenseBinding).scanReceiptAmount.hide()

                    val binding3 = t.binding
                    checkNotNull(binding3)
                    (binding3 as FragmentExpenseBinding).scanReceiptMileage.hide()
                }
            }

            22 -> {
                val t = target as InboxMoreActionDialog
                val p = data
                p as Boolean
                val binding = t.binding
                checkNotNull(binding)
                (binding as FragmentInboxMoreActionDialogBinding).suspectedButton.isVisible = p
            }

            23 -> {
                val t = target as RemarkDialog
                val input = data as String

                // When commentError holds -1, this change only resets it to 0 and leaves the
                // action button as it was.
                if (t.createViewModel().commentError.value != null && t.createViewModel().commentError.value == -1) {
                    t.createViewModel().commentError.k(0)
                } else {
                    // Blank input counts as acceptable. For example, three spaces give isNotBlank
                    // false, so the error becomes 0 and the button is enabled. Only non-blank text
                    // that fails isValidComment disables the button.
                    if (input.isNotBlank() && !isValidComment(input)) {
                        t.createViewModel().commentError.k(com.ellavia.domain.R.string.valid_string)
                        val binding = t.binding
                        checkNotNull(binding)
                        (binding as DialogRemarkBinding).actionButton.setEnable(false)
                    } else {
                        t.createViewModel().commentError.k(0)
                        val binding = t.binding
                        checkNotNull(binding)
                        (binding as DialogRemarkBinding).actionButton.setEnable(true)
                    }
                }
            }

            24 -> {
                val t = target as TripsDialog
                val p = data
                p as Boolean

                // true calls tripsList.b() and false calls tripsList.a(), each after checking that
                // the binding is not null.
                if (p) {
                    val binding = t.binding
                    checkNotNull(binding)
                    (binding as DialogTripsBinding).tripsList.b()
                } else {
                    val binding = t.binding
                    checkNotNull(binding)
                    (binding as DialogTripsBinding).tripsList.a()
                }
            }

            25 -> {
                val t = target as MapVm
                data as String?
                t.routeTrigger.k(Unit)
            }

            26 -> {
                val t = target as AmountVm
                val currentQuery = data as String?

                if (t.isDirty) return

                t.mediator.k(Unit)
                t.searchLocations()
            }

            27 -> {
                // The view model and the non-null query are handed to the companion function
                // unchanged.
                SearchSkillsVm.onSearchChanged(target as SearchSkillsVm, data as String)
            }

            28 -> {
                val t = target as CreateCustomizeTargetDialog
                val visible = data as Boolean

                // Only true acts: the dialog's selected value is copied to the goal view model,
                // then the dialog is dismissed. false does nothing.
                if (visible) {
                    t.goalViewModel.competencyIdLiveData.asMutable().k(
                        t.createViewModel().selectedValue
                    )
                    t.dismiss()
                }
            }

            else -> {
                val t = target as CustomRatingDialog
                val list = data as List<Int>

                // An empty list is ignored. Otherwise the ratings are applied with the scale and
                // editability taken from the dialog's arguments.
                when {
                    list.isNotEmpty() -> {
                        val createViewModel = t.createViewModel()
                        val scale = t.args().getScale()
                        val isEditable = t.args().getIsEditable()
                        t.args().getMinLabel()
                        t.args().getMaxLabel()

                        createViewModel.applyRatings(list, scale, isEditable)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 handles failed continuous location updates by falling back to the last known
     * location. Every other kind passes the exception to RemoteConfigManager.b along with the
     * target.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                // The fallback runs whether or not logging is enabled: lastLocation is requested
                // from t.c.value, with AppHelpers as the completion listener and
                // SwitchDispatcher(0) as the failure listener.
                val t = target as LocationProvider

                // e.message.toString() turns a null message into the text null, not an exception.
                if (isLoggingEnabled()) {
                    Log.e("LocationProvider", e.message.toString())
                }
                if (isLoggingEnabled()) {
                    val str = "Continuous location updates failed, retrieving last known location"
                    Log.d("LocationProvider", str)
                }
                (t.c.value as FusedLocationProviderClient).lastLocation.addOnCompleteListener(AppHelpers())
                    .addOnFailureListener(SwitchDispatcher(0))
            }

            else ->
                RemoteConfigManager.b(target as RemoteConfigManager, e)

        }
    }

    /**
     * Kind 0 wraps a non-null location with LocusResult.Companion.b, and a null location never
     * reaches target. Kind 1 calls target with true even when the response is null. Kind 2
     * requires a non-null response and passes it on. Any other kind forwards the Boolean to
     * RemoteConfigManager.a.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val t = target as (Any) -> Unit
                val location = result as Location?
                if (location != null) {
                    t(LocusResult.Companion.b(location))
                }
            }

            1 -> {
                val t = target as (Any) -> Unit
                val response = result as LocationSettingsResponse?

                t(true)
            }

            2 -> {
                val t = target as (Any) -> Unit
                val response = result as LocationSettingsResponse

                t(response)
            }

            else -> {
                RemoteConfigManager.a(target as RemoteConfigManager, result as Boolean?)
            }
        }
    }

}
