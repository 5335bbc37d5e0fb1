/*
 * Component entry point that injects an ExhibitorCustomCtaFragment instance.
 */
package app.weldetec;

public interface HiltInjectorB { void injectInto(ExhibitorCustomCtaFragment fragment); }
