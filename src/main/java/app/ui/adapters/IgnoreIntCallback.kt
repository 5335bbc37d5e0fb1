/*
 * A single shared (Int) -> Unit callback that ignores its argument.
 */
package app.ui.adapters

object IgnoreIntCallback : Function1<Int, Unit> {
    override fun invoke(p1: Int) { }
}
