/*
 * Stores and reads per-flashcard download status rows in the flashcards_status table through Room,
 * and returns the results as RxJava types. One insertion adapter, built in the constructor, binds
 * a status object to an insert-or-replace statement, and each insert runs it inside a transaction
 * once the returned Completable is subscribed. The two read methods share the same single-row
 * query and cursor mapping: one emits the row once as a Maybe, the other re-runs the query as a
 * Flowable whenever the table changes. Status enums are stored as their constant names through the
 * two private converters.
 */
package com.cysalor.practice.core.cache.database.flashcards.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsStatusDto;
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FlashcardsStatusDao_Impl implements FlashcardsStatusDao {
  private final RoomDatabase db;

  /**
   * Built once and reused by every insert; because the statement uses INSERT OR REPLACE, a row
   * that conflicts on a key is overwritten rather than causing a failure.
   */
  private final EntityInsertionAdapter<FlashcardsStatusDto> insertionAdapter;

  public FlashcardsStatusDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<FlashcardsStatusDto>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flashcards_status` (`flashcard_id`,`status`,`downloaded_md5`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashcardsStatusDto value) {
        // Bind positions 1 to 3 must match the column order in createQuery; each null field is
        // bound as SQL NULL.
        if (value.getFlashcardsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlashcardsId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          // The status is stored as text, for example DOWNLOADED becomes the string "DOWNLOADED".
          stmt.bindString(2, __DownloadStatus_enumToString(value.getStatus()));
        }
        if (value.getDownloadedMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadedMd5());
        }
      }
    };
  }

  @Override
  public Completable insertFlashcardsStatus(final FlashcardsStatusDto flashcards) {
    // Nothing touches the database until subscription, and the work runs on whichever scheduler
    // the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call(){
        // If insert throws, endTransaction runs without setTransactionSuccessful, so the write is
        // rolled back and the exception reaches the subscriber as an error.
        db.beginTransaction();
        try {
          insertionAdapter.insert(flashcards);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<FlashcardsStatusDto> getFlashcardsStatus(final String id) {
    final String _sql = "Select * from flashcards_status where flashcard_id = ?";
    // The id is bound now, when the method is called, not at subscription; the pooled statement is
    // released only in finalize below, so every subscription reuses the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<FlashcardsStatusDto>() {
      @Override
      public FlashcardsStatusDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFlashcardsId = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcard_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_md5");
          final FlashcardsStatusDto _result;
          // Only the first row is mapped and any further rows are ignored; with no row the result
          // is null, which Maybe.fromCallable turns into completion without a value.
          if(_cursor.moveToFirst()) {
            final String _tmpFlashcardsId;
            if (_cursor.isNull(_cursorIndexOfFlashcardsId)) {
              _tmpFlashcardsId = null;
            } else {
              _tmpFlashcardsId = _cursor.getString(_cursorIndexOfFlashcardsId);
            }
            final DownloadStatus _tmpStatus;
            // There is no null check here because the converter maps a NULL column to null;
            // unrecognised text throws IllegalArgumentException, which the subscriber receives as
            // an error.
            _tmpStatus = __DownloadStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDownloadedMd5;
            if (_cursor.isNull(_cursorIndexOfDownloadedMd5)) {
              _tmpDownloadedMd5 = null;
            } else {
              _tmpDownloadedMd5 = _cursor.getString(_cursorIndexOfDownloadedMd5);
            }
            _result = new FlashcardsStatusDto(_tmpFlashcardsId,_tmpStatus,_tmpDownloadedMd5);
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

  @Override
  public Flowable<FlashcardsStatusDto> getFlashcardsStatuses(final String id) {
    final String _sql = "Select * from flashcards_status where flashcard_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs again each time the flashcards_status table is invalidated, for example
    // after insertFlashcardsStatus; a missing row yields no item for that run, since Rx streams
    // cannot carry null.
    return RxRoom.createFlowable(db, false, new String[]{"flashcards_status"}, new Callable<FlashcardsStatusDto>() {
      @Override
      public FlashcardsStatusDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFlashcardsId = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcard_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_md5");
          final FlashcardsStatusDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpFlashcardsId;
            if (_cursor.isNull(_cursorIndexOfFlashcardsId)) {
              _tmpFlashcardsId = null;
            } else {
              _tmpFlashcardsId = _cursor.getString(_cursorIndexOfFlashcardsId);
            }
            final DownloadStatus _tmpStatus;
            _tmpStatus = __DownloadStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpDownloadedMd5;
            if (_cursor.isNull(_cursorIndexOfDownloadedMd5)) {
              _tmpDownloadedMd5 = null;
            } else {
              _tmpDownloadedMd5 = _cursor.getString(_cursorIndexOfDownloadedMd5);
            }
            _result = new FlashcardsStatusDto(_tmpFlashcardsId,_tmpStatus,_tmpDownloadedMd5);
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

  /**
   * The list is empty because enum columns are converted by the private methods below rather than
   * by registered converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __DownloadStatus_enumToString(final DownloadStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NOT_DOWNLOADED: return "NOT_DOWNLOADED";
      case DOWNLOADED: return "DOWNLOADED";
      case FINISHED: return "FINISHED";
      case FAILED: return "FAILED";
      // This branch is reached only by a constant outside the four listed, so a new DownloadStatus
      // value fails on insert until a case is added here.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive, so "FAILED" maps to FAILED but "failed" throws.
   */
  private DownloadStatus __DownloadStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NOT_DOWNLOADED": return DownloadStatus.NOT_DOWNLOADED;
      case "DOWNLOADED": return DownloadStatus.DOWNLOADED;
      case "FINISHED": return DownloadStatus.FINISHED;
      case "FAILED": return DownloadStatus.FAILED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
