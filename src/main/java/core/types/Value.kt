/*
 * Lazy implementation that is already holding its value, so it reports itself as initialized from
 * construction.
 */
package core.types

import java.io.Serializable

@PublishedApi
internal class Value<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
