/*
 * Callback interface with three ways to deliver a result: a key-value pair, a text string or an
 * integer code.
 */
package app.webview;

public interface WebCallback {

    void onPairReceived(String k, String v);

    void onTextReceived(String s);

    void onCodeReceived(int code);
}
