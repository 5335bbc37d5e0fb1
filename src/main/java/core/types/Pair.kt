package core.types

import app.dispatch.StringBuilderUtil
import java.io.Serializable

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 * @constructor Creates a new instance of Pair.
 */
public data class Pair<out A, out B>(
  val first: A,
  val second: B
) : Serializable {

  /**
   * Prints as "(first, second)", e.g. (1, a); equality and hashing come from the data class
   * components.
   */
  override fun toString(): String = StringBuilderUtil.newBuilder('(').append(first).append(", ").append(second).append(')').toString()
}
