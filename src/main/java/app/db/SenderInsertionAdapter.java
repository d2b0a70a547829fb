/*
 * Room insertion adapter that writes one ChatHistory.Sender into the Senders table. createQuery
 * supplies the statement and bind fills its fourteen placeholders from the sender's getters, in
 * placeholder order. Because the statement is INSERT OR REPLACE, a row that conflicts on a unique
 * key is replaced rather than rejected.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bs.doostino.app.model.ChatHistory;

public final class SenderInsertionAdapter extends EntityInsertionAdapter<ChatHistory.Sender> {
    @Override
    public final String createQuery() {
        // Placeholder order must match the indices used in bind: 1 is senderId, through 14, which
        // is version.
        return "INSERT OR REPLACE INTO `Senders` (`senderId`,`gender`,`name`,`picture`,`picture64`,`picture256`,`effect`,`vip`,`admin`,`isRestrict`,`isActive`,`isVerify`,`addedDate`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final ChatHistory.Sender sender) {
        // Each nullable String column binds SQL NULL when its getter returns null, otherwise the
        // string itself.
        if (sender.getSenderId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sender.getSenderId());
        }
        if (sender.getGender() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sender.getGender());
        }
        if (sender.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sender.getName());
        }
        if (sender.getPicture() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sender.getPicture());
        }
        if (sender.getPicture64() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sender.getPicture64());
        }
        if (sender.getPicture256() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sender.getPicture256());
        }
        if (sender.getEffect() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sender.getEffect());
        }
        // Flags are written as 1 or 0, the encoding getUser reads back with its non-zero test.
        statement.bindLong(8, sender.isVip() ? 1L : 0L);
        statement.bindLong(9, sender.isAdmin() ? 1L : 0L);
        statement.bindLong(10, sender.isRestrict() ? 1L : 0L);
        statement.bindLong(11, sender.isActive() ? 1L : 0L);
        statement.bindLong(12, sender.isVerify() ? 1L : 0L);
        // addedDate and version are boxed; a non-null value is unboxed to a long, so a version of
        // 3 binds as 3L.
        if (sender.getAddedDate() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, sender.getAddedDate());
        }
        if (sender.getVersion() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, sender.getVersion());
        }
    }

    /**
     * The database goes to Room's base adapter, which uses it to compile the statement from
     * createQuery.
     */
    public SenderInsertionAdapter(final RoomDatabase database) {
        super(database);
    }
}
