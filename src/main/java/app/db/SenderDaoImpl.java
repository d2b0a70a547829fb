/*
 * Reads and writes chat sender rows through Room. insert hands a ChatHistory.Sender to
 * SenderInsertionAdapter inside a transaction, and getUser runs a parameterised SELECT on senderId
 * and maps the first matching row back into a Sender. Both methods use the one RoomDatabase given
 * to the constructor, which also builds the adapter, so writes and reads go to the same database.
 * Flag columns are stored as integers, and nullable columns map to null fields.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.bs.doostino.app.db.SenderDao;
import com.bs.doostino.app.model.ChatHistory;

public final class SenderDaoImpl implements SenderDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO from the same database; it compiles the INSERT OR REPLACE statement and
     * binds each sender into it.
     */
    public final SenderInsertionAdapter insertionAdapter;

    public SenderDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new SenderInsertionAdapter(this.database);
    }

    @Override
    public void insert(final ChatHistory.Sender sender) {
        // Room checks here that the call is not inside a suspending transaction, since this is a
        // blocking write.
        this.database.assertNotSuspendingTransaction();
        // The insert runs in a transaction; if the adapter throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(sender);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ChatHistory.Sender getUser(final String senderId) {
        final String sql = "SELECT * FROM senders WHERE senderId = ? ";
        // Borrows a pooled query with one bind slot; the finally block below releases it so it
        // returns to the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // A null id binds SQL NULL, and since "senderId = NULL" is never true in SQL, the query
        // finds no row and the method returns null.
        if (senderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, senderId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = this.database.query(statement, null);
        try {
            // Column positions are looked up by name, so the mapping does not depend on the
            // table's column order; a missing column throws IllegalArgumentException.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "picture64");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "picture256");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "effect");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "isRestrict");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "isVerify");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "addedDate");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            ChatHistory.Sender sender = null;
            // Only the first row is read; when nothing matches, sender stays null and that null is
            // returned.
            if (cursor.moveToFirst()) {
                sender = new ChatHistory.Sender();
                sender.setSenderId(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow));
                sender.setGender(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                sender.setName(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                sender.setPicture(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                sender.setPicture64(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                sender.setPicture256(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                sender.setEffect(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                boolean vip;
                // Flags are stored as integers and any non-zero value reads as true, so 1 or 2
                // both give true and only 0 gives false.
                if (cursor.getInt(columnIndexOrThrow8) != 0) {
                    vip = true;
                } else {
                    vip = false;
                }
                sender.setVip(vip);
                boolean admin;
                if (cursor.getInt(columnIndexOrThrow9) != 0) {
                    admin = true;
                } else {
                    admin = false;
                }
                sender.setAdmin(admin);
                boolean restrict;
                if (cursor.getInt(columnIndexOrThrow10) != 0) {
                    restrict = true;
                } else {
                    restrict = false;
                }
                sender.setRestrict(restrict);
                boolean active;
                if (cursor.getInt(columnIndexOrThrow11) != 0) {
                    active = true;
                } else {
                    active = false;
                }
                sender.setActive(active);
                boolean verify;
                if (cursor.getInt(columnIndexOrThrow12) != 0) {
                    verify = true;
                } else {
                    verify = false;
                }
                sender.setVerify(verify);
                // addedDate and version are boxed, so a NULL column stays null instead of becoming
                // 0.
                sender.setAddedDate(cursor.isNull(columnIndexOrThrow13) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow13)));
                sender.setVersion(cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14)));
            }
            return sender;
        } finally {
            // The cursor is closed and the statement released on both a normal return and an
            // exception.
            cursor.close();
            statement.release();
        }
    }
}
