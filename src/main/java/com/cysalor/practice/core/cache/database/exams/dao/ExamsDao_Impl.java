/*
 * Stores and reads practice-exam rows in the SQLite table `exams` through Room, and wraps every
 * operation in an RxJava type so no SQL runs until something subscribes. Writes go through an
 * insert-or-replace adapter, an update adapter keyed by ID, and five reusable single-row or
 * per-user UPDATE statements; each write runs inside its own database transaction on the
 * subscribing thread. Reads bind their arguments into a pooled query when the method is called,
 * then map cursor rows to ExamDto or ExamsMetaDataEntity when subscribed; the two Flowable reads
 * run again whenever the `exams` table changes. PracticeStatus is stored as the text of its
 * constant name, through the two private converters at the end.
 */
package com.cysalor.practice.core.cache.database.exams.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.practice.core.cache.database.exams.PracticeStatus;
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto;
import com.cysalor.practice.core.submit.domain.entity.ExamsMetaDataEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamsDao_Impl implements ExamsDao {
  // Every statement and transaction in this DAO runs against this database. The Flowable reads
  // also use it to learn when the `exams` table has been invalidated.
  private final RoomDatabase __db;

  // Writes a whole ExamDto with INSERT OR REPLACE. The bind indices 1 to 18 in its bind method
  // must stay in the same order as the column list in its query.
  private final EntityInsertionAdapter<ExamDto> __insertionAdapterOfExamDto;

  // Writes a whole ExamDto over the row with the same ID. It binds the same 18 columns as the
  // insert adapter, plus the ID again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ExamDto> __updateAdapterOfExamDto;

  // Each SharedSQLiteStatement hands out a reusable compiled statement. Each method below pairs
  // acquire with release in a finally block, so the statement goes back even when execution
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfResetExam;

  private final SharedSQLiteStatement __preparedStmtOfSaveExamResults;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExamSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentPart;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExamsSyncStatus;

  // Only builds the adapter and statement objects. No SQL is compiled or executed until a returned
  // Rx type is subscribed.
  public ExamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamDto = new EntityInsertionAdapter<ExamDto>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an ID of 0 into NULL, so SQLite picks the key for a new DTO. Any other ID
        // is written as given, and OR REPLACE overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `exams` (`ID`,`unit_id`,`exam_identifier`,`index`,`part_count`,`is_accumulative_duration`,`duration`,`total_question_count`,`scheme`,`user_id`,`profile_id`,`current_part`,`status`,`is_synced`,`remaining_duration`,`submission_date`,`percentage_score`,`is_passed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamDto value) {
        // ID is bound as a plain long, so 0 here is what triggers the nullif in the query above.
        stmt.bindLong(1, value.getID());
        // Nullable text columns bind SQL NULL instead of a string, and the read methods turn NULL
        // back into a Java null.
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getExamIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExamIdentifier());
        }
        stmt.bindLong(4, value.getIndex());
        stmt.bindLong(5, value.getPartCount());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
        _tmp = value.isAccumulativeDuration() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTotalQuestionCount());
        if (value.getScheme() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScheme());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfileId());
        }
        stmt.bindLong(12, value.getCurrentPart());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          final String _tmp_1;
          // Status is stored as the constant's name. The converter throws IllegalArgumentException
          // for a constant it has no case for, which fails the whole insert.
          _tmp_1 = __PracticeStatus_enumToString(value.getStatus());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
        }
        final int _tmp_2;
        _tmp_2 = value.isSynced() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getRemainingDuration());
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSubmissionDate());
        }
        if (value.getPercentageScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPercentageScore());
        }
        // isPassed is a nullable Boolean with three states: null becomes SQL NULL, true becomes 1
        // and false becomes 0. This keeps "not graded yet" apart from "failed".
        final Integer _tmp_3;
        if (value.isPassed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isPassed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfExamDto = new EntityDeletionOrUpdateAdapter<ExamDto>(__db) {
      @Override
      public String createQuery() {
        // The DTO's own ID fills both SET `ID` and the WHERE clause, so this update never moves a
        // row to a different key. If no row has that ID, nothing changes and no error is raised.
        return "UPDATE OR ABORT `exams` SET `ID` = ?,`unit_id` = ?,`exam_identifier` = ?,`index` = ?,`part_count` = ?,`is_accumulative_duration` = ?,`duration` = ?,`total_question_count` = ?,`scheme` = ?,`user_id` = ?,`profile_id` = ?,`current_part` = ?,`status` = ?,`is_synced` = ?,`remaining_duration` = ?,`submission_date` = ?,`percentage_score` = ?,`is_passed` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamDto value) {
        // The bind indices mirror the insert adapter exactly. Only index 19, bound at the end, is
        // extra.
        stmt.bindLong(1, value.getID());
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getExamIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExamIdentifier());
        }
        stmt.bindLong(4, value.getIndex());
        stmt.bindLong(5, value.getPartCount());
        final int _tmp;
        _tmp = value.isAccumulativeDuration() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTotalQuestionCount());
        if (value.getScheme() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScheme());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfileId());
        }
        stmt.bindLong(12, value.getCurrentPart());
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          final String _tmp_1;
          _tmp_1 = __PracticeStatus_enumToString(value.getStatus());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
        }
        final int _tmp_2;
        _tmp_2 = value.isSynced() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getRemainingDuration());
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSubmissionDate());
        }
        if (value.getPercentageScore() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPercentageScore());
        }
        final Integer _tmp_3;
        if (value.isPassed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isPassed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        // Index 19 is the WHERE ID, bound from the same getter as index 1.
        stmt.bindLong(19, value.getID());
      }
    };
    this.__preparedStmtOfResetExam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Restores an exam to its starting state. Both scores are cleared, and remaining_duration
        // is recomputed from the row's own duration through the subquery, so a duration of 45
        // gives 2700. The same exam ID fills both the subquery and the outer WHERE.
        final String _query = "UPDATE exams Set percentage_score = NULL, is_passed = NULL, remaining_duration = (select duration from exams WHERE ID = ?) * 60, submission_date = ?, status = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveExamResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes a final result and forces is_synced to 0, so the row shows up again in
        // getNotSyncedExams until updateExamSyncStatus or updateExamsSyncStatus marks it synced.
        final String _query = "UPDATE exams Set status = ?, is_synced = 0, submission_date = ?, percentage_score = ?, is_passed = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExamSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one exam as synced. It is the counterpart of the is_synced = 0 set by
        // SaveExamResults.
        final String _query = "UPDATE exams Set is_synced = 1 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentPart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Advances current_part by one, read from the same row through the subquery; for example,
        // 2 becomes 3. There is no upper bound here, so the value can pass part_count.
        final String _query = "UPDATE exams Set current_part = (select current_part from exams WHERE ID = ?) + 1 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExamsSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every exam of one user as synced in a single statement, whatever that exam's
        // status.
        final String _query = "UPDATE exams SET is_synced = 1 where user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertExam(final ExamDto examDto) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in the finally block rolls back unless setTransactionSuccessful was
        // reached. An exception from bind or insert therefore leaves the table unchanged and
        // errors the Single.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExamDto.insertAndReturnId(examDto);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateExam(final ExamDto examDto) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the adapter's UPDATE for this single DTO inside the transaction opened just
          // above.
          __updateAdapterOfExamDto.handle(examDto);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable resetExam(final int examId, final Long submissionDate,
      final PracticeStatus status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction starts, because the acquired statement is
        // private to this call until it is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetExam.acquire();
        int _argIndex = 1;
        // examId is bound twice, once for the duration subquery (index 1) and once for the outer
        // WHERE (index 4). Both must be the same ID, or remaining_duration would be taken from
        // another exam.
        _stmt.bindLong(_argIndex, examId);
        _argIndex = 2;
        if (submissionDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, submissionDate);
        }
        _argIndex = 3;
        final String _tmp;
        if (status == null) {
          _tmp = null;
        } else {
          _tmp = __PracticeStatus_enumToString(status);
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, examId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction inside finally, so the shared statement is
          // returned even if executeUpdateDelete throws.
          __preparedStmtOfResetExam.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable saveExamResults(final int examId, final String status, final long submissionDate,
      final float percentageScore, final boolean isPassed) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveExamResults.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, submissionDate);
        _argIndex = 3;
        // The float score is widened to double for binding; getExams reads it back as a float.
        _stmt.bindDouble(_argIndex, percentageScore);
        _argIndex = 4;
        final int _tmp;
        // isPassed is a primitive here, so this path always stores 1 or 0, never the NULL that
        // resetExam writes.
        _tmp = isPassed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // The exam ID is the last placeholder, matching the WHERE clause of the saved query.
        _stmt.bindLong(_argIndex, examId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfSaveExamResults.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateExamSyncStatus(final int examId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExamSyncStatus.acquire();
        int _argIndex = 1;
        // The only placeholder is the WHERE ID.
        _stmt.bindLong(_argIndex, examId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExamSyncStatus.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateCurrentPart(final int examId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentPart.acquire();
        int _argIndex = 1;
        // Both placeholders take the same examId, one for the subquery and one for the WHERE
        // clause.
        _stmt.bindLong(_argIndex, examId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, examId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCurrentPart.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateExamsSyncStatus(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExamsSyncStatus.acquire();
        int _argIndex = 1;
        // Same null handling as the other text arguments in this DAO.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExamsSyncStatus.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Flowable<List<ExamDto>> getExams(final String userId, final String profileId,
      final String unitId) {
    // All three filters must match; the result can hold several exams of one unit, in table order.
    final String _sql = "SELECT * FROM exams WHERE user_id = ? AND profile_Id = ? AND unit_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 3;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    // The second argument, false, means the query does not run inside a transaction. Naming only
    // `exams` means changes to other tables never trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"exams"}, new Callable<List<ExamDto>>() {
      @Override
      public List<ExamDto> call() throws Exception {
        // The callable runs again for each emission, opening a fresh cursor each time and closing
        // it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every run, and getColumnIndexOrThrow fails
          // the stream if the table lacks any of the 18 columns.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfExamIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_identifier");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfPartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "part_count");
          final int _cursorIndexOfIsAccumulativeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_accumulative_duration");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotalQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_question_count");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfCurrentPart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_part");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfRemainingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_duration");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final int _cursorIndexOfPercentageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_score");
          final int _cursorIndexOfIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
          // The list is pre-sized from the row count; an empty result yields an empty list, not an
          // error.
          final List<ExamDto> _result = new ArrayList<ExamDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamDto _item;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpExamIdentifier;
            if (_cursor.isNull(_cursorIndexOfExamIdentifier)) {
              _tmpExamIdentifier = null;
            } else {
              _tmpExamIdentifier = _cursor.getString(_cursorIndexOfExamIdentifier);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpPartCount;
            _tmpPartCount = _cursor.getInt(_cursorIndexOfPartCount);
            final boolean _tmpIsAccumulativeDuration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccumulativeDuration);
            // Any nonzero integer reads back as true, mirroring the 1/0 written by the adapters.
            _tmpIsAccumulativeDuration = _tmp != 0;
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpTotalQuestionCount;
            _tmpTotalQuestionCount = _cursor.getInt(_cursorIndexOfTotalQuestionCount);
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final int _tmpCurrentPart;
            _tmpCurrentPart = _cursor.getInt(_cursorIndexOfCurrentPart);
            final PracticeStatus _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            // Text other than the three known names throws IllegalArgumentException from the
            // converter and errors the whole Flowable. That can happen after a saveExamResults
            // call given an unexpected status string.
            _tmpStatus = __PracticeStatus_stringToEnum(_tmp_1);
            final boolean _tmpIsSynced;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_2 != 0;
            final int _tmpRemainingDuration;
            _tmpRemainingDuration = _cursor.getInt(_cursorIndexOfRemainingDuration);
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            final Float _tmpPercentageScore;
            if (_cursor.isNull(_cursorIndexOfPercentageScore)) {
              _tmpPercentageScore = null;
            } else {
              // The score was bound as a double and is narrowed back to a float here.
              _tmpPercentageScore = _cursor.getFloat(_cursorIndexOfPercentageScore);
            }
            final Boolean _tmpIsPassed;
            final Integer _tmp_3;
            // is_passed is read back as three states: NULL stays null, 0 becomes false and any
            // other value becomes true.
            if (_cursor.isNull(_cursorIndexOfIsPassed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPassed);
            }
            if (_tmp_3 == null) {
              _tmpIsPassed = null;
            } else {
              _tmpIsPassed = _tmp_3 != 0;
            }
            // The constructor arguments follow the table's column order, so adding a column means
            // changing the adapters, both readers and this call together.
            _item = new ExamDto(_tmpID,_tmpUnitId,_tmpExamIdentifier,_tmpIndex,_tmpPartCount,_tmpIsAccumulativeDuration,_tmpDuration,_tmpTotalQuestionCount,_tmpScheme,_tmpUserId,_tmpProfileId,_tmpCurrentPart,_tmpStatus,_tmpIsSynced,_tmpRemainingDuration,_tmpSubmissionDate,_tmpPercentageScore,_tmpIsPassed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage-collected, because the
      // Flowable may run it many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ExamDto> getExam(final String userId, final String profileId,
      final String unitId, final String examIdentifier) {
    final String _sql = "SELECT * FROM exams WHERE user_id = ? AND profile_Id = ? AND unit_id = ? AND exam_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 3;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    _argIndex = 4;
    if (examIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examIdentifier);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"exams"}, new Callable<ExamDto>() {
      @Override
      public ExamDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfExamIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_identifier");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfPartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "part_count");
          final int _cursorIndexOfIsAccumulativeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "is_accumulative_duration");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTotalQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_question_count");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfCurrentPart = CursorUtil.getColumnIndexOrThrow(_cursor, "current_part");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfRemainingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_duration");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final int _cursorIndexOfPercentageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_score");
          final int _cursorIndexOfIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
          final ExamDto _result;
          // Only the first matching row is mapped; any further rows with the same four keys are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpExamIdentifier;
            if (_cursor.isNull(_cursorIndexOfExamIdentifier)) {
              _tmpExamIdentifier = null;
            } else {
              _tmpExamIdentifier = _cursor.getString(_cursorIndexOfExamIdentifier);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpPartCount;
            _tmpPartCount = _cursor.getInt(_cursorIndexOfPartCount);
            final boolean _tmpIsAccumulativeDuration;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAccumulativeDuration);
            _tmpIsAccumulativeDuration = _tmp != 0;
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpTotalQuestionCount;
            _tmpTotalQuestionCount = _cursor.getInt(_cursorIndexOfTotalQuestionCount);
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final int _tmpCurrentPart;
            _tmpCurrentPart = _cursor.getInt(_cursorIndexOfCurrentPart);
            final PracticeStatus _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __PracticeStatus_stringToEnum(_tmp_1);
            final boolean _tmpIsSynced;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_2 != 0;
            final int _tmpRemainingDuration;
            _tmpRemainingDuration = _cursor.getInt(_cursorIndexOfRemainingDuration);
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            final Float _tmpPercentageScore;
            if (_cursor.isNull(_cursorIndexOfPercentageScore)) {
              _tmpPercentageScore = null;
            } else {
              _tmpPercentageScore = _cursor.getFloat(_cursorIndexOfPercentageScore);
            }
            final Boolean _tmpIsPassed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPassed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPassed);
            }
            if (_tmp_3 == null) {
              _tmpIsPassed = null;
            } else {
              _tmpIsPassed = _tmp_3 != 0;
            }
            // The mapping is field-for-field identical to getExams, so changes must be made in
            // both places.
            _result = new ExamDto(_tmpID,_tmpUnitId,_tmpExamIdentifier,_tmpIndex,_tmpPartCount,_tmpIsAccumulativeDuration,_tmpDuration,_tmpTotalQuestionCount,_tmpScheme,_tmpUserId,_tmpProfileId,_tmpCurrentPart,_tmpStatus,_tmpIsSynced,_tmpRemainingDuration,_tmpSubmissionDate,_tmpPercentageScore,_tmpIsPassed);
          } else {
            // With no matching row the callable yields null instead of throwing.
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
  public Single<List<ExamsMetaDataEntity>> getNotSyncedExams(final String userId) {
    // userExamDuration is the time used: duration * 60 minus remaining_duration. For example,
    // duration 45 and remaining_duration 900 give 2700 - 900 = 1800. isSubmitted is 1 only when
    // status is exactly SUBMITTED.
    final String _sql = "SELECT   e.exam_identifier as examIdentifier,   e.is_passed as isPassed,   ((e.duration * 60) - e.remaining_duration) as userExamDuration,   e.submission_date as examSubmissionDate,   CASE WHEN e.status = 'SUBMITTED' THEN 1 ELSE 0 END AS isSubmitted,  e.percentage_score as percentageExamScore FROM exams e WHERE   e.user_id = ?   AND e.is_synced = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createSingle runs the query once per subscription, with no table observation.
    return RxRoom.createSingle(new Callable<List<ExamsMetaDataEntity>>() {
      @Override
      public List<ExamsMetaDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ExamsMetaDataEntity> _result = new ArrayList<ExamsMetaDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamsMetaDataEntity _item;
            _item = new ExamsMetaDataEntity();
            final String _tmpExamIdentifier;
            if (_cursor.isNull(0)) {
              _tmpExamIdentifier = null;
            } else {
              _tmpExamIdentifier = _cursor.getString(0);
            }
            _item.setExamIdentifier(_tmpExamIdentifier);
            final boolean _tmpIsPassed;
            final int _tmp;
            // is_passed is read with getInt and no NULL check, then any nonzero value maps to
            // true.
            _tmp = _cursor.getInt(1);
            _tmpIsPassed = _tmp != 0;
            _item.setPassed(_tmpIsPassed);
            final int _tmpUserExamDuration;
            _tmpUserExamDuration = _cursor.getInt(2);
            _item.setUserExamDuration(_tmpUserExamDuration);
            final String _tmpExamSubmissionDate;
            if (_cursor.isNull(3)) {
              _tmpExamSubmissionDate = null;
            } else {
              // submission_date is stored as an integer but read with getString, so the entity
              // receives its decimal text, or null when the column is NULL.
              _tmpExamSubmissionDate = _cursor.getString(3);
            }
            _item.setExamSubmissionDate(_tmpExamSubmissionDate);
            final boolean _tmpIsSubmitted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsSubmitted = _tmp_1 != 0;
            _item.setSubmitted(_tmpIsSubmitted);
            final int _tmpPercentageExamScore;
            // percentage_score is read with getInt into an int setter, not as a floating-point
            // value.
            _tmpPercentageExamScore = _cursor.getInt(5);
            _item.setPercentageExamScore(_tmpPercentageExamScore);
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
  public Single<Boolean> getExamsSyncStatus(final int examId) {
    final String _sql = "SELECT is_synced FROM exams WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          // Both a missing row and a NULL is_synced end here, and the Single fails with
          // EmptyResultSetException instead of emitting a value.
          if (_result == null) {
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

  // This DAO declares no type converters, because PracticeStatus is handled by the private methods
  // below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each PracticeStatus constant to its own name, and maps null to null. A constant added to
  // PracticeStatus without a case here makes every write of that status throw.
  private String __PracticeStatus_enumToString(final PracticeStatus _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case NOT_STARTED:
      return "NOT_STARTED";
      case IN_PROGRESS:
      return "IN_PROGRESS";
      case SUBMITTED:
      return "SUBMITTED";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the method above. The match is exact and case sensitive, so any other text,
  // including a lowercase name, throws IllegalArgumentException, and that error reaches whichever
  // read was mapping the row.
  private PracticeStatus __PracticeStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "NOT_STARTED":
      return PracticeStatus.NOT_STARTED;
      case "IN_PROGRESS":
      return PracticeStatus.IN_PROGRESS;
      case "SUBMITTED":
      return PracticeStatus.SUBMITTED;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
