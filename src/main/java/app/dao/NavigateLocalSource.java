package app.dao;

import com.torritra.models.navigate.NavigateCallResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the Navigate table, which keeps the signed-in user's navigate response;
 * NavigateLocalSourceImpl runs the SQL.
 */
public interface NavigateLocalSource {

    /**
     * The number of saved rows (0 when nothing was saved yet).
     */
    Single<Integer> getCount();

    /**
     * The row saved last; completes without a value when none was saved.
     */
    Maybe<NavigateCallResponse> observeNavigate();

    /**
     * Saves the response and emits its row id.
     */
    Maybe<Long> saveNavigate(NavigateCallResponse response);
}
