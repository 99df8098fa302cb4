package com.vallezo.informer.util;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseUtils {
    public interface SqlCallable {
        void invoke(SQLiteDatabase database) throws SQLException;
    }

    public interface CursorHandler<T> {
        T apply(Cursor cursor);
    }


    public static String queryForString(SQLiteDatabase db, String query, String ... args) {
        final Cursor c = db.rawQuery(query, args);
        try {
            return !c.moveToFirst() ? null : c.getString(0);
        }
        finally { c.close(); }
    }

    public static <T> T query(SQLiteDatabase db, String query, String[] args, CursorHandler<T> cursorHandler) {
        final Cursor c = db.rawQuery(query, args);
        try {
            return cursorHandler.apply(c);
        }

        finally { c.close(); }
    }

    public static int queryForInt(SQLiteDatabase db, String query, String ... args) {
        Cursor c = db.rawQuery(query, args);
        try {
            if (!c.moveToFirst()) return -1;
            return c.getInt(0);
        }
        finally {
            c.close();
        }
    }

    public static boolean exists(SQLiteDatabase db, String query, String ... args) throws SQLException {
        Cursor c = db.rawQuery(query, args);
        try {
            return c.moveToFirst();
        }

        finally { c.close(); }
    }

    public static boolean tableExists(SQLiteDatabase db, String tableName) throws SQLException {
        return exists(db, "SELECT name FROM sqlite_master WHERE type = ? AND name = ?;", "table", tableName);
    }

    public static boolean columnExists(SQLiteDatabase db, String tableName, String columnName) throws SQLException {
        // PRAGMA arguments cannot be bound, so backticks in the identifier are escaped by doubling
        try (Cursor cTabInfo = db.rawQuery("PRAGMA table_info(`" + String.valueOf(tableName).replace("`", "``") + "`)", null)) {
            boolean tableExists = false;
            boolean columnExists = false;

            final int nameColIdx = cTabInfo.getColumnIndexOrThrow("name");

            while (cTabInfo.moveToNext()) {
                tableExists = true;

                if (columnName.equals(cTabInfo.getString(nameColIdx))) {
                    columnExists = true;
                    break;
                }
            }

            if (!tableExists) throw new SQLException("No such table: '" + tableName + "'");

            return columnExists;
        }
    }

    /**
     * Runs the given callable within a savepoint. The savepoint is released if the callable completes normally; otherwise the database is rolled back to it and the error is rethrown.
     *
     * @param db the target database.
     * @param savepointName the name of the savepoint.
     * @param sql the {@link SqlCallable} whose {@link SqlCallable#invoke(SQLiteDatabase)} method is run.
     */
    public static void executeWithinSavepoint(final SQLiteDatabase db, String savepointName, SqlCallable sql) {
        try (ClosableSavepoint savepoint = savepoint(db, savepointName)) {
            sql.invoke(db);
            savepoint.setSuccessful(true);
        }
    }

    public static ClosableSavepoint savepoint(final SQLiteDatabase db, String savepointName) {
        final ClosableSavepoint savepoint = new ClosableSavepoint(db, savepointName);
        savepoint.open();
        return savepoint;
    }


    public static class ClosableSavepoint implements AutoCloseable {
        private final SQLiteDatabase db;
        private final String savepointName;
        private boolean successful = false;

        private ClosableSavepoint(SQLiteDatabase db, String savepointName) {
            this.db = db;
            this.savepointName = savepointName;
        }

        // Consumers need to use DatabaseUtils#savepoint() method (that also opens the savepoint) instead.
        private void open() throws SQLException {
            db.execSQL("SAVEPOINT `" + savepointName + "`");
        }

        @Override public void close() throws SQLException {
            if (!isSuccessful()) db.execSQL("ROLLBACK TO SAVEPOINT `"   + savepointName + "`");
            db.execSQL(                     "RELEASE SAVEPOINT `"       + savepointName + "`");
        }

        public boolean isSuccessful() {return successful;}

        public void setSuccessful(boolean successful) {this.successful = successful;}
    }
}
