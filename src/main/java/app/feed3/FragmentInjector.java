package app.feed3;

/**
 * Cast target for f(); InjectableFragment calls inject once, on first attach.
 */
public interface FragmentInjector {

  void inject(EventFeedFragment fragment);
}
