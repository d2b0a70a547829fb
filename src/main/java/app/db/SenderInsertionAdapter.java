package app.db;

import androidx.room.e_2;
import androidx.room.n_2;

import com.bs.doostino.app.model.ChatHistory;

import j3.f_2;

public final class SenderInsertionAdapter extends e_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `Senders` (`senderId`,`gender`,`name`,`picture`,`picture64`,`picture256`,`effect`,`vip`,`admin`,`isRestrict`,`isActive`,`isVerify`,`addedDate`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final f_2 statement, final Object entity) {
        final ChatHistory.Sender sender = (ChatHistory.Sender) entity;
        // Null strings are bound as SQL NULL so getUser reads them back as null.
        if (sender.getSenderId() == null) {
            statement.M0(1);
        } else {
            statement.v(1, sender.getSenderId());
        }
        if (sender.getGender() == null) {
            statement.M0(2);
        } else {
            statement.v(2, sender.getGender());
        }
        if (sender.getName() == null) {
            statement.M0(3);
        } else {
            statement.v(3, sender.getName());
        }
        if (sender.getPicture() == null) {
            statement.M0(4);
        } else {
            statement.v(4, sender.getPicture());
        }
        if (sender.getPicture64() == null) {
            statement.M0(5);
        } else {
            statement.v(5, sender.getPicture64());
        }
        if (sender.getPicture256() == null) {
            statement.M0(6);
        } else {
            statement.v(6, sender.getPicture256());
        }
        if (sender.getEffect() == null) {
            statement.M0(7);
        } else {
            statement.v(7, sender.getEffect());
        }
        // Booleans are written as 1 or 0, matching the non-zero check used when reading.
        statement.d0(8, sender.isVip() ? 1L : 0L);
        statement.d0(9, sender.isAdmin() ? 1L : 0L);
        statement.d0(10, sender.isRestrict() ? 1L : 0L);
        statement.d0(11, sender.isActive() ? 1L : 0L);
        statement.d0(12, sender.isVerify() ? 1L : 0L);
        // Date and version are boxed and may be null; binding NULL keeps them distinct from 0.
        if (sender.getAddedDate() == null) {
            statement.M0(13);
        } else {
            statement.d0(13, sender.getAddedDate());
        }
        if (sender.getVersion() == null) {
            statement.M0(14);
        } else {
            statement.d0(14, sender.getVersion());
        }
    }

    public SenderInsertionAdapter(final n_2 database) {
        super(database);
    }
}
