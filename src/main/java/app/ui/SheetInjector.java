/*
 * Declares one injection entry point, taking a ScheduleMeetingSheet.
 */
package app.ui;

public interface SheetInjector {
    void inject(ScheduleMeetingSheet fragment);
}
