/*
 * Insert and update both bind an entity through bindDevice into column positions 1 to 6, and every
 * reader rebuilds one through readDevice, so the column lists in the SQL strings and the two
 * helpers must stay in step. Each write runs in its own transaction, which commits only once
 * setTransactionSuccessful is reached; an exception skips that call, and endTransaction in the
 * finally then rolls the work back. The blocking methods run their query at once on the calling
 * thread, while getLiveBtDevices only returns a LiveData that runs the query later and again after
 * each change to the table.
 */
package com.landarix.android.two.bluetooth.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of BtDao over the hound_bt_devices table that AppDatabase_Impl creates;
 * enum and list columns go through BtTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BtDao_Impl implements BtDao {
  private final RoomDatabase __db;

  // Prepared once and reused for every insert. Because of REPLACE, a device whose address is
  // already stored overwrites that row instead of failing.
  private final EntityInsertionAdapter<HoundBtDevice> __insertionAdapterOfHoundBtDevice;

  // Prepared once and reused for every update; its bind step fills the six SET values and then the
  // address again as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<HoundBtDevice> __updateAdapterOfHoundBtDevice;

  // A shared statement for deleteAll that is lent out by acquire and returned by release around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BtDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoundBtDevice = new EntityInsertionAdapter<HoundBtDevice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The six placeholders follow the column order that bindDevice fills, position by
        // position.
        return "INSERT OR REPLACE INTO `hound_bt_devices` (`address`,`name`,`type`,`availableModes`,`preferredMode`,`attributes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HoundBtDevice entity) {
        bindDevice(stmt, entity);
      }
    };
    this.__updateAdapterOfHoundBtDevice = new EntityDeletionOrUpdateAdapter<HoundBtDevice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by the entity's own address, so an entity whose address is not stored
        // matches nothing and adds 0 to the count. OR ABORT turns a constraint failure into an
        // exception, which rolls back the caller's transaction.
        return "UPDATE OR ABORT `hound_bt_devices` SET `address` = ?,`name` = ?,`type` = ?,`availableModes` = ?,`preferredMode` = ?,`attributes` = ? WHERE `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HoundBtDevice entity) {
        bindDevice(stmt, entity);
        // Position 7 is the WHERE key, after the six SET values from bindDevice.
        stmt.bindString(7, entity.getAddress());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM hound_bt_devices";
      }
    };
  }

  // Insert and update share this routine so that both write the same six columns in the same
  // order. Type and preferred mode are the only columns that can become SQL NULL, when their
  // converter returns null; the other four columns are always bound as strings.
  private static void bindDevice(final SupportSQLiteStatement stmt, final HoundBtDevice entity) {
    stmt.bindString(1, entity.getAddress());
    stmt.bindString(2, entity.getName());
    final String _tmp = BtTypeConverters.btPrefTypeToString(entity.getType());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindString(4, BtTypeConverters.availableModesToString(entity.getAvailableModes()));
    final String _tmp_1 = BtTypeConverters.btPrefModeToString(entity.getPreferredMode());
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_1);
    }
    stmt.bindString(6, BtTypeConverters.attributesToString(entity.getAttributes()));
  }

  @Override
  public void insertHoundBtDevice(final HoundBtDevice... devices) {
    // A Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the devices go in under one transaction, so if any insert throws, none of them are
      // kept.
      __insertionAdapterOfHoundBtDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateHoundBtDevice(final HoundBtDevice... devices) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed across all devices. For example, three devices of
      // which two are stored give a result of 2.
      _total += __updateAdapterOfHoundBtDevice.handleMultiple(devices);
      __db.setTransactionSuccessful();
      // The return inside try still passes through the finally, so the transaction ends after the
      // count has been computed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and is handed back in the outer
    // finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteDevice(final String... addresses) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM hound_bt_devices WHERE address IN (");
    // A null array still gets one placeholder, bound to NULL, so the SQL stays valid; address IN
    // (NULL) matches no row.
    final int _inputSize = addresses == null ? 1 : addresses.length;
    // Appends one placeholder per address; for example, three addresses give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because the number of placeholders depends on how
    // many addresses are passed, so it cannot be a shared statement like the one in deleteAll.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (addresses == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : addresses) {
        // A null entry binds NULL in its own slot, so the addresses after it keep their positions.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HoundBtDevice getBtDevice(final String address) {
    final String _sql = "SELECT * FROM hound_bt_devices WHERE address = ?";
    // Borrows a pooled query with one argument slot; the finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read, because the address is the key. An empty cursor gives null.
      return _cursor.moveToFirst() ? readDevice(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HoundBtDevice> getBtDevices() {
    final String _sql = "SELECT * FROM hound_bt_devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count before it is filled; an empty table gives an empty
      // list.
      final List<HoundBtDevice> _result = new ArrayList<HoundBtDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readDevice(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HoundBtDevice>> getLiveBtDevices() {
    final String _sql = "SELECT * FROM hound_bt_devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The pooled statement is not released after a query here, because the callable runs it again
    // after each change to hound_bt_devices; it is released in finalize instead. The false
    // argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"hound_bt_devices"}, false, new Callable<List<HoundBtDevice>>() {
      @Override
      public List<HoundBtDevice> call() throws Exception {
        // Runs on Room's background executor each time the LiveData becomes active or the table is
        // invalidated, and builds a fresh list each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HoundBtDevice> _result = new ArrayList<HoundBtDevice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readDevice(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable itself is collected, because until
        // then the LiveData may run the query again.
        _statement.release();
      }
    });
  }

  // Column indexes are looked up by name, so this does not depend on the order of the SELECT *
  // columns, and a missing column throws. Address and name go through the constructor. The four
  // converted columns are set afterwards, and a NULL in any of them reaches its converter as null.
  private static HoundBtDevice readDevice(final Cursor _cursor) {
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfAvailableModes = CursorUtil.getColumnIndexOrThrow(_cursor, "availableModes");
    final int _cursorIndexOfPreferredMode = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredMode");
    final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
    final HoundBtDevice _item = new HoundBtDevice(_cursor.getString(_cursorIndexOfAddress),
        _cursor.getString(_cursorIndexOfName));
    _item.setType(BtTypeConverters.btPrefTypeFromString(
        _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
    _item.setAvailableModes(BtTypeConverters.availableModesFromString(
        _cursor.isNull(_cursorIndexOfAvailableModes) ? null : _cursor.getString(_cursorIndexOfAvailableModes)));
    _item.setPreferredMode(BtTypeConverters.btPrefModeFromString(
        _cursor.isNull(_cursorIndexOfPreferredMode) ? null : _cursor.getString(_cursorIndexOfPreferredMode)));
    _item.setAttributes(BtTypeConverters.attributesFromString(
        _cursor.isNull(_cursorIndexOfAttributes) ? null : _cursor.getString(_cursorIndexOfAttributes)));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because BtTypeConverters is called through static methods and no converter instance
    // has to be supplied.
    return Collections.emptyList();
  }
}
