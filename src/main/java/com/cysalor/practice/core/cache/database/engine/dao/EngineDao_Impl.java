/*
 * Stores EngineDto records in the engine table and reads them back by name through RxJava types.
 * The constructor builds one insertion adapter that binds name, status and downloaded_md5 in that
 * order, and insertEngine runs it inside a transaction. getEngine and getEngineStatus run the same
 * select by name: the first emits at most once, and the second runs again whenever the engine
 * table changes. Status crosses the database as the text of its enum constant, through the two
 * private converters at the end of the class.
 */
package com.cysalor.practice.core.cache.database.engine.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.practice.core.cache.database.engine.EngineStatus;
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EngineDao_Impl implements EngineDao {
  // The database that every query, insert and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertEngine call.
  private final EntityInsertionAdapter<EngineDto> __insertionAdapterOfEngineDto;

  public EngineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngineDto = new EntityInsertionAdapter<EngineDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // overwrites it instead of failing, so insertEngine also serves as an update.
        return "INSERT OR REPLACE INTO `engine` (`name`,`status`,`downloaded_md5`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EngineDto value) {
        // Placeholders are 1-based and follow the column list: 1 name, 2 status, 3 downloaded_md5.
        // A null field binds SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          // The status is stored as its constant name, so DOWNLOADED is written as the text
          // "DOWNLOADED".
          stmt.bindString(2, __EngineStatus_enumToString(value.getStatus()));
        }
        if (value.getDownloaded_md5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloaded_md5());
        }
      }
    };
  }

  @Override
  public Completable insertEngine(final EngineDto engine) {
    // Nothing runs until a subscriber arrives, and the work then runs on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so the Completable fails with nothing written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEngineDto.insert(engine);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<EngineDto> getEngine(final String name) {
    // The query is built and bound once, when getEngine is called, and not again at each
    // subscription.
    final String _sql = "Select * from engine where name=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL matches no row in SQL, so the result is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Maybe.fromCallable completes without a value when call returns null, so an unknown name ends
    // empty instead of failing.
    return Maybe.fromCallable(new Callable<EngineDto>() {
      @Override
      public EngineDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter. A missing
          // column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_md5");
          final EngineDto _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final EngineStatus _tmpStatus;
            // There is no null check here because the converter returns null for a NULL column.
            // Unknown status text throws IllegalArgumentException, and the Maybe then fails.
            _tmpStatus = __EngineStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDownloaded_md5;
            if (_cursor.isNull(_cursorIndexOfDownloadedMd5)) {
              _tmpDownloaded_md5 = null;
            } else {
              _tmpDownloaded_md5 = _cursor.getString(_cursorIndexOfDownloadedMd5);
            }
            _result = new EngineDto(_tmpName,_tmpStatus,_tmpDownloaded_md5);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EngineDto> getEngineStatus(final String name) {
    final String _sql = "Select * from engine where name=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Observes the engine table: each change to it runs call again and emits the new row. A
    // missing row emits nothing, because RxJava streams cannot carry null.
    return RxRoom.createFlowable(__db, false, new String[]{"engine"}, new Callable<EngineDto>() {
      @Override
      public EngineDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_md5");
          final EngineDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final EngineStatus _tmpStatus;
            _tmpStatus = __EngineStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDownloaded_md5;
            if (_cursor.isNull(_cursorIndexOfDownloadedMd5)) {
              _tmpDownloaded_md5 = null;
            } else {
              _tmpDownloaded_md5 = _cursor.getString(_cursorIndexOfDownloadedMd5);
            }
            _result = new EngineDto(_tmpName,_tmpStatus,_tmpDownloaded_md5);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // A null status passes through as null. The default branch is reached only for a constant not
  // listed above.
  private String __EngineStatus_enumToString(final EngineStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NOT_DOWNLOADED: return "NOT_DOWNLOADED";
      case DOWNLOADED: return "DOWNLOADED";
      case FAILED: return "FAILED";
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // The inverse of the mapping above. Matching is exact and case-sensitive, so "downloaded"
  // throws.
  private EngineStatus __EngineStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NOT_DOWNLOADED": return EngineStatus.NOT_DOWNLOADED;
      case "DOWNLOADED": return EngineStatus.DOWNLOADED;
      case "FAILED": return EngineStatus.FAILED;
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
