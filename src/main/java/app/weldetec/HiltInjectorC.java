package app.weldetec;

/**
 * HiltBaseFragmentB casts its component to this type to inject
 * WeldeTecInformationFragment.
 */
public interface HiltInjectorC { void injectInto(WeldeTecInformationFragment fragment); }
