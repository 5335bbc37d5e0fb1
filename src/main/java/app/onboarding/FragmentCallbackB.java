/*
 * Declares a single inject callback that takes a CertificatesFragment instance.
 */
package app.onboarding;

public interface FragmentCallbackB {
    void inject(CertificatesFragment fragment);
}
