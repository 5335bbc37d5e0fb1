package core.types

import java.io.Serializable

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 *
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
public value class Result<out T> @PublishedApi internal constructor(@PublishedApi internal val value: Any?) : Serializable
{

  /**
   * Returns the encapsulated exception if this instance represents a failure or `null`
   *
   * if it is a success.
   */
  public fun exceptionOrNull(): Throwable? =
    when (value) {
      is Failure -> value.exception
      else -> null
    }

  /**
   * Represents the failure.
   */
  @PublishedApi
  internal class Failure
  (
    @JvmField
    val exception: Throwable
  ) : Serializable
  {
    // Failures compare by their exceptions, so two failures holding equal exceptions make equal
    // Results; hashCode follows the same rule.
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
  }
}
