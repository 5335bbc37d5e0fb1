package app.dao;

import com.torritra.models.login.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Room DAO of the User table: the logged-in user as the login calls return it, one row per user
 * id. LoginStorageImpl runs the SQL.
 */
public interface LoginStorage {

    Maybe<Long> saveLoginSession(LoginResponse response);

    /**
     * The row id of the saved user; empty when nobody is saved.
     */
    Maybe<Integer> getLoginSessionId();

    /**
     * Removes the saved user, as a logout does.
     */
    Completable deleteLoginSession();
}
