/*
 * Thread-safe lazy value that runs its initializer at most once, using double-checked locking on
 * itself. The value is cached in a volatile field, and the initializer is dropped after it runs.
 * When serialized, the object is replaced by an eager Value.
 */
package core.types

import java.io.Serializable

@PublishedApi
internal class Lazy2<out T>(initializer: () -> T)
  : Lazy<T>, Serializable
{
  // Set to null after the first run so that the lambda and anything it captures can be collected.
  private var initializer: (() -> T)? = initializer

  @Volatile
  private var _value: Any? = Uninitialized

  private val lock = this

  override val value: T
    get()
    {
      val _v1 = _value
      if (_v1 !== Uninitialized)
      {
        @Suppress("UNCHECKED_CAST")
        return _v1 as T
      }

      return synchronized(lock)
      {
        // A second check inside the lock stops two racing threads from both running the
        // initializer.
        val _v2 = _value
        if (_v2 !== Uninitialized)
        {
          @Suppress("UNCHECKED_CAST") (_v2 as T)
        }
        else
        {
          val typedValue = initializer!!()
          _value = typedValue
          // If the initializer throws, the field stays Uninitialized and the next read runs it
          // again.
          initializer = null
          typedValue
        }
      }
    }

  override fun isInitialized(): Boolean = _value !== Uninitialized

  override fun toString(): String =
    if (_value !== Uninitialized) value.toString() else "Lazy value not initialized yet."

  // Reading value here forces initialization before serialization.
  private fun writeReplace(): Any = Value(value)
}
