package app.dao;

/**
 * Room DAO of the Recommendation table. No query of it is called.
 */
public interface RecommendationDataSource {
}
