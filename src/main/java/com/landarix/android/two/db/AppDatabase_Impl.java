/*
 * Builds and maintains the app's SQLite schema of ten tables and hands out the three DAO
 * implementations that read and write it. createOpenHelper wires a RoomOpenHelper delegate into
 * the platform open helper, and that delegate creates, drops, validates and reacts to the opening
 * of the tables. The same ten table names reappear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing every one of those lists together. Each DAO accessor lazily creates one instance,
 * caches it in a volatile field shared across threads and returns that same instance afterwards.
 */
package com.landarix.android.two.db;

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

import com.landarix.android.two.bluetooth.db.BtDao;
import com.landarix.android.two.bluetooth.db.BtDao_Impl;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances stay null until the first call of the matching accessor; volatile makes
     * a thread that reads a non-null value outside the lock also see a fully constructed object.
     */
    private volatile BtDao _btDao;
    private volatile ConversationDao _conversationDao;
    private volatile PlayerDao _playerDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 19, and the two hash strings passed after it are
        // what RoomOpenHelper compares with the identity stored in the database file to notice a
        // schema that differs from the one this class describes.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Builds the schema; the column names, SQL types and NOT NULL flags written here
                // must stay identical to the expectations in onValidateSchema, or the next open
                // reports a mismatch for that table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`uuid` TEXT NOT NULL, `timestamp` INTEGER, `type_id` INTEGER, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_result` (`uuid` TEXT NOT NULL, `search_result_filename` TEXT, `ghost` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_query` (`uuid` TEXT NOT NULL, `query` TEXT, `ghost` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_mode` (`houndMode` TEXT NOT NULL, `ghost` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `modeId` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `suggested_command` (`uuid` TEXT NOT NULL, `displayText` TEXT, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `new_session_hint` (`id` TEXT NOT NULL, `targetSession` TEXT, `model` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hound_bt_devices` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT, `availableModes` TEXT NOT NULL, `preferredMode` TEXT, `attributes` TEXT NOT NULL, PRIMARY KEY(`address`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hound_call_log` (`phone_number` TEXT NOT NULL, `last_called_timestamp` INTEGER NOT NULL, PRIMARY KEY(`phone_number`))");
                // played_lineup is keyed by listeningSessionUuid alone, so a second row for the
                // same session conflicts on the primary key instead of adding a row;
                // houndifyResultUuid, byline and artworkUrl are its only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `played_lineup` (`listeningSessionUuid` TEXT NOT NULL, `lineupIdentifier` INTEGER NOT NULL, `houndifyResultUuid` TEXT, `queryTranscription` TEXT NOT NULL, `playbackOrder` TEXT NOT NULL, `lineupAttributes` TEXT NOT NULL, `currentPosition` INTEGER NOT NULL, `lineupType` TEXT NOT NULL, `mediaProviderId` TEXT NOT NULL, `headline` TEXT NOT NULL, `byline` TEXT, `artworkUrl` TEXT, `kickoffTime` INTEGER NOT NULL, PRIMARY KEY(`listeningSessionUuid`))");
                // The only table with a generated key: AUTOINCREMENT makes SQLite hand out ids
                // that keep rising and are not reused after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `regression_query` (`query` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The master table holds the identity hash; INSERT OR REPLACE keeps it at a single
                // row even when this block runs again on an existing file, and the hash written
                // must equal the first hash passed to the delegate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3498aa02aa1d1c670245513877ed10fe')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops each entity table but leaves room_master_table in place, since
                // createAllTables overwrites its row through INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `conversation`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation_result`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation_query`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation_mode`");
                _db.execSQL("DROP TABLE IF EXISTS `suggested_command`");
                _db.execSQL("DROP TABLE IF EXISTS `new_session_hint`");
                _db.execSQL("DROP TABLE IF EXISTS `hound_bt_devices`");
                _db.execSQL("DROP TABLE IF EXISTS `hound_call_log`");
                _db.execSQL("DROP TABLE IF EXISTS `played_lineup`");
                _db.execSQL("DROP TABLE IF EXISTS `regression_query`");
                // mCallbacks is null when no callbacks were registered, hence the check; each
                // registered callback is told that all stored data was discarded.
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // Only forwards the creation event to registered callbacks; building the tables
                // themselves happens in createAllTables.
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened database on this instance, then sets up change tracking on it,
                // and only after that notifies callbacks, so a callback that queries through this
                // object finds both the database and tracking in place.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before migrations run, removes the triggers that keep full-text-search tables in
                // sync, so migration SQL can alter tables without those triggers firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Checks each table in turn against the live schema read with TableInfo.read and
                // stops at the first mismatch, returning false with a message that names the
                // table, its entity class and the expected and found descriptions.
                HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<>(3);
                // Column arguments are name, SQL type, not-null flag and position in the primary
                // key, where 1 marks the first key column and 0 a column outside the key; uuid is
                // therefore the sole key of conversation.
                _columnsConversation.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsConversation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                _columnsConversation.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConversation = new HashSet<>(0);
                TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
                TableInfo _existingConversation = TableInfo.read(_db, "conversation");
                // TableInfo equality compares columns, foreign keys and indices; for example, a
                // conversation table whose timestamp column was declared NOT NULL would fail here
                // even though its name and type match.
                if (!_infoConversation.equals(_existingConversation)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation(com.landarix.android.two.db.tables.TimelineElement).\n Expected:\n" + _infoConversation + "\n Found:\n" + _existingConversation);
                }
                HashMap<String, TableInfo.Column> _columnsConversationResult = new HashMap<>(3);
                _columnsConversationResult.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsConversationResult.put("search_result_filename", new TableInfo.Column("search_result_filename", "TEXT", false, 0, null, 1));
                // ghost is created as INTEGER NOT NULL, so it is expected with the not-null flag
                // set; a file holding a nullable ghost column would fail this comparison.
                _columnsConversationResult.put("ghost", new TableInfo.Column("ghost", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversationResult = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConversationResult = new HashSet<>(0);
                TableInfo _infoConversationResult = new TableInfo("conversation_result", _columnsConversationResult, _foreignKeysConversationResult, _indicesConversationResult);
                TableInfo _existingConversationResult = TableInfo.read(_db, "conversation_result");
                if (!_infoConversationResult.equals(_existingConversationResult)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_result(com.landarix.android.two.db.tables.ConvoResult).\n Expected:\n" + _infoConversationResult + "\n Found:\n" + _existingConversationResult);
                }
                HashMap<String, TableInfo.Column> _columnsConversationQuery = new HashMap<>(3);
                _columnsConversationQuery.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsConversationQuery.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, 1));
                _columnsConversationQuery.put("ghost", new TableInfo.Column("ghost", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversationQuery = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConversationQuery = new HashSet<>(0);
                TableInfo _infoConversationQuery = new TableInfo("conversation_query", _columnsConversationQuery, _foreignKeysConversationQuery, _indicesConversationQuery);
                TableInfo _existingConversationQuery = TableInfo.read(_db, "conversation_query");
                if (!_infoConversationQuery.equals(_existingConversationQuery)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_query(com.landarix.android.two.db.tables.ConvoQuery).\n Expected:\n" + _infoConversationQuery + "\n Found:\n" + _existingConversationQuery);
                }
                HashMap<String, TableInfo.Column> _columnsConversationMode = new HashMap<>(4);
                _columnsConversationMode.put("houndMode", new TableInfo.Column("houndMode", "TEXT", true, 0, null, 1));
                _columnsConversationMode.put("ghost", new TableInfo.Column("ghost", "INTEGER", true, 0, null, 1));
                // uuid is listed third in the CREATE statement yet is still key position 1; the
                // order of entries in this HashMap does not matter because columns are matched by
                // name.
                _columnsConversationMode.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsConversationMode.put("modeId", new TableInfo.Column("modeId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversationMode = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConversationMode = new HashSet<>(0);
                TableInfo _infoConversationMode = new TableInfo("conversation_mode", _columnsConversationMode, _foreignKeysConversationMode, _indicesConversationMode);
                TableInfo _existingConversationMode = TableInfo.read(_db, "conversation_mode");
                if (!_infoConversationMode.equals(_existingConversationMode)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_mode(com.landarix.android.two.db.tables.ConvoMode).\n Expected:\n" + _infoConversationMode + "\n Found:\n" + _existingConversationMode);
                }
                HashMap<String, TableInfo.Column> _columnsSuggestedCommand = new HashMap<>(2);
                _columnsSuggestedCommand.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsSuggestedCommand.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSuggestedCommand = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSuggestedCommand = new HashSet<>(0);
                TableInfo _infoSuggestedCommand = new TableInfo("suggested_command", _columnsSuggestedCommand, _foreignKeysSuggestedCommand, _indicesSuggestedCommand);
                TableInfo _existingSuggestedCommand = TableInfo.read(_db, "suggested_command");
                if (!_infoSuggestedCommand.equals(_existingSuggestedCommand)) {
                    return new RoomOpenHelper.ValidationResult(false, "suggested_command(com.landarix.android.two.db.tables.SuggestedCommand).\n Expected:\n" + _infoSuggestedCommand + "\n Found:\n" + _existingSuggestedCommand);
                }
                HashMap<String, TableInfo.Column> _columnsNewSessionHint = new HashMap<>(3);
                _columnsNewSessionHint.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsNewSessionHint.put("targetSession", new TableInfo.Column("targetSession", "TEXT", false, 0, null, 1));
                _columnsNewSessionHint.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewSessionHint = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewSessionHint = new HashSet<>(0);
                TableInfo _infoNewSessionHint = new TableInfo("new_session_hint", _columnsNewSessionHint, _foreignKeysNewSessionHint, _indicesNewSessionHint);
                TableInfo _existingNewSessionHint = TableInfo.read(_db, "new_session_hint");
                if (!_infoNewSessionHint.equals(_existingNewSessionHint)) {
                    return new RoomOpenHelper.ValidationResult(false, "new_session_hint(com.landarix.android.two.db.tables.NewSessionHint).\n Expected:\n" + _infoNewSessionHint + "\n Found:\n" + _existingNewSessionHint);
                }
                HashMap<String, TableInfo.Column> _columnsHoundBtDevices = new HashMap<>(6);
                // address is the key of hound_bt_devices, so each device address appears at most
                // once; type and preferredMode are the only columns allowed to be null.
                _columnsHoundBtDevices.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
                _columnsHoundBtDevices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsHoundBtDevices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsHoundBtDevices.put("availableModes", new TableInfo.Column("availableModes", "TEXT", true, 0, null, 1));
                _columnsHoundBtDevices.put("preferredMode", new TableInfo.Column("preferredMode", "TEXT", false, 0, null, 1));
                _columnsHoundBtDevices.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHoundBtDevices = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHoundBtDevices = new HashSet<>(0);
                TableInfo _infoHoundBtDevices = new TableInfo("hound_bt_devices", _columnsHoundBtDevices, _foreignKeysHoundBtDevices, _indicesHoundBtDevices);
                TableInfo _existingHoundBtDevices = TableInfo.read(_db, "hound_bt_devices");
                if (!_infoHoundBtDevices.equals(_existingHoundBtDevices)) {
                    return new RoomOpenHelper.ValidationResult(false, "hound_bt_devices(com.landarix.android.two.bluetooth.db.HoundBtDevice).\n Expected:\n" + _infoHoundBtDevices + "\n Found:\n" + _existingHoundBtDevices);
                }
                HashMap<String, TableInfo.Column> _columnsHoundCallLog = new HashMap<>(2);
                // phone_number is the key, so the call log keeps one row per number, and
                // last_called_timestamp is never null.
                _columnsHoundCallLog.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, null, 1));
                _columnsHoundCallLog.put("last_called_timestamp", new TableInfo.Column("last_called_timestamp", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHoundCallLog = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHoundCallLog = new HashSet<>(0);
                TableInfo _infoHoundCallLog = new TableInfo("hound_call_log", _columnsHoundCallLog, _foreignKeysHoundCallLog, _indicesHoundCallLog);
                TableInfo _existingHoundCallLog = TableInfo.read(_db, "hound_call_log");
                if (!_infoHoundCallLog.equals(_existingHoundCallLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "hound_call_log(com.landarix.android.two.db.tables.CallLog).\n Expected:\n" + _infoHoundCallLog + "\n Found:\n" + _existingHoundCallLog);
                }
                // Thirteen expected columns, matching the thirteen in the CREATE statement; the
                // map is sized to that count.
                HashMap<String, TableInfo.Column> _columnsPlayedLineup = new HashMap<>(13);
                _columnsPlayedLineup.put("listeningSessionUuid", new TableInfo.Column("listeningSessionUuid", "TEXT", true, 1, null, 1));
                _columnsPlayedLineup.put("lineupIdentifier", new TableInfo.Column("lineupIdentifier", "INTEGER", true, 0, null, 1));
                _columnsPlayedLineup.put("houndifyResultUuid", new TableInfo.Column("houndifyResultUuid", "TEXT", false, 0, null, 1));
                _columnsPlayedLineup.put("queryTranscription", new TableInfo.Column("queryTranscription", "TEXT", true, 0, null, 1));
                _columnsPlayedLineup.put("playbackOrder", new TableInfo.Column("playbackOrder", "TEXT", true, 0, null, 1));
                _columnsPlayedLineup.put("lineupAttributes", new TableInfo.Column("lineupAttributes", "TEXT", true, 0, null, 1));
                _columnsPlayedLineup.put("currentPosition", new TableInfo.Column("currentPosition", "INTEGER", true, 0, null, 1));
                _columnsPlayedLineup.put("lineupType", new TableInfo.Column("lineupType", "TEXT", true, 0, null, 1));
                _columnsPlayedLineup.put("mediaProviderId", new TableInfo.Column("mediaProviderId", "TEXT", true, 0, null, 1));
                _columnsPlayedLineup.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
                _columnsPlayedLineup.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, null, 1));
                _columnsPlayedLineup.put("artworkUrl", new TableInfo.Column("artworkUrl", "TEXT", false, 0, null, 1));
                _columnsPlayedLineup.put("kickoffTime", new TableInfo.Column("kickoffTime", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPlayedLineup = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPlayedLineup = new HashSet<>(0);
                TableInfo _infoPlayedLineup = new TableInfo("played_lineup", _columnsPlayedLineup, _foreignKeysPlayedLineup, _indicesPlayedLineup);
                TableInfo _existingPlayedLineup = TableInfo.read(_db, "played_lineup");
                if (!_infoPlayedLineup.equals(_existingPlayedLineup)) {
                    return new RoomOpenHelper.ValidationResult(false, "played_lineup(com.landarix.android.two.playerx.recentlyplayed.PlayedLineup).\n Expected:\n" + _infoPlayedLineup + "\n Found:\n" + _existingPlayedLineup);
                }
                HashMap<String, TableInfo.Column> _columnsRegressionQuery = new HashMap<>(2);
                // id is expected as INTEGER at key position 1; the comparison covers type,
                // nullability and key position, so the AUTOINCREMENT keyword itself is not what is
                // checked.
                _columnsRegressionQuery.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, 1));
                _columnsRegressionQuery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRegressionQuery = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRegressionQuery = new HashSet<>(0);
                TableInfo _infoRegressionQuery = new TableInfo("regression_query", _columnsRegressionQuery, _foreignKeysRegressionQuery, _indicesRegressionQuery);
                TableInfo _existingRegressionQuery = TableInfo.read(_db, "regression_query");
                if (!_infoRegressionQuery.equals(_existingRegressionQuery)) {
                    return new RoomOpenHelper.ValidationResult(false, "regression_query(com.landarix.android.two.db.tables.RegressionQuery).\n Expected:\n" + _infoRegressionQuery + "\n Found:\n" + _existingRegressionQuery);
                }
                // Reached only when all ten comparisons matched; a null message accompanies
                // success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3498aa02aa1d1c670245513877ed10fe", "dcfede886e78b77334480b72a489adde");
        // The platform helper receives roomOpenHelper as its callback, so SQLite's create, upgrade
        // and open events flow into the delegate above; the factory taken from the configuration
        // decides which concrete helper is built.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // This schema has no full-text shadow tables and no views, so both maps are empty; the
        // table names that follow are the ones whose writes notify observers, and a table missing
        // from this list would never trigger invalidation.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation", "conversation_result", "conversation_query", "conversation_mode", "suggested_command", "new_session_hint", "hound_bt_devices", "hound_call_log", "played_lineup", "regression_query");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting every row can take a while, so this guards against being called on the main
        // thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All ten deletes share one transaction: if any statement throws,
            // setTransactionSuccessful is never reached and endTransaction in the finally block
            // rolls every table back together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `conversation`");
            _db.execSQL("DELETE FROM `conversation_result`");
            _db.execSQL("DELETE FROM `conversation_query`");
            _db.execSQL("DELETE FROM `conversation_mode`");
            _db.execSQL("DELETE FROM `suggested_command`");
            _db.execSQL("DELETE FROM `new_session_hint`");
            _db.execSQL("DELETE FROM `hound_bt_devices`");
            _db.execSQL("DELETE FROM `hound_call_log`");
            _db.execSQL("DELETE FROM `played_lineup`");
            _db.execSQL("DELETE FROM `regression_query`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in the finally block after endTransaction, whether or not the deletes
            // succeeded; the checkpoint moves write-ahead-log pages back into the main file, and
            // VACUUM, which SQLite rejects inside a transaction, runs only when no outer
            // transaction is still open, such as when clearAllTables was called from within
            // another transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing, so
        // the base class can match them against the converters supplied in the configuration.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BtDao.class, BtDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so a new empty set is returned each time.
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared either; moving between schema versions depends on the
        // Migration objects provided through the configuration.
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override // com.landarix.android.two.db.AppDatabase
    public ConversationDao conversationDao() {
        ConversationDao conversationDao;
        // Double-checked lazy creation: the unlocked read returns the cached DAO quickly, and the
        // second null check under the lock keeps two threads that both saw null from building two
        // instances; every caller then shares one DAO bound to this database.
        if (this._conversationDao != null) {
            return this._conversationDao;
        }
        synchronized (this) {
            if (this._conversationDao == null) {
                this._conversationDao = new ConversationDao_Impl(this);
            }
            conversationDao = this._conversationDao;
        }
        return conversationDao;
    }

    @Override // com.landarix.android.two.db.AppDatabase
    public BtDao btDao() {
        BtDao btDao;
        // Same double-checked pattern as conversationDao, so one BtDao_Impl is built on first use
        // and cached in _btDao.
        if (this._btDao != null) {
            return this._btDao;
        }
        synchronized (this) {
            if (this._btDao == null) {
                this._btDao = new BtDao_Impl(this);
            }
            btDao = this._btDao;
        }
        return btDao;
    }

    @Override // com.landarix.android.two.db.AppDatabase
    public PlayerDao playerDao() {
        PlayerDao playerDao;
        // Same double-checked pattern again, so one PlayerDao_Impl is built on first use and
        // cached in _playerDao.
        if (this._playerDao != null) {
            return this._playerDao;
        }
        synchronized (this) {
            if (this._playerDao == null) {
                this._playerDao = new PlayerDao_Impl(this);
            }
            playerDao = this._playerDao;
        }
        return playerDao;
    }
}
