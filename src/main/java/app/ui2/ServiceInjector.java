package app.ui2;

/**
 * Callback that receives an AttendeeFragment through injectService.
 */
public interface ServiceInjector {
    public void injectService(AttendeeFragment attendeeFragment);
}
