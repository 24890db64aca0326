/*
 * Maps PlayedLineup objects to and from rows of the played_lineup table through Room, converting
 * each field to a storable column value and back. The constructor builds reusable insert, delete,
 * update and delete-all statements. The write methods each run those statements inside a database
 * transaction and commit only if no exception escapes. The read methods run SELECTs ordered by
 * kickoffTime, newest first, and rebuild PlayedLineup objects column by column through the same
 * converters used for writing. getRecentlyPlayed and getRecentlyPlayedFlow keep one prepared query
 * alive and re-run it whenever the played_lineup table changes.
 */
package com.landarix.android.two.playerx.recentlyplayed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landarix.android.two.db.Converters;
import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.definitions.lineup.LineupAttributes;
import com.miderio.playerx.definitions.provider.ProviderId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  // Database every statement here runs against; it supplies the transactions and the invalidation
  // tracker that drives the observable queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertPlayedLineup call, so the INSERT text
  // is defined in one place.
  private final EntityInsertionAdapter<PlayedLineup> __insertionAdapterOfPlayedLineup;

  // Deletes by listeningSessionUuid only; the other fields of the passed object play no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<PlayedLineup> __deletionAdapterOfPlayedLineup;

  // Rewrites every column of the row whose listeningSessionUuid matches the passed object.
  private final EntityDeletionOrUpdateAdapter<PlayedLineup> __updateAdapterOfPlayedLineup;

  // Held for the DAO's lifetime so the same compiled DELETE can be acquired and released on each
  // deleteAllPlayedLineups call instead of being prepared again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayedLineups;

  // Only wires the adapters to the database; no SQL runs here, so building the DAO does not touch
  // the table.
  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that conflicts with a uniqueness constraint, such as an
    // existing row with the same listeningSessionUuid key that delete and update match on, removes
    // the old row and stores the new one instead of failing.
    this.__insertionAdapterOfPlayedLineup = new EntityInsertionAdapter<PlayedLineup>(__db) {
      @Override
      protected String createQuery() {
        // The thirteen column names are listed in the same order as the bind indices 1 to 13
        // below; reordering one without the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `played_lineup` (`listeningSessionUuid`,`lineupIdentifier`,`houndifyResultUuid`,`queryTranscription`,`playbackOrder`,`lineupAttributes`,`currentPosition`,`lineupType`,`mediaProviderId`,`headline`,`byline`,`artworkUrl`,`kickoffTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is converted first, and a null result is bound as SQL NULL, because
      // binding a Java null string directly is not how the statement expects absent values.
      @Override
      protected void bind(SupportSQLiteStatement stmt, PlayedLineup value) {
        final String _tmp;
        // UUIDs are stored as text via Converters, and getRecentlyPlayed and the other readers
        // turn that text back with uuidFromString.
        _tmp = Converters.INSTANCE.uuidToString(value.getListeningSessionUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // lineupIdentifier and currentPosition are primitive ints, so they are bound straight away
        // with no null check; getLastPlayedLineup filters on the same column.
        stmt.bindLong(2, value.getLineupIdentifier());
        final String _tmp_1;
        _tmp_1 = Converters.INSTANCE.uuidToString(value.getHoundifyResultUuid());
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
        final String _tmp_2;
        // playbackOrder is read as a field rather than through a getter; the track list is
        // flattened into one text column and rebuilt by playbackOrderFromString when read.
        _tmp_2 = PlayedLineupTypeConverters.playbackOrderToString(value.playbackOrder);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        // LineupAttributes is likewise stored as a single text value and decoded with
        // lineupAttributesFromString on read.
        _tmp_3 = PlayedLineupTypeConverters.lineupAttributesToString(value.getLineupAttributes());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        stmt.bindLong(7, value.getCurrentPosition());
        final String _tmp_4;
        // The lineup type is stored as the string produced here; getSameLineupAs converts its
        // argument with the same lineupTypeToString, so stored and queried values compare equal.
        _tmp_4 = PlayedLineupTypeConverters.lineupTypeToString(value.getLineupType());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = PlayedLineupTypeConverters.providerIdToString(value.getMediaProviderId());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // Plain strings need no converter; only the null check decides between bindNull and
        // bindString.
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
        final Long _tmp_6;
        // kickoffTime becomes a Long timestamp, and every SELECT below sorts on it; a row with a
        // null time sorts after all timed rows under DESC in SQLite, so it is picked by a LIMIT 1
        // query only when no timed row matches.
        _tmp_6 = Converters.INSTANCE.dateToTimestamp(value.getKickoffTime());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
      }
    };
    // Only the key is bound, so two objects with the same listeningSessionUuid but different other
    // fields delete the same row.
    this.__deletionAdapterOfPlayedLineup = new EntityDeletionOrUpdateAdapter<PlayedLineup>(__db) {
      @Override
      protected String createQuery() {
        // A key that matches no row deletes nothing and raises no error.
        return "DELETE FROM `played_lineup` WHERE `listeningSessionUuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlayedLineup value) {
        final String _tmp;
        _tmp = Converters.INSTANCE.uuidToString(value.getListeningSessionUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    // Binds fourteen values: the thirteen new column values in indices 1 to 13, then the key again
    // in index 14 for the WHERE clause.
    this.__updateAdapterOfPlayedLineup = new EntityDeletionOrUpdateAdapter<PlayedLineup>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE key and the SET value for listeningSessionUuid both come from the same object,
        // so this statement cannot move a row to a new key; an object whose key has no row updates
        // zero rows. OR ABORT makes a constraint violation throw instead of replacing.
        return "UPDATE OR ABORT `played_lineup` SET `listeningSessionUuid` = ?,`lineupIdentifier` = ?,`houndifyResultUuid` = ?,`queryTranscription` = ?,`playbackOrder` = ?,`lineupAttributes` = ?,`currentPosition` = ?,`lineupType` = ?,`mediaProviderId` = ?,`headline` = ?,`byline` = ?,`artworkUrl` = ?,`kickoffTime` = ? WHERE `listeningSessionUuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PlayedLineup value) {
        final String _tmp;
        _tmp = Converters.INSTANCE.uuidToString(value.getListeningSessionUuid());
        // Index 1 sets the key column to the value it already holds in the matched row, since
        // index 14 selects the row by that same value.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getLineupIdentifier());
        final String _tmp_1;
        _tmp_1 = Converters.INSTANCE.uuidToString(value.getHoundifyResultUuid());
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
        final String _tmp_2;
        _tmp_2 = PlayedLineupTypeConverters.playbackOrderToString(value.playbackOrder);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = PlayedLineupTypeConverters.lineupAttributesToString(value.getLineupAttributes());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        stmt.bindLong(7, value.getCurrentPosition());
        final String _tmp_4;
        _tmp_4 = PlayedLineupTypeConverters.lineupTypeToString(value.getLineupType());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = PlayedLineupTypeConverters.providerIdToString(value.getMediaProviderId());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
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
        final Long _tmp_6;
        _tmp_6 = Converters.INSTANCE.dateToTimestamp(value.getKickoffTime());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        // Key for the WHERE clause
        final String _tmp_7;
        _tmp_7 = Converters.INSTANCE.uuidToString(value.getListeningSessionUuid());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement at a time; acquire and release must
    // pair up, as deleteAllPlayedLineups does.
    this.__preparedStmtOfDeleteAllPlayedLineups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM played_lineup";
        return _query;
      }
    };
  }

  // All rows passed in one call are written in one transaction: if the fourth of five inserts
  // throws, the first three are rolled back too. With no arguments an empty transaction commits.
  @Override
  public void insertPlayedLineup(final PlayedLineup... playedLineups) {
    // Throws if called from inside a suspending Room transaction, where this blocking call would
    // need a different connection than the one the transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayedLineup.insert(playedLineups);
      // Marking success must come after the last write; if insert throws this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the same listeningSessionUuid as the argument; a missing row is not
  // reported, since the count from handle is discarded.
  @Override
  public void deletePlayedLineup(final PlayedLineup playedLineup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayedLineup.handle(playedLineup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE OR ABORT in its own transaction; a constraint failure propagates as an
  // exception and nothing is committed.
  @Override
  public void updatePlayedLineup(final PlayedLineup playedLineup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayedLineup.handle(playedLineup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default implementation in one transaction, so the delete and insert it
  // performs through this DAO either both commit or both roll back. Their own begin and end calls
  // nest inside this outer transaction.
  @Override
  public void replacePlayedLineup(final PlayedLineup lineupToDelete, final PlayedLineup lineupToInsert) {
    __db.beginTransaction();
    try {
      // Passes this DAO so the default implementation reaches the table through the same adapters
      // and database as the other methods.
      PlayerDao.DefaultImpls.replacePlayedLineup(this, lineupToDelete, lineupToInsert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction; observers of getRecentlyPlayed and
  // getRecentlyPlayedFlow then re-run their query and receive null.
  @Override
  public void deleteAllPlayedLineups() {
    __db.assertNotSuspendingTransaction();
    // Acquire before the transaction and release in the outer finally, so the statement goes back
    // to the shared slot even if beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayedLineups.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, which this method does not use.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPlayedLineups.release(_stmt);
    }
  }

  // Observable form of the newest-row query: the Callable runs once when observed and again after
  // each change to played_lineup, emitting null while the table is empty.
  @Override
  public LiveData<PlayedLineup> getRecentlyPlayed() {
    // Newest first with LIMIT 1 picks the single latest lineup: rows with kickoffTime 1000 and
    // 2000 yield the 2000 row. Among rows with equal times SQLite picks any one.
    final String _sql = "SELECT * FROM played_lineup ORDER BY kickoffTime DESC LIMIT 1";
    // Acquired once and kept by the Callable for every re-run, unlike the one-shot queries below
    // that release their statement in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which writes should trigger a re-query; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"played_lineup"}, false, new Callable<PlayedLineup>() {
      @Override
      public PlayedLineup call() throws Exception {
        // The false flag asks for the cursor as returned, with no in-memory copy made first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws before
          // any row is read, rather than reading the wrong column.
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
          // Only the first row is read; the LIMIT 1 guarantees there is at most one. An empty
          // result skips to the null branch.
          if (_cursor.moveToFirst()) {
            final UUID _tmpListeningSessionUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListeningSessionUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListeningSessionUuid);
            }
            // Text is passed to uuidFromString even when it is null, so the converter decides what
            // a missing UUID becomes.
            _tmpListeningSessionUuid = Converters.INSTANCE.uuidFromString(_tmp);
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHoundifyResultUuid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHoundifyResultUuid);
            }
            _tmpHoundifyResultUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
            final String _tmpQueryTranscription;
            if (_cursor.isNull(_cursorIndexOfQueryTranscription)) {
              _tmpQueryTranscription = null;
            } else {
              _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            }
            final List<CoreTrack> _tmpPlaybackOrder;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlaybackOrder)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlaybackOrder);
            }
            // Rebuilds the track list from the text written by playbackOrderToString in the insert
            // and update binders.
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_tmp_2);
            final LineupAttributes _tmpLineupAttributes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLineupAttributes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLineupAttributes);
            }
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_tmp_3);
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLineupType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLineupType);
            }
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_tmp_4);
            final ProviderId _tmpMediaProviderId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaProviderId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaProviderId);
            }
            _tmpMediaProviderId = PlayedLineupTypeConverters.providerIdFromString(_tmp_5);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpByline;
            if (_cursor.isNull(_cursorIndexOfByline)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursor.getString(_cursorIndexOfByline);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final Date _tmpKickoffTime;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            // Turns the stored Long timestamp back into a Date, the inverse of dateToTimestamp
            // used when writing.
            _tmpKickoffTime = Converters.INSTANCE.fromTimestamp(_tmp_6);
            // Constructor arguments follow the same column order as the INSERT, one value per
            // column.
            _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement stays open because the next
          // invalidation re-runs it.
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is garbage collected, which ties its
      // life to the LiveData holding it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Coroutine counterpart of getRecentlyPlayed: same query and mapping, emitted through a Flow
  // that re-queries on each change to played_lineup.
  @Override
  public Flow getRecentlyPlayedFlow() {
    final String _sql = "SELECT * FROM played_lineup ORDER BY kickoffTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs the Callable on table invalidation; false again means no surrounding
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"played_lineup"}, new Callable<PlayedLineup>() {
      @Override
      public PlayedLineup call() throws Exception {
        // Reads the newest row exactly as getRecentlyPlayed does, so both observers see identical
        // objects for the same table state.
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
          // Empty table yields null, which the Flow emits as a value rather than ending.
          if (_cursor.moveToFirst()) {
            final UUID _tmpListeningSessionUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListeningSessionUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListeningSessionUuid);
            }
            _tmpListeningSessionUuid = Converters.INSTANCE.uuidFromString(_tmp);
            final int _tmpLineupIdentifier;
            _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
            final UUID _tmpHoundifyResultUuid;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHoundifyResultUuid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHoundifyResultUuid);
            }
            _tmpHoundifyResultUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
            final String _tmpQueryTranscription;
            if (_cursor.isNull(_cursorIndexOfQueryTranscription)) {
              _tmpQueryTranscription = null;
            } else {
              _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
            }
            final List<CoreTrack> _tmpPlaybackOrder;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlaybackOrder)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlaybackOrder);
            }
            _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_tmp_2);
            final LineupAttributes _tmpLineupAttributes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLineupAttributes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLineupAttributes);
            }
            _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_tmp_3);
            final int _tmpCurrentPosition;
            _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            final LineupType _tmpLineupType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLineupType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLineupType);
            }
            _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_tmp_4);
            final ProviderId _tmpMediaProviderId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMediaProviderId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaProviderId);
            }
            _tmpMediaProviderId = PlayedLineupTypeConverters.providerIdFromString(_tmp_5);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpByline;
            if (_cursor.isNull(_cursorIndexOfByline)) {
              _tmpByline = null;
            } else {
              _tmpByline = _cursor.getString(_cursorIndexOfByline);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final Date _tmpKickoffTime;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfKickoffTime);
            }
            _tmpKickoffTime = Converters.INSTANCE.fromTimestamp(_tmp_6);
            _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor per emission keeps no result set open between changes.
          _cursor.close();
        }
      }

      // Like the LiveData variant, the prepared query is released when the collected Callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot lookup of the latest row with a given lineupIdentifier; returns null when no
  // row has it.
  @Override
  public PlayedLineup getLastPlayedLineup(final int lineupIdentifier) {
    // For identifier 7 with rows timed 100 and 300, the row timed 300 is returned.
    final String _sql = "SELECT * FROM played_lineup WHERE lineupIdentifier == ? ORDER BY kickoffTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding; index 1 is the single placeholder in the
    // WHERE clause.
    _statement.bindLong(_argIndex, lineupIdentifier);
    // Checked after binding but before querying, so a call from a suspending transaction throws
    // without touching the database.
    __db.assertNotSuspendingTransaction();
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
      // moveToFirst reports false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final UUID _tmpListeningSessionUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListeningSessionUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListeningSessionUuid);
        }
        _tmpListeningSessionUuid = Converters.INSTANCE.uuidFromString(_tmp);
        final int _tmpLineupIdentifier;
        _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
        final UUID _tmpHoundifyResultUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoundifyResultUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoundifyResultUuid);
        }
        _tmpHoundifyResultUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final String _tmpQueryTranscription;
        if (_cursor.isNull(_cursorIndexOfQueryTranscription)) {
          _tmpQueryTranscription = null;
        } else {
          _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
        }
        final List<CoreTrack> _tmpPlaybackOrder;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPlaybackOrder)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPlaybackOrder);
        }
        _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_tmp_2);
        final LineupAttributes _tmpLineupAttributes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLineupAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLineupAttributes);
        }
        _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_tmp_3);
        final int _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        final LineupType _tmpLineupType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLineupType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLineupType);
        }
        _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_tmp_4);
        final ProviderId _tmpMediaProviderId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMediaProviderId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMediaProviderId);
        }
        _tmpMediaProviderId = PlayedLineupTypeConverters.providerIdFromString(_tmp_5);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        final Date _tmpKickoffTime;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfKickoffTime);
        }
        _tmpKickoffTime = Converters.INSTANCE.fromTimestamp(_tmp_6);
        _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor is closed before the statement is released, and both happen even if mapping a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to amount rows, newest first. With five rows and amount 3 the three latest come
  // back; SQLite treats LIMIT 0 as no rows, giving an empty list, and a negative limit as no
  // limit, giving all rows.
  @Override
  public List<PlayedLineup> getRecentLineups(final int amount) {
    final String _sql = "SELECT * FROM played_lineup ORDER BY kickoffTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, amount);
    __db.assertNotSuspendingTransaction();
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
      // The list is pre-sized from the cursor's row count, which is at most amount.
      final List<PlayedLineup> _result = new ArrayList<PlayedLineup>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits each row in the ORDER BY
      // order and the list keeps that order.
      while(_cursor.moveToNext()) {
        final PlayedLineup _item;
        final UUID _tmpListeningSessionUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListeningSessionUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListeningSessionUuid);
        }
        _tmpListeningSessionUuid = Converters.INSTANCE.uuidFromString(_tmp);
        final int _tmpLineupIdentifier;
        _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
        final UUID _tmpHoundifyResultUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoundifyResultUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoundifyResultUuid);
        }
        _tmpHoundifyResultUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final String _tmpQueryTranscription;
        if (_cursor.isNull(_cursorIndexOfQueryTranscription)) {
          _tmpQueryTranscription = null;
        } else {
          _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
        }
        final List<CoreTrack> _tmpPlaybackOrder;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPlaybackOrder)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPlaybackOrder);
        }
        _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_tmp_2);
        final LineupAttributes _tmpLineupAttributes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLineupAttributes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLineupAttributes);
        }
        _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_tmp_3);
        final int _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        final LineupType _tmpLineupType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLineupType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLineupType);
        }
        _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_tmp_4);
        final ProviderId _tmpMediaProviderId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMediaProviderId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMediaProviderId);
        }
        _tmpMediaProviderId = PlayedLineupTypeConverters.providerIdFromString(_tmp_5);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        final Date _tmpKickoffTime;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfKickoffTime);
        }
        _tmpKickoffTime = Converters.INSTANCE.fromTimestamp(_tmp_6);
        _item = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
        // Each row becomes its own PlayedLineup; no rows are merged or skipped.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Statement released after the cursor is closed, in finally so a mapping failure still
      // returns it.
      _statement.release();
    }
  }

  // Finds the latest row whose lineup type and headline both equal the arguments; returns null
  // when none matches.
  @Override
  public PlayedLineup getSameLineupAs(final LineupType type, final String headline) {
    final String _sql = "SELECT * FROM played_lineup WHERE lineupType == ? AND headline == ? ORDER BY kickoffTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // Uses the same converter as the insert binder so the string compared in SQL is the one that
    // was stored.
    _tmp = PlayedLineupTypeConverters.lineupTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null headline is bound as NULL, and in SQL headline == NULL is never true, so such a call
    // returns null even if rows with a null headline exist.
    if (headline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, headline);
    }
    __db.assertNotSuspendingTransaction();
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
      // At most one row is mapped; the LIMIT 1 with DESC order makes it the most recent match.
      if(_cursor.moveToFirst()) {
        final UUID _tmpListeningSessionUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfListeningSessionUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfListeningSessionUuid);
        }
        _tmpListeningSessionUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final int _tmpLineupIdentifier;
        _tmpLineupIdentifier = _cursor.getInt(_cursorIndexOfLineupIdentifier);
        final UUID _tmpHoundifyResultUuid;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHoundifyResultUuid)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHoundifyResultUuid);
        }
        _tmpHoundifyResultUuid = Converters.INSTANCE.uuidFromString(_tmp_2);
        final String _tmpQueryTranscription;
        if (_cursor.isNull(_cursorIndexOfQueryTranscription)) {
          _tmpQueryTranscription = null;
        } else {
          _tmpQueryTranscription = _cursor.getString(_cursorIndexOfQueryTranscription);
        }
        final List<CoreTrack> _tmpPlaybackOrder;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPlaybackOrder)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPlaybackOrder);
        }
        _tmpPlaybackOrder = PlayedLineupTypeConverters.playbackOrderFromString(_tmp_3);
        final LineupAttributes _tmpLineupAttributes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLineupAttributes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLineupAttributes);
        }
        _tmpLineupAttributes = PlayedLineupTypeConverters.lineupAttributesFromString(_tmp_4);
        final int _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        final LineupType _tmpLineupType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLineupType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLineupType);
        }
        _tmpLineupType = PlayedLineupTypeConverters.lineupTypeFromString(_tmp_5);
        final ProviderId _tmpMediaProviderId;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaProviderId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaProviderId);
        }
        _tmpMediaProviderId = PlayedLineupTypeConverters.providerIdFromString(_tmp_6);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpByline;
        if (_cursor.isNull(_cursorIndexOfByline)) {
          _tmpByline = null;
        } else {
          _tmpByline = _cursor.getString(_cursorIndexOfByline);
        }
        final String _tmpArtworkUrl;
        if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
          _tmpArtworkUrl = null;
        } else {
          _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
        }
        final Date _tmpKickoffTime;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfKickoffTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfKickoffTime);
        }
        // Same timestamp-to-Date conversion as the other readers, so every query returns
        // comparable kickoffTime values.
        _tmpKickoffTime = Converters.INSTANCE.fromTimestamp(_tmp_7);
        _result = new PlayedLineup(_tmpListeningSessionUuid,_tmpLineupIdentifier,_tmpHoundifyResultUuid,_tmpQueryTranscription,_tmpPlaybackOrder,_tmpLineupAttributes,_tmpCurrentPosition,_tmpLineupType,_tmpMediaProviderId,_tmpHeadline,_tmpByline,_tmpArtworkUrl,_tmpKickoffTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after closing the cursor, matching the other one-shot queries.
      _statement.release();
    }
  }

  // Returns an empty list: the converters used above are called directly, as static methods or
  // through Converters.INSTANCE, so none has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
