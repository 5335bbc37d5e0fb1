/*
 * Hook that the generated component uses to inject an ExhibitorProfileFragment.
 */
package app.belvavia;

public interface FragmentInjector {
  void inject(ExhibitorProfileFragment fragment);
}
