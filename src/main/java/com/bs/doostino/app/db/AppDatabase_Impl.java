/*
 * Implements the Room database around a single Senders table at schema version 2. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, validates and opens that schema. It then
 * hands the delegate to the configured SQLite helper factory, which calls its hooks as the file is
 * created, migrated or opened. The invalidation tracker watches Senders, and clearAllTables
 * empties it off the main thread. senderDao lazily builds one shared SenderDaoImpl.
 */
package com.bs.doostino.app.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.SenderDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in senderDao sees a fully built instance published by
     * another thread.
     */
    public volatile SenderDaoImpl senderDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. The identity hash passed after this delegate is checked
        // against the one stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Columns and NOT NULL flags here must match the expected TableInfo in
                // onValidateSchema, or validation fails even on a freshly created file.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Senders` (`senderId` TEXT NOT NULL, `gender` TEXT, `name` TEXT, `picture` TEXT, `picture64` TEXT, `picture256` TEXT, `effect` TEXT, `vip` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `isRestrict` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isVerify` INTEGER NOT NULL, `addedDate` INTEGER, `version` INTEGER, PRIMARY KEY(`senderId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single hash row, even if creation runs
                // again.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4799321fb4df044a70e20b4e549cb4dd')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Senders`");
                List<? extends RoomDatabase.Callback> list = mCallbacks;
                if (list != null) {
                    // registered callbacks are only null-checked here
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<? extends RoomDatabase.Callback> list = mCallbacks;
                if (list != null) {
                    // registered callbacks are only null-checked here
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is stored and the tracker initialised before user callbacks run, so
                // their onOpen code can already query and observe tables.
                mDatabase = supportSQLiteDatabase;
                internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text-search sync triggers before a migration rewrites tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each Column gives name, type, not-null flag and primary-key position: 1 for
                // senderId and 0 for the rest. The two empty sets below mean no foreign keys and
                // no indices are expected.
                HashMap hashMap = new HashMap(14);
                hashMap.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 1, null, 1));
                hashMap.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
                hashMap.put("picture64", new TableInfo.Column("picture64", "TEXT", false, 0, null, 1));
                hashMap.put("picture256", new TableInfo.Column("picture256", "TEXT", false, 0, null, 1));
                hashMap.put("effect", new TableInfo.Column("effect", "TEXT", false, 0, null, 1));
                hashMap.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, 1));
                hashMap.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
                hashMap.put("isRestrict", new TableInfo.Column("isRestrict", "INTEGER", true, 0, null, 1));
                hashMap.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                hashMap.put("isVerify", new TableInfo.Column("isVerify", "INTEGER", true, 0, null, 1));
                hashMap.put("addedDate", new TableInfo.Column("addedDate", "INTEGER", false, 0, null, 1));
                hashMap.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo = new TableInfo("Senders", hashMap, new HashSet(0), new HashSet(0));
                // Compares the live layout with the expected one. For example, a file where vip
                // was created nullable reads notNull=false, so the two differ and validation
                // fails.
                TableInfo tableInfo2 = TableInfo.read(supportSQLiteDatabase, "Senders");
                if (tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Shows both layouts so that a mismatch can be diagnosed; Room reports an invalid
                // result as an error instead of opening the database.
                return new RoomOpenHelper.ValidationResult(false, "Senders(com.bs.doostino.app.model.ChatHistory.Sender).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
            }
        }, "4799321fb4df044a70e20b4e549cb4dd", "91427879f3f9d53fc5cde30afbf86a9a");
        Context context = configuration.context;
        // Wraps the Room callback in a plain helper configuration under the configured database
        // name and builds it with the factory the builder supplied.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only Senders is tracked for
        // change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Senders");
    }

    @Override
    public final void clearAllTables() {
        // Deleting, checkpointing and vacuuming all block on disk I/O, so a call from the main
        // thread is rejected up front.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `Senders`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction ends even if the delete throws. The checkpoint
            // cursor is closed at once because only its side effect is wanted.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // SenderDao needs no type converters, hence the empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(SenderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so both results are empty.
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public final SenderDao senderDao() {
        SenderDaoImpl senderDaoImpl;
        // Fast path without locking. The synchronized block checks again, so concurrent first
        // calls still create only one SenderDaoImpl.
        if (this.senderDaoInstance != null) {
            return this.senderDaoInstance;
        }
        synchronized (this) {
            if (this.senderDaoInstance == null) {
                this.senderDaoInstance = new SenderDaoImpl(this);
            }
            senderDaoImpl = this.senderDaoInstance;
        }
        return senderDaoImpl;
    }
}
