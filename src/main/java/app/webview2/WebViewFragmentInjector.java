/*
 * Injection entry point that BaseHiltFragment casts its generated component to, in order to inject
 * a WebViewFragment.
 */
package app.webview2;

import com.torritra.ui.fragments.embed_your_app.WebViewFragment;

public interface WebViewFragmentInjector {

    void injectFragment(WebViewFragment webViewFragment);

}
