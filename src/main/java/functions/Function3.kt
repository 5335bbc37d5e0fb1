/*
 * Declares a three-argument callable returning R, usable with call syntax through invoke.
 */
package functions

import kotlin.jvm.internal.FunctionBase

interface Function3<in P1, in P2, in P3, R> : FunctionBase<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3) : R
}
