/*
 * Builds the app's object graph. The singleton component makes each application-wide service on
 * its first get, mostly through the modules' factory methods, and hands those services to the
 * application, two broadcast receivers and the nested components. Its builders create the
 * activity-retained, activity, fragment, view, view-model and service components when Hilt's
 * component managers ask for them. Those inner classes read the outer component's providers, so
 * every screen shares the same cached singletons. View models come from a map of class name to
 * provider, and each provider call builds a new view model. The singleton providers are lazy, so a
 * dependency is built at the moment its dependent first needs it.
 */
package com.ellavia.android.app

import com.ellavia.data.di.`UseCasesModule_ProvideIFeedBackUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProviderFeedBackServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideFeedbackApi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIGoalUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideITeamUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideTeamServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideTeamApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideInboxServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideInboxApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvidePerformanceServiceFactory
import com.ellavia.data.di.`BaseModule_ProvidePerformanceApi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIInboxUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideITalvoVanUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIProfileUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIAckUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIVariableUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIPerformanceReviewUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIPerformanceUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIExpenseUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProviderExpenseServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideExpenseApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProviderGoogleServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideGoogleApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideFaceRecoAPIFactory
import com.ellavia.data.di.`BaseModule_ProvideFaceRecoAPI$data_productionReleaseFactory`
import android.app.Activity
import android.app.Service
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import com.ellavia.android.app.fcm.DeeplinkActivity
import com.ellavia.android.app.fcm.DeeplinkActivity_GeneratedInjector
import com.ellavia.android.language.ui.ChooseLanguageFragment
import com.ellavia.android.forgotpass.ui.CompanyNameFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.ConfirmPasswordFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.ConfirmUserNameFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.EmployeeCodeFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.EnterDigitCodeFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.NewPasswordFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.SuccessPasswordFragment_GeneratedInjector
import com.ellavia.android.forgotpass.ui.CompanyVm
import com.ellavia.android.forgotpass.ui.ConfirmPasswordVm
import com.ellavia.android.forgotpass.ui.ConfirmUserNameVm
import com.ellavia.android.forgotpass.ui.EnterDigitCodeVm
import com.ellavia.android.forgotpass.ui.NewPasswordVm
import com.ellavia.android.forgotpass.ui.SuccessPasswordVm
import com.ellavia.android.language.ui.ChooseLanguageFragment_GeneratedInjector
import com.ellavia.android.language.ui.ChooseLanguageVm
import com.ellavia.android.location.LocationModule
import com.ellavia.android.login.saml.SAMLSignInActivity
import com.ellavia.android.login.saml.SAMLSignInActivity_GeneratedInjector
import com.ellavia.android.login.saml.SAMLViewModel
import com.ellavia.android.login.ui.DomainFragment_GeneratedInjector
import com.ellavia.android.login.ui.LoginWithQRFragment_GeneratedInjector
import com.ellavia.android.login.ui.LoginWithQRViewModel
import com.ellavia.android.login.ui.LoginVm
import com.ellavia.android.login.ui.PasswordFragment_GeneratedInjector
// single sign-on
import com.ellavia.android.login.ui.SSOFragment_GeneratedInjector
import com.ellavia.android.login.ui.SSOViewModel
import com.ellavia.android.login.ui.SplashFragment_GeneratedInjector
import com.ellavia.android.login.ui.SplashVm
import com.ellavia.android.login.ui.UserNameFragment_GeneratedInjector
import com.ellavia.android.login.ui.UserNameViewModel
import com.ellavia.android.forgotpass.ui.ForgotPasswordVm
import com.ellavia.android.logs.DefaultLogs
import com.ellavia.android.logs.LogsModule
import com.ellavia.android.network.NetworkDetectionModule
import com.ellavia.attendance.di.AttendanceSyncModule
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.`BaseModule_ProvideDateAdapter$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.SignalModule
import com.ellavia.data.di.UseCasesModule
import com.ellavia.data.di.UserModule
import com.ellavia.data.service.ConfigDataService
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.data.db.EllaViaDatabase
import com.ellavia.data.di.BaseModule_ProvideAudioServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideAuthApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideContentApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideDataVersionApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideDataVersionServiceFactory
import com.ellavia.data.di.BaseModule_ProvideDesignDatabaseFactory
import com.ellavia.data.di.BaseModule_ProvideFileServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideIpAddressAPI$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideLoginServiceFactory
import com.ellavia.data.di.BaseModule_ProvideSurveyServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideTaskApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideTaskServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`
import com.ellavia.data.di.UseCasesModule_ProvideDataVersionHandlerFactory
import com.ellavia.data.di.`UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIDeviceInfoUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideILoginUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideITaskUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideSupportedFeatureUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideCelebrationRepository$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideDataVersionRepository$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideLocalMenuDataSource$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideLocalUserDataSource$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideLocalVersionDataSource$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideMenuRepository$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideTokenProvider$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideUserRepository$data_productionReleaseFactory`
import com.ellavia.data.service.DataVersionService
import com.ellavia.data.service.LoginService
import com.ellavia.data.service.TaskService
import com.ellavia.data.usecase.login.RootedDeviceUseCase
import com.ellavia.data.user.UserRepository
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.di.DispatcherModule_ProvidesIoDispatcherFactory
import com.ellavia.domain.di.DispatcherModule_ProvidesMainDispatcherFactory
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.BuildConfig
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.IMediaService
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.essentials.media.FaceLiveMediaActivity_GeneratedInjector
import com.ellavia.essentials.media.FaceMediaActivity
import com.ellavia.essentials.media.FaceMediaActivity_GeneratedInjector
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.essentials.media.MediaActivity_GeneratedInjector
import com.ellavia.essentials.ui.activity.LokaliseActivity
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.NotAvailableDialog_GeneratedInjector
import com.ellavia.essentials.ui.dialog.NotAvailableDialogVm
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog_GeneratedInjector
import com.ellavia.essentials.ui.fullimageview.FullImageViewVm
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog_GeneratedInjector
import com.ellavia.essentials.ui.imageoption.ImageOptionVm
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.ui.languagedialog.LanguageDialog_GeneratedInjector
import com.ellavia.essentials.ui.languagedialog.LanguageVm
import com.ellavia.essentials.widget.EllaViaMentionField
import com.ellavia.essentials.widget.EllaViaMentionField_GeneratedInjector
import com.ellavia.locationtracker.di.UseCaseModule
import com.ellavia.notification.shift.di.ShiftSyncModule
import com.squareup.moshi.Moshi
// tasks home
import com.ellavia.data.di.`BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoreApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideMoreServiceFactory
import com.ellavia.data.di.BaseModule_ProvideRequestServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideWidgetApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideWidgetServiceFactory
import com.ellavia.data.di.`UseCasesModule_ProvideIBadgeUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIMenuUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIRequestUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIWidgetUseCase$data_productionReleaseFactory`
import com.ellavia.data.usecase.whishes.WishesUseCase
import com.ellavia.data.wishes.local.RoomLocalWishesDataSource
import com.ellavia.domain.service.ISurveyService
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.profile.verificationEmain.EmailSharedViewModel
import com.ellavia.tasks.HomeSharedViewModel
import com.ellavia.tasks.TasksFragment
import com.ellavia.tasks.TasksFragment_GeneratedInjector
import com.ellavia.tasks.TasksVm
import com.ellavia.tasks.notifications.NotificationsVm
import com.ellavia.tasks.notifications.NotificationsVm_Factory
import com.ellavia.tasks.widgets.WidgetVm
// end tasks home
// workers
import androidx.work.WorkManager
import com.ellavia.android.location.DefaultLocationService
import com.ellavia.attendance.worker.ScheduleAttendanceWorker
import com.ellavia.attendance.worker.SyncAttendanceWorker
import com.ellavia.data.attendance.DefaultAttendanceRepository
import com.ellavia.data.attendance.local.RoomAttendanceDataSource
import com.ellavia.data.di.BaseModule_ProvideAlarmServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideAttendanceApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideAttendanceServiceFactory
import com.ellavia.data.di.`UseCasesModule_ProvideIAlarmUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIAttendanceUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIMoreUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideShiftUseCase$data_productionReleaseFactory`
import com.ellavia.data.usecase.attendance.OfflineAttendanceUseCase
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.notification.shift.worker.ShiftSyncScheduler
import com.ellavia.notification.shift.worker.SyncShiftWorker
// end workers
// location tracker
import androidx.room.Room
import com.ellavia.android.network.NetworkDetectUseCase
import com.ellavia.android.network.NetworkService
import com.ellavia.data.di.`BaseModule_ProvideContentInvestmentAPI$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideHplApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideLocationApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideLocationMSApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideProfileApi$data_productionReleaseFactory`
import com.ellavia.data.di.BaseModule_ProvideInvestmentServiceFactory
import com.ellavia.data.di.BaseModule_ProvideProfileServiceFactory
import com.ellavia.data.di.BaseModule_ProviderHplServiceFactory
import com.ellavia.data.di.BaseModule_ProviderTripLocationServiceFactory
import com.ellavia.data.di.`UseCasesModule_ProvideIGetLocationUseCase$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIHplUseCase$data_productionReleaseFactory`
import com.ellavia.data.service.UserTripService
import com.ellavia.data.usecase.investment.GetProposedInvestmentUseCase
import com.ellavia.data.usecase.logout.LogOutUseCase
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.usecase.dialogs.DialogModule
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.essentials.MainActivityVm
import com.ellavia.locationtracker.db.LocationTrackerDatabase
import com.ellavia.locationtracker.db.Migrations
import com.ellavia.locationtracker.location.data.DefaultUserLocationRepository
import com.ellavia.locationtracker.location.data.RemoteTripDataSource
import com.ellavia.locationtracker.location.data.RoomLocalLocationDataSource
import com.ellavia.locationtracker.location.scheduler.DefaultLocationTrackScheduler
import com.ellavia.locationtracker.location.services.FileLogging
import com.ellavia.locationtracker.location.worker.LocationSyncWorker
import com.ellavia.locationtracker.location.worker.LocationTrackWorker
import com.ellavia.locationtracker.usecase.UserTrackingUseCase
// end location tracker
// signal
import com.ellavia.data.service.signal.DefaultSignalService
import com.ellavia.data.service.signal.SignalService
import com.ellavia.data.usecase.signal.GetSignalMessagesUseCase
import com.ellavia.essentials.viewmodel.SignalRVm
// end signal
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The application's component, written by hand in the shape that Hilt's processor gives it (no
 * annotation processor runs here). The singleton component keeps the application-wide bindings,
 * built with the modules' factories; it builds the activity-retained, activity, fragment, view,
 * view-model and service components that the Hilt_* classes reach through their component managers.
 *
 * A feature joins by adding its *_GeneratedInjector interfaces to the component that hosts its
 * screens (ActivityCImpl, FragmentCImpl, ViewCImpl, ServiceCImpl) with their inject methods, its
 * singleton bindings here, and its view models to [ViewModelCImpl.viewModels].
 */
class DaggerEllaViaApplication_HiltComponents_SingletonC(
    private val applicationContextModule: ApplicationContextModule,
    private val attendanceSyncModule: AttendanceSyncModule,
    private val baseModule: BaseModule,
    private val essentialsBaseModule: com.ellavia.essentials.di.BaseModule,
    private val locationTrackerBaseModule: com.ellavia.locationtracker.di.BaseModule,
    private val locationModule: LocationModule,
    private val logsModule: LogsModule,
    private val networkDetectionModule: NetworkDetectionModule,
    private val shiftSyncModule: ShiftSyncModule,
    private val signalModule: SignalModule,
    private val useCaseModule: UseCaseModule,
    private val useCasesModule: UseCasesModule,
    private val userModule: UserModule,
    @Suppress("UNUSED_PARAMETER") marker: Any?
) : SingletonComponent, GeneratedComponent, EllaViaApplication_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    com.ellavia.notification.alarm.AlarmReceiver_GeneratedInjector,
    com.ellavia.locationtracker.location.worker.StopTrackingBroadcastReceiver_GeneratedInjector { // location tracker

    /** Hilt_EllaViaApplication fills the module fields it has not been given. */
    class Builder(@Suppress("UNUSED_PARAMETER") marker: Any?) {
        @JvmField var applicationContextModule: ApplicationContextModule? = null
        @JvmField var attendanceSyncModule: AttendanceSyncModule? = null
        @JvmField var baseModule: BaseModule? = null
        @JvmField var essentialsBaseModule: com.ellavia.essentials.di.BaseModule? = null
        @JvmField var locationTrackerBaseModule: com.ellavia.locationtracker.di.BaseModule? = null
        @JvmField var locationModule: LocationModule? = null
        @JvmField var logsModule: LogsModule? = null
        @JvmField var networkDetectionModule: NetworkDetectionModule? = null
        @JvmField var shiftSyncModule: ShiftSyncModule? = null
        @JvmField var signalModule: SignalModule? = null
        @JvmField var useCaseModule: UseCaseModule? = null
        @JvmField var useCasesModule: UseCasesModule? = null
        @JvmField var userModule: UserModule? = null
    }

    /**
     * Makes the singleton binding of one id; the worker factories reach the component through it.
     */
    class SwitchingProvider(
        @JvmField val component: DaggerEllaViaApplication_HiltComponents_SingletonC,
        private val id: Int
    ) : Provider<Any> {
        /**
         * There is no caching here: each call runs create and returns a new object. A binding is
         * made only once when singleton wraps this provider in DoubleCheck.
         */
        override fun get(): Any = component.create(id)
    }

    /**
     * DoubleCheck stores the first result of get and returns it on every later call, and it locks
     * so that concurrent first calls still produce one instance. The cast only changes the static
     * type, so pairing an id with the wrong property type would surface as a ClassCastException
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(id: Int): Provider<T> =
        DoubleCheck.provider(SwitchingProvider(this, id)) as Provider<T>

    // --- singleton bindings -------------------------------------------------------------------

    val contextProvider: Provider<Context> = Provider {
        // This provider is not wrapped in DoubleCheck, so each get asks the factory again for the
        // application context held by ApplicationContextModule.
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    }
    /**
     * Id 0 in create. It is the settings store on the app's private shared preferences, and LOGS,
     * the language and login chains and many view models read it.
     */
    val configDataServiceProvider: Provider<IConfigDataService> = singleton(CONFIG_DATA_SERVICE)
    /**
     * The first get builds the settings store too, because the DefaultLogs branch of create reads
     * configDataServiceProvider.
     */
    val logsProvider: Provider<Logs> = singleton(LOGS)
    /**
     * Every API factory in this class takes this Moshi, so it is built before the first network
     * client. Its date adapter comes from the same BaseModule.
     */
    val moshiProvider: Provider<Moshi> = singleton(MOSHI)
    /**
     * The language use case is built on the settings store. ChooseLanguageVm, LanguageVm, TasksVm,
     * InboxVm, MoreVm and every Lokalise activity get this same instance.
     */
    val languageUseCaseProvider: Provider<ILanguageUseCase> = singleton(LANGUAGE_USE_CASE)
    /**
     * One deep-link service serves LoginActivity, MainActivity, DeeplinkActivity, the push-message
     * service, InboxFragment, NotificationsDialog and the helpdesk and request workflow screens.
     */
    val deeplinkServiceProvider: Provider<IDeeplinkService> = singleton(DEEPLINK_SERVICE)
    /**
     * The media service is shared by the application, MediaVm and the three media activities,
     * because all of them read this cached provider.
     */
    val mediaServiceProvider: Provider<IMediaService> = singleton(MEDIA_SERVICE)
    /**
     * The first get builds a HiltWorkerFactory over the worker map, and inject(EllaViaApplication)
     * is the first reader. Each worker factory in that map is built only when its own provider is
     * asked.
     */
    val workerFactoryProvider: Provider<HiltWorkerFactory> = singleton(WORKER_FACTORY)
    /**
     * The single Room database from BaseModule. The user, menu, version, wishes and attendance
     * data sources all read their DAOs from this one instance.
     */
    val databaseProvider: Provider<EllaViaDatabase> = singleton(DATABASE)
    /**
     * The local user data source on the shared database. The token provider, the user repository
     * and several use cases read it.
     */
    val localUserDataSourceProvider: Provider<LocalUserDataSource> = singleton(LOCAL_USER_DATA_SOURCE)
    /**
     * The token provider wraps the local user data source. Every API factory call below takes it,
     * so getting any API builds the database first.
     */
    val tokenProviderProvider: Provider<ITokenProvider> = singleton(TOKEN_PROVIDER)
    /**
     * The login service joins the auth API and the content API, each built with the same context,
     * token provider, module, logs and Moshi.
     */
    val loginServiceProvider: Provider<LoginService> = singleton(LOGIN_SERVICE)
    /**
     * The first get cascades through the local user source, the login service, the settings store
     * and the logs before the repository itself is built.
     */
    val userRepositoryProvider: Provider<UserRepository> = singleton(USER_REPOSITORY)
    /**
     * The task service is needed by TASK_SERVICE consumers such as login, tasks, menu, wishes and
     * location. It also builds the IP-address API, which takes no token provider.
     */
    val taskServiceProvider: Provider<TaskService> = singleton(TASK_SERVICE)
    /**
     * The login use case combines the user repository, the task service, Moshi and the token
     * provider. All the login and forgot-password view models share it.
     */
    val loginUseCaseProvider: Provider<ILoginUseCase> = singleton(LOGIN_USE_CASE)
    /**
     * Unlike most services here, the data-version service runs on the main dispatcher, as the
     * DATA_VERSION_SERVICE branch of create shows.
     */
    val dataVersionServiceProvider: Provider<DataVersionService> = singleton(DATA_VERSION_SERVICE)
    /**
     * The first get builds the version repository, the handler and a menu repository, all inside
     * the DATA_VERSION_USE_CASE branch.
     */
    val dataVersionUseCaseProvider: Provider<IDataVersionUseCase> = singleton(DATA_VERSION_USE_CASE)
    /**
     * Needs only the use-cases module, so it is the cheapest singleton. Most view models that
     * upload files also take it.
     */
    val supportedFeatureUseCaseProvider: Provider<SupportedFeatureUseCase> = singleton(SUPPORTED_FEATURE_USE_CASE)
    /**
     * The device-info use case reads the task service, the logs and the settings store. SplashVm
     * and the tasks use case share it.
     */
    val deviceInfoUseCaseProvider: Provider<IDeviceInfoUseCase> = singleton(DEVICE_INFO_USE_CASE)
    /**
     * This is the widest core binding. Its branch also reads surveyServiceProvider from the
     * tasks-home section, which works because that provider is built only when first asked, not in
     * declaration order.
     */
    val tasksUseCaseProvider: Provider<ITasksUseCase> = singleton(TASKS_USE_CASE)

    // tasks home: the use cases of the home feed's view models, each made once
    private fun <T> tasksHomeSingleton(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })
    /**
     * The survey service needs only the module and the context. TasksFragment, InboxFragment,
     * TeamsFragment, MoreVm and the tasks use case all share this one.
     */
    val surveyServiceProvider: Provider<ISurveyService> = tasksHomeSingleton {
        BaseModule_ProvideSurveyServiceFactory.provideSurveyService(baseModule, contextProvider.get())
    }
    /**
     * This builds its own MenuRepository over a new LocalMenuDataSource. The DATA_VERSION_USE_CASE
     * branch makes a second repository on the same database, so the two are separate objects.
     */
    val menuUseCaseProvider: Provider<IMenuUseCase> = tasksHomeSingleton {
        `UseCasesModule_ProvideIMenuUseCase$data_productionReleaseFactory`.provideMenuUseCase(
            useCasesModule, contextProvider.get(), taskServiceProvider.get(),
            `UserModule_ProvideMenuRepository$data_productionReleaseFactory`.provideMenuRepository(
                userModule,
                `UserModule_ProvideLocalMenuDataSource$data_productionReleaseFactory`
                    .provideLocalMenuDataSource(userModule, databaseProvider.get()),
                ioDispatcher
            ),
            languageUseCaseProvider.get(), dataVersionUseCaseProvider.get()
        )
    }
    /**
     * The request use case's service is built here on its own content-request API. VariableUseCase
     * and AssetUseCase each build another request service rather than reusing this one.
     */
    val requestUseCaseProvider: Provider<IRequestUseCase> = tasksHomeSingleton {
        `UseCasesModule_ProvideIRequestUseCase$data_productionReleaseFactory`.provideRequestUseCase(
            useCasesModule,
            BaseModule_ProvideRequestServiceFactory.provideRequestService(
                baseModule,
                `BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`.provideContentRequestApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            userRepositoryProvider.get()
        )
    }
    /**
     * The first get also builds the menu, tasks and data-version use cases if they are not cached
     * yet, so widgets always see those same instances.
     */
    val widgetsUseCaseProvider: Provider<IWidgetsUseCase> = tasksHomeSingleton {
        `UseCasesModule_ProvideIWidgetUseCase$data_productionReleaseFactory`.provideWidgetUseCase(
            useCasesModule,
            BaseModule_ProvideWidgetServiceFactory.provideWidgetService(
                baseModule,
                `BaseModule_ProvideWidgetApi$data_productionReleaseFactory`.provideWidgetApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                tokenProviderProvider.get(), ioDispatcher
            ),
            menuUseCaseProvider.get(), tasksUseCaseProvider.get(), dataVersionUseCaseProvider.get()
        )
    }
    /**
     * The more service made here belongs to the badge use case alone. The shift, more and
     * investment chains each build their own.
     */
    val badgeUseCaseProvider: Provider<IBadgeUseCase> = tasksHomeSingleton {
        `UseCasesModule_ProvideIBadgeUseCase$data_productionReleaseFactory`.provideBadgeUseCase(
            useCasesModule,
            BaseModule_ProvideMoreServiceFactory.provideMoreService(
                baseModule,
                `BaseModule_ProvideMoreApi$data_productionReleaseFactory`.provideMoreApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            )
        )
    }
    /** No factory is given for the wishes use case: it is made from its constructor, on the wishes' table. */
    val wishesUseCaseProvider: Provider<IGetWishesUseCase> = tasksHomeSingleton {
        // The wishes use case is built on the shared task service and a wishes data source over
        // the shared database's wishes DAO.
        WishesUseCase(taskServiceProvider.get(), RoomLocalWishesDataSource(databaseProvider.get().getWishesDao()))
    }
    // end tasks home
    // workers: what the worker factories read of the component, each use case made once
    private fun <T> workersSingleton(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })
    /**
     * The attendance use case is cached once, but it gets its own DefaultLocationService, separate
     * from locationServiceProvider, and a new OfflineAttendanceUseCase from menuUseCase().
     */
    val attendanceUseCaseProvider: Provider<IAttendanceUseCase> = workersSingleton {
        // The context is read once and reused for every API and service this use case builds.
        val context = contextProvider.get()
        // The positional order must follow the factory's signature: module, context, attendance
        // service, repository, user repository, device info, settings, location service, offline
        // use case, upload service, feature use case, data version and logs.
        `UseCasesModule_ProvideIAttendanceUseCase$data_productionReleaseFactory`.provideAttendanceUseCase(
            useCasesModule, context,
            BaseModule_ProvideAttendanceServiceFactory.provideAttendanceService(
                baseModule, ioDispatcher,
                `BaseModule_ProvideAttendanceApi$data_productionReleaseFactory`.provideAttendanceApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                )
            ),
            attendanceRepository(), userRepositoryProvider.get(), deviceInfoUseCaseProvider.get(),
            configDataServiceProvider.get(), DefaultLocationService(context, logsProvider.get()),
            menuUseCase(),
            BaseModule_ProvideFileServiceFactory.provideFileUploadService(
                baseModule,
                `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`.provideUploadFileApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            supportedFeatureUseCaseProvider.get(), dataVersionUseCaseProvider.get(), logsProvider.get()
        )
    }
    /**
     * The shift use case is shared by AlarmReceiver, MainActivityVm, MoreVm, MiscellaneousVm,
     * AlarmPermissionDialogVm, dialogUseCase() and logOutUseCase().
     */
    val shiftUseCase: Provider<IShiftUseCase> = workersSingleton {
        val context = contextProvider.get()
        // It builds its own alarm use case and its own more use case inside, so it does not reuse
        // moreUseCaseProvider. The ShiftSyncScheduler wraps WorkManager for the application
        // context.
        `UseCasesModule_ProvideShiftUseCase$data_productionReleaseFactory`.provideShiftUseCase(
            useCasesModule, configDataServiceProvider.get(), userRepositoryProvider.get(),
            `UseCasesModule_ProvideIAlarmUseCase$data_productionReleaseFactory`.provideAlarmUseCase(
                useCasesModule, BaseModule_ProvideAlarmServiceFactory.provideAlarmService(baseModule, context)
            ),
            `UseCasesModule_ProvideIMoreUseCase$data_productionReleaseFactory`.provideMoreUseCase(
                useCasesModule, context,
                BaseModule_ProvideMoreServiceFactory.provideMoreService(
                    baseModule,
                    `BaseModule_ProvideMoreApi$data_productionReleaseFactory`.provideMoreApi(
                        context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                    ),
                    ioDispatcher
                ),
                userRepositoryProvider.get(), localUserDataSourceProvider.get(), configDataServiceProvider.get(),
                logsProvider.get(), tasksUseCaseProvider.get(), dataVersionUseCaseProvider.get()
            ),
            ShiftSyncScheduler(WorkManager.getInstance(context))
        )
    }

    /** The offline check-ins' use case (the attendance worker's factory reads it under this name). */
    fun menuUseCase(): OfflineAttendanceUseCase = OfflineAttendanceUseCase(
        attendanceRepository(), configDataServiceProvider.get(),
        ScheduleAttendanceWorker(WorkManager.getInstance(contextProvider.get())), ioDispatcher
    )

    /**
     * A new repository is returned on each call, over the attendance DAO of the one shared
     * database. The attendance use case and every menuUseCase() call get separate repositories on
     * the same table.
     */
    private fun attendanceRepository() =
        DefaultAttendanceRepository(RoomAttendanceDataSource(databaseProvider.get().getAttendanceDao()))
    // end workers
    // location tracker: the trip's use case and what MainActivityVm reads beside it, each made once
    private fun <T> trackerSingleton(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })
    /**
     * This is a second Room database, apart from the main one, that holds the location tracker's
     * locations and trips.
     */
    val locationTrackerDatabaseProvider: Provider<LocationTrackerDatabase> = trackerSingleton {
        // The migrations chain versions, so a file at version 1 runs 1→2 and then 2→3 on open. A
        // version with no path from the file's version makes Room fail when it opens the database.
        Room.databaseBuilder(contextProvider.get(), LocationTrackerDatabase::class.java, "location_tracker.db")
            .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3)
            .build()
    }
    /**
     * The trip location service joins the location API and the location MS API.
     * userTrackingUseCase, locationUseCaseProvider and RemoteTripDataSource share this one.
     */
    val userTripServiceProvider: Provider<UserTripService> = trackerSingleton {
        val context = contextProvider.get()
        BaseModule_ProviderTripLocationServiceFactory.provideTripLocationService(
            baseModule, ioDispatcher,
            `BaseModule_ProvideLocationApi$data_productionReleaseFactory`.provideLocationApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            `BaseModule_ProvideLocationMSApi$data_productionReleaseFactory`.provideLocationMSApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            context
        )
    }
    /**
     * The cached location service that the tracker, the letter acknowledgement,
     * LocationApprovalDialog, the foreground service and several view models read. The attendance
     * use case holds a separate instance.
     */
    val locationServiceProvider: Provider<LocationService> = trackerSingleton {
        DefaultLocationService(contextProvider.get(), logsProvider.get())
    }

    /** A file logger on the application's context (the track worker's factory reads it under this name). */
    fun createFileLogging(): IFileLogging = FileLogging(contextProvider.get())

    /**
     * One tracking use case serves the receivers, the foreground service, FirebaseMsgService and
     * every trip view model, so they all act on the same trip state object.
     */
    val userTrackingUseCase: Provider<IUserTrackingUseCase> = trackerSingleton {
        val context = contextProvider.get()
        // Both the location DAO and the trip DAO come from the one tracker database, so they share
        // a file.
        val database = locationTrackerDatabaseProvider.get()
        // It takes a location use case from the factory that is separate from
        // locationUseCaseProvider's. The cached attendance use case is also pulled in on the first
        // get.
        UserTrackingUseCase(
            DefaultUserLocationRepository(
                RoomLocalLocationDataSource(database.locationDao(), database.tripDao()),
                RemoteTripDataSource(userTripServiceProvider.get())
            ),
            locationServiceProvider.get(),
            DefaultLocationTrackScheduler(context, WorkManager.getInstance(context)),
            createFileLogging(), attendanceUseCaseProvider.get(),
            `UseCasesModule_ProvideIGetLocationUseCase$data_productionReleaseFactory`.provideLocationUseCase(
                useCasesModule, taskServiceProvider.get(), userTripServiceProvider.get(), userRepositoryProvider.get()
            ),
            context
        )
    }
    /**
     * The cached more use case that most More-tab view models, logOutUseCase() and the performance
     * review use case read. shiftUseCase built its own.
     */
    val moreUseCaseProvider: Provider<IMoreUseCase> = trackerSingleton {
        val context = contextProvider.get()
        // The order of arguments follows the factory: module, context, more service, user
        // repository, local user source, settings, logs, tasks and data version.
        `UseCasesModule_ProvideIMoreUseCase$data_productionReleaseFactory`.provideMoreUseCase(
            useCasesModule, context,
            BaseModule_ProvideMoreServiceFactory.provideMoreService(
                baseModule,
                `BaseModule_ProvideMoreApi$data_productionReleaseFactory`.provideMoreApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            userRepositoryProvider.get(), localUserDataSourceProvider.get(), configDataServiceProvider.get(),
            logsProvider.get(), tasksUseCaseProvider.get(), dataVersionUseCaseProvider.get()
        )
    }

    /**
     * This is not cached: each call asks DialogModule for a new dialog use case, and it also calls
     * investmentUseCase(), which builds four more services. Only MainActivityVm calls it.
     */
    private fun dialogUseCase() = DialogModule.provideIDialogUseCase(
        tasksUseCaseProvider.get(), attendanceUseCaseProvider.get(), supportedFeatureUseCaseProvider.get(),
        hplUseCaseProvider.get(), dataVersionUseCaseProvider.get(), shiftUseCase.get(), investmentUseCase()
    )

    /**
     * This is not cached: each call builds a new GetProposedInvestmentUseCase with new investment,
     * profile, more and upload services. dialogUseCase(), TaxRegimeVm and NewProposedInvestmentVm
     * each get their own.
     */
    private fun investmentUseCase(): GetProposedInvestmentUseCase {
        // The context is read once and passed both to the APIs and to the use case itself.
        val context = contextProvider.get()
        return GetProposedInvestmentUseCase(
            BaseModule_ProvideInvestmentServiceFactory.provideInvestmentService(
                baseModule,
                `BaseModule_ProvideContentInvestmentAPI$data_productionReleaseFactory`.provideContentInvestmentApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            context,
            BaseModule_ProvideProfileServiceFactory.provideProfileService(
                baseModule,
                `BaseModule_ProvideProfileApi$data_productionReleaseFactory`.provideProfileApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            BaseModule_ProvideMoreServiceFactory.provideMoreService(
                baseModule,
                `BaseModule_ProvideMoreApi$data_productionReleaseFactory`.provideMoreApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            tasksUseCaseProvider.get(),
            BaseModule_ProvideFileServiceFactory.provideFileUploadService(
                baseModule,
                `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`.provideUploadFileApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            supportedFeatureUseCaseProvider.get()
        )
    }

    /**
     * A new logout use case per call. It receives both the offline attendance use case from
     * menuUseCase() and the cached menu use case, so logout reaches the attendance queue and the
     * menu store alike.
     */
    private fun logOutUseCase() = LogOutUseCase(
        moreUseCaseProvider.get(), menuUseCase(), menuUseCaseProvider.get(), languageUseCaseProvider.get(),
        wishesUseCaseProvider.get(), shiftUseCase.get(), userRepositoryProvider.get(), configDataServiceProvider.get(),
        logsProvider.get()
    )
    // end location tracker
    // feature screens: the use cases of the landed features' view models, each made once
    private fun <T> featureSingleton(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })
    /**
     * One upload service is shared by FileUploadUseCase and the inbox, ack and feedback use cases.
     * Attendance, investment, tasks and LinkedInPostBadgeVm still build their own.
     */
    private val fileUploadServiceProvider = featureSingleton {
        BaseModule_ProvideFileServiceFactory.provideFileUploadService(
            baseModule,
            `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`.provideUploadFileApi(
                contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            ioDispatcher
        )
    }
    /**
     * The single FileUploadUseCase that most view models with attachments receive. Its service
     * comes from fileUploadServiceProvider, so the two stay paired.
     */
    val fileUploadUseCaseProvider: Provider<com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase> = featureSingleton {
        com.ellavia.data.usecase.fileUpload.FileUploadUseCase(fileUploadServiceProvider.get())
    }
    /**
     * One inbox service built on four APIs. The inbox, talvoVan, helpdesk, ack, variable,
     * performance-review, goal and asset use cases all read this instance.
     */
    private val inboxServiceProvider = featureSingleton {
        // All four APIs are built with the same context, and the service gets that context as
        // well.
        val context = contextProvider.get()
        BaseModule_ProvideInboxServiceFactory.provideInboxService(
            baseModule,
            `BaseModule_ProvideInboxApi$data_productionReleaseFactory`.provideInboxApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            `BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`.provideTalvoVanApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            `BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`.providePerformanceReviewApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            `BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`.provideHelpdeskApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            context, ioDispatcher
        )
    }
    /**
     * The performance service on its own performance API plus a second inbox API. The
     * performance-review and performance use cases share it.
     */
    private val performanceServiceProvider = featureSingleton {
        val context = contextProvider.get()
        BaseModule_ProvidePerformanceServiceFactory.providePerformanceService(
            baseModule, ioDispatcher,
            `BaseModule_ProvidePerformanceApi$data_productionReleaseFactory`.providePerformanceApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            ),
            `BaseModule_ProvideInboxApi$data_productionReleaseFactory`.provideInboxApi(
                context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
            )
        )
    }
    /**
     * The inbox use case combines the shared inbox service with the shared upload service and the
     * feature use case.
     */
    val inboxUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIInboxUseCase$data_productionReleaseFactory`.provideInboxUseCase(
            useCasesModule, contextProvider.get(), inboxServiceProvider.get(), fileUploadServiceProvider.get(),
            supportedFeatureUseCaseProvider.get()
        )
    }
    /**
     * TalvoVan and helpdesk each wrap the one inbox service, so a view model that takes both
     * talvoVan and inbox reaches a single service.
     */
    val talvoVanUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideITalvoVanUseCase$data_productionReleaseFactory`.provideTalvoVanUseCase(
            useCasesModule, inboxServiceProvider.get()
        )
    }
    /**
     * The helpdesk use case is built from the inbox service only.
     */
    val helpDeskUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory`.provideHelpdeskUseCase(
            useCasesModule, inboxServiceProvider.get()
        )
    }
    /**
     * The profile service made here belongs to the profile use case. investmentUseCase() builds
     * another on its own profile API.
     */
    val profileUseCaseProvider = featureSingleton {
        val context = contextProvider.get()
        `UseCasesModule_ProvideIProfileUseCase$data_productionReleaseFactory`.provideProfileUseCase(
            useCasesModule, context,
            BaseModule_ProvideProfileServiceFactory.provideProfileService(
                baseModule,
                `BaseModule_ProvideProfileApi$data_productionReleaseFactory`.provideProfileApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            userRepositoryProvider.get()
        )
    }
    /**
     * The ack use case combines the inbox service, the upload service, the feature use case and
     * the data-version use case; each acknowledgement view model shares it.
     */
    val ackUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIAckUseCase$data_productionReleaseFactory`.provideAckUseCase(
            useCasesModule, inboxServiceProvider.get(), fileUploadServiceProvider.get(),
            supportedFeatureUseCaseProvider.get(), dataVersionUseCaseProvider.get()
        )
    }
    /**
     * The variable use case builds a separate request service on its own content-request API, next
     * to the shared inbox service.
     */
    val variableUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIVariableUseCase$data_productionReleaseFactory`.provideVariableUseCase(
            useCasesModule, inboxServiceProvider.get(),
            BaseModule_ProvideRequestServiceFactory.provideRequestService(
                baseModule,
                `BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`.provideContentRequestApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            )
        )
    }
    /**
     * The first get also triggers the cached more use case from the location tracker section.
     */
    val performanceReviewUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIPerformanceReviewUseCase$data_productionReleaseFactory`.providePerformanceReviewUseCase(
            useCasesModule, inboxServiceProvider.get(), performanceServiceProvider.get(), userRepositoryProvider.get(),
            moreUseCaseProvider.get()
        )
    }
    /**
     * The performance use case reads the cached menu use case and the shared performance service.
     */
    val performanceUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIPerformanceUseCase$data_productionReleaseFactory`.providePerformanceUseCase(
            useCasesModule, userRepositoryProvider.get(), menuUseCaseProvider.get(), performanceServiceProvider.get()
        )
    }
    /**
     * The expense use case builds an expense service plus a Google service whose API, like the
     * IP-address API, takes no token provider.
     */
    val expenseUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIExpenseUseCase$data_productionReleaseFactory`.provideExpenseUseCase(
            useCasesModule,
            BaseModule_ProviderExpenseServiceFactory.provideExpenseService(
                baseModule,
                `BaseModule_ProvideExpenseApi$data_productionReleaseFactory`.provideExpenseApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            BaseModule_ProviderGoogleServiceFactory.provideGoogleService(
                baseModule,
                `BaseModule_ProvideGoogleApi$data_productionReleaseFactory`.provideGoogleApi(
                    baseModule, moshiProvider.get(), logsProvider.get()
                ),
                contextProvider.get(), ioDispatcher
            ),
            userRepositoryProvider.get(), taskServiceProvider.get()
        )
    }
    /**
     * Face recognition is built from its constructor on a service over the face API.
     * FaceRecognitionVm and MarkAttendanceVm share it.
     */
    val faceRecognitionUseCaseProvider = featureSingleton {
        com.ellavia.data.usecase.faceragister.FaceRecognitionUseCase(
            BaseModule_ProvideFaceRecoAPIFactory.provideFaceRecognitionService(
                baseModule,
                `BaseModule_ProvideFaceRecoAPI$data_productionReleaseFactory`.provideFaceRecoApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            )
        )
    }
    /**
     * The HPL service reads the settings store and the context. dialogUseCase() and the HPL
     * dialogs share this use case.
     */
    val hplUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIHplUseCase$data_productionReleaseFactory`.provideHplUseCase(
            useCasesModule,
            BaseModule_ProviderHplServiceFactory.provideHplService(
                baseModule,
                `BaseModule_ProvideHplApi$data_productionReleaseFactory`.provideHplApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                configDataServiceProvider.get(), ioDispatcher, contextProvider.get()
            )
        )
    }
    /**
     * The team use case builds a team service and reads the data-version use case. The work plan
     * and team-tab view models share it.
     */
    val teamUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideITeamUseCase$data_productionReleaseFactory`.provideTeamUseCase(
            useCasesModule,
            BaseModule_ProvideTeamServiceFactory.provideTeamService(
                baseModule,
                `BaseModule_ProvideTeamApi$data_productionReleaseFactory`.provideTeamApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            dataVersionUseCaseProvider.get()
        )
    }
    // this session's screens: the use cases of the leave, location tracker, asset, feedback, goals,
    // investment and more screens' view models, each made once
    val locationUseCaseProvider = featureSingleton {
        // A location use case apart from the one inside userTrackingUseCase, though both read the
        // same trip service and task service.
        `UseCasesModule_ProvideIGetLocationUseCase$data_productionReleaseFactory`.provideLocationUseCase(
            useCasesModule, taskServiceProvider.get(), userTripServiceProvider.get(), userRepositoryProvider.get()
        )
    }
    /**
     * Feedback reuses the shared upload service and the feature use case next to its own feedback
     * service.
     */
    val feedBackUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIFeedBackUseCase$data_productionReleaseFactory`.provideFeedBackUseCase(
            useCasesModule,
            BaseModule_ProviderFeedBackServiceFactory.provideFeedBackService(
                baseModule,
                `BaseModule_ProvideFeedbackApi$data_productionReleaseFactory`.provideFeedbackApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            ),
            userRepositoryProvider.get(), fileUploadServiceProvider.get(), supportedFeatureUseCaseProvider.get()
        )
    }
    /**
     * Goals run on the shared inbox service. CreateGoalVm, the template dialogs,
     * PerformanceReviewVm and the feed dialogs all get this instance.
     */
    val goalUseCaseProvider = featureSingleton {
        `UseCasesModule_ProvideIGoalUseCase$data_productionReleaseFactory`.provideGoalUseCase(
            useCasesModule, contextProvider.get(), inboxServiceProvider.get(), supportedFeatureUseCaseProvider.get()
        )
    }
    /** No factory is given for the asset use case: it is made from its constructor. */
    val assetUseCaseProvider = featureSingleton {
        // The asset use case builds its own request service rather than reusing
        // requestUseCaseProvider's.
        com.ellavia.data.usecase.asset.AssetUseCase(
            contextProvider.get(), inboxServiceProvider.get(),
            BaseModule_ProvideRequestServiceFactory.provideRequestService(
                baseModule,
                `BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`.provideContentRequestApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            )
        )
    }
    /** No factory is given for the investment declarations' use case: it is made from its constructor. */
    val getInvestmentUseCaseProvider = featureSingleton {
        // InvestmentUseCase is cached here, unlike the GetProposedInvestmentUseCase that
        // investmentUseCase() builds anew on each call.
        com.ellavia.data.usecase.investment.InvestmentUseCase(
            BaseModule_ProvideInvestmentServiceFactory.provideInvestmentService(
                baseModule,
                `BaseModule_ProvideContentInvestmentAPI$data_productionReleaseFactory`.provideContentInvestmentApi(
                    contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                ioDispatcher
            )
        )
    }
    // end feature screens
    // signal: one hub connection for the app; the service reads the hub's address from the stored QR
    // configuration when it connects, and the build's address stands when that has none (as the API
    // hosts do). No factory is given for it: it is made from its constructor.
    val signalServiceProvider: Provider<SignalService> = DoubleCheck.provider(Provider {
        // The signal service is wrapped in DoubleCheck directly, which caches it the same way
        // featureSingleton does.
        DefaultSignalService(
            userRepositoryProvider.get(), logsProvider.get(), BuildConfig.SIGNALR_URL, tokenProviderProvider.get()
        )
    })
    // end signal
    /** The expense map's place search: no factory is given, it is made from its constructor over the Places client. */
    val placeUseCaseProvider = featureSingleton {
        // The Places client is created on the first get and then kept inside the cached use case;
        // MapVm is the only reader.
        com.ellavia.data.usecase.place.PlaceUseCase(
            com.ellavia.data.service.PlaceService(
                com.google.android.libraries.places.api.Places.createClient(contextProvider.get())
            )
        )
    }
    // EllaViaTransferAPI and EllaViaWfhAPI have no factory: each is built as the APIs' factories build
    // theirs (the api host, its interceptors, Moshi), with its service and use case made from their constructors
    private fun <T> talentApi(type: Class<T>): T {
        // Each call starts a fresh OkHttp builder, so the transfer and wfh APIs do not share one
        // client.
        val builder = okhttp3.OkHttpClient.Builder()
        builder.addTimeOuts()
        // client(builder.build()) runs after newRetrofitBuilder has received the builder, so
        // anything it adds to the builder is part of the client the API uses.
        return viewmodels.ToStringHelper.newRetrofitBuilder(
            builder, builder, tokenProviderProvider.get(), contextProvider.get(), logsProvider.get(), "https://api.service.example"
        ).client(builder.build())
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshiProvider.get()))
            .build().create(type)
    }
    /**
     * The transfer API is cached, so the TransferService built below and every later get reuse one
     * Retrofit proxy.
     */
    val transferApiProvider = featureSingleton { talentApi(com.ellavia.data.api.EllaViaTransferAPI::class.java) }
    /**
     * TransferVm and SearchTransferVm share this use case.
     */
    val transferUseCaseProvider: Provider<com.ellavia.domain.usecase.transfer.ITransferUseCase> = featureSingleton {
        com.ellavia.data.usecase.transfer.TransferUseCase(
            contextProvider.get(), com.ellavia.data.service.TransferService(transferApiProvider.get(), ioDispatcher)
        )
    }
    /**
     * The wfh API is cached the same way. MarkAttendanceVm, LocationApprovalVm, TimeEntryVm,
     * DalviNexVm and RequestOnDutyVm read the use case built on it.
     */
    val wfhApiProvider = featureSingleton { talentApi(com.ellavia.data.api.EllaViaWfhAPI::class.java) }
    val wfhUseCaseProvider: Provider<com.ellavia.domain.usecase.wfh.IWfhUseCase> = featureSingleton {
        // The dispatcher comes first here, unlike most services, which take it after the API.
        com.ellavia.data.usecase.wfh.WfhUseCase(com.ellavia.data.service.WfhService(ioDispatcher, wfhApiProvider.get()))
    }
    /**
     * A getter, not a stored value, so each use asks the dispatcher module again.
     */
    private val ioDispatcher get() = DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()

    /**
     * Each id reaches this only through its DoubleCheck, so each branch runs once per component. A
     * branch that calls get on another provider builds that dependency first.
     */
    private fun create(id: Int): Any {
        // The context is read before the when, even for ids such as MOSHI and
        // SUPPORTED_FEATURE_USE_CASE that do not use it.
        val context = contextProvider.get()
        return when (id) {
            // The preferences file name is the package name plus "_preferences"; for a package a.b
            // the file is a.b_preferences, opened in private mode.
            CONFIG_DATA_SERVICE -> ConfigDataService(
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE),
                context
            )
            // The context must be the Application, or this cast throws. The logger is built with
            // the debug flag and the settings store.
            LOGS -> DefaultLogs(
                context as android.app.Application, BuildConfig.SHIP_BOOK_APP_ID,
                BuildConfig.SHIP_BOOK_API_KEY, BuildConfig.DEBUG, configDataServiceProvider.get()
            )
            // Moshi is built from the module's date adapter, so every API shares that date format.
            MOSHI -> `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(
                baseModule, `BaseModule_ProvideDateAdapter$data_productionReleaseFactory`.provideDateAdapter(baseModule)
            )
            LANGUAGE_USE_CASE -> com.ellavia.data.di.`UseCasesModule_ProvideILanguageUseCase$data_productionReleaseFactory`
                .provideLanguageUseCase(useCasesModule, configDataServiceProvider.get())
            // The deep-link and media services come from instance methods of the essentials
            // module, not from static factories.
            DEEPLINK_SERVICE -> essentialsBaseModule.provideDeeplinkService(logsProvider.get())
            MEDIA_SERVICE -> essentialsBaseModule.provideMediaService(context, logsProvider.get())
            // HiltWorkerFactory gets the map from workerFactories(); WorkManager passes it the
            // worker's class name to pick a factory.
            WORKER_FACTORY -> HiltWorkerFactory(workerFactories())
            DATABASE -> BaseModule_ProvideDesignDatabaseFactory.provideDesignDatabase(baseModule, context)
            LOCAL_USER_DATA_SOURCE -> `UserModule_ProvideLocalUserDataSource$data_productionReleaseFactory`
                .provideLocalUserDataSource(userModule, databaseProvider.get())
            // The token provider reads the local user data source, so the first get also opens the
            // shared database.
            TOKEN_PROVIDER -> `UserModule_ProvideTokenProvider$data_productionReleaseFactory`
                .provideTokenProvider(userModule, localUserDataSourceProvider.get())
            // This branch fills the LOGIN_SERVICE id. Its two API calls pull in settings, logs,
            // Moshi and the token provider if none of them is cached yet.
            LOGIN_SERVICE -> BaseModule_ProvideLoginServiceFactory.provideLoginService(
                baseModule,
                `BaseModule_ProvideAuthApi$data_productionReleaseFactory`.provideAuthApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                `BaseModule_ProvideContentApi$data_productionReleaseFactory`.provideContentApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                context
            )
            // The user repository gets the IO dispatcher from the ioDispatcher getter, and the
            // settings store and logs come from their cached providers.
            USER_REPOSITORY -> `UserModule_ProvideUserRepository$data_productionReleaseFactory`.provideUserRepository(
                userModule, localUserDataSourceProvider.get(), loginServiceProvider.get(),
                configDataServiceProvider.get(), ioDispatcher, logsProvider.get()
            )
            // The task service takes the token provider both inside its API and as a direct
            // argument.
            TASK_SERVICE -> BaseModule_ProvideTaskServiceFactory.provideTaskService(
                baseModule,
                `BaseModule_ProvideTaskApi$data_productionReleaseFactory`.provideTaskApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                ),
                tokenProviderProvider.get(),
                `BaseModule_ProvideIpAddressAPI$data_productionReleaseFactory`.provideIpAddressAPI(
                    baseModule, moshiProvider.get(), logsProvider.get()
                ),
                ioDispatcher
            )
            LOGIN_USE_CASE -> `UseCasesModule_ProvideILoginUseCase$data_productionReleaseFactory`.provideLoginUseCase(
                useCasesModule, userRepositoryProvider.get(), taskServiceProvider.get(), moshiProvider.get(),
                tokenProviderProvider.get()
            )
            // The data-version service uses the main dispatcher here, while the repositories in
            // the next branch use IO.
            DATA_VERSION_SERVICE -> BaseModule_ProvideDataVersionServiceFactory.provideDataVersionService(
                baseModule, DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
                `BaseModule_ProvideDataVersionApi$data_productionReleaseFactory`.provideDataVersionApi(
                    context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                )
            )
            // The handler receives the same cached data-version service as the use case, so both
            // act on one service object.
            DATA_VERSION_USE_CASE -> `UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory`.provideDataVersionUseCase(
                useCasesModule,
                dataVersionServiceProvider.get(),
                UseCasesModule_ProvideDataVersionHandlerFactory.provideDataVersionHandler(
                    useCasesModule,
                    `UserModule_ProvideDataVersionRepository$data_productionReleaseFactory`.provideDataVersionRepository(
                        userModule,
                        `UserModule_ProvideLocalVersionDataSource$data_productionReleaseFactory`
                            .provideLocalVersionDataSource(userModule, databaseProvider.get()),
                        ioDispatcher
                    ),
                    dataVersionServiceProvider.get()
                ),
                `UserModule_ProvideMenuRepository$data_productionReleaseFactory`.provideMenuRepository(
                    userModule,
                    `UserModule_ProvideLocalMenuDataSource$data_productionReleaseFactory`
                        .provideLocalMenuDataSource(userModule, databaseProvider.get()),
                    ioDispatcher
                )
            )
            // Needs only the module, so this id never opens the database or the network stack.
            SUPPORTED_FEATURE_USE_CASE -> `UseCasesModule_ProvideSupportedFeatureUseCase$data_productionReleaseFactory`
                .provideSupportedFeatureUseCase(useCasesModule)
            DEVICE_INFO_USE_CASE -> `UseCasesModule_ProvideIDeviceInfoUseCase$data_productionReleaseFactory`.provideDeviceInfoUseCase(
                useCasesModule, context, taskServiceProvider.get(), logsProvider.get(), configDataServiceProvider.get()
            )
            // The tasks use case builds its own audio and upload services. The survey service and
            // the celebration repository come in as arguments, so the first get reaches into the
            // tasks-home section.
            TASKS_USE_CASE -> `UseCasesModule_ProvideITaskUseCase$data_productionReleaseFactory`.provideTaskUseCase(
                useCasesModule, context, taskServiceProvider.get(), userRepositoryProvider.get(),
                BaseModule_ProvideAudioServiceFactory.provideAudioService(baseModule, context),
                deviceInfoUseCaseProvider.get(),
                BaseModule_ProvideFileServiceFactory.provideFileUploadService(
                    baseModule,
                    `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`.provideUploadFileApi(
                        context, tokenProviderProvider.get(), baseModule, logsProvider.get(), moshiProvider.get()
                    ),
                    ioDispatcher
                ),
                supportedFeatureUseCaseProvider.get(), configDataServiceProvider.get(),
                localUserDataSourceProvider.get(),
                surveyServiceProvider.get(),
                `UserModule_ProvideCelebrationRepository$data_productionReleaseFactory`.provideCelebrationRepository(userModule, context),
                dataVersionUseCaseProvider.get()
            )
            else -> throw AssertionError(id)
        }
    }

    /** The workers WorkManager gets from the application's factory, by class name. */
    private fun workerFactories(): Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>> =
        mapOf( // workers
            workerFactory(SyncShiftWorker::class.java) { SyncShiftWorkerFactory(it) },
            workerFactory(SyncAttendanceWorker::class.java) { SyncAttendanceWorkerFactory(it) },
            workerFactory(LocationSyncWorker::class.java) { LocationSyncWorkerFactory(it) }, // location tracker
            workerFactory(LocationTrackWorker::class.java) { LocationTrackWorkerFactory(it) }, // location tracker
        )

    // workers: each factory reads the component through the provider it is given
    private fun workerFactory(
        type: Class<out ListenableWorker>,
        create: (SwitchingProvider) -> WorkerAssistedFactory<out ListenableWorker>
    ): Pair<String, Provider<WorkerAssistedFactory<out ListenableWorker>>> =
        type.name to Provider { create(SwitchingProvider(this, WORKER_FACTORY)) }

    // --- the application ----------------------------------------------------------------------

    override fun inject(EllaViaApplication: EllaViaApplication) {
        // Both values are cached singletons, so the application, the media activities and MediaVm
        // all share one media service.
        EllaViaApplication.workerFactory = workerFactoryProvider.get()
        EllaViaApplication.mediaService = mediaServiceProvider.get()
    }

    // the shift reminders' receiver (a receiver is injected from the singleton component)
    override fun injectAlarmReceiver(alarmReceiver: com.ellavia.notification.alarm.AlarmReceiver) {
        // The receiver gets the same shift use case as MoreVm and MiscellaneousVm, so reminders
        // and the screens use one instance.
        alarmReceiver.shiftUseCase = shiftUseCase.get()
        alarmReceiver.featureUseCase = supportedFeatureUseCaseProvider.get()
    }

    // location tracker: the notification's stop action
    override fun inject(stopTrackingBroadcastReceiver: com.ellavia.locationtracker.location.worker.StopTrackingBroadcastReceiver) {
        // The stop action acts on the same tracking use case that the foreground service and the
        // trip view models hold.
        stopTrackingBroadcastReceiver.userTrackingUseCase = userTrackingUseCase.get()
        stopTrackingBroadcastReceiver.locationService = locationServiceProvider.get()
        // A new FileLogging is created for each injection of this receiver.
        stopTrackingBroadcastReceiver.fileLogging = createFileLogging()
    }

    /**
     * An empty set adds no flag, which leaves the fragment context behaviour at Hilt's default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new builder, and each build makes a new retained component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder()

    /**
     * The service builder ignores the service it is given, so every service component is the same
     * kind of stateless injector.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

    // --- activity-retained --------------------------------------------------------------------

    private inner class ActivityRetainedCBuilder : ActivityRetainedComponentBuilder {
        // The retained component holds nothing but its lifecycle, so building a new one is cheap.
        override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl()
    }

    private inner class ActivityRetainedCImpl : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Each retained component has its own lifecycle object, which Hilt reports through
         * getActivityRetainedLifecycle.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * The activity builder keeps a reference to this retained component, and a new builder is
         * returned on each call.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(this)
    }

    // --- view models --------------------------------------------------------------------------

    private inner class ViewModelCBuilder : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        /**
         * Setters return the builder via apply, so Hilt can chain the handle and the lifecycle
         * before build.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
            apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
            apply { this.viewModelLifecycle = viewModelLifecycle }

        /**
         * A new ViewModelCImpl is built for each call, so the whole provider map is built again
         * each time; the singletons those providers read are not.
         */
        override fun build(): ViewModelComponent = ViewModelCImpl()
    }

    /** Builds each view model that the screens ask Hilt's factory for, keyed by class name. */
    private inner class ViewModelCImpl : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        /**
         * mapOf keeps the last pair for a repeated key, so if one class name appears twice, the
         * later entry is the one Hilt uses.
         */
        val viewModels: Map<String, Provider<ViewModel>> = mapOf(
            viewModel(ChooseLanguageVm::class.java) {
                // The language use case here is the same instance that injectLokaliseActivity puts
                // into every Lokalise activity.
                ChooseLanguageVm(languageUseCaseProvider.get(), configDataServiceProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(CompanyVm::class.java) { CompanyVm(loginUseCaseProvider.get(), DialogViewModelDelegateImpl()) },
            viewModel(ConfirmPasswordVm::class.java) {
                // All forgot-password steps share the cached login use case, and each view model
                // gets a new dialog delegate.
                ConfirmPasswordVm(loginUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(ConfirmUserNameVm::class.java) {
                // The same login use case as the other forgot-password steps; only the dialog
                // delegate is new.
                ConfirmUserNameVm(loginUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(EnterDigitCodeVm::class.java) {
                // The login use case is cached, so this step works against the same object as
                // ConfirmUserNameVm.
                EnterDigitCodeVm(loginUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(ForgotPasswordVm::class.java) { ForgotPasswordVm() },
            viewModel(FullImageViewVm::class.java) { FullImageViewVm() },
            viewModel(ImageOptionVm::class.java) { ImageOptionVm() },
            viewModel(LanguageVm::class.java) {
                // These are positional arguments, and the delegate comes first here, unlike
                // ChooseLanguageVm, so follow the constructor's order when editing.
                LanguageVm(DialogViewModelDelegateImpl(), languageUseCaseProvider.get())
            },
            viewModel(LoginVm::class.java) {
                // The RootedDeviceUseCase is not cached: each LoginVm gets a new one built on the
                // context and the feature use case.
                LoginVm(
                    loginUseCaseProvider.get(), dataVersionUseCaseProvider.get(),
                    RootedDeviceUseCase(contextProvider.get(), supportedFeatureUseCaseProvider.get()),
                    logsProvider.get(), tasksUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            viewModel(LoginWithQRViewModel::class.java) {
                // The QR login shares the login use case with the username and password screens.
                LoginWithQRViewModel(loginUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(MediaVm::class.java) { MediaVm(mediaServiceProvider.get()) },
            viewModel(NewPasswordVm::class.java) { NewPasswordVm() },
            viewModel(NotAvailableDialogVm::class.java) { NotAvailableDialogVm() },
            viewModel(SAMLViewModel::class.java) { SAMLViewModel() },
            // single sign-on
            viewModel(SSOViewModel::class.java) {
                // Single sign-on uses the same login use case and logs as the other login view
                // models.
                SSOViewModel(loginUseCaseProvider.get(), logsProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(SplashVm::class.java) {
                // The first SplashVm brings up the core graph: the login, tasks and device-info
                // use cases, and through them the database, the token provider and the task
                // service.
                SplashVm(
                    loginUseCaseProvider.get(), tasksUseCaseProvider.get(), deviceInfoUseCaseProvider.get(),
                    configDataServiceProvider.get()
                )
            },
            viewModel(SuccessPasswordVm::class.java) { SuccessPasswordVm() },
            viewModel(UserNameViewModel::class.java) {
                // The username step reuses the cached login use case and the logs.
                UserNameViewModel(loginUseCaseProvider.get(), logsProvider.get(), DialogViewModelDelegateImpl())
            },
            // MFA code screen
            viewModel(com.ellavia.android.verification.ui.VerificationVm::class.java) {
                // The MFA code screen uses the same login use case as the rest of the sign-in
                // flow.
                com.ellavia.android.verification.ui.VerificationVm(loginUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            // tasks home
            viewModel(TasksVm::class.java) {
                // The first TasksVm builds the menu, request, widgets, badge and wishes use cases.
                // Each TasksVm gets new dialog and pagination delegates.
                TasksVm(
                    tasksUseCaseProvider.get(), menuUseCaseProvider.get(), languageUseCaseProvider.get(),
                    wishesUseCaseProvider.get(), supportedFeatureUseCaseProvider.get(), requestUseCaseProvider.get(),
                    widgetsUseCaseProvider.get(), badgeUseCaseProvider.get(), dataVersionUseCaseProvider.get(),
                    DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
                )
            },
            // the team tab (TeamsVm with the team's view models below)
            viewModel(com.ellavia.team.TeamSharedViewModel::class.java) { com.ellavia.team.TeamSharedViewModel() },
            viewModel(WidgetVm::class.java) {
                // The widgets use case is the same instance TasksVm receives. The three delegates
                // are new for each view model.
                WidgetVm(
                    tasksUseCaseProvider.get(), widgetsUseCaseProvider.get(), DialogViewModelDelegateImpl(),
                    LoaderViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
                )
            },
            viewModel(NotificationsVm::class.java) {
                // configDataService is assigned by also after newInstance returns, so code that
                // runs in the view model's constructor runs before that field is set.
                NotificationsVm_Factory.newInstance(
                    tasksUseCaseProvider.get(), DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
                ).also { it.configDataService = configDataServiceProvider.get() }
            },
            viewModel(HomeSharedViewModel::class.java) { HomeSharedViewModel() },
            viewModel(EmailSharedViewModel::class.java) { EmailSharedViewModel() },
            // end tasks home
            // location tracker
            viewModel(MainActivityVm::class.java) {
                // dialogUseCase(), menuUseCase(), logOutUseCase() and createFileLogging() each
                // make new objects for this view model. NetworkDetectUseCase also sits on a new
                // NetworkService.
                MainActivityVm(
                    dialogUseCase(), tasksUseCaseProvider.get(),
                    NetworkDetectUseCase(NetworkService(contextProvider.get()), logsProvider.get(), tasksUseCaseProvider.get()),
                    menuUseCase(), logOutUseCase(), userTrackingUseCase.get(), shiftUseCase.get(),
                    loginUseCaseProvider.get(), dataVersionUseCaseProvider.get(), moreUseCaseProvider.get(),
                    createFileLogging(), locationServiceProvider.get(), supportedFeatureUseCaseProvider.get(),
                    DialogViewModelDelegateImpl()
                )
            },
            // end location tracker
            // signal
            viewModel(SignalRVm::class.java) {
                // A new GetSignalMessagesUseCase per view model, but it always wraps the one
                // cached signal service.
                SignalRVm(GetSignalMessagesUseCase(signalServiceProvider.get()), DialogViewModelDelegateImpl())
            },
            viewModel(com.ellavia.notification.AlarmPermissionDialogVm::class.java) {
                // This is the shift use case that AlarmReceiver also gets.
                com.ellavia.notification.AlarmPermissionDialogVm(DialogViewModelDelegateImpl(), shiftUseCase.get())
            },
            viewModel(com.ellavia.linkedin.LinkedInPostVm::class.java) {
                // The post dialog reuses the cached tasks and widgets use cases.
                com.ellavia.linkedin.LinkedInPostVm(
                    tasksUseCaseProvider.get(), widgetsUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.linkedin.LinkedInPostBadgeVm::class.java) {
                // This view model builds its own upload service and FileUploadUseCase instead of
                // reading fileUploadUseCaseProvider, so each instance gets new ones.
                com.ellavia.linkedin.LinkedInPostBadgeVm(
                    tasksUseCaseProvider.get(), widgetsUseCaseProvider.get(),
                    // no factory is given for the file upload use case: made from its constructor
                    com.ellavia.data.usecase.fileUpload.FileUploadUseCase(
                        BaseModule_ProvideFileServiceFactory.provideFileUploadService(
                            baseModule,
                            `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`.provideUploadFileApi(
                                contextProvider.get(), tokenProviderProvider.get(), baseModule, logsProvider.get(),
                                moshiProvider.get()
                            ),
                            ioDispatcher
                        )
                    ),
                    supportedFeatureUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            // feature screens
            viewModel(com.ellavia.acknowledgement.asset.AckAssetVm::class.java) {
                // Named arguments make the order of the call independent of the constructor. The
                // ack and inbox use cases share one inbox service.
                com.ellavia.acknowledgement.asset.AckAssetVm(
                    ackUseCase = ackUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.acknowledgement.handbook.AckOfHrHandbookVm::class.java) {
                // The handbook acknowledgement combines the ack, inbox, request and tasks use
                // cases; the two delegates are new.
                com.ellavia.acknowledgement.handbook.AckOfHrHandbookVm(
                    ackUseCase = ackUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.acknowledgement.letter.AckOfLetterVm::class.java) {
                // The location service is the cached one that the tracker and
                // LocationApprovalDialog also use.
                com.ellavia.acknowledgement.letter.AckOfLetterVm(
                    ackUseCase = ackUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    locationService = locationServiceProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.acknowledgement.signature.SignatureVm::class.java) {
                // There are no delegates here, only the ack and data-version use cases.
                com.ellavia.acknowledgement.signature.SignatureVm(
                    ackUseCase = ackUseCaseProvider.get(),
                    dataVersionUseCase = dataVersionUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.acknowledgement.signature.TakeSignatureVm::class.java) {
                // The sheet's view model shares the ack use case with SignatureVm, so both steps
                // work on one instance.
                com.ellavia.acknowledgement.signature.TakeSignatureVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    ackUseCase = ackUseCaseProvider.get(),
                    tasksUseCase = tasksUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.attendance.LandingPageVm::class.java) {
                // The attendance use case is the cached one from the workers section, the same one
                // the tracker holds.
                com.ellavia.attendance.LandingPageVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    attendanceUseCase = attendanceUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.attendance.OfflineVm::class.java) {
                // This view model gets a new OfflineAttendanceUseCase from menuUseCase(), not the
                // cached attendance use case, so each OfflineVm holds its own.
                com.ellavia.attendance.OfflineVm(
                    attendanceUseCase = menuUseCase(),
                    logs = logsProvider.get(),
                    locationService = locationServiceProvider.get()
                )
            },
            viewModel(com.ellavia.candidateprofile.CandidateProfileVm::class.java) {
                // Only the profile use case and a new pagination delegate are used.
                com.ellavia.candidateprofile.CandidateProfileVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.check_in_history.CheckInHistoryVm::class.java) {
                // The check-in history reads the cached performance-review use case.
                com.ellavia.dialog.check_in_history.CheckInHistoryVm(
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.feedback.PerformanceFeedbackVm::class.java) {
                // The performance feedback dialog shares its use case with CheckInHistoryVm and
                // InitiativesVm.
                com.ellavia.dialog.feedback.PerformanceFeedbackVm(
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackVm::class.java) {
                // The helpdesk use case sits on the shared inbox service.
                com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    helpDeskUseCase = helpDeskUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm::class.java) {
                // The initiative log view model reads the cached performance use case.
                com.ellavia.dialog.initiative_activity_log.VelvaTixLogVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.initiative_comments.VelvaTixCommentVm::class.java) {
                // Comments with attachments use the shared FileUploadUseCase together with the
                // feature use case.
                com.ellavia.dialog.initiative_comments.VelvaTixCommentVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.dialog.initiative_details.InitiativesVm::class.java) {
                // This view model combines the performance-review and tasks use cases with new
                // dialog and loader delegates.
                com.ellavia.dialog.initiative_details.InitiativesVm(
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.mood.MoodVm::class.java) {
                // The mood sheet takes only the tasks use case and no delegate.
                com.ellavia.dialog.mood.MoodVm(
                    taskUseCase = tasksUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.dialog.network.NoNetworkVm::class.java) {
                // A new NetworkDetectUseCase and NetworkService per view model, and its own
                // offline attendance use case from menuUseCase(), apart from MainActivityVm's.
                com.ellavia.dialog.network.NoNetworkVm(
                    networkDetectUseCase = NetworkDetectUseCase(NetworkService(contextProvider.get()), logsProvider.get(), tasksUseCaseProvider.get()),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    offlineAttendanceUseCase = menuUseCase()
                )
            },
            viewModel(com.ellavia.dialog.nps.HrNpsVm::class.java) {
                // The HR survey dialog needs the tasks use case and a dialog delegate.
                com.ellavia.dialog.nps.HrNpsVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.nps.NpsVm::class.java) {
                // The same shape as HrNpsVm, over the same cached tasks use case.
                com.ellavia.dialog.nps.NpsVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.overall_ratings.OverAlRatingslVm::class.java) {
                // The ratings dialog reads the inbox use case.
                com.ellavia.dialog.overall_ratings.OverAlRatingslVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.reset_password.ResetPasswordVm::class.java) {
                // logOutUseCase() builds a new logout use case for each of these view models.
                com.ellavia.dialog.reset_password.ResetPasswordVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    logoutUseCase = logOutUseCase(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.social_pulse.PulseVm::class.java) {
                // The pulse dialog uses the tasks use case.
                com.ellavia.dialog.social_pulse.PulseVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.tax_regime.TaxRegimeVm::class.java) {
                // investmentUseCase() is not cached, so each TaxRegimeVm triggers four new
                // services.
                com.ellavia.dialog.tax_regime.TaxRegimeVm(
                    investmentUseCase = investmentUseCase(),
                    dialogViewModelDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.trip.TripDetailVm::class.java) {
                // The trip detail shares the tracking use case with the foreground service and the
                // receivers.
                com.ellavia.dialog.trip.TripDetailVm(
                    iUserTrackingUseCase = userTrackingUseCase.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.facerecogintion.FaceRecognitionVm::class.java) {
                // The cached face-recognition use case; MarkAttendanceVm gets the same one.
                com.ellavia.facerecogintion.FaceRecognitionVm(
                    faceRecognitionUseCase = faceRecognitionUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    logs = logsProvider.get()
                )
            },
            viewModel(com.ellavia.handbook.view.HandbookDetailVm::class.java) {
                // The handbook detail reads the request, more and tasks use cases.
                com.ellavia.handbook.view.HandbookDetailVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.handbook.view.ViewHrHandbookVm::class.java) {
                // The handbook list gets the same more use case as the other More-tab screens.
                com.ellavia.handbook.view.ViewHrHandbookVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    tasksUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.chat.HelpdeskChatVm::class.java) {
                // The chat uses the shared helpdesk and upload use cases.
                com.ellavia.helpdesk.chat.HelpdeskChatVm(
                    helpdeskUseCase = helpDeskUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.detail.DelegateSearchVm::class.java) {
                // The search uses only the helpdesk use case and a loader delegate.
                com.ellavia.helpdesk.detail.DelegateSearchVm(
                    helpDeskUseCase = helpDeskUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.detail.HelpdeskDetailVm::class.java) {
                // The helpdesk detail shares the helpdesk use case with the chat and the dropdown.
                com.ellavia.helpdesk.detail.HelpdeskDetailVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    helpdeskUseCase = helpDeskUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.detail.HelpdeskDropdownVm::class.java) {
                // The dropdown sheet reads the helpdesk use case.
                com.ellavia.helpdesk.detail.HelpdeskDropdownVm(
                    helpdeskUseCase = helpDeskUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.detail.RequestHelpdeskVm::class.java) {
                // Every use case here is cached; only the dialog delegate is new per view model.
                com.ellavia.helpdesk.detail.RequestHelpdeskVm(
                    helpdeskUseCase = helpDeskUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.detail.UpdateHelpdeskTicketVm::class.java) {
                // The ticket update dialog takes the helpdesk use case only.
                com.ellavia.helpdesk.detail.UpdateHelpdeskTicketVm(
                    helpdeskUseCase = helpDeskUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.workflow.HelpdeskWorkFlowVm::class.java) {
                // The workflow combines the tasks, helpdesk and data-version use cases.
                com.ellavia.helpdesk.workflow.HelpdeskWorkFlowVm(
                    tasksUseCase = tasksUseCaseProvider.get(),
                    helpDeskUseCase = helpDeskUseCaseProvider.get(),
                    dataVersionUseCase = dataVersionUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.helpdesk.workflow.ReopenCommentVm::class.java) {
                // The reopen comment needs nothing from the graph but a dialog delegate.
                com.ellavia.helpdesk.workflow.ReopenCommentVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.hpl.HplDialogVm::class.java) {
                // The HPL use case here is the same one that dialogUseCase() passes to
                // DialogModule.
                com.ellavia.hpl.HplDialogVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    hplUseCase = hplUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.hpl.HplEmptyDialogVm::class.java) {
                // The empty HPL dialog only gets a delegate.
                com.ellavia.hpl.HplEmptyDialogVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.hpl.HplResultDialogVm::class.java) {
                // The result dialog reads the widgets use case that TasksVm also holds.
                com.ellavia.hpl.HplResultDialogVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    widgetsUseCase = widgetsUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.inbox.InboxVm::class.java) {
                // The inbox tab combines the inbox, language and feature use cases with new dialog
                // and pagination delegates.
                com.ellavia.inbox.InboxVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    langUseCase = languageUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.bulkaction.BulkActionVm::class.java) {
                // Bulk actions run through the same inbox use case as InboxVm.
                com.ellavia.inbox.bulkaction.BulkActionVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.AnnouncementVm::class.java) {
                // The announcement detail uses the inbox and tasks use cases.
                com.ellavia.inbox.details.AnnouncementVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.assign_recruiter.JobStatusChangeVm::class.java) {
                // The status change sheet needs only a dialog delegate.
                com.ellavia.inbox.details.assign_recruiter.JobStatusChangeVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.assign_recruiter.JobStatusCommentVm::class.java) {
                // The status comment is a dialog delegate only.
                com.ellavia.inbox.details.assign_recruiter.JobStatusCommentVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.assign_recruiter.SearchAssignRecruiterVm::class.java) {
                // The recruiter search uses the tasks use case.
                com.ellavia.inbox.details.assign_recruiter.SearchAssignRecruiterVm(
                    taskUseCase = tasksUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.inbox.details.finalcClearance.FinalClearanceVm::class.java) {
                // Final clearance also reads the data-version use case.
                com.ellavia.inbox.details.finalcClearance.FinalClearanceVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dataVersionUseCase = dataVersionUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.hrNotification.HrNotificationVm::class.java) {
                // The HR notification detail uses the inbox and tasks use cases.
                com.ellavia.inbox.details.hrNotification.HrNotificationVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.hrNotification.HrRemarkVm::class.java) {
                // The remark dialog is delegate only.
                com.ellavia.inbox.details.hrNotification.HrRemarkVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm::class.java) {
                // The location approval detail in the inbox uses the inbox and tasks use cases.
                com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.offerletter.LetterCommentVm::class.java) {
                // The letter comment sheet is delegate only.
                com.ellavia.inbox.details.offerletter.LetterCommentVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.offerletter.OfferLetterVm::class.java) {
                // The offer letter reads the inbox, feature and tasks use cases.
                com.ellavia.inbox.details.offerletter.OfferLetterVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.overtime.OvertimeVm::class.java) {
                // The overtime detail uses the inbox and tasks use cases.
                com.ellavia.inbox.details.overtime.OvertimeVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.profile.VelteLinVm::class.java) {
                // The inbox and talvoVan use cases both sit on the one inbox service, while the
                // profile use case has its own service.
                com.ellavia.inbox.details.profile.VelteLinVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    profileUseCase = profileUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.transferApproval.TransferApprovalVm::class.java) {
                // The transfer approval uses the inbox, profile and tasks use cases.
                com.ellavia.inbox.details.transferApproval.TransferApprovalVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    profileUseCase = profileUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.transferApproval.TransferCommentVm::class.java) {
                // The transfer comment is delegate only.
                com.ellavia.inbox.details.transferApproval.TransferCommentVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.filters.FiltersVm::class.java) {
                // The inbox filters read the inbox use case.
                com.ellavia.inbox.filters.FiltersVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.document.DocumentVm::class.java) {
                // The documents view model takes the shared upload use case and feature use case
                // next to profile and tasks.
                com.ellavia.profile.document.DocumentVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.search.SearchVm::class.java) {
                // The profile search reads the tasks use case only.
                com.ellavia.profile.search.SearchVm(
                    taskUseCase = tasksUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.profile.verificationEmain.VerificationEmailVm::class.java) {
                // E-mail verification uses the profile use case.
                com.ellavia.profile.verificationEmain.VerificationEmailVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.ActionTalvoVanVm::class.java) {
                // The talvoVan action sheet is delegate only.
                com.ellavia.talvovan.ActionTalvoVanVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.EmployeeSearchVm::class.java) {
                // The employee search uses the talvoVan use case.
                com.ellavia.talvovan.EmployeeSearchVm(
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.HistoryVm::class.java) {
                // The history view model uses the talvoVan use case.
                com.ellavia.talvovan.HistoryVm(
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.activity_log.ActivityWorkflowVm::class.java) {
                // The variable use case here carries its own request service, not the one inside
                // requestUseCaseProvider.
                com.ellavia.talvovan.activity_log.ActivityWorkflowVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    variableUseCase = variableUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.budget.TalvoVanBudgetVm::class.java) {
                // The budget view model uses the talvoVan and tasks use cases.
                com.ellavia.talvovan.budget.TalvoVanBudgetVm(
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.city.CitiesVm::class.java) {
                // The parameter jobUseCase receives the talvoVan use case.
                com.ellavia.talvovan.city.CitiesVm(
                    jobUseCase = talvoVanUseCaseProvider.get(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.detail.TalvoVanDetailVm::class.java) {
                // The first TalvoVanDetailVm builds the expense use case, its expense service and
                // the Google service.
                com.ellavia.talvovan.detail.TalvoVanDetailVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    expenseUseCase = expenseUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.suggestion.SuggestionsVm::class.java) {
                // The suggestions view model reads the inbox use case.
                com.ellavia.talvovan.suggestion.SuggestionsVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.template.SaveTemplateVm::class.java) {
                // Saving a template uses the talvoVan use case.
                com.ellavia.talvovan.template.SaveTemplateVm(
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.template.TemplateVm::class.java) {
                // The template list shares that talvoVan use case.
                com.ellavia.talvovan.template.TemplateVm(
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    dialogViewModelDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.workflow.WorkFlowVm::class.java) {
                // The workflow reads the more and tasks use cases.
                com.ellavia.talvovan.workflow.WorkFlowVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.timesheet.timeRequest.AddTimeRequestVm::class.java) {
                // Adding a time request uses the request and tasks use cases.
                com.ellavia.timesheet.timeRequest.AddTimeRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.timesheet.timeRequest.RequestTimeVm::class.java) {
                // The time request list combines request, tasks, menu and more use cases.
                com.ellavia.timesheet.timeRequest.RequestTimeVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm::class.java) {
                // The time request approval uses the inbox, talvoVan and tasks use cases.
                com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsVm::class.java) {
                // The timesheet logs read the inbox use case.
                com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.variable.inbox.ActionVariableVm::class.java) {
                // The variable action sheet is delegate only.
                com.ellavia.variable.inbox.ActionVariableVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.variable.inbox.VariableApprovalVm::class.java) {
                // The variable approval combines the inbox, variable and tasks use cases.
                com.ellavia.variable.inbox.VariableApprovalVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    variableUseCase = variableUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.variable.request.VariableRequestVm::class.java) {
                // The variable request reads the variable, tasks, more and menu use cases.
                com.ellavia.variable.request.VariableRequestVm(
                    variableUseCase = variableUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsVm::class.java) {
                // The work plan logs read the inbox use case.
                com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.workplan.RequestWorkPlanVm::class.java) {
                // The team use case is the one TeamsVm and the shift dialogs use.
                com.ellavia.workplan.RequestWorkPlanVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    teamUseCase = teamUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.workplan.AddWorkPlanRequestVm::class.java) {
                // Adding a work plan combines the request, tasks, menu and more use cases.
                com.ellavia.workplan.AddWorkPlanRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.ProfileVm::class.java) {
                // The profile screen reads the profile use case.
                com.ellavia.profile.ProfileVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            // this session's screens
            viewModel(com.ellavia.asset.inbox.ActionAssetVm::class.java) {
                // The asset action sheet is delegate only.
                com.ellavia.asset.inbox.ActionAssetVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.asset.inbox.InboxAssetVm::class.java) {
                // The asset use case is constructor-built and cached, over the shared inbox
                // service.
                com.ellavia.asset.inbox.InboxAssetVm(
                    assetUseCase = assetUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.asset.request.RequestAssetVm::class.java) {
                // The asset request uses asset, tasks, more and menu use cases.
                com.ellavia.asset.request.RequestAssetVm(
                    assetUseCase = assetUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.badge.BadgeRewardsVm::class.java) {
                // The badge use case is the same instance TasksVm receives.
                com.ellavia.badge.BadgeRewardsVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    badgeUseCase = badgeUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.badge.detail.BadgeDetailVm::class.java) {
                // The badge detail shares that badge use case.
                com.ellavia.badge.detail.BadgeDetailVm(
                    badgeUseCase = badgeUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.feedback.inbox360.Inbox360FeedbackDetailVm::class.java) {
                // The 360 feedback detail uses the feedback and tasks use cases.
                com.ellavia.feedback.inbox360.Inbox360FeedbackDetailVm(
                    feedBackUseCase = feedBackUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.feedback.interview.InterviewFeedbackVm::class.java) {
                // The interview feedback adds the talvoVan and feature use cases.
                com.ellavia.feedback.interview.InterviewFeedbackVm(
                    feedBackUseCase = feedBackUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.feedback.interview.OtherFeedbackVm::class.java) {
                // The other-feedback screen uses the feedback and tasks use cases.
                com.ellavia.feedback.interview.OtherFeedbackVm(
                    feedBackUseCase = feedBackUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.feedback.interview.SearchSkillsVm::class.java) {
                // This view model takes nothing from the graph, only a new loader delegate.
                com.ellavia.feedback.interview.SearchSkillsVm(
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.feedback.survey.SurveyFeedbackVm::class.java) {
                // The survey feedback uses the feedback and tasks use cases.
                com.ellavia.feedback.survey.SurveyFeedbackVm(
                    feedBackUseCase = feedBackUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.CreateGoalVm::class.java) {
                // tasksUseCase and taskUseCase both receive tasksUseCaseProvider.get(), which is
                // the same cached object.
                com.ellavia.goals.creategoal.CreateGoalVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    tasksUseCase = tasksUseCaseProvider.get(),
                    goalUseCase = goalUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.CreateNewGoalVm::class.java) {
                // Creating a goal uses the goal use case only.
                com.ellavia.goals.creategoal.CreateNewGoalVm(
                    goalUseCase = goalUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.CustomizeTargetVm::class.java) {
                // Customizing a target uses the goal use case.
                com.ellavia.goals.creategoal.CustomizeTargetVm(
                    goalUseCase = goalUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.GoalTemplatesVm::class.java) {
                // The goal templates read the more and goal use cases.
                com.ellavia.goals.creategoal.GoalTemplatesVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    goalUseCase = goalUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.SearchTemplateVm::class.java) {
                // The template search uses the goal use case.
                com.ellavia.goals.creategoal.SearchTemplateVm(
                    goalUseCase = goalUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm::class.java) {
                // The recommended template search uses the same goal use case.
                com.ellavia.goals.creategoal.SearchedRecommendedTemplateVm(
                    goalUseCase = goalUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.confirmation.ConfirmationCommentVm::class.java) {
                // The confirmation comment is delegate only.
                com.ellavia.inbox.details.confirmation.ConfirmationCommentVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.expanse.ExpenseActivityLogsVm::class.java) {
                // The expense activity logs read the inbox use case.
                com.ellavia.inbox.details.expanse.ExpenseActivityLogsVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackVm::class.java) {
                // The initiative feedback combines the inbox, tasks and performance use cases.
                com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm::class.java) {
                // Resume shortlisting uses the inbox, talvoVan, feature and tasks use cases.
                com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.investment.propose.AddExemptionVm::class.java) {
                // Adding an exemption is delegate only.
                com.ellavia.investment.propose.AddExemptionVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.investment.propose.AddHRAEntryViewModel::class.java) {
                // getInvestmentUseCaseProvider gives the cached InvestmentUseCase. That is a
                // different class from the GetProposedInvestmentUseCase that investmentUseCase()
                // builds.
                com.ellavia.investment.propose.AddHRAEntryViewModel(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    investmentUseCase = getInvestmentUseCaseProvider.get(),
                    profileUseCase = profileUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.investment.propose.ExemptionDDBVm::class.java) {
                // The DDB exemption sheet is delegate only.
                com.ellavia.investment.propose.ExemptionDDBVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.investment.propose.LenderInfoVm::class.java) {
                // The lender info dialog reads the cached InvestmentUseCase.
                com.ellavia.investment.propose.LenderInfoVm(
                    investmentUseCase = getInvestmentUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.investment.propose.NewProposedInvestmentVm::class.java) {
                // investmentUseCase() is called here, so each view model gets a new
                // GetProposedInvestmentUseCase.
                com.ellavia.investment.propose.NewProposedInvestmentVm(
                    investmentUseCase = investmentUseCase(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.investment.propose.selection.CitySelectionVm::class.java) {
                // The city selection has no delegate, only the cached InvestmentUseCase.
                com.ellavia.investment.propose.selection.CitySelectionVm(
                    investmentUseCase = getInvestmentUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.leave.RequestLeaveVm::class.java) {
                // featureUseCase and supportedFeatureUseCase receive the same cached instance.
                com.ellavia.leave.RequestLeaveVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    supportedFeatureUseCase = supportedFeatureUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.leave.planned.DateRangeVm::class.java) {
                // The date range dialog is delegate only.
                com.ellavia.leave.planned.DateRangeVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.leave.planned.PlannedLeaveVm::class.java) {
                // The planned leave list uses the request and widgets use cases.
                com.ellavia.leave.planned.PlannedLeaveVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    widgetUseCase = widgetsUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.leave.planned.ReportingEmpSearchVm::class.java) {
                // The reporting employee search uses the tasks and widgets use cases.
                com.ellavia.leave.planned.ReportingEmpSearchVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    widgetUseCase = widgetsUseCaseProvider.get(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.locationtracker.ui.detail.LocationDetailViewModel::class.java) {
                // createFileLogging() gives each of these view models its own FileLogging.
                com.ellavia.locationtracker.ui.detail.LocationDetailViewModel(
                    iUserTrackingUseCase = userTrackingUseCase.get(),
                    iFileLogging = createFileLogging(),
                    expenseUseCase = expenseUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.locationtracker.ui.mark_attandance.TripsMarkAttendanceViewModel::class.java) {
                // The attendance-from-trips screen uses the tracking use case.
                com.ellavia.locationtracker.ui.mark_attandance.TripsMarkAttendanceViewModel(
                    userTrackingUseCase = userTrackingUseCase.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.locationtracker.ui.trips.TripsViewModel::class.java) {
                // locationUseCaseProvider is a separate location use case from the one inside
                // userTrackingUseCase. A new FileLogging is made per view model.
                com.ellavia.locationtracker.ui.trips.TripsViewModel(
                    iUserTrackingUseCase = userTrackingUseCase.get(),
                    iLocationUseCase = locationUseCaseProvider.get(),
                    dataUseCase = dataVersionUseCaseProvider.get(),
                    fileLogging = createFileLogging(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.FAQVm::class.java) {
                // The FAQ list uses the tasks use case.
                com.ellavia.more.FAQVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.MoreVm::class.java) {
                // logOutUseCase() and createFileLogging() are built anew for each MoreVm.
                // Everything else is cached.
                com.ellavia.more.MoreVm(
                    menuUseCase = menuUseCaseProvider.get(),
                    tasksUseCase = tasksUseCaseProvider.get(),
                    languageUseCase = languageUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    shiftUseCase = shiftUseCase.get(),
                    logoutUseCase = logOutUseCase(),
                    userTrackingUseCase = userTrackingUseCase.get(),
                    fileLogging = createFileLogging(),
                    surveyService = surveyServiceProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.attendance.AttendanceDetailVm::class.java) {
                // The attendance detail reads the more and tasks use cases.
                com.ellavia.more.attendance.AttendanceDetailVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.attendance.AttendanceVm::class.java) {
                // The attendance list also takes the menu and request use cases.
                com.ellavia.more.attendance.AttendanceVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.more.breakupDetails.BreakupDetailsVm::class.java) {
                // The breakup details read the more and tasks use cases.
                com.ellavia.more.breakupDetails.BreakupDetailsVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.ctc.OpenCTCVm::class.java) {
                // The CTC sheet reads the more and tasks use cases.
                com.ellavia.more.ctc.OpenCTCVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.ctc.SalaryStructureVm::class.java) {
                // The salary structure uses the more use case.
                com.ellavia.more.ctc.SalaryStructureVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.ActivityLogsVm::class.java) {
                // The activity logs use the more use case.
                com.ellavia.more.galvotro.ActivityLogsVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.CreateInitiativeVm::class.java) {
                // Creating an initiative uses the tasks and more use cases.
                com.ellavia.more.galvotro.CreateInitiativeVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.InitiativeCommentVm::class.java) {
                // Initiative comments use the shared upload and feature use cases.
                com.ellavia.more.galvotro.InitiativeCommentVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.InitiativeFilterVm::class.java) {
                // The initiative filter reads the tasks and more use cases.
                com.ellavia.more.galvotro.InitiativeFilterVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.RequestFeedBackVm::class.java) {
                // Requesting feedback uses the more use case.
                com.ellavia.more.galvotro.RequestFeedBackVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.SearchEmployeeVm::class.java) {
                // The employee search uses the tasks use case.
                com.ellavia.more.galvotro.SearchEmployeeVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.geolocation.GeoLocationVm::class.java) {
                // The geolocation list reads the more and tasks use cases.
                com.ellavia.more.geolocation.GeoLocationVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.holiday.HolidayCalenderVm::class.java) {
                // The holiday calendar combines the more, inbox, tasks and request use cases.
                com.ellavia.more.holiday.HolidayCalenderVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.jobOpenings.TalvoVanVm::class.java) {
                // The job openings list reads the more and tasks use cases.
                com.ellavia.more.jobOpenings.TalvoVanVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.leave.DonateCommentVm::class.java) {
                // The parameter for the loader delegate is named loaderViewModel here.
                com.ellavia.more.leave.DonateCommentVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModel = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.leave.LeaveBalanceVm::class.java) {
                // The leave balance also takes the feature use case.
                com.ellavia.more.leave.LeaveBalanceVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModel = LoaderViewModelDelegateImpl(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.more.letters.LetterVm::class.java) {
                // The letters list uses the more use case.
                com.ellavia.more.letters.LetterVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.miscellaneousNotification.MiscellaneousVm::class.java) {
                // The miscellaneous screen shares the shift use case with AlarmReceiver.
                com.ellavia.more.miscellaneousNotification.MiscellaneousVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    shiftUseCase = shiftUseCase.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.myAssest.AssetsVm::class.java) {
                // The assets list reads the more and tasks use cases.
                com.ellavia.more.myAssest.AssetsVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.offers.OffersVm::class.java) {
                // The offers list uses the more use case with three new delegates.
                com.ellavia.more.offers.OffersVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.payslip.PayslipVm::class.java) {
                // The payslip view model reads the cached InvestmentUseCase and the data-version
                // use case.
                com.ellavia.more.payslip.PayslipVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dataUseCase = dataVersionUseCaseProvider.get(),
                    investmentUseCase = getInvestmentUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.request.RequestFiltersVm::class.java) {
                // The parameter is named iMoreUseCase here.
                com.ellavia.more.request.RequestFiltersVm(
                    iMoreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.request.RequestWorkFlowVm::class.java) {
                // The request workflow reads the more and tasks use cases.
                com.ellavia.more.request.RequestWorkFlowVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.tickets.TicketsFiltersVm::class.java) {
                // The tickets filter uses the more and tasks use cases.
                com.ellavia.more.tickets.TicketsFiltersVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.tickets.TicketsVm::class.java) {
                // The tickets list uses the more use case.
                com.ellavia.more.tickets.TicketsVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.performance.PerformanceVm::class.java) {
                // The performance screen uses the performance and inbox use cases.
                com.ellavia.performance.PerformanceVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.performance.feedback.FeedBackVm::class.java) {
                // The performance feedback uses the performance use case.
                com.ellavia.performance.feedback.FeedBackVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.PipEmpSearchVm::class.java) {
                // The PIP employee search uses the tasks use case only.
                com.ellavia.pipApproval.PipEmpSearchVm(
                    taskUseCase = tasksUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipVm::class.java) {
                // The PIP workflow reads the inbox use case.
                com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.skills.SkillVm::class.java) {
                // Skills use the profile, upload and feature use cases.
                com.ellavia.profile.skills.SkillVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.profile.snapshot.SnapshotVm::class.java) {
                // The snapshot uses the profile, feature and upload use cases.
                com.ellavia.profile.snapshot.SnapshotVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.referral.referral.ReferralFeedbackVm::class.java) {
                // The referral feedback uses the feedback and tasks use cases.
                com.ellavia.referral.referral.ReferralFeedbackVm(
                    feedBackUseCase = feedBackUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.referral.referral.ReferralViewModel::class.java) {
                // The referral list uses the tasks use case.
                com.ellavia.referral.referral.ReferralViewModel(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.referral.referral.RequestReferVm::class.java) {
                // The refer request combines the request, profile, tasks, more and menu use cases.
                com.ellavia.referral.referral.RequestReferVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    profileUseCase = profileUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.EditTalvoVanVm::class.java) {
                // Editing a talvoVan item uses the talvoVan, tasks, upload, feature, more and menu
                // use cases.
                com.ellavia.talvovan.EditTalvoVanVm(
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.talvovan.request.RequestTalvoVanVm::class.java) {
                // The talvoVan request uses the same set as EditTalvoVanVm.
                com.ellavia.talvovan.request.RequestTalvoVanVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.action.CheersListVm::class.java) {
                // The cheers list uses the tasks use case.
                com.ellavia.tasks.action.CheersListVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.action.CommentListVm::class.java) {
                // The comment list uses the tasks use case.
                com.ellavia.tasks.action.CommentListVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.action.CommentVm::class.java) {
                // The comment sheet is delegate only.
                com.ellavia.tasks.action.CommentVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.action.PmsEmpSearchVm::class.java) {
                // The PMS employee search has no delegate, only the tasks and more use cases.
                com.ellavia.tasks.action.PmsEmpSearchVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.tasks.oneApi.OneAIVm::class.java) {
                // The AI screen uses the tasks use case.
                com.ellavia.tasks.oneApi.OneAIVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.post.ContinuousFeedbackVm::class.java) {
                // Continuous feedback takes the goal, more, request, upload and feature use cases.
                com.ellavia.tasks.post.ContinuousFeedbackVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    goalUseCase = goalUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.tasks.post.FeedEndorseVm::class.java) {
                // Endorse uses the tasks use case.
                com.ellavia.tasks.post.FeedEndorseVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.post.FeedGiveBadgesVm::class.java) {
                // Give-badges uses the tasks, upload and feature use cases.
                com.ellavia.tasks.post.FeedGiveBadgesVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.tasks.post.FeedGivePointsVm::class.java) {
                // Give-points uses the tasks use case.
                com.ellavia.tasks.post.FeedGivePointsVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.post.FeedPostVm::class.java) {
                // The post dialog adds the widgets and upload use cases.
                com.ellavia.tasks.post.FeedPostVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    widgetsUseCase = widgetsUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.post.PmsCreateInitiativeVm::class.java) {
                // The PMS initiative uses the tasks, more and goal use cases.
                com.ellavia.tasks.post.PmsCreateInitiativeVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    goalUseCase = goalUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.post.PmsOneOnOneVm::class.java) {
                // The one-on-one uses the tasks use case.
                com.ellavia.tasks.post.PmsOneOnOneVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.tasks.shortcuts.EditShortcutVm::class.java) {
                // Editing shortcuts uses the widgets use case.
                com.ellavia.tasks.shortcuts.EditShortcutVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl(),
                    widgetUseCase = widgetsUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.tasks.widgets.RaiseRequestVm::class.java) {
                // Raising a request uses the menu use case.
                com.ellavia.tasks.widgets.RaiseRequestVm(
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.wishpackage.NewMessageVm::class.java) {
                // A new message uses the wishes use case.
                com.ellavia.tasks.wishpackage.NewMessageVm(
                    wishesUseCase = wishesUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.wishpackage.WishViewModel::class.java) {
                // The wishes list shares that wishes use case.
                com.ellavia.tasks.wishpackage.WishViewModel(
                    wishesUseCase = wishesUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.workplan.ShareWorkPlanRequestVm::class.java) {
                // Sharing a work plan uses the request, team and tasks use cases.
                com.ellavia.workplan.ShareWorkPlanRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    teamUseCase = teamUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm::class.java) {
                // The work plan approval combines the inbox, request, talvoVan and tasks use
                // cases.
                com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.ExpenseVm::class.java) {
                // The expense home has no delegate, only the menu, data-version and feature use
                // cases.
                com.ellavia.expense.expense.ExpenseVm(
                    menuUseCase = menuUseCaseProvider.get(),
                    dataVersionUseCase = dataVersionUseCaseProvider.get(),
                    supportedFeatureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.expense.expense.inbox.ActivityLogVm::class.java) {
                // The expense activity log reads the expense use case.
                com.ellavia.expense.expense.inbox.ActivityLogVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.inbox.InboxExpenseDetailVm::class.java) {
                // The expense detail uses the expense use case.
                com.ellavia.expense.expense.inbox.InboxExpenseDetailVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.inbox.InboxExpenseVm::class.java) {
                // The inbox expense uses the expense, inbox and tasks use cases.
                com.ellavia.expense.expense.inbox.InboxExpenseVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm::class.java) {
                // The more-action sheet has no delegate.
                com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm(
                    expenseUseCase = expenseUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.expense.expense.inbox.TaxDetailDialogVm::class.java) {
                // The tax detail uses the expense use case.
                com.ellavia.expense.expense.inbox.TaxDetailDialogVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.quick.QuickVm::class.java) {
                // Quick expense uses the expense, more, menu, upload and feature use cases.
                com.ellavia.expense.expense.quick.QuickVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.expense.expense.receipt_parser.PelneRixVm::class.java) {
                // The receipt parser uses the expense, upload and feature use cases.
                com.ellavia.expense.expense.receipt_parser.PelneRixVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.expense.expense.report.AmountVm::class.java) {
                // The amount screen uses the expense, upload and feature use cases.
                com.ellavia.expense.expense.report.AmountVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    expenseUseCase = expenseUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.report.ChooseExpenseDialogVm::class.java) {
                // Choosing an expense uses the expense use case.
                com.ellavia.expense.expense.report.ChooseExpenseDialogVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    expenseUseCase = expenseUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.expense.expense.report.CreateExpenseVm::class.java) {
                // Creating an expense is delegate only.
                com.ellavia.expense.expense.report.CreateExpenseVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.report.CreateReportVm::class.java) {
                // Creating a report uses the expense, more, menu, upload and feature use cases.
                com.ellavia.expense.expense.report.CreateReportVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.report.ErrorReceiptDialogVm::class.java) {
                // The receipt error is delegate only.
                com.ellavia.expense.expense.report.ErrorReceiptDialogVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.report.MileageVm::class.java) {
                // Mileage also reads the tracking use case.
                com.ellavia.expense.expense.report.MileageVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    expenseUseCase = expenseUseCaseProvider.get(),
                    iUserTrackingUseCase = userTrackingUseCase.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.report.filter.ExpenseFilterDialogVm::class.java) {
                // The expense filter is delegate only.
                com.ellavia.expense.expense.report.filter.ExpenseFilterDialogVm(
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.bulkaction.InboxSearchVm::class.java) {
                // A second InboxSearchVm pair appears further down with the same key; mapOf keeps
                // that later one.
                com.ellavia.inbox.bulkaction.InboxSearchVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm::class.java) {
                // Assigning a recruiter uses the inbox, talvoVan and tasks use cases.
                com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm::class.java) {
                // The statutory declaration adds the more use case.
                com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.expanse.ExpenseAdvanceVm::class.java) {
                // The expense advance uses the inbox and tasks use cases.
                com.ellavia.inbox.details.expanse.ExpenseAdvanceVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.one_to_one.OneToOneVm::class.java) {
                // The one-to-one uses the inbox and tasks use cases.
                com.ellavia.inbox.details.one_to_one.OneToOneVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.soltaLor.InitiativeGoalCycleVm::class.java) {
                // The goal cycle uses the inbox, talvoVan and tasks use cases.
                com.ellavia.inbox.details.soltaLor.InitiativeGoalCycleVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.expanseAdvanceReq.ExpanseAdvanceRequestVm::class.java) {
                // The advance request uses request, tasks, upload, feature, menu and more.
                com.ellavia.request.expanseAdvanceReq.ExpanseAdvanceRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    tasksUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.loan.RequestLoanVm::class.java) {
                // The loan request uses the same set as the advance request.
                com.ellavia.request.loan.RequestLoanVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.reimbursement.RequestReimbursementVm::class.java) {
                // Reimbursement uses the same set in a different argument order.
                com.ellavia.request.reimbursement.RequestReimbursementVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.restricted_holiday.RestrictedHolidayVm::class.java) {
                // The restricted holiday request uses request, tasks, menu and more.
                com.ellavia.request.restricted_holiday.RestrictedHolidayVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.PipInitiativeVm::class.java) {
                // PIP initiative takes only two delegates.
                com.ellavia.pipApproval.PipInitiativeVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.PipOneOnOneVm::class.java) {
                // PIP one-on-one uses the tasks use case.
                com.ellavia.pipApproval.PipOneOnOneVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get()
                )
            },
            // the feature screens (onduty, travel, request, more, PIP, performance review, inbox
            // details, tasks): their view models on the use cases above. Not served: the on-duty, time
            // entry and regularisation view models (IWfhUseCase), transfer's (ITransferUseCase): no
            // provider of their APIs is given in the data module.
            viewModel(com.ellavia.onduty.AddRequestVm::class.java) {
                // The on-duty add request uses request, tasks, profile, upload and feature.
                com.ellavia.onduty.AddRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    profileUseCase = profileUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.travel.travelRequest.TravelRequestVm::class.java) {
                // The travel request uses nine arguments, all cached except the delegate.
                com.ellavia.travel.travelRequest.TravelRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    expenseUseCase = expenseUseCaseProvider.get(),
                    profileUseCase = profileUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.travel.travelRequest.TravelEditRequestVm::class.java) {
                // Editing travel uses request, more and menu.
                com.ellavia.travel.travelRequest.TravelEditRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.travel.travelRequest.TravelCityDialogViewModel::class.java) {
                // The travel city dialog reads the cached InvestmentUseCase.
                com.ellavia.travel.travelRequest.TravelCityDialogViewModel(
                    investmentUseCase = getInvestmentUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.travel.approval.ZalbeNiaVm::class.java) {
                // The travel approval uses request, inbox and tasks.
                com.ellavia.travel.approval.ZalbeNiaVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.RequestVm::class.java) {
                // One FileLogging is made first so that the activity use case and the view model
                // share it.
                val fileLogging = createFileLogging()
                // BatteryOptimizationUseCase and UserActivityUseCase are built anew for each
                // RequestVm.
                com.ellavia.request.RequestVm(
                    menuUseCase = menuUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    langUseCase = languageUseCaseProvider.get(),
                    attendanceUseCase = attendanceUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    iUserTrackingUseCase = userTrackingUseCase.get(),
                    iUserActivityUseCase =
                        com.ellavia.locationtracker.usecase.UserActivityUseCase(contextProvider.get(), fileLogging),
                    locationUseCase = locationUseCaseProvider.get(),
                    // no factory is given for it: it is made from its constructor
                    batteryOptimizationUseCase = com.ellavia.data.usecase.battery.BatteryOptimizationUseCase(
                        dataVersionUseCaseProvider.get(), locationServiceProvider.get()
                    ),
                    fileLogging = fileLogging,
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.resignation.RequestResignationVm::class.java) {
                // The resignation request uses request, tasks, feature, upload, menu and more.
                com.ellavia.request.resignation.RequestResignationVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.galvotro.GoalsInitiativeVm::class.java) {
                // Goals and initiatives read tasks, more and menu.
                com.ellavia.more.galvotro.GoalsInitiativeVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.request.MoreRequestVm::class.java) {
                // The more request list uses the more use case.
                com.ellavia.more.request.MoreRequestVm(
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.request.RestrictedHolidayFormVm::class.java) {
                // The restricted holiday form uses request, inbox and tasks.
                com.ellavia.more.request.RestrictedHolidayFormVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.performance.MinuteOfMeetVm::class.java) {
                // Minutes of meeting use the performance use case.
                com.ellavia.performance.MinuteOfMeetVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.performancereview.PerformanceReviewVm::class.java) {
                // The performance review takes six cached use cases plus two new delegates.
                com.ellavia.performancereview.PerformanceReviewVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    goalUseCase = goalUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.performancereview.finalreview.FinalReviewVm::class.java) {
                // The final review reads tasks, review, feature and upload.
                com.ellavia.performancereview.finalreview.FinalReviewVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.performancereview.othersrating.OthersRatingVm::class.java) {
                // The others-rating view model has no delegate.
                com.ellavia.performancereview.othersrating.OthersRatingVm(inboxUseCase = inboxUseCaseProvider.get())
            },
            viewModel(com.ellavia.performancereview.viewscale.RatingScaleVm::class.java) {
                // The rating scale reads the performance-review use case.
                com.ellavia.performancereview.viewscale.RatingScaleVm(
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewVm::class.java) {
                // The last review view combines review, tasks, inbox and performance.
                com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewVm(
                    performanceReviewUseCase = performanceReviewUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogViewModelDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.PipApprovalVm::class.java) {
                // PIP approval reads inbox, performance and tasks.
                com.ellavia.pipApproval.PipApprovalVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    performanceUseCase = performanceUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.PipApprovalCommentVm::class.java) {
                // The parameter is named delegate here.
                com.ellavia.pipApproval.PipApprovalCommentVm(delegate = DialogViewModelDelegateImpl())
            },
            viewModel(com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationVm::class.java) {
                // The one-on-one evaluation uses performance and inbox.
                com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.evaluation.PipEvaluationVm::class.java) {
                // PIP evaluation reads inbox, performance and tasks.
                com.ellavia.pipApproval.evaluation.PipEvaluationVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm::class.java) {
                // The initiative evaluation adds the more use case.
                com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    inboxUseCase = inboxUseCaseProvider.get(),
                    performanceUseCase = performanceUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.inbox.details.ActionRequestVm::class.java) {
                // The action request uses inbox, request, upload and feature.
                com.ellavia.inbox.details.ActionRequestVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.LetterGenerateVm::class.java) {
                // Letter generation uses inbox, talvoVan and tasks.
                com.ellavia.inbox.details.LetterGenerateVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    talvoVanUseCase = talvoVanUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.SocialProfileVm::class.java) {
                // The social profile uses inbox, upload, feature and tasks.
                com.ellavia.inbox.details.SocialProfileVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.checklist.BoardingChecklistVm::class.java) {
                // The boarding checklist uses the same set as the social profile.
                com.ellavia.inbox.details.checklist.BoardingChecklistVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.checklist.ClearanceVm::class.java) {
                // Clearance uses the same set in a different order.
                com.ellavia.inbox.details.checklist.ClearanceVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.inbox.details.confirmation.ConfirmationVm::class.java) {
                // Confirmation uses inbox and tasks.
                com.ellavia.inbox.details.confirmation.ConfirmationVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.dispanseloan.DispenseLoanVm::class.java) {
                // Dispensing a loan uses inbox, more, request and tasks.
                com.ellavia.inbox.details.dispanseloan.DispenseLoanVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    requestUseCase = requestUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.dispanseloan.DispenseLoanEditVm::class.java) {
                // Editing a dispensed loan is delegate only.
                com.ellavia.inbox.details.dispanseloan.DispenseLoanEditVm(dialogDelegate = DialogViewModelDelegateImpl())
            },
            viewModel(com.ellavia.inbox.details.profile.ProfileCommentVm::class.java) {
                // The profile comment is delegate only.
                com.ellavia.inbox.details.profile.ProfileCommentVm(dialogDelegate = DialogViewModelDelegateImpl())
            },
            viewModel(com.ellavia.leave.pending.PendingRequestVm::class.java) {
                // Pending requests read the request use case.
                com.ellavia.leave.pending.PendingRequestVm(
                    requestUseCase = requestUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModel = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.inbox.trips.TripsVm::class.java) {
                // Expense trips read the expense use case.
                com.ellavia.expense.expense.inbox.trips.TripsVm(
                    expenseUseCase = expenseUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.detail.EmployeeDetailVm::class.java) {
                // The employee detail uses the tasks use case.
                com.ellavia.tasks.detail.EmployeeDetailVm(taskUseCase = tasksUseCaseProvider.get())
            },
            viewModel(com.ellavia.tasks.search.SearchFeedVm::class.java) {
                // The feed search uses tasks and a loader delegate.
                com.ellavia.tasks.search.SearchFeedVm(
                    taskUseCase = tasksUseCaseProvider.get(),
                    loaderViewModelDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.shortcuts.ShortcutsVm::class.java) {
                // Shortcuts use the widgets use case.
                com.ellavia.tasks.shortcuts.ShortcutsVm(
                    widgetUseCase = widgetsUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.tasks.wishpackage.MyWishViewModel::class.java) {
                // My wishes takes only two delegates.
                com.ellavia.tasks.wishpackage.MyWishViewModel(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            // inbox details and the team tab, landed since
            viewModel(com.ellavia.inbox.details.InboxDetailVm::class.java) {
                // The inbox detail uses inbox and tasks.
                com.ellavia.inbox.details.InboxDetailVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.inbox.details.WelcomeVm::class.java) {
                // The welcome screen uses inbox and tasks.
                com.ellavia.inbox.details.WelcomeVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.team.TeamsVm::class.java) {
                // The team tab combines team, tasks, widgets, feature and menu.
                com.ellavia.team.TeamsVm(
                    teamUseCase = teamUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    widgetUseCase = widgetsUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.team.assign_shift.AssignShiftVm::class.java) {
                // Assigning a shift uses the team use case.
                com.ellavia.team.assign_shift.AssignShiftVm(
                    teamUseCase = teamUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.team.assign_shift.TeamShiftSuccessVm::class.java) {
                // The shift success dialog uses the team use case.
                com.ellavia.team.assign_shift.TeamShiftSuccessVm(
                    teamUseCase = teamUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.team.attendance_status.AttendanceStatusVm::class.java) {
                // The attendance status uses the team use case.
                com.ellavia.team.attendance_status.AttendanceStatusVm(
                    teamUseCase = teamUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.team.team_action_dialog.TeamSelectionVm::class.java) {
                // The same key appears again below, and that later pair is the one mapOf keeps.
                com.ellavia.team.team_action_dialog.TeamSelectionVm(
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            // the built @HiltViewModel view models with no constructor arguments
            viewModel(com.ellavia.dialog.date_request.ArOdDateRequestVersionVm::class.java) {
                // Its provider only calls the constructor, yet Hilt still builds it because its
                // name is in the key set.
                com.ellavia.dialog.date_request.ArOdDateRequestVersionVm()
            },
            viewModel(com.ellavia.hpl.HplBannerDialogVm::class.java) { com.ellavia.hpl.HplBannerDialogVm() },
            viewModel(com.ellavia.investment.propose.ExemptionVm::class.java) { com.ellavia.investment.propose.ExemptionVm() },
            viewModel(com.ellavia.more.galvotro.InitiativeCompleteVm::class.java) {
                // A constructor call only.
                com.ellavia.more.galvotro.InitiativeCompleteVm()
            },
            viewModel(com.ellavia.talvovan.QuestionListVm::class.java) { com.ellavia.talvovan.QuestionListVm() },
            viewModel(com.ellavia.team.team_action_dialog.TeamSelectionVm::class.java) {
                // This pair has the same key and the same construction as the earlier
                // TeamSelectionVm entry, so replacing it changes nothing.
                com.ellavia.team.team_action_dialog.TeamSelectionVm(
                    menuUseCase = menuUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.team.assign_shift.TeamCopyShiftVm::class.java) { com.ellavia.team.assign_shift.TeamCopyShiftVm() },
            viewModel(com.ellavia.dialog.failed_request.FailedRequestsVm::class.java) {
                // A constructor call only.
                com.ellavia.dialog.failed_request.FailedRequestsVm()
            },
            viewModel(com.ellavia.dialog.version.AppVersionVm::class.java) { com.ellavia.dialog.version.AppVersionVm() },
            viewModel(com.ellavia.dialog.social_pulse.PlusInfoDetailVm::class.java) {
                // A constructor call only.
                com.ellavia.dialog.social_pulse.PlusInfoDetailVm()
            },
            viewModel(com.ellavia.dialog.base.BaseDialogViewModel::class.java) {
                // Keys are full class names, so this BaseDialogViewModel and the one in
                // com.ellavia.goals.base are distinct entries.
                com.ellavia.dialog.base.BaseDialogViewModel()
            },
            viewModel(com.ellavia.dialog.initiative_feedback.InitiativeFeedbackDialogVm::class.java) {
                // A constructor call only.
                com.ellavia.dialog.initiative_feedback.InitiativeFeedbackDialogVm()
            },
            viewModel(com.ellavia.dialog.overall_ratings.OverAllRatingDetailsVm::class.java) {
                // A constructor call only.
                com.ellavia.dialog.overall_ratings.OverAllRatingDetailsVm()
            },
            viewModel(com.ellavia.tasks.post.EmpSearchSharedViewModel::class.java) {
                // A constructor call only.
                com.ellavia.tasks.post.EmpSearchSharedViewModel()
            },
            viewModel(com.ellavia.inbox.details.AddBuddyVm::class.java) { com.ellavia.inbox.details.AddBuddyVm() },
            viewModel(com.ellavia.inbox.details.AddShortCutVm::class.java) { com.ellavia.inbox.details.AddShortCutVm() },
            viewModel(com.ellavia.inbox.details.SuggestedBuddyVm::class.java) { com.ellavia.inbox.details.SuggestedBuddyVm() },
            viewModel(com.ellavia.inbox.details.confirmation.ConfirmationMoreVm::class.java) {
                // A constructor call only.
                com.ellavia.inbox.details.confirmation.ConfirmationMoreVm()
            },
            viewModel(com.ellavia.inbox.bulkaction.InboxSearchVm::class.java) {
                // This later InboxSearchVm pair is the one mapOf keeps for that key.
                com.ellavia.inbox.bulkaction.InboxSearchVm(
                    inboxUseCase = inboxUseCaseProvider.get(),
                    taskUseCase = tasksUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.more.MoreSharedViewModel::class.java) { com.ellavia.more.MoreSharedViewModel() },
            viewModel(com.ellavia.more.attendance.CheckInStatusVm::class.java) { com.ellavia.more.attendance.CheckInStatusVm() },
            viewModel(com.ellavia.more.request.RequestCommentVm::class.java) { com.ellavia.more.request.RequestCommentVm() },
            viewModel(com.ellavia.more.galvotro.ViewFeedbackVm::class.java) { com.ellavia.more.galvotro.ViewFeedbackVm() },
            viewModel(com.ellavia.more.leave.LeaveDetailsVm::class.java) { com.ellavia.more.leave.LeaveDetailsVm() },
            viewModel(com.ellavia.linkedin.BadgeDialogViewModel::class.java) { com.ellavia.linkedin.BadgeDialogViewModel() },
            viewModel(com.ellavia.linkedin.SharedLinkedInAuthVm::class.java) { com.ellavia.linkedin.SharedLinkedInAuthVm() },
            viewModel(com.ellavia.acknowledgement.AckSharedViewModel::class.java) { com.ellavia.acknowledgement.AckSharedViewModel() },
            viewModel(com.ellavia.profile.personal.PersonalVm::class.java) {
                // Personal details use profile with two new delegates.
                com.ellavia.profile.personal.PersonalVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.previousEmployer.PreviousEmployerVm::class.java) {
                // Previous employers also take upload and feature.
                com.ellavia.profile.previousEmployer.PreviousEmployerVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl(),
                    fileUploadUseCase = fileUploadUseCaseProvider.get(),
                    featureUseCase = supportedFeatureUseCaseProvider.get()
                )
            },
            viewModel(com.ellavia.profile.bank.BankVm::class.java) {
                // Bank details use profile.
                com.ellavia.profile.bank.BankVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.profession.ProfessionVm::class.java) {
                // Profession uses profile.
                com.ellavia.profile.profession.ProfessionVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.family.FamilyVm::class.java) {
                // Family uses profile.
                com.ellavia.profile.family.FamilyVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.healthInsurance.InsuranceVm::class.java) {
                // Insurance uses profile.
                com.ellavia.profile.healthInsurance.InsuranceVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.profile.otherInfo.OtherInfoVm::class.java) {
                // Other info uses profile.
                com.ellavia.profile.otherInfo.OtherInfoVm(
                    profileUseCase = profileUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    paginationDelegate = PaginationViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.expense.expense.ChooseReceiptBottomSheetDialogVm::class.java) {
                // A constructor call only.
                com.ellavia.expense.expense.ChooseReceiptBottomSheetDialogVm()
            },
            viewModel(com.ellavia.expense.expense.report.filter.ExpenseFilterSharedVm::class.java) {
                // A constructor call only.
                com.ellavia.expense.expense.report.filter.ExpenseFilterSharedVm()
            },
            viewModel(com.ellavia.expense.expense.ActionVm::class.java) { com.ellavia.expense.expense.ActionVm() },
            viewModel(com.ellavia.expense.expense.map.MapVm::class.java) {
                // The map reads the cached place use case, whose first get creates the Places
                // client.
                com.ellavia.expense.expense.map.MapVm(
                    dialogDelegate = DialogViewModelDelegateImpl(),
                    expenseUseCase = expenseUseCaseProvider.get(),
                    placeUseCase = placeUseCaseProvider.get()
                )
            },
            // the dialogs' shared view model (activity-scoped in the screens)
            viewModel(com.ellavia.investment.propose.InvestmentDialogVm::class.java) {
                // A constructor call only.
                com.ellavia.investment.propose.InvestmentDialogVm()
            },
            viewModel(com.ellavia.transfer.TransferVm::class.java) {
                // Transfer reads the use case built over talentApi's transfer API.
                com.ellavia.transfer.TransferVm(
                    transferUseCase = transferUseCaseProvider.get(),
                    menuUseCase = menuUseCaseProvider.get(),
                    moreUseCase = moreUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.transfer.TransferSharedVm::class.java) { com.ellavia.transfer.TransferSharedVm() },
            viewModel(com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderVm::class.java) {
                // A constructor call only.
                com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderVm()
            },
            viewModel(com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel::class.java) {
                // A constructor call only.
                com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel()
            },
            viewModel(com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel::class.java) { com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel() },
            viewModel(com.ellavia.talvovan.AddQuestionVm::class.java) { com.ellavia.talvovan.AddQuestionVm() },
            viewModel(com.ellavia.talvovan.template.PreviewVm::class.java) { com.ellavia.talvovan.template.PreviewVm() },
            viewModel(com.ellavia.transfer.search.SearchTransferVm::class.java) {
                // The transfer search shares TransferVm's use case.
                com.ellavia.transfer.search.SearchTransferVm(
                    transferUseCase = transferUseCaseProvider.get(),
                    loaderDelegate = LoaderViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.dialog.overall_ratings.OverAllSharedVm::class.java) {
                // A constructor call only.
                com.ellavia.dialog.overall_ratings.OverAllSharedVm()
            },
            viewModel(com.ellavia.performance.InitiativeFeedBackVm::class.java) {
                // Initiative feedback uses the performance use case.
                com.ellavia.performance.InitiativeFeedBackVm(
                    performanceUseCase = performanceUseCaseProvider.get(),
                    dialogDelegate = DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.goals.creategoal.CustomRatingVm::class.java) { com.ellavia.goals.creategoal.CustomRatingVm() },
            viewModel(com.ellavia.goals.base.BaseDialogViewModel::class.java) { com.ellavia.goals.base.BaseDialogViewModel() },
            viewModel(com.ellavia.performancereview.otherreviews.OtherReviewVm::class.java) {
                // A constructor call only.
                com.ellavia.performancereview.otherreviews.OtherReviewVm()
            },
            viewModel(com.ellavia.performancereview.reviewrating.ReviewRatingVm::class.java) {
                // A constructor call only.
                com.ellavia.performancereview.reviewrating.ReviewRatingVm()
            },
            viewModel(com.ellavia.performancereview.PerformanceReviewSharedViewModel::class.java) {
                // A constructor call only.
                com.ellavia.performancereview.PerformanceReviewSharedViewModel()
            },
            viewModel(com.ellavia.attendance.MarkAttendanceVm::class.java) {
                // These are positional arguments. RootedDeviceUseCase, BatteryOptimizationUseCase
                // and FileLogging are new for each view model, and the rest are cached, including
                // wfh and face recognition.
                com.ellavia.attendance.MarkAttendanceVm(
                    attendanceUseCaseProvider.get(), requestUseCaseProvider.get(), faceRecognitionUseCaseProvider.get(),
                    RootedDeviceUseCase(contextProvider.get(), supportedFeatureUseCaseProvider.get()),
                    supportedFeatureUseCaseProvider.get(), userTrackingUseCase.get(), locationUseCaseProvider.get(),
                    com.ellavia.data.usecase.battery.BatteryOptimizationUseCase(
                        dataVersionUseCaseProvider.get(), locationServiceProvider.get()
                    ),
                    createFileLogging(), tasksUseCaseProvider.get(), wfhUseCaseProvider.get(), moreUseCaseProvider.get(),
                    menuUseCaseProvider.get(), DialogViewModelDelegateImpl(), logsProvider.get(), locationServiceProvider.get()
                )
            },
            viewModel(com.ellavia.attendance.LocationApprovalVm::class.java) {
                // The location approval uses the wfh use case in this positional order.
                com.ellavia.attendance.LocationApprovalVm(
                    attendanceUseCaseProvider.get(), requestUseCaseProvider.get(), tasksUseCaseProvider.get(),
                    wfhUseCaseProvider.get(), moreUseCaseProvider.get(), menuUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.attendance.GeoLocationApprovalVm::class.java) { com.ellavia.attendance.GeoLocationApprovalVm() },
            viewModel(com.ellavia.locationtracker.ui.TripsSharedViewModel::class.java) {
                // A constructor call only.
                com.ellavia.locationtracker.ui.TripsSharedViewModel()
            },
            viewModel(com.ellavia.locationtracker.ui.detail.ShareLocationViewModel::class.java) {
                // A constructor call only.
                com.ellavia.locationtracker.ui.detail.ShareLocationViewModel()
            },
            viewModel(com.ellavia.locationtracker.ui.detail.TripCompletedViewModel::class.java) {
                // A constructor call only.
                com.ellavia.locationtracker.ui.detail.TripCompletedViewModel()
            },
            viewModel(com.ellavia.request.attendance.TimeEntryVm::class.java) {
                // The time entry reads the wfh use case.
                com.ellavia.request.attendance.TimeEntryVm(
                    requestUseCaseProvider.get(), tasksUseCaseProvider.get(), wfhUseCaseProvider.get(),
                    profileUseCaseProvider.get(), fileUploadUseCaseProvider.get(),
                    supportedFeatureUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.attendance.DalviNexVm::class.java) {
                // The regularisation view model reads the wfh use case.
                com.ellavia.request.attendance.DalviNexVm(
                    requestUseCaseProvider.get(), tasksUseCaseProvider.get(), wfhUseCaseProvider.get(),
                    menuUseCaseProvider.get(), moreUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.onduty.RequestOnDutyVm::class.java) {
                // On-duty reads the wfh use case.
                com.ellavia.onduty.RequestOnDutyVm(
                    requestUseCaseProvider.get(), tasksUseCaseProvider.get(), wfhUseCaseProvider.get(),
                    menuUseCaseProvider.get(), moreUseCaseProvider.get(), DialogViewModelDelegateImpl()
                )
            },
            viewModel(com.ellavia.request.ess_lock.EssLockVm::class.java) { com.ellavia.request.ess_lock.EssLockVm() },
            viewModel(com.ellavia.leave.LeaveSharedViewModel::class.java) { com.ellavia.leave.LeaveSharedViewModel() },
            viewModel(com.ellavia.request.RequestSharedViewModel::class.java) { com.ellavia.request.RequestSharedViewModel() },
            viewModel(com.ellavia.helpdesk.detail.HelpdeskSharedViewModel::class.java) {
                // A constructor call only.
                com.ellavia.helpdesk.detail.HelpdeskSharedViewModel()
            },
            viewModel(com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm::class.java) {
                // A constructor call only.
                com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm()
            },
            viewModel(com.ellavia.essentials.ui.imagedownloadview.ImageDownloadVm::class.java) {
                // A constructor call only.
                com.ellavia.essentials.ui.imagedownloadview.ImageDownloadVm()
            },
            viewModel(com.ellavia.essentials.viewmodel.BaseEmptyDialogViewModel::class.java) {
                // A constructor call only.
                com.ellavia.essentials.viewmodel.BaseEmptyDialogViewModel()
            },
            viewModel(com.ellavia.essentials.media.CameraXViewModel::class.java) {
                // The context must be the Application for this cast to succeed.
                com.ellavia.essentials.media.CameraXViewModel(contextProvider.get() as android.app.Application)
            },
            viewModel(com.ellavia.mineRia.MineRiaVm::class.java) {
                // Uses request and tasks.
                com.ellavia.mineRia.MineRiaVm(requestUseCaseProvider.get(), tasksUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            viewModel(com.ellavia.mineRia.InfoMineRiaVm::class.java) {
                // Uses the same inputs as MineRiaVm.
                com.ellavia.mineRia.InfoMineRiaVm(requestUseCaseProvider.get(), tasksUseCaseProvider.get(), DialogViewModelDelegateImpl())
            },
            // end feature screens
        )

        /**
         * Hilt's factory builds a component for each view model and reads the provider keyed by
         * the class name.
         */
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = viewModels
    }

    /**
     * Each get calls create, so asking twice gives two view models. The key is Class.getName, for
     * example com.ellavia.more.MoreVm.
     */
    private fun viewModel(type: Class<out ViewModel>, create: () -> ViewModel): Pair<String, Provider<ViewModel>> =
        type.name to Provider { create() }

    /** The view models that Hilt's factory builds; the others fall back to the default factory. */
    private val viewModelKeys: Set<String> by lazy { ViewModelCImpl().viewModels.keys }

    // --- activities ---------------------------------------------------------------------------

    private inner class ActivityCBuilder(
        private val retained: ActivityRetainedCImpl
    ) : ActivityComponentBuilder {
        /**
         * Holds the activity until build is called.
         */
        private var activity: Activity? = null

        /**
         * activity must be called before build.
         */
        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        /**
         * checkNotNull throws if activity was never set.
         */
        override fun build(): ActivityComponent = ActivityCImpl(checkNotNull(activity))
    }

    /**
     * Hilt calls the inject method that matches the activity's type.
     */
    private inner class ActivityCImpl(
        private val activity: Activity
    ) : ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        LoginActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        DeeplinkActivity_GeneratedInjector,
        SAMLSignInActivity_GeneratedInjector,
        MediaActivity_GeneratedInjector,
        FaceMediaActivity_GeneratedInjector,
        FaceLiveMediaActivity_GeneratedInjector {

        /**
         * A new factory for each call. The first call also fills the lazy viewModelKeys by
         * building one ViewModelCImpl.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelCBuilder())

        /**
         * The builder keeps this activity component.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(this)

        /**
         * The view builder is not tied to the activity.
         */
        override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

        /** LokaliseActivity reads its language use case in onCreate. */
        private fun injectLokaliseActivity(activity: LokaliseActivity) {
            // LoginActivity, MainActivity and SAMLSignInActivity call this; DeeplinkActivity and
            // the media activities do not.
            activity.languageUseCase = languageUseCaseProvider.get()
        }

        /**
         * Inside the body, LoginActivity names the parameter, not the class.
         */
        override fun inject(LoginActivity: LoginActivity) {
            injectLokaliseActivity(LoginActivity)
            LoginActivity.deeplinkService = deeplinkServiceProvider.get()
            // LoginActivityObserver saves the e-mail state through this field, so it must be set
            // before that observer's first event.
            LoginActivity.configDataService = configDataServiceProvider.get()
        }

        /**
         * MainActivity here is the parameter.
         */
        override fun inject(MainActivity: MainActivity) {
            injectLokaliseActivity(MainActivity)
            MainActivity.deeplinkService = deeplinkServiceProvider.get()
            // The same cached settings store as LoginActivity.
            MainActivity.configDataService = configDataServiceProvider.get()
        }

        override fun injectDeeplinkActivity(deeplinkActivity: DeeplinkActivity) {
            // Only the deep-link service.
            deeplinkActivity.deeplinkService = deeplinkServiceProvider.get()
        }

        override fun inject(samlSignInActivity: SAMLSignInActivity) {
            // Only the language use case.
            injectLokaliseActivity(samlSignInActivity)
        }

        override fun injectMediaActivity(mediaActivity: MediaActivity) {
            // Media and logs are both cached.
            mediaActivity.mediaService = mediaServiceProvider.get()
            mediaActivity.logs = logsProvider.get()
        }

        override fun injectFaceMediaActivity(faceMediaActivity: FaceMediaActivity) {
            // The same fields as MediaActivity.
            faceMediaActivity.mediaService = mediaServiceProvider.get()
            faceMediaActivity.logs = logsProvider.get()
        }

        override fun injectFaceLiveMediaActivity(faceLiveMediaActivity: FaceLiveMediaActivity) {
            faceLiveMediaActivity.mediaService = mediaServiceProvider.get()
            faceLiveMediaActivity.logs = logsProvider.get()
            // Also the settings store.
            faceLiveMediaActivity.configDataService = configDataServiceProvider.get()
        }
    }

    // --- fragments ----------------------------------------------------------------------------

    private inner class FragmentCBuilder(
        private val activityC: ActivityCImpl
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        /**
         * fragment must be called before build.
         */
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        /**
         * Throws if fragment was never set.
         */
        override fun build(): FragmentComponent = FragmentCImpl(checkNotNull(fragment))
    }

    /**
     * The fragments' injectors take no argument (the component was built for its fragment) but
     * TasksFragment's, HelpdeskWorkFlowFragment's and NotificationsDialog's, which set their injected fields.
     */
    private inner class FragmentCImpl(
        private val fragment: Fragment
    ) : FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        SplashFragment_GeneratedInjector,
        UserNameFragment_GeneratedInjector,
        PasswordFragment_GeneratedInjector,
        DomainFragment_GeneratedInjector,
        ChooseLanguageFragment_GeneratedInjector,
        LanguageDialog_GeneratedInjector,
        NotAvailableDialog_GeneratedInjector,
        FullImageViewDialog_GeneratedInjector,
        ImageOptionBottomSheetDialog_GeneratedInjector,
        CompanyNameFragment_GeneratedInjector,
        ConfirmPasswordFragment_GeneratedInjector,
        ConfirmUserNameFragment_GeneratedInjector,
        EmployeeCodeFragment_GeneratedInjector,
        EnterDigitCodeFragment_GeneratedInjector,
        NewPasswordFragment_GeneratedInjector,
        SuccessPasswordFragment_GeneratedInjector,
        com.ellavia.android.verification.ui.VerificationFragment_GeneratedInjector, // MFA code screen
        LoginWithQRFragment_GeneratedInjector,
        // single sign-on
        SSOFragment_GeneratedInjector,
        TasksFragment_GeneratedInjector, // tasks home
        com.ellavia.inbox.InboxFragment_GeneratedInjector, // inbox tab
        com.ellavia.more.MoreFragment_GeneratedInjector, // the More tab
        com.ellavia.notification.AlarmPermissionDialog_GeneratedInjector, // signal: the alarm permission sheet
        // signal: the LinkedIn share dialogs
        com.ellavia.linkedin.ShareListDialog_GeneratedInjector,
        com.ellavia.linkedin.LinkedinPostDialog_GeneratedInjector,
        com.ellavia.linkedin.LinkedinPostBadgeDialog_GeneratedInjector,
        com.ellavia.linkedin.LinkedinAuthDialog_GeneratedInjector,
        // feature screens,
        com.ellavia.attendance.MarkAttendanceLandingPageDialog_GeneratedInjector,
        com.ellavia.attendance.GeoLocationApprovalSheetDialog_GeneratedInjector,
        com.ellavia.attendance.OfflineMarkAttendanceFragment_GeneratedInjector,
        com.ellavia.dialog.initiative_activity_log.VelvaTixLogFragment_GeneratedInjector,
        com.ellavia.dialog.nps.HrNpsDialog_GeneratedInjector,
        com.ellavia.dialog.nps.EmployeeNpsDialog_GeneratedInjector,
        com.ellavia.dialog.failed_request.FailedRequestsDialog_GeneratedInjector,
        com.ellavia.dialog.reset_password.ResetPasswordDialog_GeneratedInjector,
        com.ellavia.dialog.initiative_details.VelvaTixDialog_GeneratedInjector,
        com.ellavia.dialog.feedback.PerformanceFeedbackDialog_GeneratedInjector,
        com.ellavia.dialog.trip.TripDetailDialog_GeneratedInjector,
        com.ellavia.dialog.mood.MoodBottomSheetDialog_GeneratedInjector,
        com.ellavia.dialog.network.NoNetworkDialog_GeneratedInjector,
        com.ellavia.dialog.version.AppVersionBottomSheetDialog_GeneratedInjector,
        com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog_GeneratedInjector,
        com.ellavia.dialog.date_request.ArOdDateRequestBottomSheetDialog_GeneratedInjector,
        com.ellavia.dialog.social_pulse.FenreTixInfoDetailsDialog_GeneratedInjector,
        com.ellavia.dialog.social_pulse.FenreTixBottomSheetDialog_GeneratedInjector,
        com.ellavia.dialog.check_in_history.CheckInHistoryDialog_GeneratedInjector,
        com.ellavia.dialog.base.EmptyDialogFragment_GeneratedInjector,
        com.ellavia.dialog.tax_regime.TaxRegimeBottomSheetDialog_GeneratedInjector,
        com.ellavia.dialog.initiative_feedback.InitiativeFeedbackDialog_GeneratedInjector,
        com.ellavia.dialog.initiative_comments.VelvaTixCommentFragment_GeneratedInjector,
        com.ellavia.dialog.overall_ratings.WelraRioDialog_GeneratedInjector,
        com.ellavia.dialog.overall_ratings.OverAllRatingDetailsDialog_GeneratedInjector,
        com.ellavia.handbook.RequestMoreOptionBottomSheetDialog_GeneratedInjector,
        com.ellavia.handbook.view.HandbookDetailDialog_GeneratedInjector,
        com.ellavia.handbook.view.ViewHrHandbookFragment_GeneratedInjector,
        com.ellavia.handbook.view.ViewHrHandbookDialog_GeneratedInjector,
        com.ellavia.profile.verificationEmain.VerificationEmailFragment_GeneratedInjector,
        com.ellavia.talvovan.ActionTalvoVanDialog_GeneratedInjector,
        com.ellavia.talvovan.activity_log.ActivityWorkflowDialog_GeneratedInjector,
        com.ellavia.talvovan.HistoryDialog_GeneratedInjector,
        com.ellavia.talvovan.base.EmptyTalvoVanDialogFragment_GeneratedInjector,
        com.ellavia.talvovan.workflow.WorkFlowDetailDialog_GeneratedInjector,
        com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderDialog_GeneratedInjector,
        com.ellavia.talvovan.workflow.WorkflowFragment_GeneratedInjector,
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalCommentDialog_GeneratedInjector,
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsDialog_GeneratedInjector,
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetDetailDialog_GeneratedInjector,
        com.ellavia.timesheet.timeRequest.TimeRequestFragment_GeneratedInjector,
        com.ellavia.acknowledgement.signature.TakeSignatureBottomSheetDialog_GeneratedInjector,
        com.ellavia.acknowledgement.signature.SignatureBottomSheetDialog_GeneratedInjector,
        com.ellavia.facerecogintion.FaceRecognitionFragment_GeneratedInjector,
        com.ellavia.hpl.HplBannerDialog_GeneratedInjector,
        com.ellavia.hpl.HplResultDialog_GeneratedInjector,
        com.ellavia.hpl.HplEmptyDialog_GeneratedInjector,
        com.ellavia.hpl.HplDialog_GeneratedInjector,
        com.ellavia.variable.inbox.VariableApprovalFragment_GeneratedInjector,
        com.ellavia.variable.inbox.ActionVariableDialog_GeneratedInjector,
        com.ellavia.helpdesk.detail.DialogUpdateHelpdeskTicket_GeneratedInjector,
        com.ellavia.helpdesk.detail.DelegateSearchDialog_GeneratedInjector,
        com.ellavia.helpdesk.detail.HelpdeskDropdownBottomSheetDialog_GeneratedInjector,
        com.ellavia.helpdesk.workflow.HelpdeskWorkFlowFragment_GeneratedInjector,
        com.ellavia.helpdesk.EmptyHelpdeskDialogFragment_GeneratedInjector,
        // this session's screens
        com.ellavia.badge.detail.BadgeDetailDialog_GeneratedInjector,
        com.ellavia.badge.BadgeRewardsFragment_GeneratedInjector,
        com.ellavia.tasks.detail.EmployeeDetailDialog_GeneratedInjector,
        com.ellavia.tasks.shortcuts.EditShortcutDialog_GeneratedInjector,
        com.ellavia.tasks.shortcuts.ShortcutsDialog_GeneratedInjector,
        com.ellavia.tasks.search.SearchFeedDialog_GeneratedInjector,
        com.ellavia.tasks.notifications.NotificationsDialog_GeneratedInjector,
        com.ellavia.tasks.oneApi.OneAiFragment_GeneratedInjector,
        com.ellavia.tasks.action.PmsEmpSearchDialog_GeneratedInjector,
        com.ellavia.tasks.action.CheersListDialog_GeneratedInjector,
        com.ellavia.tasks.widgets.RaiseRequestBottomSheetDialog_GeneratedInjector,
        com.ellavia.profile.ProfileSubmitCommentDialog_GeneratedInjector,
        com.ellavia.more.jobOpenings.TalvoVanFragment_GeneratedInjector,
        com.ellavia.more.myAssest.AssetsFragment_GeneratedInjector,
        com.ellavia.performance.MinutesOfMeetingFragment_GeneratedInjector,
        com.ellavia.performance.feedback.FeedBackDialog_GeneratedInjector,
        com.ellavia.performance.InitiativeFeedBackFragment_GeneratedInjector,
        com.ellavia.candidateprofile.CandidateProfileFragment_GeneratedInjector,
        com.ellavia.locationtracker.ui.detail.TripCompletedFragment_GeneratedInjector,
        com.ellavia.locationtracker.ui.detail.ShareLocationFragment_GeneratedInjector,
        com.ellavia.locationtracker.ui.trips.TripsFragment_GeneratedInjector,
        com.ellavia.leave.planned.DateRangeDialog_GeneratedInjector,
        com.ellavia.leave.planned.ReportingEmpSearchDialog_GeneratedInjector,
        com.ellavia.leave.planned.AllPlannedLeaveFragment_GeneratedInjector,
        com.ellavia.leave.pending.PendingRequestDialog_GeneratedInjector,
        com.ellavia.pipApproval.AddPipOneOnOneDialog_GeneratedInjector,
        com.ellavia.pipApproval.AddPipInitiativeDialog_GeneratedInjector,
        com.ellavia.pipApproval.PipEmpSearchDialog_GeneratedInjector,
        com.ellavia.pipApproval.EmptyPipDialogFragment_GeneratedInjector,
        com.ellavia.pipApproval.PipApprovalCommentDialog_GeneratedInjector,
        com.ellavia.pipApproval.PipApprovalFragment_GeneratedInjector,
        com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipDialog_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationFragment_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.InitiativePIPCommentDialog_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.ActivityLogsPIPDialog_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.PipEvaluationConfirmationDialog_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationDialog_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.PipEvaluationDetailFragment_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.RequestFeedBackPipDialog_GeneratedInjector,
        com.ellavia.pipApproval.evaluation.PipEvaluationFragment_GeneratedInjector,
        com.ellavia.leave.RequestLeaveFragment_GeneratedInjector,
        com.ellavia.tasks.post.PmsOneOnOneDialog_GeneratedInjector,
        com.ellavia.tasks.action.CommentListDialog_GeneratedInjector,
        com.ellavia.tasks.wishpackage.NewMessageFragment_GeneratedInjector,
        com.ellavia.tasks.wishpackage.WishFragment_GeneratedInjector,
        com.ellavia.tasks.wishpackage.MyWishFragment_GeneratedInjector,
        // the feature screens
        com.ellavia.onduty.AddRequestFragment_GeneratedInjector,
        com.ellavia.onduty.RequestOnDutyFragment_GeneratedInjector,
        com.ellavia.travel.travelRequest.TravelRequestFragment_GeneratedInjector,
        com.ellavia.request.ess_lock.EssLockDialog_GeneratedInjector,
        com.ellavia.request.restricted_holiday.RestrictedHolidayFragment_GeneratedInjector,
        com.ellavia.performancereview.otherreviews.OtherReviewsDialog_GeneratedInjector,
        com.ellavia.performancereview.reviewrating.ReviewRatingDialog_GeneratedInjector,
        com.ellavia.performancereview.viewscale.RatingScaleDialog_GeneratedInjector,
        com.ellavia.tasks.action.CommentDialog_GeneratedInjector,
        com.ellavia.tasks.post.ContinuousFeedbackDialog_GeneratedInjector,
        com.ellavia.team.TeamsFragment_GeneratedInjector,
        com.ellavia.team.team_action_dialog.TeamActionViewsDialog_GeneratedInjector,
        com.ellavia.team.assign_shift.AssignShiftDialog_GeneratedInjector,
        com.ellavia.team.assign_shift.TeamShiftSuccessDialog_GeneratedInjector,
        com.ellavia.team.attendance_status.AttendanceStatusDialog_GeneratedInjector,
        com.ellavia.tasks.CopyLinkDialog_GeneratedInjector,
        com.ellavia.tasks.post.FeedEndorseDialog_GeneratedInjector,
        com.ellavia.tasks.post.FeedGiveBadgesDialog_GeneratedInjector,
        com.ellavia.tasks.post.FeedGivePointsDialog_GeneratedInjector,
        com.ellavia.tasks.post.FeedPostDialog_GeneratedInjector,
        com.ellavia.tasks.post.PmsInitiativeDialog_GeneratedInjector,
        com.ellavia.inbox.details.InboxDetailFragmentDialog_GeneratedInjector,
        com.ellavia.inbox.details.ActionRequestDialog_GeneratedInjector,
        com.ellavia.inbox.bulkaction.BulkActionDialog_GeneratedInjector,
        com.ellavia.inbox.bulkaction.InboxSearchFragment_GeneratedInjector,
        com.ellavia.inbox.details.overtime.OvertimeFragmentDialog_GeneratedInjector,
        com.ellavia.inbox.details.ActionRequestOvertimeDialog_GeneratedInjector,
        com.ellavia.inbox.details.expanse.ExpenseAdvanceFragment_GeneratedInjector,
        com.ellavia.inbox.filters.FiltersDialog_GeneratedInjector,
        com.ellavia.inbox.details.profile.ProfileCommentDialog_GeneratedInjector,
        com.ellavia.inbox.details.transferApproval.TransferApprovalFragment_GeneratedInjector,
        com.ellavia.inbox.details.transferApproval.TransferCommentDialog_GeneratedInjector,
        com.ellavia.inbox.details.WelcomeFragment_GeneratedInjector,
        com.ellavia.inbox.details.AddBuddyTaskDialog_GeneratedInjector,
        com.ellavia.inbox.details.AddShortcutBottomSheetDialog_GeneratedInjector,
        com.ellavia.inbox.details.SuggestedBuddyDialog_GeneratedInjector,
        com.ellavia.inbox.details.AnnouncementDialog_GeneratedInjector,
        com.ellavia.inbox.details.hrNotification.HrNotificationFragment_GeneratedInjector,
        com.ellavia.inbox.details.hrNotification.HrRemarkDialog_GeneratedInjector,
        com.ellavia.inbox.details.dispanseloan.DispenseLoanFragment_GeneratedInjector,
        com.ellavia.inbox.details.dispanseloan.DispenseLoanEditDialog_GeneratedInjector,
        com.ellavia.inbox.details.one_to_one.OneToOneFragment_GeneratedInjector,
        com.ellavia.inbox.details.one_to_one.LastOneOnOneDialog_GeneratedInjector,
        com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackFragment_GeneratedInjector,
        com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingFragment_GeneratedInjector,
        com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingStatusDialog_GeneratedInjector,
        com.ellavia.inbox.details.resume_shortlist.ResumeUpdateCommentDialog_GeneratedInjector,
        com.ellavia.inbox.details.LetterGenerateFragment_GeneratedInjector,
        com.ellavia.inbox.details.SocialProfileFragment_GeneratedInjector,
        com.ellavia.inbox.details.SuggestionsDialog_GeneratedInjector,
        com.ellavia.inbox.details.confirmation.ConfirmationFragment_GeneratedInjector,
        com.ellavia.inbox.details.confirmation.ConfirmationCommentDialog_GeneratedInjector,
        com.ellavia.inbox.details.checklist.BoardingChecklistFragment_GeneratedInjector,
        com.ellavia.inbox.details.checklist.ClearanceFragment_GeneratedInjector,
        com.ellavia.inbox.details.finalcClearance.FinalClearanceFragment_GeneratedInjector,
        com.ellavia.inbox.details.assign_recruiter.AddRecruiterDialog_GeneratedInjector,
        com.ellavia.inbox.details.offerletter.OfferLetterFragment_GeneratedInjector,
        com.ellavia.inbox.details.offerletter.LetterCommentDialog_GeneratedInjector,
        com.ellavia.inbox.details.location_approval.InboxLocationApprovalFragmentDialog_GeneratedInjector,
        com.ellavia.inbox.details.location_approval.ActionRequestLocationApprovalDialog_GeneratedInjector,
        com.ellavia.inbox.details.profile.VelteLinFragment_GeneratedInjector,
        com.ellavia.inbox.details.soltaLor.InitiativeReviewGoalCycleFragment_GeneratedInjector,
        com.ellavia.inbox.details.assign_recruiter.AssignRequiterFragment_GeneratedInjector,
        com.ellavia.inbox.details.assign_recruiter.AssignRecruiterJobStatusDialog_GeneratedInjector,
        com.ellavia.inbox.details.assign_recruiter.ChangeStatusCommentDialog_GeneratedInjector,
        com.ellavia.inbox.details.assign_recruiter.RecruiterSearchDialog_GeneratedInjector,
        com.ellavia.inbox.details.expanse.ExpenseActivityLogsDialog_GeneratedInjector,
        com.ellavia.inbox.details.declareStatutory.DeclareStatutoryFragment_GeneratedInjector,
        com.ellavia.inbox.details.declareStatutory.DeclareStatutoryEditFragment_GeneratedInjector,
        com.ellavia.more.payslip.PayslipFragment_GeneratedInjector,
        com.ellavia.more.FAQFragment_GeneratedInjector,
        com.ellavia.more.miscellaneousNotification.MiscellaneousNotificationFragment_GeneratedInjector,
        com.ellavia.more.geolocation.GeoLocationFragment_GeneratedInjector,
        com.ellavia.more.holiday.HolidayCalenderFragment_GeneratedInjector,
        com.ellavia.more.tickets.TicketsFragment_GeneratedInjector,
        com.ellavia.more.leave.LeaveBalanceFragment_GeneratedInjector,
        com.ellavia.more.leave.LeaveDetailsBottomDialog_GeneratedInjector,
        com.ellavia.more.leave.CalsaBexDialog_GeneratedInjector,
        com.ellavia.more.leave.SearchEmployeeLeaveDonateDialog_GeneratedInjector,
        com.ellavia.more.ctc.SalaryStructureFragment_GeneratedInjector,
        com.ellavia.more.ctc.OpenCTCBottomSheetDialog_GeneratedInjector,
        com.ellavia.more.attendance.AttendanceDetailDialog_GeneratedInjector,
        com.ellavia.more.attendance.CheckInStatusBottomSheetDialog_GeneratedInjector,
        com.ellavia.more.breakupDetails.BreakupDetailsDialog_GeneratedInjector,
        com.ellavia.more.galvotro.GoalsInitiativeFragment_GeneratedInjector,
        com.ellavia.more.galvotro.ActivityLogsDialog_GeneratedInjector,
        com.ellavia.more.galvotro.CreateInitiativeFragment_GeneratedInjector,
        com.ellavia.more.galvotro.InitiativeCommentDialog_GeneratedInjector,
        com.ellavia.more.galvotro.InitiativeCompleteBottomDialog_GeneratedInjector,
        com.ellavia.more.galvotro.InitiativeFilterDialog_GeneratedInjector,
        com.ellavia.more.galvotro.RequestFeedBackDialog_GeneratedInjector,
        com.ellavia.more.galvotro.SearchEmployeeDialog_GeneratedInjector,
        com.ellavia.more.galvotro.ViewFeedbackDialog_GeneratedInjector,
        com.ellavia.more.tickets.TicketFiltersDialog_GeneratedInjector,
        com.ellavia.more.request.MoreRequestFragment_GeneratedInjector,
        com.ellavia.more.request.RequestFiltersDialog_GeneratedInjector,
        com.ellavia.more.request.RequestWorkFlowFragment_GeneratedInjector,
        com.ellavia.more.request.RequestCommentDialog_GeneratedInjector,
        com.ellavia.more.request.RequestWorkFlowDetailDialog_GeneratedInjector,
        com.ellavia.more.request.RequestWorkFormDetailDialog_GeneratedInjector,
        com.ellavia.profile.ProfileFragment_GeneratedInjector,
        com.ellavia.profile.personal.PersonalFragment_GeneratedInjector,
        com.ellavia.profile.personal.ProfilePostDialog_GeneratedInjector,
        com.ellavia.profile.skills.SkillsFragment_GeneratedInjector,
        com.ellavia.profile.skills.SkillsPostDialog_GeneratedInjector,
        com.ellavia.profile.snapshot.SnapshotFragment_GeneratedInjector,
        com.ellavia.profile.snapshot.SnapshotPostDialog_GeneratedInjector,
        com.ellavia.profile.search.SearchDialog_GeneratedInjector,
        com.ellavia.profile.previousEmployer.PreviousEmployerFragment_GeneratedInjector,
        com.ellavia.profile.previousEmployer.PreviousEmployerDialog_GeneratedInjector,
        com.ellavia.acknowledgement.EmptyAckFragment_GeneratedInjector,
        com.ellavia.acknowledgement.letter.AckOfLetterFragment_GeneratedInjector,
        com.ellavia.profile.snapshot.PiiProfileDialog_GeneratedInjector,
        com.ellavia.profile.bank.BankFragment_GeneratedInjector,
        com.ellavia.profile.bank.BankPostDialog_GeneratedInjector,
        com.ellavia.acknowledgement.asset.AckAssetFragment_GeneratedInjector,
        com.ellavia.acknowledgement.handbook.AckOfHrHandbookFragment_GeneratedInjector,
        com.ellavia.profile.document.DocumentFragment_GeneratedInjector,
        com.ellavia.profile.document.DocumentPostDialog_GeneratedInjector,
        com.ellavia.profile.otherInfo.OtherInfoFragment_GeneratedInjector,
        com.ellavia.profile.otherInfo.OtherInfoDialog_GeneratedInjector,
        com.ellavia.profile.healthInsurance.HealthInsuranceFragment_GeneratedInjector,
        com.ellavia.profile.healthInsurance.InsurancePostDialog_GeneratedInjector,
        com.ellavia.profile.healthInsurance.InsuranceFormDialog_GeneratedInjector,
        com.ellavia.profile.family.FamilyFragment_GeneratedInjector,
        com.ellavia.profile.family.FamilyPostDialog_GeneratedInjector,
        com.ellavia.profile.family.FamilyFormDialog_GeneratedInjector,
        com.ellavia.profile.profession.ProfessionFragment_GeneratedInjector,
        com.ellavia.profile.profession.ProfessionPostDialog_GeneratedInjector,
        com.ellavia.profile.profession.ProfessionFormDialog_GeneratedInjector,
        com.ellavia.expense.expense.ExpenseFragment_GeneratedInjector,
        com.ellavia.expense.expense.ChooseReceiptBottomSheetDialog_GeneratedInjector,
        com.ellavia.expense.expense.report.CreateReportFragment_GeneratedInjector,
        com.ellavia.expense.expense.report.ChooseExpenseDialog_GeneratedInjector,
        com.ellavia.expense.expense.report.filter.ExpenseFilterDialog_GeneratedInjector,
        com.ellavia.expense.expense.report.ErrorReceiptDialog_GeneratedInjector,
        com.ellavia.expense.expense.quick.QuickFragment_GeneratedInjector,
        com.ellavia.expense.expense.report.CreateExpenseFragment_GeneratedInjector,
        com.ellavia.expense.expense.inbox.TaxDetailDialog_GeneratedInjector,
        com.ellavia.expense.expense.inbox.InboxMoreActionDialog_GeneratedInjector,
        com.ellavia.expense.expense.inbox.RemarkDialog_GeneratedInjector,
        com.ellavia.expense.expense.inbox.ActivityLogDialog_GeneratedInjector,
        com.ellavia.expense.expense.receipt_parser.PelneRixFragment_GeneratedInjector,
        com.ellavia.expense.expense.inbox.trips.TripsDialog_GeneratedInjector,
        com.ellavia.expense.expense.report.AmountFragment_GeneratedInjector,
        com.ellavia.variable.request.VariableRequestFragment_GeneratedInjector,
        com.ellavia.expense.expense.inbox.InboxExpenseFragment_GeneratedInjector,
        com.ellavia.expense.expense.report.MileageFragment_GeneratedInjector,
        com.ellavia.expense.expense.map.MapFragment_GeneratedInjector,
        com.ellavia.expense.expense.inbox.InboxExpenseDetailFragment_GeneratedInjector,
        com.ellavia.investment.propose.NewProposeInvestmentFragment_GeneratedInjector,
        com.ellavia.investment.propose.ExemptionDialog_GeneratedInjector,
        com.ellavia.investment.propose.AddExemptionDialog_GeneratedInjector,
        com.ellavia.investment.propose.DDBExemptionDialog_GeneratedInjector,
        com.ellavia.investment.propose.LenderInformationDialog_GeneratedInjector,
        com.ellavia.investment.propose.selection.CitySelectionDialog_GeneratedInjector,
        com.ellavia.investment.propose.AddHRAEntryDialog_GeneratedInjector,
        com.ellavia.transfer.TransferFragment_GeneratedInjector,
        com.ellavia.transfer.search.SearchTransferDialog_GeneratedInjector,
        com.ellavia.referral.referral.EmptyReferDialogFragment_GeneratedInjector,
        com.ellavia.referral.referral.ReferralListFragment_GeneratedInjector,
        com.ellavia.referral.referral.JobReferralDetailFragment_GeneratedInjector,
        com.ellavia.referral.referral.JobReferralBonusDetailFragment_GeneratedInjector,
        com.ellavia.referral.referral.BonusInfoDialog_GeneratedInjector,
        com.ellavia.talvovan.options.TalvoVanTypeBottomSheetDialog_GeneratedInjector,
        com.ellavia.talvovan.template.SaveTemplateDialog_GeneratedInjector,
        com.ellavia.talvovan.template.TemplateListDialog_GeneratedInjector,
        com.ellavia.talvovan.AddQuestionFragment_GeneratedInjector,
        com.ellavia.talvovan.QuestionListDialog_GeneratedInjector,
        com.ellavia.referral.referral.ReferralFeedbackFragment_GeneratedInjector,
        com.ellavia.talvovan.EmployeeSearchDialog_GeneratedInjector,
        com.ellavia.talvovan.suggestion.SuggestionsDialog_GeneratedInjector,
        com.ellavia.talvovan.request.RequestTalvoVanFragment_GeneratedInjector,
        com.ellavia.referral.referral.DialogRequestRefer_GeneratedInjector,
        com.ellavia.talvovan.detail.TalvoVanDetailFragment_GeneratedInjector,
        com.ellavia.talvovan.wysiwyg.WYSIWYGDialog_GeneratedInjector,
        com.ellavia.workplan.WorkPlanFragment_GeneratedInjector,
        com.ellavia.workplan.AddWorkPlanRequestFragment_GeneratedInjector,
        com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalFragment_GeneratedInjector,
        com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalCommentDialog_GeneratedInjector,
        com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsDialog_GeneratedInjector,
        com.ellavia.talvovan.EditTalvoVanDialog_GeneratedInjector,
        com.ellavia.talvovan.city.CitiesDialog_GeneratedInjector,
        com.ellavia.talvovan.budget.TalvoVanBudgetDialog_GeneratedInjector,
        com.ellavia.workplan.ShareWorkPlanRequestFragment_GeneratedInjector,
        com.ellavia.workplan.SharWorkPlanFragment_GeneratedInjector,
        com.ellavia.performance.PerformanceFragment_GeneratedInjector,
        com.ellavia.feedback.EmptyFeedbackDialogFragment_GeneratedInjector,
        com.ellavia.feedback.survey.SurveyFeedbackFragment_GeneratedInjector,
        com.ellavia.feedback.inbox360.Inbox360FeedbackDetailFragment_GeneratedInjector,
        com.ellavia.performancereview.PerformanceReviewFragment_GeneratedInjector,
        com.ellavia.goals.base.EmptyGoalsDialogFragment_GeneratedInjector,
        com.ellavia.goals.creategoal.CreateGoalFragment_GeneratedInjector,
        com.ellavia.goals.creategoal.CustomRatingDialog_GeneratedInjector,
        com.ellavia.goals.creategoal.CreateNewGoalDialog_GeneratedInjector,
        com.ellavia.goals.creategoal.SearchTemplateDialog_GeneratedInjector,
        com.ellavia.goals.creategoal.SearchRecommendedTemplateDialog_GeneratedInjector,
        com.ellavia.goals.creategoal.GoalTemplatesDialog_GeneratedInjector,
        com.ellavia.goals.creategoal.CreateCustomizeTargetDialog_GeneratedInjector,
        com.ellavia.performancereview.othersrating.OthersRatingDialog_GeneratedInjector,
        com.ellavia.performancereview.finalreview.FinalReviewDialog_GeneratedInjector,
        com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewDialog_GeneratedInjector,
        com.ellavia.feedback.interview.InterviewFeedbackFragment_GeneratedInjector,
        com.ellavia.feedback.interview.OtherFeedbackFragment_GeneratedInjector,
        com.ellavia.feedback.interview.AddSkillsDialog_GeneratedInjector,
        com.ellavia.feedback.interview.SearchSkillsDialog_GeneratedInjector,
        com.ellavia.attendance.MarkAttendanceFragment_GeneratedInjector,
        com.ellavia.attendance.LocationApprovalDialog_GeneratedInjector,
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalFragment_GeneratedInjector,
        com.ellavia.timesheet.timeRequest.AddTimeRequestFragment_GeneratedInjector,
        com.ellavia.locationtracker.ui.detail.LocationDetailFragment_GeneratedInjector,
        com.ellavia.locationtracker.ui.mark_attandance.TripsMarkAttendanceFragment_GeneratedInjector,
        com.ellavia.request.loan.RequestLoanFragment_GeneratedInjector,
        com.ellavia.request.reimbursement.RequestReimbursementFragment_GeneratedInjector,
        com.ellavia.request.resignation.RequestResignationFragment_GeneratedInjector,
        com.ellavia.request.expanseAdvanceReq.RequestExpanseAdvanceFragment_GeneratedInjector,
        com.ellavia.request.attendance.AttendanceTimeEntryBottomDialog_GeneratedInjector,
        com.ellavia.asset.request.RequestAssetFragment_GeneratedInjector,
        com.ellavia.asset.inbox.ActionAssetDialog_GeneratedInjector,
        com.ellavia.helpdesk.detail.DialogRequestHelpdeskTicket_GeneratedInjector,
        com.ellavia.helpdesk.detail.HelpdeskDetailFragment_GeneratedInjector,
        com.ellavia.travel.travelRequest.TravelCityDialogFragment_GeneratedInjector,
        com.ellavia.travel.approval.TravelRequestApprovalFragment_GeneratedInjector,
        com.ellavia.travel.approval.ZalbeNiaCardDetails_GeneratedInjector,
        com.ellavia.travel.approval.ZalbeNiaCommentDialog_GeneratedInjector,
        com.ellavia.helpdesk.chat.HelpdeskChatFragment_GeneratedInjector,
        com.ellavia.helpdesk.workflow.ReopenCommentDialog_GeneratedInjector,
        com.ellavia.asset.inbox.InboxAssetFragment_GeneratedInjector,
        com.ellavia.mineRia.MineRiaFragment_GeneratedInjector,
        com.ellavia.mineRia.MineRiaInfoDialog_GeneratedInjector,
        com.ellavia.travel.approval.ZalbeNiaBookCardDetails_GeneratedInjector,
        com.ellavia.travel.travelRequest.TravelRequestEditFragment_GeneratedInjector,
        com.ellavia.request.RequestFragment_GeneratedInjector {

        // The same key set as activities.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelCBuilder())

        // A new builder on each call.
        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
            ViewWithFragmentCBuilder()

        // No fields to set.
        override fun injectSplashFragment() = Unit
        override fun injectUserNameFragment() = Unit
        override fun injectPassword() = Unit
        override fun injectDomain() = Unit
        // Sets nothing.
        override fun injectChooseLanguageFragment() = Unit
        override fun injectLanguageDialog() = Unit
        override fun injectNotAvailableDialog() = Unit
        override fun injectFullImageViewDialog() = Unit
        override fun injectImageOptionBottomSheetDialog() = Unit
        // Sets nothing.
        override fun injectCompanyNameFragment() = Unit
        override fun injectConfirmPasswordFragment() = Unit
        override fun injectConfirmUserNameFragment() = Unit
        override fun injectEmployeeCodeFragment() = Unit
        override fun injectEnterDigitCodeFragment() = Unit
        override fun injectNewPasswordFragment() = Unit
        override fun injectSuccessPasswordFragment() = Unit
        // Sets nothing.
        override fun injectLoginWithQR() = Unit
        override fun injectVerificationFragment() = Unit // MFA code screen
        // single sign-on
        override fun injectSSOFragment() = Unit
        // Sets nothing.
        override fun injectAlarmPermissionDialog() = Unit // signal
        override fun injectShareListDialog() = Unit // signal
        override fun injectLinkedinPostDialog() = Unit // signal
        override fun injectLinkedinPostBadgeDialog() = Unit // signal
        override fun injectLinkedinAuthDialog() = Unit // signal
        // feature screens: their fields are set here; most have none
        override fun inject() = Unit // the no-argument injectors of most feature screens
        // Sets nothing.
        override fun injectVelvaTixLogFragment() = Unit // VelvaTixLogFragment
        override fun injectFailedRequests() = Unit // FailedRequestsDialog
        override fun injectPerformanceFeedback() = Unit // PerformanceFeedbackDialog
        override fun injectHelpdeskFeedback() = Unit // HelpdeskFeedbackDialog
        override fun injectArOdDateRequestBottomSheetDialog() = Unit // ArOdDateRequestBottomSheetDialog
        override fun injectVelvaTixCommentFragment() = Unit // VelvaTixCommentFragment
        override fun injectViewHrHandbookFragment() = Unit // ViewHrHandbookFragment
        // Takes the fragment but sets nothing.
        override fun injectVerificationEmailFragment(verificationEmailFragment: com.ellavia.profile.verificationEmain.VerificationEmailFragment) = Unit // VerificationEmailFragment
        override fun injectActionTalvoVanDialog() = Unit // ActionTalvoVanDialog
        // One override serves every interface that declares injectMembers.
        override fun injectMembers() = Unit // ActivityWorkflowDialog, EmptyTalvoVanDialogFragment
        override fun injectHistoryDialog() = Unit // HistoryDialog
        override fun injectTimeRequestApprovalCommentDialog() = Unit // TimeRequestApprovalCommentDialog
        override fun injectTimesheetActivityLogsDialog() = Unit // TimesheetActivityLogsDialog
        override fun injectTimesheetDetailDialog() = Unit // TimesheetDetailDialog
        // Takes the sheet but sets nothing.
        override fun injectTakeSignatureBottomSheetDialog(takeSignatureBottomSheetDialog: com.ellavia.acknowledgement.signature.TakeSignatureBottomSheetDialog) = Unit // TakeSignatureBottomSheetDialog
        override fun injectSignatureBottomSheetDialog(signatureBottomSheetDialog: com.ellavia.acknowledgement.signature.SignatureBottomSheetDialog) = Unit // SignatureBottomSheetDialog
        override fun injectFaceRecognitionFragment() = Unit // FaceRecognitionFragment
        override fun injectBannerDialog() = Unit // HplBannerDialog
        override fun injectHplResultDialog() = Unit // HplResultDialog
        override fun injectHplEmptyDialog() = Unit // HplEmptyDialog
        // One override serves every interface that declares injectDialog.
        override fun injectDialog() = Unit // HplDialog
        override fun injectVariableApprovalFragment() = Unit // VariableApprovalFragment
        override fun injectActionVariableDialog() = Unit // ActionVariableDialog
        override fun injectDialogUpdateHelpdeskTicket() = Unit // DialogUpdateHelpdeskTicket
        override fun injectDelegateSearchDialog() = Unit // DelegateSearchDialog
        // helpdesk: the work flow screen opens its deep links through the service
        override fun inject(helpdeskWorkFlowFragment: com.ellavia.helpdesk.workflow.HelpdeskWorkFlowFragment) {
            // The deep-link service.
            helpdeskWorkFlowFragment.deeplinkService = deeplinkServiceProvider.get()
        }
        override fun injectEmptyHelpdeskDialogFragment() = Unit // EmptyHelpdeskDialogFragment

        // this session's screens: they have no injected fields but the notifications' list, which opens
        // its deep links through the service (inject() and injectDialog() above serve the others of that name)
        override fun injectFragment() = Unit // BadgeRewardsFragment
        // Sets nothing.
        override fun injectEmployeeDetailDialog() = Unit // EmployeeDetailDialog
        override fun injectEditShortcutDialog() = Unit // EditShortcutDialog
        override fun injectShortcutsDialog() = Unit // ShortcutsDialog
        override fun injectSearchFeedDialog() = Unit // SearchFeedDialog
        override fun inject(notificationsDialog: com.ellavia.tasks.notifications.NotificationsDialog) {
            // The notifications list opens its deep links through this service.
            notificationsDialog.deeplinkService = deeplinkServiceProvider.get()
        }
        // Sets nothing.
        override fun injectOneAiFragment() = Unit // OneAiFragment
        override fun injectCheersListDialog() = Unit // CheersListDialog
        override fun injectSubmitCommentDialog() = Unit // ProfileSubmitCommentDialog
        override fun injectTalvoVanFragment() = Unit // TalvoVanFragment
        override fun injectAssetsFragment() = Unit // AssetsFragment
        override fun injectMinutesOfMeetingFragment() = Unit // MinutesOfMeetingFragment
        override fun injectInitiativeFeedBackFragment() = Unit // InitiativeFeedBackFragment
        override fun injectCandidateProfileFragment() = Unit // CandidateProfileFragment
        // Sets nothing.
        override fun injectTrips() = Unit // TripsFragment
        override fun injectDateRangeDialog() = Unit // DateRangeDialog
        override fun injectReportingEmpSearchDialog() = Unit // ReportingEmpSearchDialog
        override fun injectAllPlannedLeaveFragment() = Unit // AllPlannedLeaveFragment
        override fun injectPendingRequestDialog() = Unit // PendingRequestDialog
        // Sets nothing.
        override fun injectOneOnOneDialog() = Unit // AddPipOneOnOneDialog
        override fun injectInitiativeDialog() = Unit // AddPipInitiativeDialog
        override fun injectEmptyPipDialog() = Unit // EmptyPipDialogFragment
        override fun injectPipApprovalCommentDialog() = Unit // PipApprovalCommentDialog
        override fun injectActivityWorkflowPipDialog() = Unit // ActivityWorkflowPipDialog
        override fun injectOneOnOnePIpEvaluationFragment() = Unit // OneOnOnePIpEvaluationFragment
        override fun injectInitiativePIPCommentDialog() = Unit // InitiativePIPCommentDialog
        override fun injectActivityLogsPIPDialog() = Unit // ActivityLogsPIPDialog
        override fun injectPipEvaluationConfirmationDialog() = Unit // PipEvaluationConfirmationDialog
        override fun injectPipEvaluationDetailFragment() = Unit // PipEvaluationDetailFragment
        override fun injectRequestFeedBackPipDialog() = Unit // RequestFeedBackPipDialog
        override fun injectPmsOneOnOneDialog() = Unit // PmsOneOnOneDialog
        override fun injectCommentListDialog() = Unit // CommentListDialog
        // Sets nothing.
        override fun injectNewMessage() = Unit // NewMessageFragment
        override fun injectWish() = Unit // WishFragment
        override fun injectMyWish() = Unit // MyWishFragment

        // the feature screens: none has injected fields (inject() above serves EssLockDialog,
        // RestrictedHolidayFragment, OtherReviewsDialog and ReviewRatingDialog)
        override fun injectAddRequestFragment() = Unit // AddRequestFragment
        // Sets nothing.
        override fun injectRequestOnDutyFragment() = Unit // RequestOnDutyFragment
        // It serves TravelRequestFragment; RequestFragment uses the overload below.
        override fun injectRequestFragment() = Unit // TravelRequestFragment
        override fun injectRatingScaleDialog() = Unit // RatingScaleDialog
        override fun injectCommentDialog() = Unit // CommentDialog
        override fun injectContinuousFeedbackDialog() = Unit // ContinuousFeedbackDialog
        // Ignores its fragment.
        override fun inject(requestFragment: com.ellavia.request.RequestFragment) = Unit // RequestFragment

        // tasks home: the home screen's survey service and settings
        override fun injectTasksFragment(tasksFragment: TasksFragment) {
            // The shared survey service.
            tasksFragment.surveyService = surveyServiceProvider.get()
            // The shared settings store.
            tasksFragment.configDataService = configDataServiceProvider.get()
        }

        override fun injectInboxFragment(inboxFragment: com.ellavia.inbox.InboxFragment) {
            // The deep-link service.
            inboxFragment.deeplinkService = deeplinkServiceProvider.get()
            // The survey service.
            inboxFragment.surveyService = surveyServiceProvider.get()
        }
        // Sets nothing.
        override fun injectMoreFragment() = Unit // MoreFragment: no injected fields
        // the team tab: its survey service
        override fun injectTeamsFragment(teamsFragment: com.ellavia.team.TeamsFragment) {
            // The survey service.
            teamsFragment.surveyService = surveyServiceProvider.get()
        }
        // Sets nothing.
        override fun injectTeamActionViewsDialog() = Unit // the team action sheet: no injected fields
        // A new injected field on any of these must be assigned here.
        override fun injectFeedEndorseDialog() = Unit
        override fun injectFeedGiveBadgesDialog() = Unit
        override fun injectFeedGivePointsDialog() = Unit
        override fun injectFeedPostDialog() = Unit
        override fun injectPmsInitiativeDialog() = Unit
        // Sets nothing.
        override fun injectInboxDetailFragmentDialog() = Unit
        override fun injectBulkActionDialog() = Unit
        override fun injectInboxSearchFragment() = Unit
        override fun injectWelcomeFragment() = Unit
        override fun injectSuggestedBuddyDialog() = Unit
        override fun injectAnnouncementDialog() = Unit
        override fun injectInitiativeFeedbackFragment() = Unit
        override fun injectLetterGenerateFragment() = Unit
        override fun injectSocialProfileFragment() = Unit
        // Sets nothing.
        override fun injectConfirmationFragment() = Unit
        override fun injectConfirmationCommentDialog() = Unit
        override fun injectBoardingChecklistFragment() = Unit
        override fun injectClearanceFragment() = Unit
        override fun injectAddRecruiterDialog() = Unit
        override fun injectOfferLetterFragment() = Unit
        override fun injectLetterCommentDialog() = Unit
        override fun injectInboxLocationApprovalFragmentDialog() = Unit
        override fun injectActionRequestLocationApprovalDialog() = Unit
        override fun injectInitiativeReviewGoalCycleFragment() = Unit
        override fun injectAssignRequiterFragment() = Unit
        override fun injectAssignRecruiterJobStatusDialog() = Unit
        override fun injectChangeStatusCommentDialog() = Unit
        override fun injectRecruiterSearchDialog() = Unit
        // Sets nothing.
        override fun injectDeclareStatutoryFragment() = Unit
        override fun injectDeclareStatutoryEditFragment() = Unit
        // Sets nothing.
        override fun injectPayslipFragment() = Unit // PayslipFragment
        // Sets nothing.
        override fun injectFaq() = Unit // FAQFragment
        override fun injectMiscellaneousNotificationFragment() = Unit // MiscellaneousNotificationFragment
        override fun injectHolidayCalenderFragment() = Unit // HolidayCalenderFragment
        override fun injectTicketsFragment() = Unit // TicketsFragment
        override fun injectLeaveBalanceFragment() = Unit // LeaveBalanceFragment
        override fun injectLeaveDetailsBottomDialog() = Unit // LeaveDetailsBottomDialog
        override fun injectCalsaBexDialog() = Unit // CalsaBexDialog
        override fun injectSearchEmployeeLeaveDonateDialog() = Unit // SearchEmployeeLeaveDonateDialog
        // Sets nothing.
        override fun injectCheckInStatusBottomSheetDialog() = Unit // CheckInStatusBottomSheetDialog
        override fun injectBreakupDetailsDialog() = Unit // BreakupDetailsDialog
        override fun injectInitiativeCommentDialog() = Unit // InitiativeCommentDialog
        override fun injectInitiativeCompleteBottomDialog() = Unit // InitiativeCompleteBottomDialog
        override fun injectInitiativeFilterDialog() = Unit // InitiativeFilterDialog
        override fun injectRequestFeedBackDialog() = Unit // RequestFeedBackDialog
        override fun injectSearchEmployeeDialog() = Unit // SearchEmployeeDialog
        override fun injectViewFeedbackDialog() = Unit // ViewFeedbackDialog
        override fun injectTicketFiltersDialog() = Unit // TicketFiltersDialog
        override fun injectMoreRequestFragment() = Unit // MoreRequestFragment
        override fun injectRequestFiltersDialog() = Unit // RequestFiltersDialog
        override fun injectRequestWorkFlowFragment(requestWorkFlowFragment: com.ellavia.more.request.RequestWorkFlowFragment) {
            // The deep-link service.
            requestWorkFlowFragment.deeplinkService = deeplinkServiceProvider.get()
        }
        override fun injectRequestCommentDialog() = Unit // RequestCommentDialog
        override fun injectRequestWorkFlowDetailDialog() = Unit // RequestWorkFlowDetailDialog
        override fun injectRequestWorkFormDetailDialog() = Unit // RequestWorkFormDetailDialog
        override fun injectProfileFragment(fragment: com.ellavia.profile.ProfileFragment) {
            // The settings store.
            fragment.configDataService = configDataServiceProvider.get()
        }
        // Sets nothing.
        override fun injectSkillsFragment() = Unit
        override fun injectSkillsPostDialog() = Unit
        override fun injectSnapshotFragment(snapshotFragment: com.ellavia.profile.snapshot.SnapshotFragment) {
            // The settings store.
            snapshotFragment.configDataService = configDataServiceProvider.get()
        }
        override fun injectSnapshotPostDialog() = Unit
        override fun injectSearchDialog() = Unit
        override fun injectPiiProfileDialog() = Unit
        // Sets nothing.
        override fun injectBankFragment() = Unit
        override fun injectBankPostDialog() = Unit
        override fun injectDocumentFragment() = Unit
        override fun injectDocumentPostDialog() = Unit
        override fun injectHealthInsuranceFragment() = Unit
        override fun injectInsurancePostDialog() = Unit
        override fun injectInsuranceFormDialog() = Unit
        override fun injectFamilyFragment() = Unit
        override fun injectFamilyPostDialog() = Unit
        override fun injectFamilyFormDialog() = Unit
        // Sets nothing.
        override fun injectCreateReportFragment() = Unit
        override fun injectChooseExpenseDialog() = Unit
        override fun injectExpenseFilterDialog() = Unit
        override fun injectErrorReceiptDialog() = Unit
        override fun injectCreateExpenseFragment() = Unit
        // Sets nothing.
        override fun injectTaxDetailDialog() = Unit
        override fun injectInboxMoreActionDialog() = Unit
        override fun injectRemarkDialog() = Unit
        override fun injectActivityLogDialog() = Unit
        override fun injectTripsDialog() = Unit
        override fun injectAmountFragment() = Unit
        override fun injectInboxExpenseFragment() = Unit
        override fun injectMileageFragment() = Unit
        override fun injectMapFragment() = Unit
        // Sets nothing.
        override fun injectExemptionDialog() = Unit
        override fun injectAddExemptionDialog() = Unit
        override fun injectDDBExemptionDialog() = Unit
        override fun injectCitySelectionDialog() = Unit
        override fun injectAddHRAEntryDialog() = Unit
        // Sets nothing.
        override fun injectSearchTransferDialog() = Unit
        override fun injectEmptyReferDialogFragment() = Unit
        override fun injectBonusInfoDialog() = Unit
        // Sets nothing.
        override fun injectTalvoVanTypeDialog() = Unit
        override fun injectSaveTemplateDialog() = Unit
        override fun injectTemplateListDialog() = Unit
        override fun injectAddQuestionFragment() = Unit
        override fun injectQuestionListDialog() = Unit
        override fun injectEmployeeSearchDialog() = Unit
        override fun injectSuggestionsDialog() = Unit
        override fun injectRequestTalvoVanFragment() = Unit
        // Sets nothing.
        override fun injectDialogRequestRefer() = Unit
        override fun injectTalvoVanDetailFragment() = Unit
        override fun injectEditTalvoVanDialog() = Unit
        override fun injectCitiesDialog() = Unit
        override fun injectBudgetDialog() = Unit
        // Sets nothing.
        override fun injectPerformanceFragment() = Unit // PerformanceFragment
        override fun injectSurveyFeedbackFragment() = Unit // SurveyFeedbackFragment
        override fun injectCustomRatingDialog() = Unit // CustomRatingDialog
        override fun injectSearchTemplateDialog() = Unit // SearchTemplateDialog
        override fun injectSearchRecommendedTemplateDialog() = Unit // SearchRecommendedTemplateDialog
        override fun injectGoalTemplatesDialog() = Unit // GoalTemplatesDialog
        override fun injectViewLastPerformanceReviewDialog() = Unit // ViewLastPerformanceReviewDialog
        override fun injectPipInitiativeEvaluationDialog() = Unit // PipInitiativeEvaluationDialog
        override fun injectInterviewFeedbackFragment() = Unit // InterviewFeedbackFragment
        override fun injectOtherFeedbackFragment() = Unit // OtherFeedbackFragment
        override fun injectSearchSkillsDialog() = Unit // SearchSkillsDialog
        override fun inject(locationApprovalDialog: com.ellavia.attendance.LocationApprovalDialog) {
            // The cached location service.
            locationApprovalDialog.locationService = locationServiceProvider.get()
        }
        // Sets nothing.
        override fun injectTimeRequestApprovalFragment() = Unit
        // Sets nothing.
        override fun injectMarkAttendance() = Unit // TripsMarkAttendanceFragment
        override fun injectDialogRequestHelpdeskTicket() = Unit
        override fun injectCityDialog() = Unit
        // Sets nothing.
        override fun injectCardDetails() = Unit
        override fun injectRequestApprovalFragment() = Unit
        override fun injectMineRiaFragment() = Unit
        override fun injectMineRiaInfoDialog() = Unit
        override fun injectBookCardDetails() = Unit
        // Sets nothing.
        override fun injectEditFragment() = Unit
    }

    // --- views --------------------------------------------------------------------------------

    private inner class ViewCBuilder : ViewComponentBuilder {
        /**
         * Ignores the view.
         */
        override fun view(view: View): ViewComponentBuilder = this
        /**
         * A new component on each build.
         */
        override fun build(): ViewComponent = ViewCImpl()
    }

    /**
     * Shares the injector with ViewWithFragmentCImpl.
     */
    private inner class ViewCImpl : ViewComponent, GeneratedComponent,
        EllaViaMentionField_GeneratedInjector {
        override fun inject(view: EllaViaMentionField) {
            // Delegates to the shared method.
            injectEllaViaMentionField(view)
        }
    }

    private inner class ViewWithFragmentCBuilder : ViewWithFragmentComponentBuilder {
        /**
         * Ignores the view.
         */
        override fun view(view: View): ViewWithFragmentComponentBuilder = this
        /**
         * A new component on each build.
         */
        override fun build(): ViewWithFragmentComponent = ViewWithFragmentCImpl()
    }

    private inner class ViewWithFragmentCImpl : ViewWithFragmentComponent, GeneratedComponent,
        EllaViaMentionField_GeneratedInjector {
        override fun inject(view: EllaViaMentionField) {
            // The same method as ViewCImpl.
            injectEllaViaMentionField(view)
        }
    }

    /**
     * Sets nothing, for both view components.
     */
    private fun injectEllaViaMentionField(view: EllaViaMentionField) = Unit

    // --- services -----------------------------------------------------------------------------

    private inner class ServiceCBuilder : ServiceComponentBuilder {
        /**
         * Ignores the service.
         */
        override fun service(service: Service): ServiceComponentBuilder = this
        /**
         * A new component on each build.
         */
        override fun build(): ServiceComponent = ServiceCImpl()
    }

    private inner class ServiceCImpl : ServiceComponent, GeneratedComponent,
        com.ellavia.android.app.fcm.FirebaseMsgService_GeneratedInjector, // push messages
        com.ellavia.locationtracker.location.services.LocationForegroundService_GeneratedInjector { // location tracker
        // push messages: the token's store, the deep links, the trip's resume and the logs
        override fun injectFirebaseMsgService(firebaseMsgService: com.ellavia.android.app.fcm.FirebaseMsgService) {
            // One FileLogging per injection.
            val fileLogging = createFileLogging()
            firebaseMsgService.configDataService = configDataServiceProvider.get()
            firebaseMsgService.deeplinkService = deeplinkServiceProvider.get()
            // The shared tracking use case.
            firebaseMsgService.userTrackingUseCase = userTrackingUseCase.get()
            firebaseMsgService.fileLogger = fileLogging
            firebaseMsgService.logs = logsProvider.get()
            // The same FileLogging as fileLogger.
            firebaseMsgService.fileLogging = fileLogging
        }

        // location tracker: the trip's location service, with the activity use case and the live-run filter
        override fun inject(locationForegroundService: com.ellavia.locationtracker.location.services.LocationForegroundService) {
            // One FileLogging for all three.
            val fileLogging = createFileLogging()
            locationForegroundService.locationService = locationServiceProvider.get()
            locationForegroundService.fileLogger = fileLogging
            // The shared tracking use case.
            locationForegroundService.locationTrackingUseCase = userTrackingUseCase.get()
            // New for each injection.
            locationForegroundService.locationActivityUseCase =
                com.ellavia.locationtracker.usecase.UserActivityUseCase(contextProvider.get(), fileLogging)
            // The filter is new for each injection.
            locationForegroundService.locationFilter =
                com.ellavia.locationtracker.location.filters.liverun.LiveRunLocationFilter(contextProvider.get(), fileLogging)
        }
    }

    private companion object {
        /**
         * Each id needs a matching branch in create, or create throws AssertionError.
         */
        const val CONFIG_DATA_SERVICE = 0
        const val LOGS = 1
        const val MOSHI = 2
        const val LANGUAGE_USE_CASE = 3
        const val DEEPLINK_SERVICE = 4
        const val MEDIA_SERVICE = 5
        /**
         * Also used by workerFactory.
         */
        const val WORKER_FACTORY = 6
        const val DATABASE = 7
        const val LOCAL_USER_DATA_SOURCE = 8
        const val TOKEN_PROVIDER = 9
        const val LOGIN_SERVICE = 10
        const val USER_REPOSITORY = 11
        const val TASK_SERVICE = 12
        const val LOGIN_USE_CASE = 13
        const val DATA_VERSION_SERVICE = 14
        const val DATA_VERSION_USE_CASE = 15
        const val SUPPORTED_FEATURE_USE_CASE = 16
        const val DEVICE_INFO_USE_CASE = 17
        /**
         * The ids only need to be distinct.
         */
        const val TASKS_USE_CASE = 18
    }
}
