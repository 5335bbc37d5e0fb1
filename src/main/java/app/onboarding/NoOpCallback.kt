/*
 * Singleton zero-argument function that does nothing when invoked.
 */
package app.onboarding

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
