package app.dao;

/**
 * Room DAO of the WelcomeVideo table. No query of it is called.
 */
public interface WelcomeVideoDao {
}
