/*
 * Declares one injection entry point, taking an AttendeeReportOptionsSheet.
 */
package app.ui;

public interface ChatInjector {
    void inject(AttendeeReportOptionsSheet fragment);
}
