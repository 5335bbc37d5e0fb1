package app.callbacks

/**
 * Receives the link target when a link in a text set by AppUtils.setClickableSpans is tapped.
 */
interface ForgotPasswordCallback {
    fun onClick(value: String)
}
