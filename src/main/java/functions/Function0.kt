/*
 * Declares a no-argument callable returning R, invoked with call syntax.
 */
package functions

import kotlin.jvm.internal.FunctionBase

interface Function0<R> : FunctionBase<R> {
    operator fun invoke() : R
}
