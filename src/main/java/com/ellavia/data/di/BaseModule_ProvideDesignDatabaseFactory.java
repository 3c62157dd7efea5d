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
    instance.getClass();
    // The database file name. Changing it makes Room open a separate, empty database instead of
    // the existing file.
    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EllaViaDatabase.class, "ellavia.db");
    // The array length must equal the number of migrations assigned below. Adding one without
    // raising 12 throws ArrayIndexOutOfBoundsException.
    Migration[] migrations = new Migration[12];
    Migrations.Companion.getClass();
    migrations[0] = Migrations.migration1;
    migrations[1] = Migrations.migration2;
    migrations[2] = Migrations.migration3;
    migrations[3] = Migrations.migration4;
    migrations[4] = Migrations.migration5;
    migrations[5] = Migrations.migration6;
    migrations[6] = Migrations.migration7;
    migrations[7] = Migrations.migration8;
    migrations[8] = Migrations.migration9;
    migrations[9] = Migrations.migration10;
    migrations[10] = Migrations.migration11;
    migrations[11] = Migrations.migration12;
    builder.addMigrations(migrations);
    builder.j = false;
    builder.k = true;
    return (EllaViaDatabase) builder.build();
  }
}
