/*
 * Component entry point that HiltBaseFragmentC uses to inject ErrorFragment4.
 */
package app.weldetec;

public interface HiltInjectorF { void injectInto(ErrorFragment4 fragment); }
