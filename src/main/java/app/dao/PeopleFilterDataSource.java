package app.dao;

import com.torritra.models.people.PeopleFilterResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Room DAO of the PeopleFilter table, which keeps the filter values fetched last;
 * PeopleFilterDataSourceImpl runs the SQL.
 */
public interface PeopleFilterDataSource {

    Completable savePeopleFilters(PeopleFilterResponse response);

    /**
     * The values saved last; completes without a value when none were saved.
     */
    Maybe<PeopleFilterResponse> getPeopleFilters();
}
