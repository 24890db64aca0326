/*
 * Declares the Room database: the entity list and schema version 17 in the annotation, one
 * abstract accessor per DAO that Room implements, and a companion holding hand-written migrations.
 * Each migration is a private singleton Migration object paired with a public read-only property
 * that returns it, so every caller gets the same instance to pass to the database builder. The
 * migrations run raw SQL against SupportSQLiteDatabase. Their table and column definitions have to
 * match what Room expects for the entities at the version each one targets, or Room's schema check
 * fails when the database opens.
 */
package com.landarix.android.two.db

import android.util.Log

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtDevice
import com.landarix.android.two.db.tables.CallLog
import com.landarix.android.two.db.tables.ConvoMode
import com.landarix.android.two.db.tables.ConvoQuery
import com.landarix.android.two.db.tables.ConvoResult
import com.landarix.android.two.db.tables.NewSessionHint
import com.landarix.android.two.db.tables.RegressionQuery
import com.landarix.android.two.db.tables.SuggestedCommand
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.playerx.recentlyplayed.PlayedSong
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao

@Database(entities = [
    RegressionQuery::class,
    TimelineElement::class,
    ConvoResult::class,
    ConvoQuery::class,
    ConvoMode::class,
    CallLog::class,
    SuggestedCommand::class,
    NewSessionHint::class,
    BtDevice::class,
    PlayedSong::class
], version = 17, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun conversationDao(): ConversationDao
    abstract fun playerDao(): PlayerDao
    abstract fun btDao(): BtDao

    companion object Migrations {
        /**
         * Tag for the debug line each migration logs after its SQL has run.
         */
        private val LOG_TAG: String = AppDatabase::class.java.simpleName

        /**
         * Add bt device table
         */
        val m_10_11: Migration
            get() = migration_10_11

        /**
         * IF NOT EXISTS lets this run without error on a database that already has the table;
         * address is the primary key, and type and preferredMode are the only nullable columns.
         */
        private val migration_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `hound_bt_devices` (`type` TEXT, `availableModes` TEXT NOT NULL, `preferredMode` TEXT, `attributes` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`address`))")
            }
        }


        /**
         * Update bt devices: turn 'Unknown' types that were stored previously into null
         */
        val m_11_12: Migration
            get() = migration_11_12

        /**
         * Only rows whose type is exactly 'Unknown' change, since SQLite's default text comparison
         * is case sensitive; the nullable type column comes from the 10 to 11 schema.
         */
        private val migration_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("UPDATE hound_bt_devices SET type = NULL WHERE type = 'Unknown' ")
                Log.d(LOG_TAG, "migration_11_12: updated bt devices type value")
            }
        }

        /**
         * Add ghost col to convo query/result
         */
        val m_14_15: Migration
            get() = migration_14_15

        /**
         * SQLite requires a default when adding a NOT NULL column to a table that already has
         * rows, so every existing query and result gets ghost = 0.
         */
        private val migration_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Result
                db.execSQL("ALTER TABLE conversation_result ADD COLUMN `ghost` INTEGER NOT NULL DEFAULT 0")
                // Query
                db.execSQL("ALTER TABLE conversation_query ADD COLUMN `ghost` INTEGER NOT NULL DEFAULT 0")
                Log.d(LOG_TAG, "migration_14_15: add ghost col to query+result")
            }
        }

        /**
         * Remove conversation strings:
         *   delete the entries in `conversation` where type_id = 3,
         *   drop the conversation string table,
         *   create the convo mode table.
         */
        val m_16_17_r_3_0: Migration
            get() = migration_16_17_r_3_0

        /**
         * conversation_mode's ghost column has no default, which works because the table is
         * created empty here.
         */
        private val migration_16_17_r_3_0 = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DELETE FROM `conversation` WHERE `type_id` = 3;")
                db.execSQL("DROP TABLE IF EXISTS `conversation_string`;")
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_mode` (`modeId` TEXT NOT NULL, `houndMode` TEXT NOT NULL, `ghost` INTEGER NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`));)")
                Log.d(LOG_TAG, "migration_16_17: remove all refs to conversation strings")
            }
        }
    }
}
