package app.dao;

import com.torritra.models.people.RecommendationResponse;

import io.reactivex.Completable;

/**
 * Room DAO of the Recommendation table, which keeps the recommendations fetched last;
 * RecommendationDataSourceImpl runs the SQL.
 */
public interface RecommendationDataSource {

    Completable saveRecommendations(RecommendationResponse response);
}
