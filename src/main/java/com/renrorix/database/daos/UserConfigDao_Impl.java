package com.renrorix.database.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrorix.database.data.QuestionList;
import com.renrorix.database.data.SlotsList;
import com.renrorix.database.entities.Question;
import com.renrorix.database.entities.UserConfig;
import com.renrorix.database.typeconverters.QuestionsConverter;
import com.renrorix.database.typeconverters.SlotsConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConfigDao_Impl implements UserConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserConfig> __insertionAdapterOfUserConfig;

  // Each converter serves both the write adapters and the readers, so stored text must read back
  // through stringToObject as it was written by objectToString.
  private final SlotsConverter __slotsConverter = new SlotsConverter();

  private final QuestionsConverter __questionsConverter = new QuestionsConverter();

  private final EntityDeletionOrUpdateAdapter<UserConfig> __deletionAdapterOfUserConfig;

  private final EntityDeletionOrUpdateAdapter<UserConfig> __updateAdapterOfUserConfig;

  // The adapters only hold the SQL and the bind logic; nothing touches the database until a method
  // runs.
  public UserConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserConfig = new EntityInsertionAdapter<UserConfig>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE, as BaseDao's OnConflictStrategy.REPLACE asks: storing the config of
        // the same company group again overwrites the earlier row. The column order must match
        // bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `user_config` (`id`,`companyGroupName`,`groupLogoUrl`,`slots`,`questions`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCompanyGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyGroupName());
        }
        if (value.getGroupLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupLogoUrl());
        }
        final String _tmp;
        // Slots and questions are each stored as one text column through their converter. A null
        // converter result leaves the column NULL.
        _tmp = __slotsConverter.objectToString(value.getSlots());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __questionsConverter.objectToString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfUserConfig = new EntityDeletionOrUpdateAdapter<UserConfig>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the config's other fields are ignored.
        return "DELETE FROM `user_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserConfig = new EntityDeletionOrUpdateAdapter<UserConfig>(__db) {
      @Override
      public String createQuery() {
        // Updates the row with the same id; a config whose id is not stored changes nothing.
        return "UPDATE OR ABORT `user_config` SET `id` = ?,`companyGroupName` = ?,`groupLogoUrl` = ?,`slots` = ?,`questions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCompanyGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyGroupName());
        }
        if (value.getGroupLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupLogoUrl());
        }
        final String _tmp;
        _tmp = __slotsConverter.objectToString(value.getSlots());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __questionsConverter.objectToString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Parameter 6 is the WHERE id and takes the same value as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
  }

  // Suspends until the config is written and committed.
  @Override
  public Object insert(final UserConfig obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserConfig.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the whole list is committed as a single unit.
  @Override
  public Object insertList(final List<? extends UserConfig> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserConfig.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the delete by id is committed.
  @Override
  public Object delete(final UserConfig obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserConfig.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the update by id is committed.
  @Override
  public Object update(final UserConfig obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserConfig.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The questions of the stored config (walk-in health questions, check-in questionnaire). The
  // app stores a single config, its company group's, at login; should more than one row exist,
  // the most recently inserted one (highest rowid; INSERT OR REPLACE gives a replaced row a new
  // rowid) is read. Never returns null: with no stored config, or a NULL column, the wrapper holds
  // an empty list.
  @Override
  public Object getQuestionsList(final Continuation<? super QuestionList> continuation) {
    final String _sql = "select `questions` from user_config order by rowid desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<QuestionList>() {
      @Override
      public QuestionList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final QuestionList _result;
          if(_cursor.moveToFirst()) {
            final List<Question> _tmpQuestions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfQuestions);
            // The converter maps a NULL column (or the text "null") to an empty list.
            _tmpQuestions = __questionsConverter.stringToObject(_tmp);
            _result = new QuestionList(_tmpQuestions);
          } else {
            // A fresh ArrayList rather than Collections.emptyList(): callers may hand this list on
            // to QuestionsConverter, and Gson cannot build an adapter for
            // java.util.Collections$EmptyList on Java 17+ (java.base is not open to it).
            _result = new QuestionList(new ArrayList<Question>());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The reservation slots of the stored config, read from the same row getQuestionsList reads.
  // Never returns null: with no stored config, or a NULL column, the wrapper holds an empty list.
  @Override
  public Object getSlotList(final Continuation<? super SlotsList> continuation) {
    final String _sql = "select `slots` from user_config order by rowid desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<SlotsList>() {
      @Override
      public SlotsList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "slots");
          final SlotsList _result;
          if(_cursor.moveToFirst()) {
            final List<UserConfig.Slot> _tmpSlots;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSlots);
            _tmpSlots = __slotsConverter.stringToObject(_tmp);
            _result = new SlotsList(_tmpSlots);
          } else {
            _result = new SlotsList(new ArrayList<UserConfig.Slot>());
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No @ProvidedTypeConverter is involved: the converters are plain fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
