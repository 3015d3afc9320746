/*
 * Stores and reads exam parts in the parts table of a Room database, exposing each operation as an
 * RxJava Single, Completable or Flowable whose SQL runs only when subscribed. Writes go through
 * one insertion adapter, one update adapter and six reusable update statements, each wrapped in a
 * transaction. Reads map cursor rows back into PartDto or PartDataEntity. PracticeStatus values
 * cross the database boundary as their constant names through the two private converters at the
 * end. The is_synced flag links the methods: savePartResults and saveAllPartResults reset it to 0,
 * getAllPartsInExam returns only rows where it is 0, and updatePartsSyncStatus sets it to 1 for
 * every exam of a user.
 */
package com.cysalor.practice.core.cache.database.exams.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.practice.core.cache.database.exams.PracticeStatus;
import com.cysalor.practice.core.cache.database.exams.dto.PartDto;
import com.cysalor.practice.core.submit.domain.entity.PartDataEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartsDao_Impl implements PartsDao {
  // Database that every adapter and statement below is bound to; its transaction calls bracket
  // each write.
  private final RoomDatabase __db;

  // Writes whole PartDto rows with INSERT OR REPLACE; used by both insert methods.
  private final EntityInsertionAdapter<PartDto> __insertionAdapterOfPartDto;

  // Overwrites every column of the row whose ID equals the DTO's ID; used by updatePart.
  private final EntityDeletionOrUpdateAdapter<PartDto> __updateAdapterOfPartDto;

  // Each SharedSQLiteStatement compiles its SQL once and is handed out through acquire and
  // release, so every method that acquires one releases it in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllSubmittedParts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllPart;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionIndexInAllParts;

  private final SharedSQLiteStatement __preparedStmtOfSavePartResults;

  private final SharedSQLiteStatement __preparedStmtOfSaveAllPartResults;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePartsSyncStatus;

  // Only builds the adapters and statement factories; no SQL is compiled or run until a returned
  // stream is subscribed.
  public PartsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartDto = new EntityInsertionAdapter<PartDto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a row that conflicts on a key or unique constraint before
        // inserting, so re-inserting a part with a known ID overwrites it. nullif(?, 0) turns an
        // ID of 0 into NULL, so a new PartDto with ID 0 is not stored with a literal 0 key.
        return "INSERT OR REPLACE INTO `parts` (`ID`,`user_exam_id`,`partIndex`,`title`,`required_optional_count`,`required_max_questions_count`,`partStatus`,`submission_date`,`remaining_duration`,`current_question_index`,`part_duration`,`part_questions_count`,`is_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartDto value) {
        // Placeholders are bound in the column order of the INSERT text; reordering either side
        // would shift values into the wrong columns.
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getUserExamId());
        stmt.bindLong(3, value.getPartIndex());
        // Nullable fields bind SQL NULL instead of calling the typed binder.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getRequiredOptionalCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRequiredOptionalCount());
        }
        if (value.getRequiredMaxQuestionsCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRequiredMaxQuestionsCount());
        }
        if (value.getPartStatus() == null) {
          stmt.bindNull(7);
        } else {
          String _tmp;
          // The enum is stored as its constant name, e.g. IN_PROGRESS becomes the text
          // IN_PROGRESS.
          _tmp = __PracticeStatus_enumToString(value.getPartStatus());
          stmt.bindString(7, _tmp);
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSubmissionDate());
        }
        stmt.bindLong(9, value.getRemainingDuration());
        stmt.bindLong(10, value.getCurrentQuestionIndex());
        stmt.bindLong(11, value.getPartDuration());
        stmt.bindLong(12, value.getPartQuestionsCount());
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
      }
    };
    this.__updateAdapterOfPartDto = new EntityDeletionOrUpdateAdapter<PartDto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure cancel this statement and surface as an
        // exception. Placeholder 14 selects the row, so a DTO whose ID matches no row changes
        // nothing.
        return "UPDATE OR ABORT `parts` SET `ID` = ?,`user_exam_id` = ?,`partIndex` = ?,`title` = ?,`required_optional_count` = ?,`required_max_questions_count` = ?,`partStatus` = ?,`submission_date` = ?,`remaining_duration` = ?,`current_question_index` = ?,`part_duration` = ?,`part_questions_count` = ?,`is_synced` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartDto value) {
        stmt.bindLong(1, value.getID());
        stmt.bindLong(2, value.getUserExamId());
        stmt.bindLong(3, value.getPartIndex());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getRequiredOptionalCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRequiredOptionalCount());
        }
        if (value.getRequiredMaxQuestionsCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRequiredMaxQuestionsCount());
        }
        if (value.getPartStatus() == null) {
          stmt.bindNull(7);
        } else {
          String _tmp;
          _tmp = __PracticeStatus_enumToString(value.getPartStatus());
          stmt.bindString(7, _tmp);
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSubmissionDate());
        }
        stmt.bindLong(9, value.getRemainingDuration());
        stmt.bindLong(10, value.getCurrentQuestionIndex());
        stmt.bindLong(11, value.getPartDuration());
        stmt.bindLong(12, value.getPartQuestionsCount());
        final int _tmp_1;
        _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // The ID is bound twice: once in the SET list and once as the WHERE key.
        stmt.bindLong(14, value.getID());
      }
    };
    this.__preparedStmtOfUpdateAllSubmittedParts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets a single part chosen by exam and partIndex, and sets its submission date and
        // status.
        final String _query = "UPDATE parts Set submission_date = ?, partStatus = ? WHERE user_exam_id = ? And partIndex = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllPart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no partIndex filter, so every part of the exam gets the same submission date,
        // question index and status.
        final String _query = "UPDATE parts Set submission_date = ?, current_question_index = ?,partStatus = ? WHERE user_exam_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuestionIndexInAllParts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE parts Set current_question_index = ? WHERE user_exam_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSavePartResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also resets is_synced to 0, which puts the part back into the result of
        // getAllPartsInExam.
        final String _query = "UPDATE parts Set partStatus = ?, is_synced = 0, submission_date = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveAllPartResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exam-wide form of the statement above: every part of the exam gets the status and date
        // and is marked unsynced.
        final String _query = "UPDATE parts Set partStatus = ?, is_synced = 0, submission_date = ? WHERE user_exam_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartsSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks as synced all parts whose exam row has this user_id; parts of exams owned by other
        // users are left as they are.
        final String _query = "UPDATE parts SET is_synced = 1 where user_exam_id IN (SELECT ID FROM exams WHERE user_id = ?)";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAllParts(final List<PartDto> partDto) {
    // Work is deferred to subscription, and each subscription inserts the list again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list is inserted in one transaction, so a failure on any element rolls back
        // the earlier ones and the Single signals the error.
        __db.beginTransaction();
        try {
          // Returns one row ID per input DTO, in list order; an empty input list gives an empty
          // result list.
          List<Long> _result = __insertionAdapterOfPartDto.insertAndReturnIdsList(partDto);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction without a prior setTransactionSuccessful rolls back, which is what
          // happens when the insert throws.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertPart(final PartDto partDto) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row ID of the inserted row, including a newly chosen one when the
          // DTO's ID was 0.
          long _result = __insertionAdapterOfPartDto.insertAndReturnId(partDto);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updatePart(final PartDto partDto) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so a DTO with no matching row still completes
          // normally.
          __updateAdapterOfPartDto.handle(partDto);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAllSubmittedParts(final int userExamId, final long submissionDate,
      final int index, final PracticeStatus partStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands back the cached compiled statement when no other caller holds it and a
        // fresh one otherwise, so concurrent calls do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSubmittedParts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, submissionDate);
        _argIndex = 2;
        // A null status binds NULL and leaves partStatus NULL; reads then map that back to a null
        // PracticeStatus.
        if (partStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp;
          _tmp = __PracticeStatus_enumToString(partStatus);
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userExamId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, index);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and returns the statement to the cache; without it
          // every later call would have to compile a new statement.
          __preparedStmtOfUpdateAllSubmittedParts.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateAllPart(final int userExamId, final int index,
      final Long submissionDate, final PracticeStatus partStatus) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPart.acquire();
        int _argIndex = 1;
        // submissionDate is a boxed Long here, so passing null clears submission_date on all parts
        // of the exam.
        if (submissionDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, submissionDate);
        }
        _argIndex = 2;
        // index is written into current_question_index; it is not used as a partIndex filter.
        _stmt.bindLong(_argIndex, index);
        _argIndex = 3;
        if (partStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp;
          _tmp = __PracticeStatus_enumToString(partStatus);
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userExamId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllPart.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateQuestionIndexInAllParts(final int examId, final int index) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Example: examId 7 and index 3 set current_question_index to 3 on every row with
        // user_exam_id 7. If no row matches, the Completable still completes without error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionIndexInAllParts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, index);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, examId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateQuestionIndexInAllParts.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable savePartResults(final int partId, final String status,
      final long submissionDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSavePartResults.acquire();
        int _argIndex = 1;
        // status is written exactly as given, without the enum converter. A value other than the
        // three PracticeStatus names is stored, but later reads of that row will throw
        // IllegalArgumentException.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, submissionDate);
        _argIndex = 3;
        // Only the row whose ID equals partId is updated.
        _stmt.bindLong(_argIndex, partId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSavePartResults.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable saveAllPartResults(final int examId, final String status,
      final long submissionDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveAllPartResults.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, submissionDate);
        _argIndex = 3;
        // examId is compared with user_exam_id, so all parts of that exam are updated.
        _stmt.bindLong(_argIndex, examId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSaveAllPartResults.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updatePartsSyncStatus(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartsSyncStatus.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, and user_id = NULL is never true in SQL, so no row is updated.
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
          __preparedStmtOfUpdatePartsSyncStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<PartDto>> getPartsByUserExamId(final String userExamId) {
    final String _sql = "SELECT * FROM parts WHERE user_exam_id = ? ";
    // The query object comes from Room's shared pool and is bound once here, so every subscription
    // reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, and user_exam_id = NULL matches no row, so the Single then emits an
    // empty list.
    if (userExamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userExamId);
    }
    return RxRoom.createSingle(new Callable<List<PartDto>>() {
      @Override
      public List<PartDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_exam_id");
          final int _cursorIndexOfPartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "partIndex");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRequiredOptionalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "required_optional_count");
          final int _cursorIndexOfRequiredMaxQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "required_max_questions_count");
          final int _cursorIndexOfPartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partStatus");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final int _cursorIndexOfRemainingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_duration");
          final int _cursorIndexOfCurrentQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "current_question_index");
          final int _cursorIndexOfPartDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "part_duration");
          final int _cursorIndexOfPartQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "part_questions_count");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          // getCount only presizes the list. Rows are appended in the order SQLite returns them,
          // since the query has no ORDER BY.
          final List<PartDto> _result = new ArrayList<PartDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartDto _item;
            final int _tmpID;
            // Primitive fields are read directly; only fields that are nullable in PartDto check
            // isNull first.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserExamId;
            _tmpUserExamId = _cursor.getInt(_cursorIndexOfUserExamId);
            final int _tmpPartIndex;
            _tmpPartIndex = _cursor.getInt(_cursorIndexOfPartIndex);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRequiredOptionalCount;
            if (_cursor.isNull(_cursorIndexOfRequiredOptionalCount)) {
              _tmpRequiredOptionalCount = null;
            } else {
              _tmpRequiredOptionalCount = _cursor.getInt(_cursorIndexOfRequiredOptionalCount);
            }
            final Integer _tmpRequiredMaxQuestionsCount;
            if (_cursor.isNull(_cursorIndexOfRequiredMaxQuestionsCount)) {
              _tmpRequiredMaxQuestionsCount = null;
            } else {
              _tmpRequiredMaxQuestionsCount = _cursor.getInt(_cursorIndexOfRequiredMaxQuestionsCount);
            }
            final PracticeStatus _tmpPartStatus;
            final String _tmp;
            // partStatus has no isNull check. On Android's SQLite cursor a NULL column reads as a
            // null string, which the converter turns into a null enum.
            _tmp = _cursor.getString(_cursorIndexOfPartStatus);
            _tmpPartStatus = __PracticeStatus_stringToEnum(_tmp);
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            final int _tmpRemainingDuration;
            _tmpRemainingDuration = _cursor.getInt(_cursorIndexOfRemainingDuration);
            final int _tmpCurrentQuestionIndex;
            _tmpCurrentQuestionIndex = _cursor.getInt(_cursorIndexOfCurrentQuestionIndex);
            final int _tmpPartDuration;
            _tmpPartDuration = _cursor.getInt(_cursorIndexOfPartDuration);
            final int _tmpPartQuestionsCount;
            _tmpPartQuestionsCount = _cursor.getInt(_cursorIndexOfPartQuestionsCount);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any nonzero integer reads as true, matching the 1 or 0 that the adapters write.
            _tmpIsSynced = _tmp_1 != 0;
            _item = new PartDto(_tmpID,_tmpUserExamId,_tmpPartIndex,_tmpTitle,_tmpRequiredOptionalCount,_tmpRequiredMaxQuestionsCount,_tmpPartStatus,_tmpSubmissionDate,_tmpRemainingDuration,_tmpCurrentQuestionIndex,_tmpPartDuration,_tmpPartQuestionsCount,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through a
          // row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize returns the pooled query only when the callable is garbage collected, because
        // the same bound query must stay usable for every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PartDto> getPart(final int userExamId, final int currentPart) {
    final String _sql = "SELECT * FROM parts WHERE user_exam_id = ? AND partIndex = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userExamId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentPart);
    // The Flowable watches the parts table and reruns the query after each committed change to it,
    // including changes to other exams' rows, so it can emit an unchanged part again.
    return RxRoom.createFlowable(__db, false, new String[]{"parts"}, new Callable<PartDto>() {
      @Override
      public PartDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUserExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_exam_id");
          final int _cursorIndexOfPartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "partIndex");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRequiredOptionalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "required_optional_count");
          final int _cursorIndexOfRequiredMaxQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "required_max_questions_count");
          final int _cursorIndexOfPartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partStatus");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final int _cursorIndexOfRemainingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_duration");
          final int _cursorIndexOfCurrentQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "current_question_index");
          final int _cursorIndexOfPartDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "part_duration");
          final int _cursorIndexOfPartQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "part_questions_count");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final PartDto _result;
          // Only the first row is read; if several rows share the user_exam_id and partIndex, the
          // rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final int _tmpUserExamId;
            _tmpUserExamId = _cursor.getInt(_cursorIndexOfUserExamId);
            final int _tmpPartIndex;
            _tmpPartIndex = _cursor.getInt(_cursorIndexOfPartIndex);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRequiredOptionalCount;
            if (_cursor.isNull(_cursorIndexOfRequiredOptionalCount)) {
              _tmpRequiredOptionalCount = null;
            } else {
              _tmpRequiredOptionalCount = _cursor.getInt(_cursorIndexOfRequiredOptionalCount);
            }
            final Integer _tmpRequiredMaxQuestionsCount;
            if (_cursor.isNull(_cursorIndexOfRequiredMaxQuestionsCount)) {
              _tmpRequiredMaxQuestionsCount = null;
            } else {
              _tmpRequiredMaxQuestionsCount = _cursor.getInt(_cursorIndexOfRequiredMaxQuestionsCount);
            }
            final PracticeStatus _tmpPartStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPartStatus);
            _tmpPartStatus = __PracticeStatus_stringToEnum(_tmp);
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            final int _tmpRemainingDuration;
            _tmpRemainingDuration = _cursor.getInt(_cursorIndexOfRemainingDuration);
            final int _tmpCurrentQuestionIndex;
            _tmpCurrentQuestionIndex = _cursor.getInt(_cursorIndexOfCurrentQuestionIndex);
            final int _tmpPartDuration;
            _tmpPartDuration = _cursor.getInt(_cursorIndexOfPartDuration);
            final int _tmpPartQuestionsCount;
            _tmpPartQuestionsCount = _cursor.getInt(_cursorIndexOfPartQuestionsCount);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            _result = new PartDto(_tmpID,_tmpUserExamId,_tmpPartIndex,_tmpTitle,_tmpRequiredOptionalCount,_tmpRequiredMaxQuestionsCount,_tmpPartStatus,_tmpSubmissionDate,_tmpRemainingDuration,_tmpCurrentQuestionIndex,_tmpPartDuration,_tmpPartQuestionsCount,_tmpIsSynced);
          } else {
            // When no row matches, the result is null. RxRoom runs the callable through a Maybe,
            // so that pass emits nothing instead of a null item.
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
  public Single<List<PartDataEntity>> getAllPartsInExam(final String examIdentifier) {
    // The SELECT aliases match PartDataEntity's setters, and the loop reads the columns by
    // position 0 to 3, so the select order must stay fixed. userPartDuration is part_duration
    // times 60 minus remaining_duration: 30 and 600 give 1800 - 600 = 1200. Only unsynced parts
    // are returned. If no exam has the identifier, the scalar subquery yields NULL and the list is
    // empty.
    final String _sql = "SELECT ID as partId, partIndex, ((part_duration * 60) - remaining_duration) as userPartDuration, submission_date as partSubmissionDate FROM parts WHERE is_synced = 0 AND user_exam_id = (SELECT ID FROM EXAMS WHERE exam_identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (examIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, examIdentifier);
    }
    return RxRoom.createSingle(new Callable<List<PartDataEntity>>() {
      @Override
      public List<PartDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PartDataEntity> _result = new ArrayList<PartDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartDataEntity _item;
            // The entity starts empty and is filled through setters, while PartDto takes all its
            // values in its constructor.
            _item = new PartDataEntity();
            final int _tmpPartId;
            _tmpPartId = _cursor.getInt(0);
            _item.setPartId(_tmpPartId);
            final int _tmpPartIndex;
            _tmpPartIndex = _cursor.getInt(1);
            _item.setPartIndex(_tmpPartIndex);
            final int _tmpUserPartDuration;
            _tmpUserPartDuration = _cursor.getInt(2);
            _item.setUserPartDuration(_tmpUserPartDuration);
            final String _tmpPartSubmissionDate;
            if (_cursor.isNull(3)) {
              _tmpPartSubmissionDate = null;
            } else {
              // submission_date is written as an integer but read with getString, so the entity
              // gets its decimal text; for example, 12345 becomes "12345".
              _tmpPartSubmissionDate = _cursor.getString(3);
            }
            _item.setPartSubmissionDate(_tmpPartSubmissionDate);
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
  public Single<List<Integer>> getPartsId(final int examId) {
    // Returns only the IDs, in the order SQLite yields them; an exam without parts gives an empty
    // list.
    final String _sql = "SELECT ID FROM parts WHERE user_exam_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The isNull check keeps a NULL ID as a null element instead of a number.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // Returns an empty list because PracticeStatus is converted by the private methods below rather
  // than by a converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each enum constant to its own name, and null stays null so that nullable columns get SQL
  // NULL. The default branch throws IllegalArgumentException for any constant not listed, so a new
  // PracticeStatus constant needs a case here and in the method below.
  private String __PracticeStatus_enumToString(final PracticeStatus _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case NOT_STARTED: return "NOT_STARTED";
      case IN_PROGRESS: return "IN_PROGRESS";
      case SUBMITTED: return "SUBMITTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Exact, case-sensitive inverse of the method above. Text such as in_progress, or anything
  // outside the three names, throws IllegalArgumentException, which fails the Single or Flowable
  // that is reading the row.
  private PracticeStatus __PracticeStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "NOT_STARTED": return PracticeStatus.NOT_STARTED;
      case "IN_PROGRESS": return PracticeStatus.IN_PROGRESS;
      case "SUBMITTED": return PracticeStatus.SUBMITTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
