/*
 * Stores and reads per-user flashcard log rows in the `flashcards_logs` table of a Room database,
 * exposing every operation as an RxJava type so nothing runs until a subscriber arrives. Writes
 * (insert, delete-by-user, mark-synced) each run inside their own transaction on the shared
 * `__db`, with the two update statements reused through acquire/release pairs. Reads bind their
 * arguments when the method is called, then map cursor rows into `FlashcardsLogsDto` or
 * `FlashcardsMetaData` on each subscription. The bound query is held until the callable is
 * finalized, so one returned Single, Maybe or Flowable can be subscribed repeatedly with the same
 * arguments.
 */
package com.cysalor.practice.core.cache.database.flashcards.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto;
import com.cysalor.practice.core.submit.data.model.FlashcardsMetaData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFlashcardsLogsDao_Impl implements UserFlashcardsLogsDao {
  // Database handle shared by every operation here: transactions, pooled statements and queries
  // all go through it, so the DAO must be built with the same instance the rest of the app writes
  // to.
  private final RoomDatabase __db;

  // Turns one DTO into the eight bound arguments of the insert statement; the column list and the
  // bind indexes in `bind` must stay in the same order.
  private final EntityInsertionAdapter<FlashcardsLogsDto> __insertionAdapterOfFlashcardsLogsDto;

  // Reusable delete statement; each use must pair `acquire` with `release`, which `removeAllLogs`
  // does in its `finally` block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLogs;

  // Reusable statement that flips `is_synced` for a user; like the delete statement it is acquired
  // and released around each execution.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlashcardsSyncStatus;

  public UserFlashcardsLogsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashcardsLogsDto = new EntityInsertionAdapter<FlashcardsLogsDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on a uniqueness constraint
        // overwrites that row rather than failing, so re-inserting a log acts as an update.
        return "INSERT OR REPLACE INTO `flashcards_logs` (`flashcardsId`,`userId`,`unit_id`,`flashcardsLog`,`score`,`is_synced`,`slices_count`,`submission_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashcardsLogsDto value) {
        // Bind indexes are 1-based and follow the column list above: 1 flashcardsId, 2 userId, 3
        // unit_id, 4 flashcardsLog, 5 score, 6 is_synced, 7 slices_count, 8 submission_date.
        if (value.getFlashcardsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlashcardsId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitId());
        }
        if (value.getFlashcardsLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlashcardsLog());
        }
        // Score is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(5, value.getScore());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read paths turn any
        // non-zero value back into true.
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getSlicesCount() == null) {
          stmt.bindNull(7);
        } else {
          // The slice count is a String in the DTO, so it is stored as text, and a missing value
          // becomes NULL.
          stmt.bindString(7, value.getSlicesCount());
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(8);
        } else {
          // Submission date is a nullable Long; a null DTO value is written as NULL instead of
          // failing on unboxing.
          stmt.bindLong(8, value.getSubmissionDate());
        }
      }
    };
    this.__preparedStmtOfRemoveAllLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every log row of one user, across all units; a null userId binds NULL, and
        // `userId = NULL` matches no row in SQL, so nothing is deleted.
        final String _query = "DELETE FROM flashcards_logs where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlashcardsSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks all of the user's rows as synced in one statement, whatever their unit or previous
        // flag.
        final String _query = "UPDATE flashcards_logs SET is_synced = 1 where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertLog(final FlashcardsLogsDto flashcardsLogsDto) {
    // `fromCallable` defers the insert until subscription, and the work runs on whichever
    // scheduler the caller subscribes on.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The success flag must be set before `endTransaction`; if `insert` throws, the flag is
        // never set and ending the transaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlashcardsLogsDto.insert(flashcardsLogsDto);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeAllLogs(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound inside `call`, so each subscription binds the userId
        // captured when the method was invoked.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLogs.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so the Completable completes normally even when the
          // user had no rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing only after the transaction has ended hands the statement back for the next
          // call, even when execution threw.
          __preparedStmtOfRemoveAllLogs.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateFlashcardsSyncStatus(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlashcardsSyncStatus.acquire();
        int _argIndex = 1;
        // Same null rule as the delete: a null userId matches no rows, so the update changes
        // nothing and still completes.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFlashcardsSyncStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<FlashcardsLogsDto>> getAllLogs(final String userId) {
    // The argument is bound here, at call time, not at subscription; every subscription to the
    // returned Single re-runs the query with this userId.
    final String _sql = "Select * from flashcards_logs where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // No matching rows give an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<FlashcardsLogsDto>>() {
      @Override
      public List<FlashcardsLogsDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop rather than assumed from
          // `Select *`; a missing column throws and fails the Single.
          final int _cursorIndexOfFlashcardsId = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcardsId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfFlashcardsLog = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcardsLog");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfSlicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "slices_count");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          // The list is presized to the cursor's row count, so adding rows never triggers a
          // resize.
          final List<FlashcardsLogsDto> _result = new ArrayList<FlashcardsLogsDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlashcardsLogsDto _item;
            final String _tmpFlashcardsId;
            if (_cursor.isNull(_cursorIndexOfFlashcardsId)) {
              _tmpFlashcardsId = null;
            } else {
              _tmpFlashcardsId = _cursor.getString(_cursorIndexOfFlashcardsId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpFlashcardsLog;
            if (_cursor.isNull(_cursorIndexOfFlashcardsLog)) {
              _tmpFlashcardsLog = null;
            } else {
              _tmpFlashcardsLog = _cursor.getString(_cursorIndexOfFlashcardsLog);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any non-zero stored value reads as synced; for example a stored 1 gives true and 0
            // gives false.
            _tmpIsSynced = _tmp != 0;
            final String _tmpSlicesCount;
            if (_cursor.isNull(_cursorIndexOfSlicesCount)) {
              _tmpSlicesCount = null;
            } else {
              _tmpSlicesCount = _cursor.getString(_cursorIndexOfSlicesCount);
            }
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            // Constructor arguments follow the same order as the insert columns; reordering the
            // DTO's constructor would silently swap fields here.
            _item = new FlashcardsLogsDto(_tmpFlashcardsId,_tmpUserId,_tmpUnitId,_tmpFlashcardsLog,_tmpScore,_tmpIsSynced,_tmpSlicesCount,_tmpSubmissionDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in `finally` frees the cursor even when a column lookup or conversion throws
          // partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, which keeps
        // its bound arguments available for every re-subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<FlashcardsLogsDto> observeOnAllLogs(final String userId, final String unitId) {
    // Only the first matching row is mapped, so callers get a single log per user and unit, not a
    // list.
    final String _sql = "Select * FROM flashcards_logs WHERE userId = ? AND unit_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    // Listing `flashcards_logs` makes the Flowable re-run the query whenever that table changes,
    // such as after `insertLog` or `updateFlashcardsSyncStatus`; `false` means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"flashcards_logs"}, new Callable<FlashcardsLogsDto>() {
      @Override
      public FlashcardsLogsDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlashcardsId = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcardsId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfFlashcardsLog = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcardsLog");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfSlicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "slices_count");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final FlashcardsLogsDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpFlashcardsId;
            if (_cursor.isNull(_cursorIndexOfFlashcardsId)) {
              _tmpFlashcardsId = null;
            } else {
              _tmpFlashcardsId = _cursor.getString(_cursorIndexOfFlashcardsId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpFlashcardsLog;
            if (_cursor.isNull(_cursorIndexOfFlashcardsLog)) {
              _tmpFlashcardsLog = null;
            } else {
              _tmpFlashcardsLog = _cursor.getString(_cursorIndexOfFlashcardsLog);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final String _tmpSlicesCount;
            if (_cursor.isNull(_cursorIndexOfSlicesCount)) {
              _tmpSlicesCount = null;
            } else {
              _tmpSlicesCount = _cursor.getString(_cursorIndexOfSlicesCount);
            }
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            _result = new FlashcardsLogsDto(_tmpFlashcardsId,_tmpUserId,_tmpUnitId,_tmpFlashcardsLog,_tmpScore,_tmpIsSynced,_tmpSlicesCount,_tmpSubmissionDate);
          } else {
            // When no row matches, the callable returns null instead of building a DTO.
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

  @Override
  public Single<FlashcardsLogsDto> getLogs(final String userId, final String unitId) {
    // Same query as `observeOnAllLogs`, but run once per subscription, with no re-run when the
    // table changes.
    final String _sql = "Select * FROM flashcards_logs WHERE userId = ? AND unit_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    return RxRoom.createSingle(new Callable<FlashcardsLogsDto>() {
      @Override
      public FlashcardsLogsDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlashcardsId = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcardsId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfFlashcardsLog = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcardsLog");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfSlicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "slices_count");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final FlashcardsLogsDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpFlashcardsId;
            if (_cursor.isNull(_cursorIndexOfFlashcardsId)) {
              _tmpFlashcardsId = null;
            } else {
              _tmpFlashcardsId = _cursor.getString(_cursorIndexOfFlashcardsId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpFlashcardsLog;
            if (_cursor.isNull(_cursorIndexOfFlashcardsLog)) {
              _tmpFlashcardsLog = null;
            } else {
              _tmpFlashcardsLog = _cursor.getString(_cursorIndexOfFlashcardsLog);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final String _tmpSlicesCount;
            if (_cursor.isNull(_cursorIndexOfSlicesCount)) {
              _tmpSlicesCount = null;
            } else {
              _tmpSlicesCount = _cursor.getString(_cursorIndexOfSlicesCount);
            }
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            _result = new FlashcardsLogsDto(_tmpFlashcardsId,_tmpUserId,_tmpUnitId,_tmpFlashcardsLog,_tmpScore,_tmpIsSynced,_tmpSlicesCount,_tmpSubmissionDate);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing user/unit row becomes an
          // `EmptyResultSetException` error carrying the SQL text; callers must handle that error
          // for units with no log yet.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<FlashcardsMetaData>> getNotSyncedFlashcards(final String userId) {
    // Aliases rename columns to the `FlashcardsMetaData` field names, and `is_synced = 0` keeps
    // only rows not yet marked by `updateFlashcardsSyncStatus`.
    final String _sql = "SELECT   f.flashcardsId as flashcardIdentifier,   f.flashcardsLog as flashcardLogs,   f.score as flashcardProgress,   f.submission_date as flashcardSubmissionDate,   f.slices_count as slicesPerDateLog FROM flashcards_logs f WHERE   f.userId = ?   AND f.is_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<FlashcardsMetaData>>() {
      @Override
      public List<FlashcardsMetaData> call() throws Exception {
        // Columns are read by fixed position 0 to 4, matching the select list order, so reordering
        // the SELECT requires updating the indexes below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FlashcardsMetaData> _result = new ArrayList<FlashcardsMetaData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlashcardsMetaData _item;
            final String _tmpFlashcardIdentifier;
            if (_cursor.isNull(0)) {
              _tmpFlashcardIdentifier = null;
            } else {
              _tmpFlashcardIdentifier = _cursor.getString(0);
            }
            final String _tmpFlashcardLogs;
            if (_cursor.isNull(1)) {
              _tmpFlashcardLogs = null;
            } else {
              _tmpFlashcardLogs = _cursor.getString(1);
            }
            final int _tmpFlashcardProgress;
            // Progress comes from the score column and is read as a primitive, so it is never
            // null.
            _tmpFlashcardProgress = _cursor.getInt(2);
            final String _tmpFlashcardSubmissionDate;
            if (_cursor.isNull(3)) {
              _tmpFlashcardSubmissionDate = null;
            } else {
              // `submission_date` is written as a long but read here as a string; SQLite converts
              // the stored integer to its decimal text, so 12345 is read as "12345".
              _tmpFlashcardSubmissionDate = _cursor.getString(3);
            }
            final String _tmpSlicesPerDateLog;
            if (_cursor.isNull(4)) {
              _tmpSlicesPerDateLog = null;
            } else {
              // The slice count column is reported to callers as `slicesPerDateLog`.
              _tmpSlicesPerDateLog = _cursor.getString(4);
            }
            _item = new FlashcardsMetaData(_tmpFlashcardIdentifier,_tmpFlashcardLogs,_tmpFlashcardProgress,_tmpFlashcardSubmissionDate,_tmpSlicesPerDateLog);
            _result.add(_item);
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

  @Override
  public Maybe<String> getFlashcardsSliceCount(final String flashcardsId) {
    // Looks up by flashcardsId alone, with no userId filter, so when several users share an id the
    // first row the cursor returns wins.
    final String _sql = "Select slices_count from flashcards_logs where flashcardsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flashcardsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flashcardsId);
    }
    // Plain `Maybe.fromCallable`, not RxRoom, so there is no re-run on table changes; a null
    // return completes the Maybe empty.
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Both a missing row and a NULL slices_count yield null, so the caller sees an empty
          // Maybe in either case and cannot tell them apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
        // As in the other read methods, the bound query lives until this callable is collected, so
        // repeated subscriptions reuse the same flashcardsId.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String, int, boolean or Long, so
  // no custom type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
