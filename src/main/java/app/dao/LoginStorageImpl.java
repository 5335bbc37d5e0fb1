/*
 * Saves, looks up and clears the signed-in user in Room's User table, each operation wrapped in an
 * RxJava source that does its work only when subscribed. The insertion adapter owns the INSERT OR
 * REPLACE statement and its column-by-column binding. saveLoginSession and deleteLoginSession run
 * inside a transaction and refuse the main thread, while getLoginSessionId just reads the first
 * row id.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.login.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Implements LoginStorage over the User table that AppDatabase_Impl creates. Only the columns that
 * LoginResponse carries are written; the others stay null.
 */
public final class LoginStorageImpl implements LoginStorage {
    public final RoomDatabase database;

    /**
     * Builds and reuses the insert statement; its bind order must match the column list in
     * createQuery.
     */
    public final EntityInsertionAdapter<LoginResponse> insertionAdapter;

    public LoginStorageImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LoginResponse>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a second save of the same user id overwrite the earlier row
                // instead of failing.
                return "INSERT OR REPLACE INTO `User` (`id`,`firstName`,`lastName`,`designation`,`accessToken`,`userRole`,`organisationName`,`country`,`multipleDeviceLoggedIn`,`isRegister`,`isPassword`,`isOTP`,`isOtpMailSupported`,`profilePicturesthumb`,`profilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoginResponse value) {
                // The id is bound without a null check, so a response must carry an id before it
                // is saved.
                stmt.bindString(1, value.getId());
                bindText(stmt, 2, value.getFirstName());
                bindText(stmt, 3, value.getLastName());
                bindText(stmt, 4, value.getDesignation());
                bindText(stmt, 5, value.getAccessToken());
                bindText(stmt, 6, value.getUserRole());
                bindText(stmt, 7, value.getOrganisationName());
                bindText(stmt, 8, value.getCountry());
                bindFlag(stmt, 9, value.getMultipleDeviceLoggedIn());
                bindFlag(stmt, 10, value.isRegister());
                bindFlag(stmt, 11, value.isPassword());
                bindFlag(stmt, 12, value.isOTP());
                bindFlag(stmt, 13, value.isOtpMailSupported());
                // The profile pictures object is flattened into two columns; when it is null, both
                // columns get NULL.
                bindText(stmt, 14, value.getProfilePictures() == null ? null : value.getProfilePictures().getThumb());
                bindText(stmt, 15, value.getProfilePictures() == null ? null : value.getProfilePictures().getOrignal());
            }
        };
    }

    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    // Booleans are stored as 0/1, as Room stores them.
    static void bindFlag(SupportSQLiteStatement stmt, int index, Boolean value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value ? 1 : 0);
        }
    }

    @Override
    public Maybe<Long> saveLoginSession(final LoginResponse response) {
        return Maybe.fromCallable(() -> {
            // Throws when called on the main thread, unless the database allows main-thread
            // queries.
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back before the error reaches the Maybe.
                final Long result = insertionAdapter.insertAndReturnId(response);
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Maybe<Integer> getLoginSessionId() {
        return Maybe.fromCallable(() -> {
            // Acquired inside the callable, so each subscription gets its own statement and
            // releases it in finally.
            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT rowid FROM `User` LIMIT 1", 0);
            final Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                // A null result makes the Maybe complete empty.
                return cursor.moveToFirst() ? cursor.getInt(0) : null;
            } finally {
                cursor.close();
                statement.release();
            }
        });
    }

    @Override
    public Completable deleteLoginSession() {
        return Completable.fromAction(() -> {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                // Deletes every row, not just one user's, so no saved user remains afterwards.
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `User`");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }
}
