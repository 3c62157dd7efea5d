/*
 * Hosts the bottom-tab navigation and reacts to server messages, deep links and view model events.
 * onCreate measures the usable screen size, wires the toast, the FAB that toggles the request tab,
 * the NavController and the bottom bar, and registers numbered MainActivityObserver instances on
 * view model LiveData. It then starts the deep link collector and observeData. currentNavGraphId,
 * currentFragmentId, isFabMenuOpen and isFabHidden are state shared with onBackPressed,
 * updateFabVisibility and updateFabIcon. handleNewIntent sends a location notification to the trip
 * detail screen and shows the running trip pop-up.
 */
package com.ellavia.android.app

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixlatro.androidSDK.utility.DismissClickListener
import com.ellavia.android.R
import com.ellavia.android.databinding.ActivityMainBinding
import com.ellavia.android.extension.runningTripPopUp
import com.ellavia.dialog.ext.setToastText
import com.ellavia.domain.deeplink.DeeplinkTab
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.signal.MessageType
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.viewmodel.SignalRVm
import com.ellavia.locationtracker.ui.detail.LocationDetailFragmentArgs
import com.ellavia.notification.alarm.AlarmReceiver
import com.ellavia.tasks.TasksVm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.main.observers.ExitDialogClickListener
import app.main.observers.FabTouchListener
import app.main.observers.MainActivityObserver
import app.main.observers.MainDestinationChangedListener
import app.main.observers.NavReselectListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainActivityVm>() {

    override val layoutRes: Int
        get() = R.layout.activity_main

    @JvmField
    var navController: NavController? = null

    private val mainVmLazy: MainActivityVm by viewModels()

    private val signalRVmLazy by viewModels<SignalRVm>()

    private val tasksVmLazy by viewModels<TasksVm>()


    companion object

    /**
     * These are instance properties of the activity, not of the companion object, because the
     * companion has no body; JvmField exposes them as plain public fields. screenWidth and
     * screenHeight keep 0 until onCreate measures the window.
     */
    @JvmField var screenWidth: Int = 0
    @JvmField var screenHeight: Int = 0
    @JvmField var hasPendingFlag = false
    @JvmField var lastTimestamp: Long = 0L
    @JvmField var isFabHidden: Boolean = false
    @JvmField var touchDownX = 0f
    @JvmField var touchDownY = 0f
    /**
     * Toggled by the anchor FAB click and cleared by onBackPressed; updateFabIcon reads it to pick
     * the close or add icon.
     */
    var isFabMenuOpen = false

    /** Bottom tab that was selected before the request tab was opened from the FAB;
     *  restored when the FAB menu is closed. */
    var currentNavGraphId: Int = R.id.tasks_nav_graph

    /** Currently-visible destination inside the active nav graph. Drives the AI button
     *  visibility and the exit dialog in [onBackPressed]. */
    var currentFragmentId: Int = R.id.tasks_nav_graph

    /** Maps a leaf fragment id to the nav graph that owns it. Defaults to the more graph. */
    fun navGraphForFragment(fragmentId: Int): Int = when (fragmentId) {
        // Example: teams_fragment maps to teams_nav_graph, while any id not listed here, including
        // a graph id, maps to more_nav_graph.
        R.id.tasks_fragment -> R.id.tasks_nav_graph
        R.id.inbox_fragment -> R.id.inbox_nav_graph
        R.id.teams_fragment -> R.id.teams_nav_graph
        R.id.request_fragment -> R.id.request_nav_graph
        else -> R.id.more_nav_graph
    }

    // Messages of the latest failed approval requests
    val pendingApprovals = mutableListOf<Any>()

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    @Inject
    lateinit var configDataService: IConfigDataService

    override fun onResume() {
        // Both calls run on every resume, before super.onResume.
        viewModel.refreshToken()
        viewModel.checkingLogsSettings()
        // Runs only on the first resume
        if (!viewModel.isBusy) {
            // The flag is set before processDialogs runs, so later resumes skip this block while
            // isBusy stays true.
            viewModel.isBusy = true
            viewModel.processDialogs()
        }
        super.onResume()
    }

    fun observeData() {
        // Each flow gets its own child coroutine so that one suspended collect does not block the
        // others. repeatOnLifecycle cancels all four when the activity stops and restarts them on
        // start. A second call would add a second set of collectors, so onCreate calls this once.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.bottomTabFlow.collect {
                        // Every emission selects the inbox tab, whatever value was emitted.
                        binding.bottomNavigationView.selectedItemId = R.id.inbox_nav_graph
                    }
                }
                launch {
                    viewModel.screenShotRestrictedState.collect {
                        // Only a true value changes the window; the code here never clears
                        // FLAG_SECURE.
                        if (it) {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                        }
                    }
                }

                launch {
                    signalRVmLazy.remoteMessages.collect {
                        when (it.messageType) {
                            MessageType.LOGOFF -> {
                                // Builds six broadcast PendingIntents for AlarmReceiver with
                                // request codes 0 to 5. Even indices get the check-in action and
                                // odd ones the check-out action, so index 3 gives code 3 with
                                // alarm_action_CHECK_OUT. All six are handed to forceLogout in one
                                // ArrayList.
                                viewModel.forceLogout(ArrayList(
                                    (0..5).map { index ->
                                        val intent = Intent(this@MainActivity, AlarmReceiver::class.java)
                                        intent.action = if (index % 2 == 0) {
                                            "alarm_action_CHECK_IN"
                                        } else "alarm_action_CHECK_OUT"
                                        PendingIntent.getBroadcast(
                                            this@MainActivity,
                                            index,
                                            intent,
                                            PendingIntent.FLAG_IMMUTABLE
                                        )
                                    })
                                )
                            }

                            MessageType.DTVN -> {
                                // The message text is passed on unchanged for the data version
                                // update.
                                tasksVm.dataVersionUpdateNotification(it.message)
                            }

                            MessageType.PAYSLIP -> {
                                // Shows the shared toast view with a fixed payslip text, then
                                // republishes the whole message through signalLiveData.
                                // lifecycleScope runs on the main thread, so setting value
                                // directly is allowed here.
                                binding.toastDetail.run {
                                    findViewById<AppCompatTextView>(R.id.messageTxt).setToastText(
                                        "Payslip generated successfully."
                                    )
                                    show()
                                }

                                signalRVmLazy.signalLiveData.asMutable().value = it
                            }

                            else -> {

                            }
                        }
                    }
                }

                launch {
                    signalRVmLazy.messageDetails.collect {
                        when (it.messageType) {
                            MessageType.APPROVAL -> {
                                // Clearing before addAll keeps only the latest batch, which the
                                // FAILED_REQUESTS dialog opened from the toast text can show.
                                pendingApprovals.clear()
                                pendingApprovals.addAll(it.messages)
                                binding.toastDetail.run {
                                    // The count fills the format string. For example, three
                                    // messages give the failed_requests text formatted with 3,
                                    // followed by the underlined view-detail label.
                                    findViewById<AppCompatTextView>(R.id.messageTxt).setToastText(
                                        getString(R.string.failed_requests)
                                            .format(it.messages.size),
                                        getString(R.string.view_detail_underline)
                                    )
                                    show()
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the bottom bar background so that the views drawn behind it show through.
        binding.bottomNavigationView.background = null
        // Keeps the activity behind the lock screen and turns the display on when it starts.
        setShowWhenLocked(false)
        setTurnScreenOn(true)
        val status = configDataService.getBoolean("email_status", true)
        // Copies email_status, which defaults to true, into email_skip on every create.
        configDataService.save("email_skip", status)

        runCatching {
            // On API 30 and above, the size excludes system bar insets. For example, 1080x2400
            // bounds with a 63 px top bar and a 126 px bottom bar give 1080x2211. Older versions
            // use the default display metrics instead. If any call throws, getOrNull yields null
            // and both fields keep their previous values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = windowManager.currentWindowMetrics
                val insets =
                    metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                Pair(
                    metrics.bounds.width() - insets.left - insets.right,
                    metrics.bounds.height() - insets.top - insets.bottom
                )
            } else {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                Pair(metrics.widthPixels, metrics.heightPixels)
            }
        }.getOrNull()?.let { (width, height) ->
            screenWidth = width
            screenHeight = height
        }

        tasksVm.attachmentEnabledLiveData.observe(this, MainActivityObserver(this, 8))

        binding.deleteZone.apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setMaxImageSize(120)
        }

        // The touch listener gets the activity itself, so it can reach the FAB state fields above.
        binding.oneAi.setOnTouchListener(FabTouchListener(this))

        viewModel.syncMessageLiveData.observe(this, MainActivityObserver(this, 0))


        binding.toastDetail.run {
            // OK hides the toast. Tapping the message text posts a FAILED_REQUESTS dialog, which
            // is handled by the dialogLiveData observer registered below.
            findViewById<AppCompatButton>(R.id.okButton).setSafeOnClickListener {
                binding.toastDetail.hide()
            }
            findViewById<AppCompatTextView>(R.id.messageTxt).setSafeOnClickListener {
                viewModel.dialogLiveData.asMutable().value = DialogModel(DialogType.FAILED_REQUESTS)
            }
        }

        // The cast throws if nav_host_fragment is not a NavHostFragment, so the layout must hold
        // one under that id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        binding.anchorView.setSafeOnClickListener {
            // The flag flips before updateFabIcon so that the icon shows the new state. On
            // opening, the current tab is saved and the request tab is selected; on closing, the
            // saved tab comes back. Example: on the inbox tab, one tap saves inbox_nav_graph and
            // shows the request tab, and a second tap returns to inbox.
            isFabMenuOpen = !isFabMenuOpen
            updateFabIcon()
            if (isFabMenuOpen) {
                currentNavGraphId = binding.bottomNavigationView.selectedItemId
                binding.bottomNavigationView.selectedItemId =
                    R.id.request_nav_graph   // keep scope = request
            } else {
                binding.bottomNavigationView.selectedItemId =
                    currentNavGraphId   // restore
            }
        }

        //  Get the NavController from the NavHostFragment
        navController = navHostFragment.navController.apply {
            // The listener gets the activity, so destination changes can update its fields and FAB
            // state.
            addOnDestinationChangedListener(MainDestinationChangedListener(this@MainActivity))
        }

        binding.bottomNavigationView.setOnNavigationItemReselectedListener(
            NavReselectListener(
                this
            )
        )

        // navController was assigned just above, so the non-null assertion holds at this point.
        binding.bottomNavigationView.setupWithNavController(navController!!)

        //  Observe dialogs
        viewModel.dialogLiveData.observe(this, MainActivityObserver(this, 1))
        // Each LiveData gets its own observer instance, told apart by the integer passed with the
        // activity.
        viewModel.noticeLiveData.observe(this, MainActivityObserver(this, 2))
        viewModel.logoutLiveData.observe(this, MainActivityObserver(this, 3))
        viewModel.tripLiveData.observe(this, MainActivityObserver(this, 4))

        tasksVm.refreshLiveData.observe(this, MainActivityObserver(this, 5))
        tasksVm.attachmentLiveData.observe(this, MainActivityObserver(this, 6))
        tasksVm.inboxDataResultLiveData.observe(this, MainActivityObserver(this, 7))
        lifecycleScope.launch {
            // distinctUntilChanged drops a value equal to the previous one, and collectLatest
            // cancels handling still running when newer data arrives. This collector is not
            // wrapped in repeatOnLifecycle, so it keeps running until lifecycleScope ends. Only
            // pending data with a non-empty route id is routed, and only once navController is
            // set.
            deeplinkService.notificationLoad.distinctUntilChanged().collectLatest { data ->
                if (data.isPending) {
                    // onNotificationClick(false) is called before routing, for every pending item.
                    this@MainActivity.deeplinkService.onNotificationClick(false)
                    if (data.routId.isNotEmpty() && this@MainActivity.navController != null) {
                        val routeId = data.routId.toSafeInt()
                        // FEEDS and SOCIAL_WALL switch tabs with referenceNeed as the loading
                        // flag. INBOX and REQUEST load through tasksVm without switching tabs
                        // here. INBOX_ARCHIVE switches tabs with no reference id. Any other id is
                        // ignored.
                        when (data.routId.toSafeInt()) {
                            DeeplinkTab.FEEDS.id, DeeplinkTab.SOCIAL_WALL.id -> {
                                openDeeplinkTab(
                                    routeId,
                                    data.refId,
                                    data.referenceNeed
                                )
                            }

                            DeeplinkTab.INBOX.id -> {
                                tasksVm.loadInboxNotificationTasks(data.refId)

                            }

                            DeeplinkTab.REQUEST.id -> {
                                tasksVm.getInboxNotificationDataRequest(data.refId)
                            }

                            DeeplinkTab.INBOX_ARCHIVE.id -> {
                                openDeeplinkTab(routeId, "")
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }

        observeData()
        // Acts as a one-time step: after deleteOldPermission the flag is saved as true, so later
        // creates skip it.
        if (configDataService.getBoolean("old_permission", false).not()) {
            viewModel.deleteOldPermission()
            configDataService.save("old_permission", true)
        }


    }

    override fun onBackPressed() {
        // Request tab opened from the FAB: go back and refresh the FAB icon.
        if (isFabMenuOpen && binding.bottomNavigationView.selectedItemId == R.id.request_nav_graph) {
            isFabMenuOpen = false
            super.onBackPressed()
            updateFabIcon()
            return
        }

        // On the tasks home screen ask before leaving the app.
        if (binding.bottomNavigationView.selectedItemId == R.id.tasks_nav_graph &&
            currentFragmentId == R.id.tasks_fragment
        ) {
            // Only the tasks home screen asks before leaving. Returning without calling super
            // keeps the activity open until the positive button's listener acts.
            AlertDialog.Builder(this)
                .setTitle(R.string.alert_title)
                .setMessage(R.string.alert_msg)
                .setNegativeButton(R.string.no, DismissClickListener(2))
                .setPositiveButton(R.string.yes, ExitDialogClickListener(this, 1))
                .show()
            return
        }

        super.onBackPressed()

    }

    private fun openDeeplinkTab(routeId: Int, refId: String, isLoading: Boolean = false) {
        // Any route id other than FEEDS, SOCIAL_WALL or INBOX falls to the tasks graph.
        // INBOX_ARCHIVE, as passed from the deep link collector, is one such id.
        val navId = when (routeId) {
            DeeplinkTab.FEEDS.id, DeeplinkTab.SOCIAL_WALL.id -> R.id.tasks_nav_graph
            DeeplinkTab.INBOX.id -> R.id.inbox_nav_graph
            else -> R.id.tasks_nav_graph
        }

        // The tab is reselected only when it differs, which avoids a reselect event.
        // currentNavGraphId is updated too, so closing the FAB menu restores this tab.
        if (this@MainActivity.binding.bottomNavigationView.selectedItemId != navId) {
            currentNavGraphId = navId
            this@MainActivity.binding.bottomNavigationView.selectedItemId = navId
        }

        // Only FEEDS with a non-empty reference posts an item; SOCIAL_WALL only switches tabs.
        // isLoading is set before the value is posted, so observers see it when they react.
        // toSafeInt converts the string reference.
        if (routeId == DeeplinkTab.FEEDS.id && refId.isNotEmpty()) {
            tasksVm.isLoading = isLoading
            this@MainActivity.tasksVm.messageLiveData2.asMutable().value = refId.toSafeInt()
        }
    }

    fun updateFabIcon() {
        // Shows the close icon while the menu is open and the add icon otherwise.
        binding.anchorView.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (isFabMenuOpen) R.drawable.ic_close_white else R.drawable.ic_add_white
            )
        )
    }

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    override val viewModel: MainActivityVm get() = mainVmLazy

    val tasksVm: TasksVm get() = tasksVmLazy

    /**
     * Shows the AI button only on the main tab screens, while the feature is enabled
     * and the button is not hidden.
     */
    fun updateFabVisibility() {
        // The button is visible only when all three hold: a main tab fragment is current,
        // attachmentEnabledLiveData is exactly true, and isFabHidden is false. For example, on
        // inbox_fragment a null value hides it, just as false does.
        binding.oneAi.isVisible = (currentFragmentId !in listOf(
            R.id.tasks_fragment,
            R.id.inbox_fragment,
            R.id.teams_fragment,
            R.id.request_fragment
        ) || tasksVm.attachmentEnabledLiveData.value != true || isFabHidden).not()
    }

    fun handleNewIntent() {
        // Location is requested before the intent is handled. super.onNewIntent is then given the
        // activity's current intent.
        viewModel.requestLocation()
        super.onNewIntent(intent)


        // When the extra is true and a current trip exists, the app navigates to the location
        // tracking graph with the trip as LocationDetailFragmentArgs. A null trip or null
        // navController skips navigation.
        if (intent.getBooleanExtra("ellavia_location_notification", false)) {
            // Opened from the location tracking notification
            navController?.run {
                val trip = viewModel.currentTrip

                trip?.let {
                    navigate(
                        R.id.location_tracking_nav_graph,
                        LocationDetailFragmentArgs.Builder(it).build().toBundle()
                    )
                }
            }

        }

        // Show the running trip pop-up while a trip is active
        navController?.run {
            // This runs whether or not the notification extra was set. Inside run, this is the
            // NavController, which is passed to runningTripPopUp together with the trip.
            val trip = viewModel.currentTrip
            trip?.let {
                binding.root.runningTripPopUp(
                    getString(R.string.live_trip),
                    getString(R.string.live_trip_action),
                    this,
                    it
                )
            }
        }
    }
}
