package app.weldetec;

/**
 * Component-side entry point that injects into the given WeldeTecEditProfileFragment
 * instance.
 */
public interface HiltInjectorE { void injectInto(WeldeTecEditProfileFragment fragment); }
