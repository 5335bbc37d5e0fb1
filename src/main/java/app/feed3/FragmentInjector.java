package app.feed3;

/**
 * Cast target for generatedComponent(); InjectableFragment calls inject once, on first attach.
 */
public interface FragmentInjector {

  void inject(EventFeedFragment fragment);
}
