/*
 * Writes and deletes failure report records in the SQLite table failurecatalog through Room; no
 * read query is offered. The constructor prepares one insertion adapter and one deletion adapter
 * over the shared RoomDatabase. Each public method wraps its adapter call in a transaction that
 * commits only if the call returns normally.
 */
package com.vallezo.informer.workmanagement.room.localdb.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallezo.informer.workmanagement.data.catalog.model.FailureReportCommandResponse;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FailureReportCommandResponseDao_Impl implements FailureReportCommandResponseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFailureReportCommandResponse;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFailureReportCommandResponse;

  public FailureReportCommandResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailureReportCommandResponse = new EntityInsertionAdapter<FailureReportCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // A localid of 0 is stored as NULL through nullif, so a new report does not claim key 0; a
        // clash on an existing key replaces that row.
        return "INSERT OR REPLACE INTO `failurecatalog`(`type`,`description`,`failureCode`,`wolocalid`,`localid`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailureReportCommandResponse value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getFailureCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFailureCode());
        }
        // woLocalId is nullable, so an unlinked report keeps NULL instead of 0.
        if (value.getWoLocalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWoLocalId());
        }
        stmt.bindLong(5, value.getLocalid());
      }
    };
    this.__deletionAdapterOfFailureReportCommandResponse = new EntityDeletionOrUpdateAdapter<FailureReportCommandResponse>(__db) {
      @Override
      public String createQuery() {
        // Deletes by localid alone; an object whose localid is absent from the table changes
        // nothing.
        return "DELETE FROM `failurecatalog` WHERE `localid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FailureReportCommandResponse value) {
        stmt.bindLong(1, value.getLocalid());
      }
    };
  }

  @Override
  public long insert(FailureReportCommandResponse failureReportCommandResponse) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the inserted or replacing row; an exception rolls back in
      // the finally block.
      long _result = __insertionAdapterOfFailureReportCommandResponse.insertAndReturnId(failureReportCommandResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends FailureReportCommandResponse> failureReportCommandResponse) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any row throws, none of the rows stay inserted.
      __insertionAdapterOfFailureReportCommandResponse.insert(failureReportCommandResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FailureReportCommandResponse... failureReportCommandResponse) {
    __db.beginTransaction();
    try {
      // The DELETE runs once per element; an empty array commits without changes.
      __deletionAdapterOfFailureReportCommandResponse.handleMultiple(failureReportCommandResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
