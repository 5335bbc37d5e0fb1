/*
 * Declares a two-argument callable returning R, usable with call syntax through invoke.
 */
package functions

import kotlin.jvm.internal.FunctionBase

interface Function2<in P1, in P2, R> : FunctionBase<R> {
    operator fun invoke(p1: P1, p2: P2) : R
}
