/*
 * Stores and reads PlayedLineup rows in the played_lineup SQLite table through Room, turning each
 * object into thirteen bound columns and back again. The constructor builds the insert, delete,
 * update and delete-all statements once against the shared RoomDatabase. Each of the four direct
 * write methods later runs one of those statements inside its own transaction on Room's coroutine
 * executor, and replacePlayedLineup wraps the interface's default body in a single transaction.
 * Reads come as a LiveData and a Flow that re-run the newest-row query whenever played_lineup
 * changes, plus suspend methods that query once. UUIDs, dates, the track list, attributes and
 * lineup type pass through Converters and PlayedLineupTypeConverters in both directions, so the
 * write and read sides must stay in step with those converters.
 */
package com.landarix.android.two.player.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landarix.android.two.db.Converters;
import com.miderio.playercore.model.EnrichedTrack;
import com.miderio.playercore.playermgr.Lineup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PlayerDao over a single RoomDatabase. All statements and adapters are created in the
 * constructor and reused by every call, so one instance should live as long as the database it was
 * built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  // Database used for every query, every transaction and the invalidation tracker that drives the
  // observable reads.
  private final RoomDatabase __db;

  // Writes whole rows. Its bind order fixes which column each value lands in, so it must match the
  // column list in its SQL string.
  private final EntityInsertionAdapter<PlayedLineup> __insertionAdapterOfPlayedLineup;

  // Deletes rows by listeningSessionUuid only; all other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<PlayedLineup> __deletionAdapterOfPlayedLineup;

  // Rewrites every column of the row whose listeningSessionUuid matches the passed object.
  private final EntityDeletionOrUpdateAdapter<PlayedLineup> __updateAdapterOfPlayedLineup;

  // Pooled statement for clearing the table; acquire and release must be paired so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayedLineups;

  // Only builds the statement objects; no SQL runs here, and each adapter compiles its statement
  // lazily when first used.
  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayedLineup = new EntityInsertionAdapter<PlayedLineup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a row that clashes with an existing row on a unique key
        // removes the old row and writes the new one instead of failing, so re-saving a lineup
        // with the same session UUID overwrites it.
        return "INSERT OR REPLACE INTO `played_lineup` (`listeningSessionUuid`,`lineupIdentifier`,`houndifyResultUuid`,`queryTranscription`,`playbackOrder`,`lineupAttributes`,`currentPosition`,`lineupType`,`mediaProviderId`,`headline`,`byline`,`artworkUrl`,`kickoffTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayedLineup value) {
        // SQLite placeholders are 1-based and follow the column list above: 1 is
        // listeningSessionUuid and 13 is kickoffTime. A null converted value is bound as SQL NULL
        // rather than skipped, so every placeholder always gets a value.
        final String _tmp = Converters.uuidToString(value.getListeningSessionUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The int identifier is widened to long for binding; it never binds NULL because the
        // getter returns a primitive.
        stmt.bindLong(2, value.getLineupIdentifier());
        final String _tmp_1 = Converters.uuidToString(value.getHoundifyResultUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getQueryTranscription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQueryTranscription());
        }
        // The track list and attributes are stored as text produced by the type converters, so
        // they can be read back only by the matching FromString converters.
        final String _tmp_2 = PlayedLineupTypeConverters.playbackOrderToString(value.getPlaybackOrder());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = PlayedLineupTypeConverters.lineupAttributesToString(value.getLineupAttributes());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The position is a primitive int, so like the identifier it is always bound as a number.
        stmt.bindLong(7, value.getCurrentPosition());
        final String _tmp_4 = PlayedLineupTypeConverters.lineupTypeToString(value.getLineupType());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getMediaProviderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaProviderId());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadline());
        }
        if (value.getByline() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getByline());
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArtworkUrl());
        }
        // The date is stored as a Long timestamp; a null date leaves the column NULL, which makes
        // that row sort last in the kickoffTime DESC queries below, because SQLite orders NULL
        // before every number.
        final Long _tmp_5 = Converters.dateToTimestamp(value.getKickoffTime());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
      }
    };
    // Room runs this once per object passed to handle, so only placeholder 1 is bound.
    this.__deletionAdapterOfPlayedLineup = new EntityDeletionOrUpdateAdapter<PlayedLineup>(__db) {
      @Override
      public String createQuery() {
        // With a null session UUID the WHERE compares against NULL, which is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `played_lineup` WHERE `listeningSessionUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayedLineup value) {
        final String _tmp = Converters.uuidToString(value.getListeningSessionUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    // Binding mirrors the insert adapter for placeholders 1 to 13 and then adds the key at 14 for
    // the WHERE clause.
    this.__updateAdapterOfPlayedLineup = new EntityDeletionOrUpdateAdapter<PlayedLineup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; since the calling method then skips
        // setTransactionSuccessful, the transaction is rolled back. Because the same object
        // supplies both the new UUID and the WHERE key, this statement can never change a row's
        // session UUID.
        return "UPDATE OR ABORT `played_lineup` SET `listeningSessionUuid` = ?,`lineupIdentifier` = ?,`houndifyResultUuid` = ?,`queryTranscription` = ?,`playbackOrder` = ?,`lineupAttributes` = ?,`currentPosition` = ?,`lineupType` = ?,`mediaProviderId` = ?,`headline` = ?,`byline` = ?,`artworkUrl` = ?,`kickoffTime` = ? WHERE `listeningSessionUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayedLineup value) {
        final String _tmp = Converters.uuidToString(value.getListeningSessionUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getLineupIdentifier());
        final String _tmp_1 = Converters.uuidToString(value.getHoundifyResultUuid());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getQueryTranscription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQueryTranscription());
        }
        final String _tmp_2 = PlayedLineupTypeConverters.playbackOrderToString(value.getPlaybackOrder());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = PlayedLineupTypeConverters.lineupAttributesToString(value.getLineupAttributes());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        stmt.bindLong(7, value.getCurrentPosition());
        final String _tmp_4 = PlayedLineupTypeConverters.lineupTypeToString(value.getLineupType());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getMediaProviderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaProviderId());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadline());
        }
        if (value.getByline() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getByline());
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArtworkUrl());
        }
        final Long _tmp_5 = Converters.dateToTimestamp(value.getKickoffTime());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // Placeholder 14 is the WHERE key; it is read from the same getter as placeholder 1, so
        // the row found is the one whose UUID already equals the object's.
        final String _tmp_6 = Converters.uuidToString(value.getListeningSessionUuid());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
      }
    };
    // Holds no placeholders, so it can be shared and reused without rebinding between calls.
    this.__preparedStmtOfDeleteAllPlayedLineups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM played_lineup";
        return _query;
      }
    };
  }

  // Suspends until every element of the array is written. The true flag tells Room this work is
  // transactional, so it runs on Room's transaction executor.
  @Override
  public Object insertPlayedLineup(final PlayedLineup[] lastPlayed,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole array in one transaction means either every lineup is stored or, if
        // one insert throws, none of them is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayedLineup.insert(lastPlayed);
          // Only reached when every insert succeeded; without this call endTransaction would roll
          // the writes back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, committing if the transaction was marked successful
          // and rolling back otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row that has the same session UUID as the given lineup; a lineup that was never
  // saved deletes nothing and does not fail.
  @Override
  public Object deletePlayedLineup(final PlayedLineup lineup, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but that count is dropped and Unit is
          // returned.
          __deletionAdapterOfPlayedLineup.handle(lineup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Matches on session UUID; if no row has that UUID nothing is changed and no error is raised.
  @Override
  public Object updatePlayedLineup(final PlayedLineup lastPlayed,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The rows-affected count is dropped here too, so a caller cannot tell a missing row
          // from a successful update.
          __updateAdapterOfPlayedLineup.handle(lastPlayed);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Does not touch any adapter directly: all its writes come from the default body declared on
  // PlayerDao, which calls back into this object.
  @Override
  public Object replacePlayedLineup(final PlayedLineup oldLineup, final PlayedLineup newLineup,
      Continuation<? super Unit> continuation) {
    // withTransaction holds one transaction across the whole suspending block, so every write the
    // default body makes commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation1) {
        // Passes this instance in so the default body's calls reach the methods above, whose own
        // transactions nest inside the outer one.
        return PlayerDao.DefaultImpls.replacePlayedLineup(PlayerDao_Impl.this, oldLineup, newLineup, continuation1);
      }
    }, continuation);
  }

  // Clears every row of played_lineup in one statement.
  @Override
  public Object deleteAllPlayedLineups(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts, and released only in the finally block below, so
        // the pooled statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayedLineups.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the deleted-row count, which is not passed on to the
          // caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is not handed to another caller while
          // this transaction is still open.
          __preparedStmtOfDeleteAllPlayedLineups.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the row with the latest kickoffTime, or null when the table is empty.
  @Override
  public LiveData<PlayedLineup> getRecentlyPlayed() {
    // The newest row wins by kickoffTime, and rows with a NULL kickoffTime come last. For example,
    // with timestamps 100, 250 and NULL, the row with 250 is returned.
    final String _sql = "SELECT * FROM played_lineup ORDER BY kickoffTime DESC LIMIT 1";
    // Zero arguments are bound, so one statement object can be re-run as often as the LiveData
    // re-queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable each time played_lineup changes while the
    // LiveData is active; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"played_lineup"}, false, new Callable<PlayedLineup>() {
      @Override
      public PlayedLineup call() throws Exception {
        // The cursor is closed in finally on every run, but the statement is not released here
        // because the callable runs again on the next change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on SELECT * column
          // order; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfListeningSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSessionUuid");
          final int _cursorIndexOfLineupIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupIdentifier");
          final int _cursorIndexOfHoundifyResultUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "houndifyResultUuid");
          final int _cursorIndexOfQueryTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTranscription");
          final int _cursorIndexOfPlaybackOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackOrder");
          final int _cursorIndexOfLineupAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupAttributes");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfLineupType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupType");
          final int _cursorIndexOfMediaProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaProviderId");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfKickoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kickoffTime");
          final PlayedLineup _result;
          // moveToFirst is false only when the table has no rows, and the null result below is
          // then delivered to observers.
          if(_cursor.moveToFirst()) {
            final UUID _tmpListeningSessionUuid;
            // Text columns go back through the same converters used when binding, so the stored
            // string form must be what these FromString methods expect.
            _tmpListeningSessionUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfListeningSessionUuid));
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            _tmpHoundifyResultUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfHoundifyResultUuid));
            final String _tmpQueryTranscription;
            _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            final List<EnrichedTrack> _tmpPlaybackOrder;
            // Returns the list type declared on PlayedLineup, rebuilt from the text the insert and
            // update adapters wrote.
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_cursor.getString(_cursorIndexOfPlaybackOrder));
            final Lineup.Attributes _tmpLineupAttributes;
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_cursor.getString(_cursorIndexOfLineupAttributes));
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_cursor.getString(_cursorIndexOfLineupType));
            final String _tmpMediaProviderId;
            _tmpMediaProviderId = _cursor.getString(_cursorIndexOfMediaProviderId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpByline;
            _tmpByline = _cursor.getString(_cursorIndexOfByline);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final Date _tmpKickoffTime;
            final Long _tmp;
            // getLong cannot return null, so this isNull check is what keeps a NULL timestamp as a
            // null Date instead of a number.
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            // fromTimestamp receives the nullable Long and turns it into the Date stored on the
            // entity.
            _tmpKickoffTime = Converters.fromTimestamp(_tmp);
            _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
          } else {
            // An empty table produces null here rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, since the LiveData
      // can re-run it any number of times before that.
      @Override
      protected void finalize() {
        // Returns the query object to Room's pool for reuse.
        _statement.release();
      }
    });
  }

  // Same query and mapping as getRecentlyPlayed but exposed as a Flow. It emits the newest row, or
  // null when empty, each time the table changes while the Flow is being collected.
  @Override
  public Flow<PlayedLineup> getRecentlyPlayedFlow() {
    final String _sql = "SELECT * FROM played_lineup ORDER BY kickoffTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow registers played_lineup with the invalidation tracker and re-runs the callable
    // after each change; false means no transaction around the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"played_lineup"}, new Callable<PlayedLineup>() {
      @Override
      public PlayedLineup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListeningSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSessionUuid");
          final int _cursorIndexOfLineupIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupIdentifier");
          final int _cursorIndexOfHoundifyResultUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "houndifyResultUuid");
          final int _cursorIndexOfQueryTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTranscription");
          final int _cursorIndexOfPlaybackOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackOrder");
          final int _cursorIndexOfLineupAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupAttributes");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfLineupType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupType");
          final int _cursorIndexOfMediaProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaProviderId");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfKickoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kickoffTime");
          final PlayedLineup _result;
          // Only the first row is read; the LIMIT 1 in the query already ensures there is no
          // second one.
          if(_cursor.moveToFirst()) {
            final UUID _tmpListeningSessionUuid;
            _tmpListeningSessionUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfListeningSessionUuid));
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            _tmpHoundifyResultUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfHoundifyResultUuid));
            final String _tmpQueryTranscription;
            _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            final List<EnrichedTrack> _tmpPlaybackOrder;
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_cursor.getString(_cursorIndexOfPlaybackOrder));
            final Lineup.Attributes _tmpLineupAttributes;
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_cursor.getString(_cursorIndexOfLineupAttributes));
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_cursor.getString(_cursorIndexOfLineupType));
            final String _tmpMediaProviderId;
            _tmpMediaProviderId = _cursor.getString(_cursorIndexOfMediaProviderId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpByline;
            _tmpByline = _cursor.getString(_cursorIndexOfByline);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final Date _tmpKickoffTime;
            final Long _tmp;
            // Without this check a NULL kickoffTime could not reach fromTimestamp as null, for the
            // reason given in getRecentlyPlayed.
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            _tmpKickoffTime = Converters.fromTimestamp(_tmp);
            _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because the Flow reuses the same statement
      // for every emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends and returns the newest row whose lineupIdentifier equals the argument, or null when
  // no row has it.
  @Override
  public Object getLastPlayedLineup(final int lineupIdentifier,
      Continuation<? super PlayedLineup> continuation) {
    // In SQLite == is the same comparison as =. Among several rows with identifier 7, the one with
    // the largest kickoffTime is returned.
    final String _sql = "SELECT * FROM played_lineup WHERE lineupIdentifier == ? ORDER BY kickoffTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before execution starts, so the callable only reads the statement.
    _statement.bindLong(_argIndex, lineupIdentifier);
    // false marks a read, so Room does not use its transaction executor for this query.
    return CoroutinesRoom.execute(__db, false, new Callable<PlayedLineup>() {
      @Override
      public PlayedLineup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListeningSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSessionUuid");
          final int _cursorIndexOfLineupIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupIdentifier");
          final int _cursorIndexOfHoundifyResultUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "houndifyResultUuid");
          final int _cursorIndexOfQueryTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTranscription");
          final int _cursorIndexOfPlaybackOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackOrder");
          final int _cursorIndexOfLineupAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupAttributes");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfLineupType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupType");
          final int _cursorIndexOfMediaProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaProviderId");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfKickoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kickoffTime");
          final PlayedLineup _result;
          // When no row matches the identifier, the suspend call resumes with null.
          if(_cursor.moveToFirst()) {
            final UUID _tmpListeningSessionUuid;
            _tmpListeningSessionUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfListeningSessionUuid));
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            _tmpHoundifyResultUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfHoundifyResultUuid));
            final String _tmpQueryTranscription;
            _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            final List<EnrichedTrack> _tmpPlaybackOrder;
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_cursor.getString(_cursorIndexOfPlaybackOrder));
            final Lineup.Attributes _tmpLineupAttributes;
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_cursor.getString(_cursorIndexOfLineupAttributes));
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_cursor.getString(_cursorIndexOfLineupType));
            final String _tmpMediaProviderId;
            _tmpMediaProviderId = _cursor.getString(_cursorIndexOfMediaProviderId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpByline;
            _tmpByline = _cursor.getString(_cursorIndexOfByline);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final Date _tmpKickoffTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            _tmpKickoffTime = Converters.fromTimestamp(_tmp);
            _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the observable queries, because this
          // statement is never executed again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to topLast rows, newest first by kickoffTime, as a list that is empty rather than
  // null when nothing matches.
  @Override
  public Object getRecentLineups(final int topLast,
      Continuation<? super List<PlayedLineup>> continuation) {
    // The limit is a bound placeholder. A topLast of 0 yields an empty list, and a negative value
    // lifts the limit in SQLite so every row is returned.
    final String _sql = "SELECT * FROM played_lineup ORDER BY kickoffTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; it is the only argument in the query.
    _statement.bindLong(_argIndex, topLast);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PlayedLineup>>() {
      @Override
      public List<PlayedLineup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListeningSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSessionUuid");
          final int _cursorIndexOfLineupIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupIdentifier");
          final int _cursorIndexOfHoundifyResultUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "houndifyResultUuid");
          final int _cursorIndexOfQueryTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTranscription");
          final int _cursorIndexOfPlaybackOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackOrder");
          final int _cursorIndexOfLineupAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupAttributes");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfLineupType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupType");
          final int _cursorIndexOfMediaProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaProviderId");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfKickoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kickoffTime");
          final List<PlayedLineup> _result;
          // Sized from the cursor's row count, so no resizing happens while the rows are added.
          _result = new ArrayList<PlayedLineup>(_cursor.getCount());
          // moveToNext starts before the first row, so each row, in the query's kickoffTime DESC
          // order, is mapped exactly once.
          while(_cursor.moveToNext()) {
            final PlayedLineup _item;
            final UUID _tmpListeningSessionUuid;
            _tmpListeningSessionUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfListeningSessionUuid));
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            _tmpHoundifyResultUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfHoundifyResultUuid));
            final String _tmpQueryTranscription;
            _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            final List<EnrichedTrack> _tmpPlaybackOrder;
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_cursor.getString(_cursorIndexOfPlaybackOrder));
            final Lineup.Attributes _tmpLineupAttributes;
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_cursor.getString(_cursorIndexOfLineupAttributes));
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_cursor.getString(_cursorIndexOfLineupType));
            final String _tmpMediaProviderId;
            _tmpMediaProviderId = _cursor.getString(_cursorIndexOfMediaProviderId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpByline;
            _tmpByline = _cursor.getString(_cursorIndexOfByline);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final Date _tmpKickoffTime;
            final Long _tmp;
            // Each row checks its own timestamp; a row with a NULL kickoffTime gets a null Date
            // without affecting the other rows.
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            _tmpKickoffTime = Converters.fromTimestamp(_tmp);
            _item = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally together with the cursor, so the pooled statement comes back even
          // if a converter throws while mapping a row.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds the newest row whose lineupType and headline both equal the arguments, or returns null
  // when none does.
  @Override
  public Object getSameLineupAs(final LineupType type, final String headline,
      Continuation<? super PlayedLineup> continuation) {
    // Both conditions use equality, which is never true against NULL, so a null headline or a type
    // that converts to null always gives a null result, even for rows whose stored value is NULL.
    final String _sql = "SELECT * FROM played_lineup WHERE lineupType == ? AND headline == ? ORDER BY kickoffTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The type is bound through the same converter the insert adapter uses, so it matches the
    // stored text exactly.
    final String _tmp = PlayedLineupTypeConverters.lineupTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null headline is still bound, as NULL, so the placeholder count of two stays satisfied.
    if (headline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, headline);
    }
    // Runs once as a read outside any transaction, and the statement is released when it
    // completes.
    return CoroutinesRoom.execute(__db, false, new Callable<PlayedLineup>() {
      @Override
      public PlayedLineup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListeningSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSessionUuid");
          final int _cursorIndexOfLineupIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupIdentifier");
          final int _cursorIndexOfHoundifyResultUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "houndifyResultUuid");
          final int _cursorIndexOfQueryTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "queryTranscription");
          final int _cursorIndexOfPlaybackOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackOrder");
          final int _cursorIndexOfLineupAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupAttributes");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
          final int _cursorIndexOfLineupType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineupType");
          final int _cursorIndexOfMediaProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaProviderId");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfByline = CursorUtil.getColumnIndexOrThrow(_cursor, "byline");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfKickoffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kickoffTime");
          final PlayedLineup _result;
          if(_cursor.moveToFirst()) {
            final UUID _tmpListeningSessionUuid;
            _tmpListeningSessionUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfListeningSessionUuid));
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            _tmpHoundifyResultUuid = Converters.uuidFromString(_cursor.getString(_cursorIndexOfHoundifyResultUuid));
            final String _tmpQueryTranscription;
            _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            final List<EnrichedTrack> _tmpPlaybackOrder;
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_cursor.getString(_cursorIndexOfPlaybackOrder));
            final Lineup.Attributes _tmpLineupAttributes;
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_cursor.getString(_cursorIndexOfLineupAttributes));
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_cursor.getString(_cursorIndexOfLineupType));
            final String _tmpMediaProviderId;
            _tmpMediaProviderId = _cursor.getString(_cursorIndexOfMediaProviderId);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpByline;
            _tmpByline = _cursor.getString(_cursorIndexOfByline);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final Date _tmpKickoffTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            _tmpKickoffTime = Converters.fromTimestamp(_tmp_1);
            _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
          } else {
            // Reached when no row matches both the lineup type and the headline.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, as in the other one-shot suspend queries.
          _statement.release();
        }
      }
    }, continuation);
  }
}
