/*
 * Persists exam questions in the questions table and reads them back, either as full QuestionDto
 * rows or as flags computed in SQL. Inserts go through a reusable insertion adapter, and the
 * one-row answer update uses a pooled shared statement. Updating the questions of several parts
 * compiles a fresh statement sized to the id list. Reading by part id emits again on every change
 * to the questions table, while the two summary queries run once as Singles. A nullable Boolean is
 * stored as 1, 0 or NULL, and the nested QuestionSectionType is split into the questionType and
 * title columns.
 */
package com.cysalor.practice.core.cache.database.exams.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.practice.core.cache.database.exams.QuestionSectionType;
import com.cysalor.practice.core.cache.database.exams.QuestionType;
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto;
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity;
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartQuestionEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionsDao_Impl implements QuestionsDao {
  // The database used by every statement, query and transaction below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAllQuestions for whole lists.
  private final EntityInsertionAdapter<QuestionDto> __insertionAdapterOfQuestionDto;

  // Despite its name, this is a pooled statement for the single-row answer update by id, handed
  // out by acquire and given back by release.
  private final SharedSQLiteStatement __updateAdapterOfQuestionDto;

  public QuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionDto = new EntityInsertionAdapter<QuestionDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite choose the key when id is an
        // integer primary key. Any other id is written as given.
        return "INSERT OR REPLACE INTO `questions` (`id`,`user_part_identifier`,`question_identifier`,`questionIndex`,`answer`,`is_correct`,`questionType`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionDto value) {
        // Bind positions follow the column list: 1 id, 2 user_part_identifier, 3
        // question_identifier, 4 questionIndex, 5 answer, 6 is_correct, 7 questionType, 8 title.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserPartIdentifier());
        if (value.getQuestionIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionIdentifier());
        }
        stmt.bindLong(4, value.getQuestionIndex());
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        // A nullable Boolean becomes an integer: true is 1, false is 0 and null is NULL, so "not
        // graded" stays apart from "wrong".
        final Integer _tmp;
        if (value.isCorrect() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCorrect() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The section object is split into two columns. A null object writes NULL to both, and on
        // reading, both NULL gives back a null object.
        final QuestionSectionType _tmpQuestion_type = value.getQuestion_type();
        if (_tmpQuestion_type != null) {
          if (_tmpQuestion_type.getQuestionType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, __QuestionType_enumToString(_tmpQuestion_type.getQuestionType()));
          }
          if (_tmpQuestion_type.getTitle() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpQuestion_type.getTitle());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // Compiled once and shared, so updateQuestionAnswer does not parse the SQL on every call.
    this.__updateAdapterOfQuestionDto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update questions Set answer = ? , is_correct = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAllQuestions(final List<QuestionDto> questionsDto) {
    // The whole list is inserted in one transaction, so a failure on any row rolls back all of
    // them.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionDto.insert(questionsDto);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateQuestionAnswer(final String answer, final Boolean isCorrect,
      final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire returns the cached statement, or a new one if the cached one is in use. The
        // finally block below must release it.
        final SupportSQLiteStatement _stmt = __updateAdapterOfQuestionDto.acquire();
        int _argIndex = 1;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, answer);
        }
        // Indexes follow the placeholder order: answer, then is_correct, then id.
        _argIndex = 2;
        final Integer _tmp;
        if (isCorrect == null) {
          _tmp = null;
        } else {
          _tmp = isCorrect ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // Binding happens before the transaction opens. An id that matches no row changes nothing,
        // and the Completable still completes.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the shared statement can be reused by the next call.
          __updateAdapterOfQuestionDto.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<QuestionDto>> getQuestions(final int userPartIdentifier) {
    final String _sql = "Select * FROM questions WHERE user_part_identifier =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userPartIdentifier);
    // Runs call again after every write to the questions table and emits the full list each time.
    // No matching rows gives an empty list, which is still emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<List<QuestionDto>>() {
      @Override
      public List<QuestionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserPartIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "user_part_identifier");
          final int _cursorIndexOfQuestionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "question_identifier");
          final int _cursorIndexOfQuestionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIndex");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
          final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The capacity is preset from the row count so the list does not grow while rows are
          // added.
          final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserPartIdentifier;
            _tmpUserPartIdentifier = _cursor.getInt(_cursorIndexOfUserPartIdentifier);
            final String _tmpQuestionIdentifier;
            if (_cursor.isNull(_cursorIndexOfQuestionIdentifier)) {
              _tmpQuestionIdentifier = null;
            } else {
              _tmpQuestionIdentifier = _cursor.getString(_cursorIndexOfQuestionIdentifier);
            }
            final int _tmpQuestionIndex;
            _tmpQuestionIndex = _cursor.getInt(_cursorIndexOfQuestionIndex);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final Boolean _tmpIsCorrect;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCorrect)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);
            }
            if (_tmp == null) {
              _tmpIsCorrect = null;
            } else {
              // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL
              // stays null.
              _tmpIsCorrect = _tmp != 0;
            }
            final QuestionSectionType _tmpQuestion_type;
            // The section object is null only when both columns are NULL. If only title is set,
            // questionType converts to a null enum inside a non-null object.
            if (_cursor.isNull(_cursorIndexOfQuestionType) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpQuestion_type = null;
            } else {
              final QuestionType _tmpQuestionType;
              // Unknown questionType text throws IllegalArgumentException, which ends the Flowable
              // with an error.
              _tmpQuestionType = __QuestionType_stringToEnum(_cursor.getString(_cursorIndexOfQuestionType));
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpQuestion_type = new QuestionSectionType(_tmpQuestionType,_tmpTitle);
            }
            // The constructor order differs from the column order: the section object comes before
            // answer and isCorrect.
            _item = new QuestionDto(_tmpId,_tmpUserPartIdentifier,_tmpQuestionIdentifier,_tmpQuestionIndex,_tmpQuestion_type,_tmpAnswer,_tmpIsCorrect);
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
  public Single<List<PartQuestionEntity>> getAllQuestionsByExam(final int examId) {
    // The flags are computed in SQL. isAnswerCorrect is 1 only for a non-null, non-zero
    // is_correct. isAnswered is 1 for any non-null answer, even an empty string. isRequired is 1
    // when questionType is 'REQUIRED'. The subquery keeps questions whose part has user_exam_id
    // equal to examId.
    final String _sql = "SELECT question_identifier AS identifier,"
        + "        CASE"
        + "            WHEN is_correct IS NOT NULL AND is_correct <> 0 THEN 1"
        + "            ELSE 0"
        + "        END AS isAnswerCorrect,"
        + "        CASE"
        + "            WHEN answer IS NOT NULL THEN 1"
        + "            ELSE 0"
        + "        END AS isAnswered,"
        + "   CASE"
        + "            WHEN questionType = 'REQUIRED' THEN 1"
        + "            ELSE 0"
        + "        END AS isRequired"
        + " FROM questions"
        + " WHERE user_part_identifier IN"
        + "     (SELECT ID"
        + "      FROM parts"
        + "      WHERE user_exam_id = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    // Runs once per subscription. The list is never null, so an exam with no questions yields an
    // empty list instead of an error.
    return RxRoom.createSingle(new Callable<List<PartQuestionEntity>>() {
      @Override
      public List<PartQuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PartQuestionEntity> _result = new ArrayList<PartQuestionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartQuestionEntity _item;
            final String _tmpIdentifier;
            // Columns are read by position because the select fixes their order: 0 identifier, 1
            // isAnswerCorrect, 2 isAnswered, 3 isRequired.
            if (_cursor.isNull(0)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(0);
            }
            final boolean _tmpIsAnswerCorrect;
            final int _tmp;
            // SQL CASE yields only 0 or 1 here, so a plain int read gives false or true with no
            // null case.
            _tmp = _cursor.getInt(1);
            _tmpIsAnswerCorrect = _tmp != 0;
            final boolean _tmpIsAnswered;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(2);
            _tmpIsAnswered = _tmp_1 != 0;
            final boolean _tmpIsRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(3);
            _tmpIsRequired = _tmp_2 != 0;
            _item = new PartQuestionEntity(_tmpIdentifier,_tmpIsAnswerCorrect,_tmpIsAnswered,_tmpIsRequired);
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
  public Single<List<QuestionDataEntity>> getAllQuestionsByPart(final int partIndex) {
    // COALESCE turns a NULL answer into '', so unanswered questions come back with an empty
    // answer. partIndex is matched against user_part_identifier.
    final String _sql = "SELECT"
        + "   q.question_identifier AS questionIdentifier,"
        + "   CASE WHEN q.is_correct IS NOT NULL"
        + "   AND q.is_correct <> 0 THEN 1 ELSE 0 END AS isAnswerCorrect,"
        + "   COALESCE(q.answer, '') as answer"
        + " FROM questions q WHERE"
        + "   q.user_part_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partIndex);
    // Same one-shot pattern as getAllQuestionsByExam, with positions 0 questionIdentifier, 1
    // isAnswerCorrect, 2 answer.
    return RxRoom.createSingle(new Callable<List<QuestionDataEntity>>() {
      @Override
      public List<QuestionDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuestionDataEntity> _result = new ArrayList<QuestionDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionDataEntity _item;
            final String _tmpQuestionIdentifier;
            if (_cursor.isNull(0)) {
              _tmpQuestionIdentifier = null;
            } else {
              _tmpQuestionIdentifier = _cursor.getString(0);
            }
            final boolean _tmpIsAnswerCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(1);
            _tmpIsAnswerCorrect = _tmp != 0;
            final String _tmpAnswer;
            if (_cursor.isNull(2)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(2);
            }
            _item = new QuestionDataEntity(_tmpQuestionIdentifier,_tmpIsAnswerCorrect,_tmpAnswer);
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
  public Completable updateAllQuestionPerPart(final String answer, final Boolean isCorrect,
      final List<Integer> partsIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The SQL is rebuilt on each call because the IN list length depends on partsIds: three
        // ids give "in (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Update questions Set answer = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , is_correct = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE user_part_identifier in (");
        final int _inputSize = partsIds.size();
        // Writes one comma-separated placeholder per element of partsIds.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, answer);
        }
        _argIndex = 2;
        final Integer _tmp;
        if (isCorrect == null) {
          _tmp = null;
        } else {
          _tmp = isCorrect ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // Part ids are bound from position 3 onward in list order, and a null entry binds NULL.
        _argIndex = 3;
        for (Integer _item : partsIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // One statement inside a transaction sets the same answer and is_correct on every question
        // in all the listed parts.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // No type converters are needed here, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // A null type passes through as null so the column stays NULL. Each constant is stored as its
  // own name.
  private String __QuestionType_enumToString(final QuestionType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case REQUIRED: return "REQUIRED";
      case OPTIONAL: return "OPTIONAL";
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // The inverse mapping. Matching is exact and case-sensitive, and any other text throws
  // IllegalArgumentException, so the reading stream fails.
  private QuestionType __QuestionType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "REQUIRED": return QuestionType.REQUIRED;
      case "OPTIONAL": return QuestionType.OPTIONAL;
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
