/*
 * Function that, for a positive Long argument, posts a UiActionRunnable for the fragment to run
 * after 3000 ms; zero or negative values do nothing.
 */
package app.webview2

import android.os.Handler
import app.exhibitor.engage.UiActionRunnable
import com.torritra.ui.fragments.embed_your_app.WebViewFragment

class DelayedActionLambda(private val fragment: WebViewFragment)
    : kotlin.jvm.functions.Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        if (p1 > 0) {
            Handler().postDelayed(UiActionRunnable(fragment), 3000)
        }
    }
}
