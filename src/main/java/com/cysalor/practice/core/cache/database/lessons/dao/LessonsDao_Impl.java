/*
 * Stores and reads rows of the lessons table through Room and returns each operation as an RxJava
 * type, so no SQL runs until something subscribes. Writes go through one insert adapter or five
 * reusable UPDATE statements. Each is bound inside the subscriber's call and runs in its own
 * transaction. Reads are either Flowables that Room runs again whenever the lessons table changes,
 * or Singles that run once. The is_synced column links the methods: updateLessonLogs and
 * saveWorksheetResults set it to 0, getNotSyncedLessons collects rows still at 0, and
 * updateLessonSyncStatus sets every row of a user to 1.
 */
package com.cysalor.practice.core.cache.database.lessons.dao;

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

import com.cysalor.practice.core.cache.database.PracticeTypeConverter;
import com.cysalor.practice.core.cache.database.exams.PracticeStatus;
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto;
import com.cysalor.practice.core.submit.data.model.LessonsMetaData;
import com.cysalor.practice.modules.questions_practice.worksheet.data.model.WorksheetMetaData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonsDao_Impl implements LessonsDao {
  // Database that every statement and query runs against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write so that a failing statement
  // is rolled back.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one LessonDto; both insertAllLessons and
  // insertLesson write through it.
  private final EntityInsertionAdapter<LessonDto> __insertionAdapterOfLessonDto;

  // Turns question-id lists into the single text column question_ids and back; this one instance
  // serves every read and write in the class.
  private final PracticeTypeConverter practiceTypeConverter = new PracticeTypeConverter();

  // Each SharedSQLiteStatement compiles its SQL once and hands the same object out again after
  // release, so every user must acquire, bind, execute and release it in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonLogs;

  private final SharedSQLiteStatement __preparedStmtOfSaveWorksheetResults;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonSliceCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonSyncStatus;

  // Only prepares the adapter and the update statements; nothing touches the database until a
  // returned Completable, Flowable or Single is subscribed.
  public LessonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonDto = new EntityInsertionAdapter<LessonDto>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an ID of 0 as NULL, so a new row gets a key chosen by the database; with
        // any other ID, such as 7, an existing row with ID 7 is replaced instead of raising a
        // conflict.
        return "INSERT OR REPLACE INTO `lessons` (`ID`,`unit_id`,`lesson_identifier`,`user_id`,`profile_id`,`title`,`percentage_score`,`logs`,`is_synced`,`is_completed`,`lesson_status`,`submission_date`,`question_ids`,`lesson_index`,`question_count`,`slices_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonDto value) {
        // Bind positions 1 to 16 follow the column list in createQuery exactly; reordering one
        // side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getID());
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getLessonIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLessonIdentifier());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfileId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        // The nullable Float score is widened to double for binding, and a missing score stays
        // NULL.
        if (value.getPercentageScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPercentageScore());
        }
        if (value.getLogs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogs());
        }
        final int _tmp;
        // isSynced is a primitive flag, so this column is always written as 1 or 0, never NULL.
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Integer _tmp_1;
        // isCompleted is nullable and keeps three states: null stays NULL, true becomes 1 and
        // false becomes 0.
        if (value.isCompleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCompleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // The status enum is stored by name through practiceStatusToString, so SUBMITTED is
        // written as the text SUBMITTED.
        if (value.getLessonStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, practiceStatusToString(value.getLessonStatus()));
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSubmissionDate());
        }
        // The question-id list is flattened to one string by the converter; a null result from the
        // converter is stored as NULL.
        final String _tmp_2 = practiceTypeConverter.fromStringToJson(value.getQuestionIds());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Lesson index and question count are primitive ints and are never bound as NULL.
        stmt.bindLong(14, value.getLessonIndex());
        stmt.bindLong(15, value.getQuestionsCount());
        if (value.getSlicesCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSlicesCount());
        }
      }
    };
    this.__preparedStmtOfUpdateLessonById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binds submission date, score, logs, question ids and then the row ID; unlike the two
        // result updates below, it leaves is_synced unchanged.
        final String _query = "UPDATE lessons Set submission_date = ?, percentage_score = ?, logs = ?, question_ids = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also resets is_synced to 0, so getNotSyncedLessons returns the row again until
        // updateLessonSyncStatus runs.
        final String _query = "UPDATE lessons Set logs = ?, percentage_score = ?, is_synced = 0 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveWorksheetResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes a finished worksheet in a single statement and, like the logs update, resets
        // is_synced to 0.
        final String _query = "UPDATE lessons Set logs = ?, percentage_score = ?, submission_date = ?, lesson_status = ?, is_completed = ?, is_synced = 0 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonSliceCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only slices_count, so a slice change alone does not return the row from
        // getNotSyncedLessons.
        final String _query = "UPDATE lessons Set slices_count = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every lesson of the user as synced in one statement, whichever rows
        // getNotSyncedLessons returned; a NULL user id matches no row because a comparison with
        // NULL is never true in SQL.
        final String _query = "UPDATE lessons SET is_synced = 1 where user_id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces every lesson in the list; fromCallable defers the work until subscription,
  // and each new subscription inserts the list again.
  @Override
  public Completable insertAllLessons(final List<LessonDto> lessonsDto) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction around the whole list makes it all or nothing: if any row throws,
        // endTransaction runs without setTransactionSuccessful and rows already written are rolled
        // back. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLessonDto.insert(lessonsDto);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Single-row form of insertAllLessons, using the same adapter and the same transaction pattern.
  @Override
  public Completable insertLesson(final LessonDto lessonDto) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLessonDto.insert(lessonDto);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Rewrites submission date, score, logs and question ids of one row; the score column receives
  // the int progress, and a null date, logs or list clears that column.
  @Override
  public Completable updateLessonById(final int id, final Long submission_date, final String logs,
                                      final List<String> questions_ids,
      final int progress) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding runs inside call, so the values captured when the Completable was built are the
        // ones written at subscription time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonById.acquire();
        int _argIndex = 1;
        if (submission_date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, submission_date);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 3;
        if (logs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, logs);
        }
        _argIndex = 4;
        final String _tmp = practiceTypeConverter.fromStringToJson(questions_ids);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        // The transaction starts only after binding. The finally block ends it, rolling back if
        // executeUpdateDelete threw, and releases the statement so the shared instance can be
        // acquired again.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLessonById.release(_stmt);
        }
        return null;
      }
    });
  }

  // Updates logs and score of one row and sets it to unsynced; an ID with no matching row changes
  // nothing and still completes normally.
  @Override
  public Completable updateLessonLogs(final int id, final String logs, final float score) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonLogs.acquire();
        int _argIndex = 1;
        if (logs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, logs);
        }
        _argIndex = 2;
        // The float score is bound as a double, and 0.0 is written like any other value rather
        // than as NULL.
        _stmt.bindDouble(_argIndex, score);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLessonLogs.release(_stmt);
        }
        return null;
      }
    });
  }

  // status is written as raw text without practiceStatusToString, so it must be exactly
  // NOT_STARTED, IN_PROGRESS, SUBMITTED or null; any other text makes later reads of that row
  // throw in practiceStatusFromString.
  @Override
  public Completable saveWorksheetResults(final int id, final String logs, final float score,
      final long submissionDate, final String status, final boolean isCompleted) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveWorksheetResults.acquire();
        int _argIndex = 1;
        if (logs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, logs);
        }
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, score);
        _argIndex = 3;
        // submissionDate is a primitive long here, so this path always stores a value; only
        // updateLessonById can clear the column.
        _stmt.bindLong(_argIndex, submissionDate);
        _argIndex = 4;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 5;
        // isCompleted is primitive in this method, so it is stored only as 1 or 0, never NULL.
        final int _tmp = isCompleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfSaveWorksheetResults.release(_stmt);
        }
        return null;
      }
    });
  }

  // Replaces the slice count text of one row; a null count clears the column.
  @Override
  public Completable updateLessonSliceCount(final int id, final String slicesCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonSliceCount.acquire();
        int _argIndex = 1;
        if (slicesCount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, slicesCount);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLessonSliceCount.release(_stmt);
        }
        return null;
      }
    });
  }

  // Final step of the sync cycle: after unsynced rows have been read and handled, this sets
  // is_synced to 1 for all of the user's rows.
  @Override
  public Completable updateLessonSyncStatus(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonSyncStatus.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfUpdateLessonSyncStatus.release(_stmt);
        }
        return null;
      }
    });
  }

  // Emits the lessons that match all three ids, then emits a fresh list after each write that
  // invalidates the lessons table. A null id binds NULL and matches nothing, giving an empty list.
  @Override
  public Flowable<List<LessonDto>> getLessons(final String userId, final String profileId,
      final String unitId) {
    final String _sql = "SELECT * FROM lessons WHERE user_id = ? AND profile_Id = ? AND unit_id = ?";
    // The query object is acquired once and reused by every re-run of the Flowable, so it is
    // released in the callable's finalize rather than after the first read.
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
    // The table array tells Room which table to watch, and any change to lessons re-runs call,
    // even one that does not affect the requested rows.
    return RxRoom.createFlowable(__db, false, new String[]{"lessons"}, new Callable<List<LessonDto>>() {
      @Override
      public List<LessonDto> call() throws Exception {
        // The cursor is closed in finally even when mapping a row throws, so a failing emission
        // does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run because SELECT * returns them in
          // table order; a column missing from the table throws here before any row is read.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfLessonIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_identifier");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPercentageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_score");
          final int _cursorIndexOfLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "logs");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_status");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final int _cursorIndexOfQuestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ids");
          final int _cursorIndexOfLessonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_index");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
          final int _cursorIndexOfSlicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "slices_count");
          // The list is sized to the row count, and zero rows give an empty list, not null.
          final List<LessonDto> _result = new ArrayList<LessonDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonDto _item;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpLessonIdentifier;
            if (_cursor.isNull(_cursorIndexOfLessonIdentifier)) {
              _tmpLessonIdentifier = null;
            } else {
              _tmpLessonIdentifier = _cursor.getString(_cursorIndexOfLessonIdentifier);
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // percentage_score is read as a Float and stays null for NULL, keeping it apart from a
            // real 0.
            final Float _tmpPercentageScore;
            if (_cursor.isNull(_cursorIndexOfPercentageScore)) {
              _tmpPercentageScore = null;
            } else {
              _tmpPercentageScore = _cursor.getFloat(_cursorIndexOfPercentageScore);
            }
            final String _tmpLogs;
            if (_cursor.isNull(_cursorIndexOfLogs)) {
              _tmpLogs = null;
            } else {
              _tmpLogs = _cursor.getString(_cursorIndexOfLogs);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // is_synced is read as a plain int, and any non-zero value counts as true.
            _tmpIsSynced = _tmp != 0;
            final Boolean _tmpIsCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_tmp_1 == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _tmp_1 != 0;
            }
            final PracticeStatus _tmpLessonStatus;
            final String _tmp_2;
            // lesson_status goes straight to practiceStatusFromString, which maps null to null but
            // throws on unknown text, failing the whole emission and not just that row.
            _tmp_2 = _cursor.getString(_cursorIndexOfLessonStatus);
            _tmpLessonStatus = practiceStatusFromString(_tmp_2);
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            final List<String> _tmpQuestionIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestionIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestionIds);
            }
            // The converter rebuilds the question-id list from the stored text, the reverse of the
            // step used when binding.
            _tmpQuestionIds = practiceTypeConverter.fromJsonToString(_tmp_3);
            final int _tmpLessonIndex;
            _tmpLessonIndex = _cursor.getInt(_cursorIndexOfLessonIndex);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final String _tmpSlicesCount;
            if (_cursor.isNull(_cursorIndexOfSlicesCount)) {
              _tmpSlicesCount = null;
            } else {
              _tmpSlicesCount = _cursor.getString(_cursorIndexOfSlicesCount);
            }
            // Constructor arguments follow the table's column order, the same order the insert
            // adapter binds.
            _item = new LessonDto(_tmpID,_tmpUnitId,_tmpLessonIdentifier,_tmpUserId,_tmpProfileId,_tmpTitle,_tmpPercentageScore,_tmpLogs,_tmpIsSynced,_tmpIsCompleted,_tmpLessonStatus,_tmpSubmissionDate,_tmpQuestionIds,_tmpLessonIndex,_tmpQuestionsCount,_tmpSlicesCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable itself is collected, which returns the shared query object only
      // once no further re-run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one row by ID and re-reads it whenever the lessons table changes.
  @Override
  public Flowable<LessonDto> getLesson(final int id) {
    final String _sql = "SELECT * FROM lessons WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"lessons"}, new Callable<LessonDto>() {
      @Override
      public LessonDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfLessonIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_identifier");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPercentageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_score");
          final int _cursorIndexOfLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "logs");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_status");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_date");
          final int _cursorIndexOfQuestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ids");
          final int _cursorIndexOfLessonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_index");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
          final int _cursorIndexOfSlicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "slices_count");
          final LessonDto _result;
          // Only the first row is read; any further rows with the same ID would be skipped.
          if(_cursor.moveToFirst()) {
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            final String _tmpLessonIdentifier;
            if (_cursor.isNull(_cursorIndexOfLessonIdentifier)) {
              _tmpLessonIdentifier = null;
            } else {
              _tmpLessonIdentifier = _cursor.getString(_cursorIndexOfLessonIdentifier);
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Float _tmpPercentageScore;
            if (_cursor.isNull(_cursorIndexOfPercentageScore)) {
              _tmpPercentageScore = null;
            } else {
              _tmpPercentageScore = _cursor.getFloat(_cursorIndexOfPercentageScore);
            }
            final String _tmpLogs;
            if (_cursor.isNull(_cursorIndexOfLogs)) {
              _tmpLogs = null;
            } else {
              _tmpLogs = _cursor.getString(_cursorIndexOfLogs);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final Boolean _tmpIsCompleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCompleted);
            }
            if (_tmp_1 == null) {
              _tmpIsCompleted = null;
            } else {
              _tmpIsCompleted = _tmp_1 != 0;
            }
            final PracticeStatus _tmpLessonStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLessonStatus);
            _tmpLessonStatus = practiceStatusFromString(_tmp_2);
            final Long _tmpSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
              _tmpSubmissionDate = null;
            } else {
              _tmpSubmissionDate = _cursor.getLong(_cursorIndexOfSubmissionDate);
            }
            final List<String> _tmpQuestionIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestionIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestionIds);
            }
            _tmpQuestionIds = practiceTypeConverter.fromJsonToString(_tmp_3);
            final int _tmpLessonIndex;
            _tmpLessonIndex = _cursor.getInt(_cursorIndexOfLessonIndex);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final String _tmpSlicesCount;
            if (_cursor.isNull(_cursorIndexOfSlicesCount)) {
              _tmpSlicesCount = null;
            } else {
              _tmpSlicesCount = _cursor.getString(_cursorIndexOfSlicesCount);
            }
            _result = new LessonDto(_tmpID,_tmpUnitId,_tmpLessonIdentifier,_tmpUserId,_tmpProfileId,_tmpTitle,_tmpPercentageScore,_tmpLogs,_tmpIsSynced,_tmpIsCompleted,_tmpLessonStatus,_tmpSubmissionDate,_tmpQuestionIds,_tmpLessonIndex,_tmpQuestionsCount,_tmpSlicesCount);
          } else {
            // No matching row leaves the result null instead of throwing, unlike getLessonData.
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

  // Runs once and fails with EmptyResultSetException when the ID has no row, instead of producing
  // a null value.
  @Override
  public Single<WorksheetMetaData> getLessonData(final int id) {
    // Columns are read by position, 0 for logs and 1 for question_ids, so this SELECT list must
    // keep that order.
    final String _sql = "SELECT logs, question_ids as questionIds FROM lessons WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<WorksheetMetaData>() {
      @Override
      public WorksheetMetaData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorksheetMetaData _result;
          if(_cursor.moveToFirst()) {
            final String _tmpLogs;
            if (_cursor.isNull(0)) {
              _tmpLogs = null;
            } else {
              _tmpLogs = _cursor.getString(0);
            }
            final List<String> _tmpQuestionIds;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpQuestionIds = practiceTypeConverter.fromJsonToString(_tmp);
            // Builds the result from the row's logs and its decoded question-id list.
            _result = new WorksheetMetaData(_tmpLogs,_tmpQuestionIds);
          } else {
            _result = null;
          }
          // Because a Single cannot carry null, a missing row turns into an error that the
          // subscriber must handle.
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

  // Returns the user's rows with is_synced at 0, meaning rows set by updateLessonLogs or
  // saveWorksheetResults, or inserted unsynced, that updateLessonSyncStatus has not yet marked.
  @Override
  public Single<List<LessonsMetaData>> getNotSyncedLessons(final String userId) {
    // The aliases only label the columns; the mapping below reads them by position, 0 to 4, in
    // this SELECT order.
    final String _sql = ("SELECT "
            + "  l.lesson_identifier as lessonIdentifier, "
            + "  l.logs as lessonLogs, "
            + "  l.percentage_score as lessonProgress, "
            + "  l.submission_date as lessonSubmissionDate, "
            + "  l.slices_count as slicesPerDateLog"
            + " FROM lessons l"
            + " WHERE "
            + "  l.user_id = ?"
            + "   AND l.is_synced = 0");
    // Released in finalize like the other queries; a null user id binds NULL, matches no row and
    // yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<LessonsMetaData>>() {
      @Override
      public List<LessonsMetaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result still completes the Single with an empty list, because no
          // EmptyResultSetException check is made here.
          final List<LessonsMetaData> _result = new ArrayList<LessonsMetaData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonsMetaData _item;
            final String _tmpLessonIdentifier;
            if (_cursor.isNull(0)) {
              _tmpLessonIdentifier = null;
            } else {
              _tmpLessonIdentifier = _cursor.getString(0);
            }
            final String _tmpLessonLogs;
            if (_cursor.isNull(1)) {
              _tmpLessonLogs = null;
            } else {
              _tmpLessonLogs = _cursor.getString(1);
            }
            final int _tmpLessonProgress;
            _tmpLessonProgress = _cursor.getInt(2);
            final String _tmpLessonSubmissionDate;
            if (_cursor.isNull(3)) {
              _tmpLessonSubmissionDate = null;
            } else {
              _tmpLessonSubmissionDate = _cursor.getString(3);
            }
            final String _tmpSliceDates;
            if (_cursor.isNull(4)) {
              _tmpSliceDates = null;
            } else {
              _tmpSliceDates = _cursor.getString(4);
            }
            // Values are passed in SELECT order, and the slices column aliased slicesPerDateLog
            // fills the last argument.
            _item = new LessonsMetaData(_tmpLessonIdentifier,_tmpLessonLogs,_tmpLessonProgress,_tmpLessonSubmissionDate,_tmpSliceDates);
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

  // Returns an empty list because the only converter used here, practiceTypeConverter, is created
  // directly by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the three statuses to its own name, so IN_PROGRESS becomes the text IN_PROGRESS.
  // A null status gives null and is stored as NULL, and any other constant throws
  // IllegalArgumentException, failing the write.
  private String practiceStatusToString(final PracticeStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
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
  }

  // Inverse of practiceStatusToString, with an exact, case-sensitive match: IN_PROGRESS gives
  // IN_PROGRESS, but in_progress throws. The exception aborts the whole read that reached the row.
  private PracticeStatus practiceStatusFromString(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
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
}
