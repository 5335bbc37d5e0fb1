/*
 * Declares a one-argument callable, contravariant in P1, returning R through invoke.
 */
package functions

import kotlin.jvm.internal.FunctionBase

interface Function1<in P1, R> : FunctionBase<R> {
    operator fun invoke(p1: P1) : R
}
