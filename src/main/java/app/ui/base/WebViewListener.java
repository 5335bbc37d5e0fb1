/*
 * Single-method callback that hands a WebViewActivity to the implementer.
 */
package app.ui.base;

import com.torritra.ui.activity.WebViewActivity;

public interface WebViewListener {
    void onWebViewOpened(WebViewActivity activity);
}
