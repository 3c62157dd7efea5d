/*
 * Holds the application-wide Dagger component and injects the application's fields from it. The
 * component is built through a ComponentSupplier handed to ApplicationComponentManager;
 * generatedComponent delegates to that manager. The supplier fills a builder, using the
 * application itself for the context module and a new default instance for every other module,
 * then passes them all to the component's constructor. onCreate reads the component, casts it to
 * the injector interface and injects before the platform onCreate runs.
 */
package com.ellavia.android.app;

import android.app.Application;

import com.ellavia.android.location.LocationModule;
import com.ellavia.android.logs.LogsModule;
import com.ellavia.android.network.NetworkDetectionModule;
import com.ellavia.attendance.di.AttendanceSyncModule;
import com.ellavia.data.di.BaseModule;
import com.ellavia.data.di.SignalModule;
import com.ellavia.data.di.UseCasesModule;
import com.ellavia.data.di.UserModule;
import com.ellavia.locationtracker.di.UseCaseModule;
import com.ellavia.notification.shift.di.ShiftSyncModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of EllaViaApplication. It holds the application-wide component and injects the application in
 * onCreate.
 */
public abstract class Hilt_EllaViaApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Creating this field only stores the supplier; no module is built until get is called on it.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public DaggerEllaViaApplication_HiltComponents_SingletonC get() {
      DaggerEllaViaApplication_HiltComponents_SingletonC.Builder builder = new DaggerEllaViaApplication_HiltComponents_SingletonC.Builder(null);
      // Set without a null check, unlike the modules below, so the context module always wraps
      // this application instance.
      builder.applicationContextModule = new ApplicationContextModule(Hilt_EllaViaApplication.this);
      // Modules not supplied yet are created with their defaults
      if (builder.attendanceSyncModule == null) {
        builder.attendanceSyncModule = new AttendanceSyncModule();
      }
      if (builder.baseModule == null) {
        builder.baseModule = new BaseModule();
      }
      // The essentials and locationtracker modules both have a class named BaseModule, separate
      // from the imported com.ellavia.data.di one, so their full names are used.
      if (builder.essentialsBaseModule == null) {
        builder.essentialsBaseModule = new com.ellavia.essentials.di.BaseModule();
      }
      if (builder.locationTrackerBaseModule == null) {
        builder.locationTrackerBaseModule = new com.ellavia.locationtracker.di.BaseModule();
      }
      if (builder.locationModule == null) {
        builder.locationModule = new LocationModule();
      }
      if (builder.logsModule == null) {
        builder.logsModule = new LogsModule();
      }
      if (builder.networkDetectionModule == null) {
        builder.networkDetectionModule = new NetworkDetectionModule();
      }
      if (builder.shiftSyncModule == null) {
        builder.shiftSyncModule = new ShiftSyncModule();
      }
      if (builder.signalModule == null) {
        builder.signalModule = new SignalModule();
      }
      if (builder.useCaseModule == null) {
        builder.useCaseModule = new UseCaseModule();
      }
      if (builder.useCasesModule == null) {
        builder.useCasesModule = new UseCasesModule();
      }
      if (builder.userModule == null) {
        builder.userModule = new UserModule();
      }
      // Arguments are positional, so their order has to follow the component constructor's
      // parameter order; each module must already be non-null from the checks above.
      return new DaggerEllaViaApplication_HiltComponents_SingletonC(builder.applicationContextModule,
          builder.attendanceSyncModule, builder.baseModule, builder.essentialsBaseModule,
          builder.locationTrackerBaseModule, builder.locationModule, builder.logsModule,
          builder.networkDetectionModule, builder.shiftSyncModule, builder.signalModule,
          builder.useCaseModule, builder.useCasesModule, builder.userModule, null);
    }
  });

  /**
   * Final, so subclasses cannot return a different component from the one the manager holds.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injection runs before Application.onCreate, so EllaViaApplication sees its fields set once its
   * own call to super.onCreate returns.
   */
  @Override
  public void onCreate() {
    ((EllaViaApplication_GeneratedInjector) generatedComponent()).inject((EllaViaApplication) this);
    super.onCreate();
  }
}
