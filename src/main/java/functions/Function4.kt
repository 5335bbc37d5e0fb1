/*
 * Marks a four-parameter function type returning R; declares no invoke method.
 */
package functions

import kotlin.jvm.internal.FunctionBase

interface Function4<in P1, in P2, in P3, in P4, R> : FunctionBase<R>
