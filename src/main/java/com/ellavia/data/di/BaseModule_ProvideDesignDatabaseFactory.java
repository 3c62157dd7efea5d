/*
 * Opens the Room database file "ellavia.db" as an EllaViaDatabase. The schema migrations come from
 * the Migrations singleton and are registered in ascending version order. A destructive fallback
 * is also set, so a version jump with no registered path rebuilds the database instead of failing
 * to open. A new database object is built on every get().
 */
package com.ellavia.data.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.ellavia.data.db.EllaViaDatabase;
import com.ellavia.data.db.migrations.Migrations;

import javax.inject.Provider;

public final class BaseModule_ProvideDesignDatabaseFactory implements Provider<EllaViaDatabase> {
  private final BaseModule module;

  private final Provider<Context> applicationContextProvider;

  public BaseModule_ProvideDesignDatabaseFactory(BaseModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public EllaViaDatabase get() {
    return provideDesignDatabase(module, applicationContextProvider.get());
  }

  public static EllaViaDatabase provideDesignDatabase(BaseModule instance,
      Context applicationContext) {
    // A null module makes this getClass() call throw NullPointerException before the database
    // builder is created.
    instance.getClass();
    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EllaViaDatabase.class, "ellavia.db");
    // The array length must equal the number of migrations assigned below: adding a migration
    // means growing this size, and an unfilled slot would stay null inside the array handed to
    // addMigrations.
    Migration[] migrations = new Migration[12];
    Migrations.INSTANCE.getClass();
    migrations[0] = Migrations.INSTANCE.getMIGRATION_9_10();
    migrations[1] = Migrations.INSTANCE.getMIGRATION_10_11();
    migrations[2] = Migrations.INSTANCE.getMIGRATION_11_12();
    migrations[3] = Migrations.INSTANCE.getMIGRATION_13_14();
    migrations[4] = Migrations.INSTANCE.getMIGRATION_14_15();
    migrations[5] = Migrations.INSTANCE.getMIGRATION_15_16();
    migrations[6] = Migrations.INSTANCE.getMIGRATION_16_17();
    migrations[7] = Migrations.INSTANCE.getMIGRATION_17_18();
    migrations[8] = Migrations.INSTANCE.getMIGRATION_18_19();
    migrations[9] = Migrations.INSTANCE.getMIGRATION_19_20();
    migrations[10] = Migrations.INSTANCE.getMIGRATION_20_21();
    migrations[11] = Migrations.INSTANCE.getMIGRATION_21_22();
    builder.addMigrations(migrations);
    // When Room finds no chain of registered migrations from the installed version to the current
    // one, this setting makes it drop and recreate the tables, losing their stored rows, instead
    // of throwing.
    builder.fallbackToDestructiveMigration();
    return (EllaViaDatabase) builder.build();
  }
}
