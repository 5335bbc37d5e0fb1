package app.dao;

/**
 * Room DAO of the PeopleFilter table. No query of it is called.
 */
public interface PeopleFilterDataSource {
}
