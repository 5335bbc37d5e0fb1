/*
 * Component entry point that injects dependencies into a CaptionEditFragment.
 */
package app.weldetec;

public interface HiltInjectorD { void injectInto(CaptionEditFragment fragment); }
