package app.dao;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the exhibitorRating table; ExhibitorRatingDaoImpl runs the SQL.
 */
public interface ExhibitorRatingDao {

    Maybe<Long> insertRating(ExhibitorRatingResponse rating);

    Single<Integer> deleteAllRatings();

    Maybe<ExhibitorRatingResponse> getRatings();
}
