package app.weldetec;

/**
 * Component-side entry point that injects into the given WeldeTecFragment instance.
 */
public interface HiltInjectorA { void injectInto(WeldeTecFragment fragment); }
