/*
 * Stores `Entry` objects in the SQLite table `entry` and reads them back, using Room and serving
 * every operation that `EntryDao` declares. Writes go through three adapters that the constructor
 * builds once. Each adapter holds SQL with positional placeholders and a bind method that copies
 * an entity's getters into those placeholders in column order, and the suspend write methods run
 * the adapters inside an explicit transaction. Reads bind their arguments into a pooled
 * `RoomSQLiteQuery`, walk the cursor and rebuild each row as an `EntryProjection`, turning the
 * questions column back into a list with the same converter that wrote it. The one-shot reads
 * release their statement after a single run. The `Flow` and `LiveData` reads keep their
 * statement, re-run it whenever the `entry` table changes, and release it only when their callable
 * is finalized.
 */
package com.renrorix.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrorix.database.data.QueueManager.EntryProjection;
import com.renrorix.database.entities.Entry;
import com.renrorix.database.entities.Question;
import com.renrorix.database.typeconverters.QuestionsConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao_Impl implements EntryDao {
  // Shared by the three adapters and every query; the adapters compile their statements against
  // it, and the observable reads use its invalidation tracker to learn when `entry` changes.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and reuses the compiled statement for each entity, so
  // insertList can push a whole list through a single call.
  private final EntityInsertionAdapter<Entry> __insertionAdapterOfEntry;

  // One converter instance serves both directions: objectToString binds the questions parameter
  // and stringToObject reads the column back. The two must stay inverses of each other, or a
  // stored list will not come back equal to the one written.
  private final QuestionsConverter __questionsConverter = new QuestionsConverter();

  // Deletes by `id` alone; its bind method reads no other field of the entity passed in.
  private final EntityDeletionOrUpdateAdapter<Entry> __deletionAdapterOfEntry;

  // Rewrites every column of the row whose `id` matches the entity's current id.
  private final EntityDeletionOrUpdateAdapter<Entry> __updateAdapterOfEntry;

  // Field initializers run before this body, so the converter already exists when the adapters are
  // created and later call their bind methods.
  public EntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntry = new EntityInsertionAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a uniqueness constraint
        // deletes the old row instead of failing, so inserting an entity whose key is already
        // stored overwrites it. The twenty placeholders follow the order of the column list, and
        // bind must fill positions 1 to 20 in that same order.
        return "INSERT OR REPLACE INTO `entry` (`id`,`companyGroupId`,`restId`,`phoneNumber`,`guestName`,`email`,`pax`,`entryType`,`status`,`deletedBy`,`position`,`registrationDate`,`reservationDate`,`checkInDate`,`checkOutDate`,`cancellationDate`,`notifiedStatus`,`notifiedTime`,`src`,`questions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCompanyGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyGroupId());
        }
        if (value.getRestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRestId());
        }
        // Bound as a number rather than text, so the column holds the phone number's integer
        // value; the reads fetch it back with getLong.
        stmt.bindLong(4, value.getPhoneNumber());
        if (value.getGuestName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuestName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        stmt.bindLong(7, value.getPax());
        stmt.bindLong(8, value.getEntryType());
        stmt.bindLong(9, value.getStatus());
        // deletedBy, position and notifiedStatus are nullable integers. The null test binds NULL
        // instead of unboxing, because unboxing a null Integer into bindLong would throw a
        // NullPointerException.
        if (value.getDeletedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDeletedBy());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPosition());
        }
        if (value.getRegistrationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegistrationDate());
        }
        if (value.getReservationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReservationDate());
        }
        if (value.getCheckInDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckInDate());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCheckOutDate());
        }
        if (value.getCancellationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancellationDate());
        }
        if (value.getNotifiedStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNotifiedStatus());
        }
        if (value.getNotifiedTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotifiedTime());
        }
        stmt.bindLong(19, value.getSrc());
        final String _tmp;
        // The converter flattens the whole questions list into one string. If it returns null, the
        // column receives NULL, and the read side later hands that null back to stringToObject.
        _tmp = __questionsConverter.objectToString(value.getQuestions());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEntry = new EntityDeletionOrUpdateAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares against NULL, which is never true in SQL, so
        // nothing is deleted and no error is raised.
        return "DELETE FROM `entry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEntry = new EntityDeletionOrUpdateAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        // Position 21 is the WHERE key and positions 1 to 20 are the new values. Both take the
        // entity's own id, so the id column is rewritten with the value it already holds. OR
        // REPLACE lets the update remove another row that would otherwise clash with the new
        // values on a uniqueness constraint.
        return "UPDATE OR REPLACE `entry` SET `id` = ?,`companyGroupId` = ?,`restId` = ?,`phoneNumber` = ?,`guestName` = ?,`email` = ?,`pax` = ?,`entryType` = ?,`status` = ?,`deletedBy` = ?,`position` = ?,`registrationDate` = ?,`reservationDate` = ?,`checkInDate` = ?,`checkOutDate` = ?,`cancellationDate` = ?,`notifiedStatus` = ?,`notifiedTime` = ?,`src` = ?,`questions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCompanyGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyGroupId());
        }
        if (value.getRestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRestId());
        }
        stmt.bindLong(4, value.getPhoneNumber());
        if (value.getGuestName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuestName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        stmt.bindLong(7, value.getPax());
        stmt.bindLong(8, value.getEntryType());
        stmt.bindLong(9, value.getStatus());
        if (value.getDeletedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDeletedBy());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPosition());
        }
        if (value.getRegistrationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegistrationDate());
        }
        if (value.getReservationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReservationDate());
        }
        if (value.getCheckInDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCheckInDate());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCheckOutDate());
        }
        if (value.getCancellationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancellationDate());
        }
        if (value.getNotifiedStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNotifiedStatus());
        }
        if (value.getNotifiedTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotifiedTime());
        }
        stmt.bindLong(19, value.getSrc());
        final String _tmp;
        _tmp = __questionsConverter.objectToString(value.getQuestions());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp);
        }
        // Binds the key a second time for the WHERE clause; a null id matches no row, so the
        // update quietly changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final Entry entry, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when the insert did not throw. endTransaction
        // in the finally block then commits, or it rolls back when an exception skipped that flag,
        // and the exception still reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          // Binds this one entity and executes the statement; the row id that SQLite assigns is
          // discarded, not returned.
          __insertionAdapterOfEntry.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends Entry> entry, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities are inserted in list order, so an element sharing a key with an earlier
          // element of the same list replaces it under OR REPLACE; for [A(id x), B(id x)] only B
          // remains.
          __insertionAdapterOfEntry.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Entry entry, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is dropped here; deleting an entity
          // whose id is not stored completes normally.
          __deletionAdapterOfEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Entry entry, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the full-row UPDATE OR REPLACE for this one entity inside the transaction opened
          // above.
          __updateAdapterOfEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEntriesByEntryType(final int type, final String search,
      Continuation<? super List<EntryProjection>> continuation) {
    // Rows are sorted by the reservationDate text, so the order is a string comparison; rows whose
    // reservationDate is NULL come first, because SQLite sorts NULL lowest in ascending order.
    final String _sql = "select `id`, `companyGroupId`, `restId`, `phoneNumber`, `guestName`, `email`, `pax`, `entryType`, `status`, `deletedBy`, `position`, `registrationDate`, `reservationDate`, `checkInDate`, `checkOutDate`, `cancellationDate`, `notifiedStatus`, `notifiedTime`, `src`, `questions` from entry where entryType = ? and (guestName like ? or phoneNumber like ?) order by reservationDate";
    // acquire takes a statement from Room's pool with room for three arguments. The finally block
    // below returns it through release, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slot 1 filters on entry type; the int is widened to long with no loss.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null search binds NULL, and LIKE NULL is never true, so the result is an empty list rather
    // than every row of that type.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Slot 3 receives the same value as slot 2, so one search term is tested against both the name
    // and the phone columns.
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // The false flag runs this read outside a transaction; the statement's arguments are already
    // bound before the callable is scheduled.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntryProjection>>() {
      @Override
      public List<EntryProjection> call() throws Exception {
        // Passing false and null reads the cursor directly, with no copy into memory first and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the loop. A name missing from the
          // result throws IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGroupId");
          final int _cursorIndexOfRestId = CursorUtil.getColumnIndexOrThrow(_cursor, "restId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPax = CursorUtil.getColumnIndexOrThrow(_cursor, "pax");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedBy");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfReservationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDate");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
          final int _cursorIndexOfNotifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedStatus");
          final int _cursorIndexOfNotifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedTime");
          final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          // getCount sizes the list in advance; an empty result gives an empty list, never null.
          final List<EntryProjection> _result = new ArrayList<EntryProjection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            // getString returns null for a NULL column, so the text fields need no isNull test.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompanyGroupId;
            _tmpCompanyGroupId = _cursor.getString(_cursorIndexOfCompanyGroupId);
            final String _tmpRestId;
            _tmpRestId = _cursor.getString(_cursorIndexOfRestId);
            final long _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
            final String _tmpGuestName;
            _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpPax;
            // pax, entryType, status and src are read without a null test. The value getInt
            // returns for a stored NULL depends on the cursor implementation.
            _tmpPax = _cursor.getInt(_cursorIndexOfPax);
            final int _tmpEntryType;
            _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpDeletedBy;
            // The isNull test keeps a stored NULL apart from 0, which getInt alone cannot report.
            if (_cursor.isNull(_cursorIndexOfDeletedBy)) {
              _tmpDeletedBy = null;
            } else {
              _tmpDeletedBy = _cursor.getInt(_cursorIndexOfDeletedBy);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
            final String _tmpReservationDate;
            _tmpReservationDate = _cursor.getString(_cursorIndexOfReservationDate);
            final String _tmpCheckInDate;
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
            final String _tmpCheckOutDate;
            _tmpCheckOutDate = _cursor.getString(_cursorIndexOfCheckOutDate);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final Integer _tmpNotifiedStatus;
            if (_cursor.isNull(_cursorIndexOfNotifiedStatus)) {
              _tmpNotifiedStatus = null;
            } else {
              _tmpNotifiedStatus = _cursor.getInt(_cursorIndexOfNotifiedStatus);
            }
            final String _tmpNotifiedTime;
            _tmpNotifiedTime = _cursor.getString(_cursorIndexOfNotifiedTime);
            final int _tmpSrc;
            _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
            final List<Question> _tmpQuestions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfQuestions);
            // The raw string, possibly null, goes straight to the converter, so stringToObject
            // alone decides what a missing questions value becomes.
            _tmpQuestions = __questionsConverter.stringToObject(_tmp);
            // Arguments follow the order of the projection constructor's parameters, which here
            // matches the column order of the SELECT.
            _result.add(new EntryProjection(_tmpId,_tmpCompanyGroupId,_tmpRestId,_tmpPhoneNumber,_tmpGuestName,_tmpEmail,_tmpPax,_tmpEntryType,_tmpStatus,_tmpDeletedBy,_tmpPosition,_tmpRegistrationDate,_tmpReservationDate,_tmpCheckInDate,_tmpCheckOutDate,_tmpCancellationDate,_tmpNotifiedStatus,_tmpNotifiedTime,_tmpSrc,_tmpQuestions));
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement runs even if mapping a row throws,
          // so a failed read neither leaks the cursor nor keeps the pooled statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getEntries(Continuation<? super List<EntryProjection>> continuation) {
    final String _sql = "select `id`, `companyGroupId`, `restId`, `phoneNumber`, `guestName`, `email`, `pax`, `entryType`, `status`, `deletedBy`, `position`, `registrationDate`, `reservationDate`, `checkInDate`, `checkOutDate`, `cancellationDate`, `notifiedStatus`, `notifiedTime`, `src`, `questions` from entry";
    // Takes no arguments, but still borrows a pooled statement that the finally block below
    // releases after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntryProjection>>() {
      @Override
      public List<EntryProjection> call() throws Exception {
        // Row mapping from here on is identical to getEntriesByEntryType, so a change to the
        // column set has to be made in every read method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGroupId");
          final int _cursorIndexOfRestId = CursorUtil.getColumnIndexOrThrow(_cursor, "restId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPax = CursorUtil.getColumnIndexOrThrow(_cursor, "pax");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedBy");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfReservationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDate");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
          final int _cursorIndexOfNotifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedStatus");
          final int _cursorIndexOfNotifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedTime");
          final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          // An empty table gives an empty list of capacity 0.
          final List<EntryProjection> _result = new ArrayList<EntryProjection>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // stops after the last one.
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompanyGroupId;
            _tmpCompanyGroupId = _cursor.getString(_cursorIndexOfCompanyGroupId);
            final String _tmpRestId;
            _tmpRestId = _cursor.getString(_cursorIndexOfRestId);
            final long _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
            final String _tmpGuestName;
            _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpPax;
            _tmpPax = _cursor.getInt(_cursorIndexOfPax);
            final int _tmpEntryType;
            _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpDeletedBy;
            if (_cursor.isNull(_cursorIndexOfDeletedBy)) {
              _tmpDeletedBy = null;
            } else {
              _tmpDeletedBy = _cursor.getInt(_cursorIndexOfDeletedBy);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
            final String _tmpReservationDate;
            _tmpReservationDate = _cursor.getString(_cursorIndexOfReservationDate);
            final String _tmpCheckInDate;
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
            final String _tmpCheckOutDate;
            _tmpCheckOutDate = _cursor.getString(_cursorIndexOfCheckOutDate);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final Integer _tmpNotifiedStatus;
            if (_cursor.isNull(_cursorIndexOfNotifiedStatus)) {
              _tmpNotifiedStatus = null;
            } else {
              _tmpNotifiedStatus = _cursor.getInt(_cursorIndexOfNotifiedStatus);
            }
            final String _tmpNotifiedTime;
            _tmpNotifiedTime = _cursor.getString(_cursorIndexOfNotifiedTime);
            final int _tmpSrc;
            _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
            final List<Question> _tmpQuestions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfQuestions);
            _tmpQuestions = __questionsConverter.stringToObject(_tmp);
            _result.add(new EntryProjection(_tmpId,_tmpCompanyGroupId,_tmpRestId,_tmpPhoneNumber,_tmpGuestName,_tmpEmail,_tmpPax,_tmpEntryType,_tmpStatus,_tmpDeletedBy,_tmpPosition,_tmpRegistrationDate,_tmpReservationDate,_tmpCheckInDate,_tmpCheckOutDate,_tmpCancellationDate,_tmpNotifiedStatus,_tmpNotifiedTime,_tmpSrc,_tmpQuestions));
          }
          return _result;
        } finally {
          _cursor.close();
          // After this release the statement goes back to the pool; each call to getEntries
          // acquires a fresh one.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<EntryProjection>> getEntryFlowByEntryType(final int type, final String search) {
    // The SQL text matches the one-shot query exactly, so for the same arguments the flow and the
    // suspend method return the same rows in the same order.
    final String _sql = "select `id`, `companyGroupId`, `restId`, `phoneNumber`, `guestName`, `email`, `pax`, `entryType`, `status`, `deletedBy`, `position`, `registrationDate`, `reservationDate`, `checkInDate`, `checkOutDate`, `cancellationDate`, `notifiedStatus`, `notifiedTime`, `src`, `questions` from entry where entryType = ? and (guestName like ? or phoneNumber like ?) order by reservationDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // createFlow watches the `entry` table: the callable runs when collection starts and again
    // after each committed change to that table, emitting a new list every time it runs.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"entry"}, new Callable<List<EntryProjection>>() {
      @Override
      public List<EntryProjection> call() throws Exception {
        // The same bound statement is reused on every run, which is why the finally block below
        // closes only the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGroupId");
          final int _cursorIndexOfRestId = CursorUtil.getColumnIndexOrThrow(_cursor, "restId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPax = CursorUtil.getColumnIndexOrThrow(_cursor, "pax");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedBy");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfReservationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDate");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
          final int _cursorIndexOfNotifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedStatus");
          final int _cursorIndexOfNotifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedTime");
          final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          // A fresh list is built on each run, so earlier emissions are never modified by later
          // ones.
          final List<EntryProjection> _result = new ArrayList<EntryProjection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompanyGroupId;
            _tmpCompanyGroupId = _cursor.getString(_cursorIndexOfCompanyGroupId);
            final String _tmpRestId;
            _tmpRestId = _cursor.getString(_cursorIndexOfRestId);
            final long _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
            final String _tmpGuestName;
            _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpPax;
            _tmpPax = _cursor.getInt(_cursorIndexOfPax);
            final int _tmpEntryType;
            _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpDeletedBy;
            if (_cursor.isNull(_cursorIndexOfDeletedBy)) {
              _tmpDeletedBy = null;
            } else {
              _tmpDeletedBy = _cursor.getInt(_cursorIndexOfDeletedBy);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
            final String _tmpReservationDate;
            _tmpReservationDate = _cursor.getString(_cursorIndexOfReservationDate);
            final String _tmpCheckInDate;
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
            final String _tmpCheckOutDate;
            _tmpCheckOutDate = _cursor.getString(_cursorIndexOfCheckOutDate);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final Integer _tmpNotifiedStatus;
            if (_cursor.isNull(_cursorIndexOfNotifiedStatus)) {
              _tmpNotifiedStatus = null;
            } else {
              _tmpNotifiedStatus = _cursor.getInt(_cursorIndexOfNotifiedStatus);
            }
            final String _tmpNotifiedTime;
            _tmpNotifiedTime = _cursor.getString(_cursorIndexOfNotifiedTime);
            final int _tmpSrc;
            _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
            final List<Question> _tmpQuestions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfQuestions);
            _tmpQuestions = __questionsConverter.stringToObject(_tmp);
            _result.add(new EntryProjection(_tmpId,_tmpCompanyGroupId,_tmpRestId,_tmpPhoneNumber,_tmpGuestName,_tmpEmail,_tmpPax,_tmpEntryType,_tmpStatus,_tmpDeletedBy,_tmpPosition,_tmpRegistrationDate,_tmpReservationDate,_tmpCheckInDate,_tmpCheckOutDate,_tmpCancellationDate,_tmpNotifiedStatus,_tmpNotifiedTime,_tmpSrc,_tmpQuestions));
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is still needed for the next run
          // after a table change.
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
  public Flow<Integer> getEntryCountFlowByEntryType(final int type, final String search) {
    // Has no ORDER BY, because ordering cannot change a count; the WHERE clause must stay equal to
    // the list query for the two flows to agree.
    final String _sql = "select count(*) from entry where entryType = ? and (guestName like ? or phoneNumber like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null search binds NULL into both LIKE slots, and nothing matches, so the flow emits 0.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"entry"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) without GROUP BY always yields exactly one non-NULL row, so the result is the
          // count, 0 when nothing matches. The null branches apply only to a cursor with no row or
          // a NULL first column.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<EntryProjection> getEntryByPhoneNumber(final String phoneNumber) {
    final String _sql = "select `id`, `companyGroupId`, `restId`, `phoneNumber`, `guestName`, `email`, `pax`, `entryType`, `status`, `deletedBy`, `position`, `registrationDate`, `reservationDate`, `checkInDate`, `checkOutDate`, `cancellationDate`, `notifiedStatus`, `notifiedTime`, `src`, `questions` from entry where phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phoneNumber binds NULL, and = NULL matches nothing, so the LiveData holds null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // The tables array names what the invalidation tracker watches, and false means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"entry"}, false, new Callable<EntryProjection>() {
      @Override
      public EntryProjection call() throws Exception {
        // As in the flows, the finally block closes only the cursor and keeps the statement for
        // the next re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGroupId");
          final int _cursorIndexOfRestId = CursorUtil.getColumnIndexOrThrow(_cursor, "restId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPax = CursorUtil.getColumnIndexOrThrow(_cursor, "pax");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedBy");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfReservationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDate");
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutDate");
          final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
          final int _cursorIndexOfNotifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedStatus");
          final int _cursorIndexOfNotifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiedTime");
          final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final EntryProjection _result;
          // Only the first row is mapped. Without an ORDER BY, the row chosen when several share a
          // phone number is not defined, and a number that is not stored yields null rather than
          // an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompanyGroupId;
            _tmpCompanyGroupId = _cursor.getString(_cursorIndexOfCompanyGroupId);
            final String _tmpRestId;
            _tmpRestId = _cursor.getString(_cursorIndexOfRestId);
            final long _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
            final String _tmpGuestName;
            _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpPax;
            _tmpPax = _cursor.getInt(_cursorIndexOfPax);
            final int _tmpEntryType;
            _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Integer _tmpDeletedBy;
            if (_cursor.isNull(_cursorIndexOfDeletedBy)) {
              _tmpDeletedBy = null;
            } else {
              _tmpDeletedBy = _cursor.getInt(_cursorIndexOfDeletedBy);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
            final String _tmpReservationDate;
            _tmpReservationDate = _cursor.getString(_cursorIndexOfReservationDate);
            final String _tmpCheckInDate;
            _tmpCheckInDate = _cursor.getString(_cursorIndexOfCheckInDate);
            final String _tmpCheckOutDate;
            _tmpCheckOutDate = _cursor.getString(_cursorIndexOfCheckOutDate);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final Integer _tmpNotifiedStatus;
            if (_cursor.isNull(_cursorIndexOfNotifiedStatus)) {
              _tmpNotifiedStatus = null;
            } else {
              _tmpNotifiedStatus = _cursor.getInt(_cursorIndexOfNotifiedStatus);
            }
            final String _tmpNotifiedTime;
            _tmpNotifiedTime = _cursor.getString(_cursorIndexOfNotifiedTime);
            final int _tmpSrc;
            _tmpSrc = _cursor.getInt(_cursorIndexOfSrc);
            final List<Question> _tmpQuestions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfQuestions);
            _tmpQuestions = __questionsConverter.stringToObject(_tmp);
            // Fields are decoded exactly as in the list queries; only the loop is replaced by a
            // single moveToFirst.
            _result = new EntryProjection(_tmpId,_tmpCompanyGroupId,_tmpRestId,_tmpPhoneNumber,_tmpGuestName,_tmpEmail,_tmpPax,_tmpEntryType,_tmpStatus,_tmpDeletedBy,_tmpPosition,_tmpRegistrationDate,_tmpReservationDate,_tmpCheckInDate,_tmpCheckOutDate,_tmpCancellationDate,_tmpNotifiedStatus,_tmpNotifiedTime,_tmpSrc,_tmpQuestions);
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
}
