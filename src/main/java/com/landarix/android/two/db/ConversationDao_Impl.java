/*
 * The constructor builds one adapter or shared statement for each write, pairing its SQL with a
 * bind routine, and the write methods borrow that object inside a transaction. It covers the call
 * log, regression queries, suggested commands and new-session hints, as well as the conversation
 * tables: conversation holds the timeline rows with a uuid, timestamp and type, and the query,
 * result and mode tables are each read by uuid. UUIDs, dates, queries, results and modes are
 * stored through Converters, and flags as 0 or 1. Single-row readers return null on a miss, and
 * list readers return an empty list.
 */
package com.landarix.android.two.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landarix.android.two.db.tables.CallLog;
import com.landarix.android.two.db.tables.ConvoMode;
import com.landarix.android.two.db.tables.ConvoQuery;
import com.landarix.android.two.db.tables.ConvoResult;
import com.landarix.android.two.db.tables.NewSessionHint;
import com.landarix.android.two.db.tables.RegressionQuery;
import com.landarix.android.two.db.tables.SuggestedCommand;
import com.landarix.android.two.db.tables.TimelineElement;
import com.landarix.android.two.search.mode.HoundMode;
import com.landarix.android.two.search.result.HoundifyQuery;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.session.model.HintModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Room's implementation of ConversationDao over the tables AppDatabase_Impl creates: writes run in
 * their own transaction, readers map each row back through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The database through which every statement, cursor and transaction here goes.
  private final RoomDatabase __db;

  // Prepared once. OR ABORT makes a constraint failure, such as a duplicate key, throw and roll
  // back the caller's transaction instead of replacing the row.
  private final EntityInsertionAdapter<CallLog> __insertionAdapterOfCallLog;

  // Fills the query column and an id that nullif in its SQL can turn into NULL.
  private final EntityInsertionAdapter<RegressionQuery> __insertionAdapterOfRegressionQuery;

  private final EntityInsertionAdapter<SuggestedCommand> __insertionAdapterOfSuggestedCommand;

  private final EntityInsertionAdapter<NewSessionHint> __insertionAdapterOfNewSessionHint;

  private final EntityInsertionAdapter<ConvoQuery> __insertionAdapterOfConvoQuery;

  private final EntityInsertionAdapter<ConvoResult> __insertionAdapterOfConvoResult;

  private final EntityInsertionAdapter<TimelineElement> __insertionAdapterOfTimelineElement;

  // The only insert adapter here that uses REPLACE: a mode row that conflicts with a stored row
  // overwrites it instead of failing.
  private final EntityInsertionAdapter<ConvoMode> __insertionAdapterOfConvoMode;

  // Finds its row by id alone; the entity's other fields are not used.
  private final EntityDeletionOrUpdateAdapter<RegressionQuery> __deletionAdapterOfRegressionQuery;

  // Finds its row by uuid alone; the query text and the ghost flag are not used.
  private final EntityDeletionOrUpdateAdapter<ConvoQuery> __deletionAdapterOfConvoQuery;

  // Each shared statement compiles its SQL once and is lent out through acquire and release; a
  // caller who asks while it is in use gets a separate statement instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCallLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewSessionHints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConvoQueries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConvoResults;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTimelineElements;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTimelineElement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConvoModes;

  // A shared statement with two slots: the new query first and the uuid second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConvoQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConvoResult;

  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The call log insert binds the phone number and the last-called time in column order.
    this.__insertionAdapterOfCallLog = new EntityInsertionAdapter<CallLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `hound_call_log` (`phone_number`,`last_called_timestamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CallLog entity) {
        // A null phone number is stored as NULL, not as an empty string.
        if (entity.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getPhoneNumber());
        }
        final Long _tmp;
        // Whatever Long the converter returns is stored, and a null result becomes SQL NULL.
        _tmp = Converters.INSTANCE.dateToTimestamp(entity.getLastCalled());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfRegressionQuery = new EntityInsertionAdapter<RegressionQuery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key. For example,
        // a new RegressionQuery with id 0 gets a key chosen by SQLite, while one with id 7 is
        // stored under 7 and aborts if 7 already exists.
        return "INSERT OR ABORT INTO `regression_query` (`query`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RegressionQuery entity) {
        if (entity.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getQuery());
        }
        // The id is a primitive, so it is always bound as a number; 0 stands for unassigned.
        stmt.bindLong(2, entity.getId());
      }
    };
    this.__insertionAdapterOfSuggestedCommand = new EntityInsertionAdapter<SuggestedCommand>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `suggested_command` (`uuid`,`displayText`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SuggestedCommand entity) {
        final String _tmp;
        // The uuid goes to the converter only when it is present; a null uuid skips the converter
        // and binds NULL. The same pattern applies to every uuid column in this class.
        if (entity.getUuid() == null) {
          _tmp = null;
        } else {
          _tmp = Converters.INSTANCE.uuidToString(entity.getUuid());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (entity.getDisplayText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDisplayText());
        }
      }
    };
    this.__insertionAdapterOfNewSessionHint = new EntityInsertionAdapter<NewSessionHint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The hint's own id and target session are plain strings, and only the model goes through
        // a converter.
        return "INSERT OR ABORT INTO `new_session_hint` (`id`,`targetSession`,`model`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NewSessionHint entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getTargetSession() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTargetSession());
        }
        final String _tmp;
        // The hint model is flattened into a single string column by the converter.
        _tmp = Converters.INSTANCE.newSessionHintsToString(entity.getModel());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfConvoQuery = new EntityInsertionAdapter<ConvoQuery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The ghost flag is the third column and is always bound, never NULL.
        return "INSERT OR ABORT INTO `conversation_query` (`uuid`,`query`,`ghost`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConvoQuery entity) {
        final String _tmp;
        if (entity.getUuid() == null) {
          _tmp = null;
        } else {
          _tmp = Converters.INSTANCE.uuidToString(entity.getUuid());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // Unlike the uuid, the query goes to the converter without a null check, so the converter
        // decides what a null query becomes.
        _tmp_1 = Converters.INSTANCE.queryToString(entity.getQuery());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Stored as 1 for a ghost and 0 otherwise; the readers treat any value other than 0 as
        // true.
        final int _tmp_2 = entity.isGhost() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
      }
    };
    this.__insertionAdapterOfConvoResult = new EntityInsertionAdapter<ConvoResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `conversation_result` (`uuid`,`search_result_filename`,`ghost`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConvoResult entity) {
        final String _tmp;
        if (entity.getUuid() == null) {
          _tmp = null;
        } else {
          _tmp = Converters.INSTANCE.uuidToString(entity.getUuid());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // As with the query, the result goes to the converter without a null check, and a null
        // string from the converter becomes SQL NULL.
        _tmp_1 = Converters.INSTANCE.resultToString(entity.getSearchResult());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final int _tmp_2 = entity.isGhost() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
      }
    };
    this.__insertionAdapterOfTimelineElement = new EntityInsertionAdapter<TimelineElement>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The timeline row joins a uuid, a timestamp and a type code; the readers below filter and
        // sort on the timestamp.
        return "INSERT OR ABORT INTO `conversation` (`uuid`,`timestamp`,`type_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TimelineElement entity) {
        final String _tmp;
        if (entity.getUuid() == null) {
          _tmp = null;
        } else {
          _tmp = Converters.INSTANCE.uuidToString(entity.getUuid());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        // The type is converted to an int only when it is present; a null type binds NULL, and the
        // readers then give back a null type without calling fromInt.
        if (entity.getType() == null) {
          stmt.bindNull(3);
        } else {
          final int _tmp_2;
          // resultToInt produces the integer stored in type_id, and the readers map it back with
          // fromInt, so the two must stay inverse.
          _tmp_2 = Converters.INSTANCE.resultToInt(entity.getType());
          stmt.bindLong(3, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfConvoMode = new EntityInsertionAdapter<ConvoMode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The mode marker, the ghost flag and two uuid columns are bound in this order.
        return "INSERT OR REPLACE INTO `conversation_mode` (`houndMode`,`ghost`,`uuid`,`modeId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConvoMode entity) {
        final String _tmp;
        _tmp = Converters.INSTANCE.modeMarkerToString(entity.getHoundMode());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final int _tmp_1 = entity.getGhost() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final String _tmp_2;
        if (entity.getUuid() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = Converters.INSTANCE.uuidToString(entity.getUuid());
        }
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        // modeId is a second uuid column, and getConvoModesMatching selects on it to collect every
        // row with the same modeId.
        if (entity.getModeId() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = Converters.INSTANCE.uuidToString(entity.getModeId());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfRegressionQuery = new EntityDeletionOrUpdateAdapter<RegressionQuery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most the row with this id.
        return "DELETE FROM `regression_query` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RegressionQuery entity) {
        // Only the id is bound; an id with no stored row deletes nothing and does not throw.
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfConvoQuery = new EntityDeletionOrUpdateAdapter<ConvoQuery>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `conversation_query` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ConvoQuery entity) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so nothing is deleted.
        final String _tmp;
        if (entity.getUuid() == null) {
          _tmp = null;
        } else {
          _tmp = Converters.INSTANCE.uuidToString(entity.getUuid());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCallLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM hound_call_log";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNewSessionHints = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM new_session_hint";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConvoQueries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM conversation_query";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConvoResults = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM conversation_result";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTimelineElements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTimelineElement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only shared statement with a placeholder among the deletes; deleteTimelineElement
        // binds the uuid before running it.
        final String _query = "DELETE FROM conversation WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConvoModes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM conversation_mode";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConvoQuery = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET comes before WHERE, so the new query is slot 1 and the uuid is slot 2.
        final String _query = "UPDATE conversation_query SET query = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConvoResult = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same slot order as the query update: the new result first, then the uuid.
        final String _query = "UPDATE conversation_result SET search_result_filename = ? WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertCallLog(final CallLog callLog) {
    // A Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction; every method in this class starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the new row. setTransactionSuccessful runs
      // only after the insert returns; if the insert throws, endTransaction in the finally rolls
      // it back and the exception reaches the caller.
      final long _result = __insertionAdapterOfCallLog.insertAndReturnId(callLog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the inserted row; the id field of the passed entity is not updated here,
  // so a caller who needs the id must use this return value.
  @Override
  public long insertRegressionQuery(final RegressionQuery regressionQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRegressionQuery.insertAndReturnId(regressionQuery);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A suggested command that conflicts with a stored row aborts and throws, so nothing from this
  // call is kept.
  @Override
  public long insertSuggestedCommand(final SuggestedCommand suggestedCommand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSuggestedCommand.insertAndReturnId(suggestedCommand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All the hints share one transaction, so one failing insert rolls back the whole batch. No ids
  // are returned, and an empty array commits without writing anything.
  @Override
  public void insertNewSessionHints(final NewSessionHint... newSessionHints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewSessionHint.insert(newSessionHints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A query that conflicts with a stored row aborts and throws instead of replacing it; use
  // updateConvoQuery to change a stored query.
  @Override
  public long insertConvoQuery(final ConvoQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConvoQuery.insertAndReturnId(query);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same rules as insertConvoQuery, for the result table; use updateConvoResult to change a stored
  // result.
  @Override
  public long insertConvoResult(final ConvoResult result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConvoResult.insertAndReturnId(result);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The timeline row is written on its own; the query, result or mode row it goes with is inserted
  // by a separate call, in a separate transaction.
  @Override
  public long insertTimelineElement(final TimelineElement element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTimelineElement.insertAndReturnId(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // With REPLACE, SQLite deletes the conflicting row and inserts the new one, so the returned
  // rowid belongs to the new row.
  @Override
  public long insertConvoMode(final ConvoMode mode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConvoMode.insertAndReturnId(mode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the id and runs the delete; the number of removed rows is not passed back to the
  // caller.
  @Override
  public void deleteRegressionQuery(final RegressionQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegressionQuery.handle(query);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by uuid; as with the regression delete, no count comes back, so a uuid that is not
  // stored goes unnoticed.
  @Override
  public void deleteConvoQuery(final ConvoQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConvoQuery.handle(query);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCallLogs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the pool even when the delete throws; every bulk delete and update below follows
    // this shape.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCallLogs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCallLogs.release(_stmt);
    }
  }

  // Empties new_session_hint completely; the next getAllNewSessionHints returns an empty list.
  @Override
  public void deleteAllNewSessionHints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewSessionHints.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNewSessionHints.release(_stmt);
    }
  }

  // Empties only conversation_query; the rows in conversation, conversation_result and
  // conversation_mode stay. Clearing a whole conversation takes the four table deletes, each in
  // its own transaction, so a failure partway through leaves some tables cleared and others not.
  @Override
  public void deleteConvoQueries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConvoQueries.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteConvoQueries.release(_stmt);
    }
  }

  // Empties only conversation_result; timeline rows that pointed to results stay in conversation.
  @Override
  public void deleteConvoResults() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConvoResults.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteConvoResults.release(_stmt);
    }
  }

  // Empties only the timeline table; the query, result and mode tables keep their rows.
  @Override
  public void deleteTimelineElements() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimelineElements.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTimelineElements.release(_stmt);
    }
  }

  // Removes one timeline row; rows in the other conversation tables are untouched.
  @Override
  public void deleteTimelineElement(final UUID uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimelineElement.acquire();
    // Bound after acquire and before the transaction starts; a null uuid binds NULL, which matches
    // nothing.
    int _argIndex = 1;
    final String _tmp;
    if (uuid == null) {
      _tmp = null;
    } else {
      _tmp = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTimelineElement.release(_stmt);
    }
  }

  // Empties conversation_mode; getConvoModesMatching then returns an empty list for every modeId.
  @Override
  public void deleteConvoModes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConvoModes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteConvoModes.release(_stmt);
    }
  }

  // Replaces only the stored query; the ghost flag and the timeline row are unchanged. A uuid that
  // is not stored, or a null one, updates nothing, and because the count from executeUpdateDelete
  // is dropped, the caller cannot tell.
  @Override
  public void updateConvoQuery(final UUID uuid, final HoundifyQuery query) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConvoQuery.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = Converters.INSTANCE.queryToString(query);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The uuid takes the WHERE slot, after the SET value.
    _argIndex = 2;
    final String _tmp_1;
    if (uuid == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConvoQuery.release(_stmt);
    }
  }

  // Replaces only the stored result and leaves the ghost flag unchanged. As with updateConvoQuery,
  // a uuid that matches nothing updates nothing without any sign.
  @Override
  public void updateConvoResult(final UUID uuid, final HoundifyResult result) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConvoResult.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = Converters.INSTANCE.resultToString(result);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    if (uuid == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConvoResult.release(_stmt);
    }
  }

  @Override
  public List<CallLog> getCallLogs(final int numElements) {
    // There is no ORDER BY, so the rows come back in whatever order SQLite scans them. A
    // numElements of 0 gives an empty list, and a negative value lifts the limit, so every row is
    // returned.
    final String _sql = "SELECT * FROM hound_call_log LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numElements);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and a missing column throws.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfLastCalled = CursorUtil.getColumnIndexOrThrow(_cursor, "last_called_timestamp");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallLog _item;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final Date _tmpLastCalled;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastCalled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastCalled);
        }
        // A NULL timestamp reaches fromTimestamp as null, and the converter decides the Date.
        _tmpLastCalled = Converters.INSTANCE.fromTimestamp(_tmp);
        _item = new CallLog(_tmpPhoneNumber, _tmpLastCalled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RegressionQuery getNextRegressionQuery() {
    // Works as a queue that takes the lowest id first. For example, with ids 3, 5 and 9 stored it
    // returns 3; once deleteRegressionQuery removes 3, the next call returns 5. An empty table
    // gives null.
    final String _sql = "SELECT * FROM regression_query ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final RegressionQuery _result;
      if (_cursor.moveToFirst()) {
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes only the query text, so the id read from the row is set
        // afterwards.
        _result = new RegressionQuery(_tmpQuery);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SuggestedCommand> getAllSuggestedCommands() {
    // Returns every row in table order, with no filter or limit.
    final String _sql = "SELECT * FROM suggested_command";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
      final List<SuggestedCommand> _result = new ArrayList<SuggestedCommand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SuggestedCommand _item;
        final UUID _tmpUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUuid);
        }
        // A NULL uuid reaches the converter as null, and the converter decides what comes back.
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp);
        final String _tmpDisplayText;
        if (_cursor.isNull(_cursorIndexOfDisplayText)) {
          _tmpDisplayText = null;
        } else {
          _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
        }
        _item = new SuggestedCommand(_tmpUuid, _tmpDisplayText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewSessionHint> getAllNewSessionHints() {
    // Returns every stored hint; deleteAllNewSessionHints is the only delete for this table.
    final String _sql = "SELECT * FROM new_session_hint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTargetSession = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSession");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final List<NewSessionHint> _result = new ArrayList<NewSessionHint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewSessionHint _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTargetSession;
        if (_cursor.isNull(_cursorIndexOfTargetSession)) {
          _tmpTargetSession = null;
        } else {
          _tmpTargetSession = _cursor.getString(_cursorIndexOfTargetSession);
        }
        final HintModel _tmpModel;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModel);
        }
        // The model goes through the constructor, while the id and the target session are set
        // afterwards from their own columns.
        _tmpModel = Converters.INSTANCE.newSessionHintsFromString(_tmp);
        _item = new NewSessionHint(_tmpModel);
        _item.setId(_tmpId);
        _item.setTargetSession(_tmpTargetSession);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineElement> getElementsAfterTime(final Date timestamp) {
    // Matches only elements strictly later than the timestamp, earliest first, and LIMIT 1 keeps
    // the list to at most one element. For example, with elements at 10, 20 and 30 and a timestamp
    // of 10, the result is [20]. If the date converts to null, the comparison with NULL is never
    // true, and the list is empty.
    final String _sql = "SELECT * FROM conversation WHERE timestamp > ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = Converters.INSTANCE.dateToTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final List<TimelineElement> _result = new ArrayList<TimelineElement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineElement _item;
        final UUID _tmpUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final Date _tmpTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.INSTANCE.fromTimestamp(_tmp_2);
        final TimelineElementType _tmpType;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        }
        // A NULL type_id stays a null type without reaching fromInt.
        if (_tmp_3 == null) {
          _tmpType = null;
        } else {
          _tmpType = Converters.INSTANCE.fromInt(_tmp_3);
        }
        _item = new TimelineElement(_tmpUuid, _tmpTimestamp, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineElement> getElementsBeforeTime(final Date timestamp, final int numElementsToLoad) {
    // Matches elements at or before the timestamp, newest first, up to numElementsToLoad of them.
    // For example, with elements at 10, 20 and 30, a timestamp of 20 and 5 to load, the result is
    // [20, 10]. An element exactly at the timestamp is included here but excluded by
    // getElementsAfterTime, so the two never return the same element for one timestamp.
    final String _sql = "SELECT * FROM conversation WHERE timestamp <= ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = Converters.INSTANCE.dateToTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Binds the limit second, to match the order of the placeholders in the SQL.
    _statement.bindLong(_argIndex, numElementsToLoad);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final List<TimelineElement> _result = new ArrayList<TimelineElement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineElement _item;
        final UUID _tmpUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final Date _tmpTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.INSTANCE.fromTimestamp(_tmp_2);
        final TimelineElementType _tmpType;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        }
        if (_tmp_3 == null) {
          _tmpType = null;
        } else {
          _tmpType = Converters.INSTANCE.fromInt(_tmp_3);
        }
        _item = new TimelineElement(_tmpUuid, _tmpTimestamp, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimelineElement> getConversationElementsBetween(final Date older, final Date newer) {
    // BETWEEN includes both ends, and there is no limit. For example, with elements at 10, 20 and
    // 30, older 10 and newer 20 give [10, 20]. If older is later than newer, nothing matches.
    final String _sql = "SELECT * FROM conversation WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = Converters.INSTANCE.dateToTimestamp(older);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = Converters.INSTANCE.dateToTimestamp(newer);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final List<TimelineElement> _result = new ArrayList<TimelineElement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineElement _item;
        final UUID _tmpUuid;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_2);
        final Date _tmpTimestamp;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.INSTANCE.fromTimestamp(_tmp_3);
        final TimelineElementType _tmpType;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfType);
        }
        if (_tmp_4 == null) {
          _tmpType = null;
        } else {
          _tmpType = Converters.INSTANCE.fromInt(_tmp_4);
        }
        _item = new TimelineElement(_tmpUuid, _tmpTimestamp, _tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConvoResult getConvoResult(final UUID uuid) {
    // Reads only the first matching row; no match gives null.
    final String _sql = "SELECT * FROM conversation_result WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    if (uuid == null) {
      _tmp = null;
    } else {
      _tmp = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "search_result_filename");
      final int _cursorIndexOfGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "ghost");
      final ConvoResult _result;
      if (_cursor.moveToFirst()) {
        final UUID _tmpUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final HoundifyResult _tmpSearchResult;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSearchResult)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSearchResult);
        }
        _tmpSearchResult = Converters.INSTANCE.fromString(_tmp_2);
        final boolean _tmpGhost;
        final int _tmp_3;
        // ghost is read as an int, and any value other than 0 counts as true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfGhost);
        _tmpGhost = _tmp_3 != 0;
        // The constructor takes the result and the ghost flag, so the uuid is set afterwards.
        _result = new ConvoResult(_tmpSearchResult, _tmpGhost);
        _result.setUuid(_tmpUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConvoQuery getConvoQuery(final UUID uuid) {
    // Same shape as getConvoResult: the first matching row or null, with ghost read as non-zero.
    final String _sql = "SELECT * FROM conversation_query WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    if (uuid == null) {
      _tmp = null;
    } else {
      _tmp = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "ghost");
      final ConvoQuery _result;
      if (_cursor.moveToFirst()) {
        final UUID _tmpUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final HoundifyQuery _tmpQuery;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfQuery);
        }
        _tmpQuery = Converters.INSTANCE.queryFromString(_tmp_2);
        final boolean _tmpGhost;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGhost);
        _tmpGhost = _tmp_3 != 0;
        _result = new ConvoQuery(_tmpQuery, _tmpGhost);
        _result.setUuid(_tmpUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimelineElement getTimelineElement(final UUID uuid) {
    // Reads the timeline row for a uuid; the type is null when type_id is NULL.
    final String _sql = "SELECT * FROM conversation WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    if (uuid == null) {
      _tmp = null;
    } else {
      _tmp = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final TimelineElement _result;
      if (_cursor.moveToFirst()) {
        final UUID _tmpUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_1);
        final Date _tmpTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.INSTANCE.fromTimestamp(_tmp_2);
        final TimelineElementType _tmpType;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        }
        if (_tmp_3 == null) {
          _tmpType = null;
        } else {
          _tmpType = Converters.INSTANCE.fromInt(_tmp_3);
        }
        _result = new TimelineElement(_tmpUuid, _tmpTimestamp, _tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConvoMode getConvoMode(final UUID uuid) {
    // Reads the first mode row with this uuid; a null uuid matches nothing, so the result is null.
    final String _sql = "SELECT * FROM conversation_mode WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    if (uuid == null) {
      _tmp = null;
    } else {
      _tmp = Converters.INSTANCE.uuidToString(uuid);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHoundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "houndMode");
      final int _cursorIndexOfGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "ghost");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
      final ConvoMode _result;
      if (_cursor.moveToFirst()) {
        final HoundMode _tmpHoundMode;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoundMode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoundMode);
        }
        _tmpHoundMode = Converters.INSTANCE.modeMarkerFromString(_tmp_1);
        final boolean _tmpGhost;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGhost);
        _tmpGhost = _tmp_2 != 0;
        final UUID _tmpUuid;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_3);
        final UUID _tmpModeId;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModeId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfModeId);
        }
        _tmpModeId = Converters.INSTANCE.uuidFromString(_tmp_4);
        // The constructor takes the mode and the ghost flag, and both uuid columns are set
        // afterwards.
        _result = new ConvoMode(_tmpHoundMode, _tmpGhost);
        _result.setUuid(_tmpUuid);
        _result.setModeId(_tmpModeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConvoMode> getConvoModesMatching(final UUID modeId) {
    // Returns every mode row that shares this modeId, in table order. A null modeId matches
    // nothing, because modeId = NULL is never true, so the list is empty.
    final String _sql = "SELECT * FROM conversation_mode WHERE modeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    if (modeId == null) {
      _tmp = null;
    } else {
      _tmp = Converters.INSTANCE.uuidToString(modeId);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHoundMode = CursorUtil.getColumnIndexOrThrow(_cursor, "houndMode");
      final int _cursorIndexOfGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "ghost");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "modeId");
      final List<ConvoMode> _result = new ArrayList<ConvoMode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConvoMode _item;
        final HoundMode _tmpHoundMode;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoundMode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoundMode);
        }
        _tmpHoundMode = Converters.INSTANCE.modeMarkerFromString(_tmp_1);
        final boolean _tmpGhost;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGhost);
        _tmpGhost = _tmp_2 != 0;
        final UUID _tmpUuid;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = Converters.INSTANCE.uuidFromString(_tmp_3);
        final UUID _tmpModeId;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModeId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfModeId);
        }
        _tmpModeId = Converters.INSTANCE.uuidFromString(_tmp_4);
        _item = new ConvoMode(_tmpHoundMode, _tmpGhost);
        _item.setUuid(_tmpUuid);
        _item.setModeId(_tmpModeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because Converters is reached as a singleton through INSTANCE, so no converter
    // instance has to be supplied.
    return Collections.emptyList();
  }
}
