package app.schedule2;

/**
 * Injection entry point of a screen whose base does not call it; the component implements it with the others.
 */
public interface ScheduleInjector2 {
}
