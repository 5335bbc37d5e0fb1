/*
 * Object whose toString returns the kotlin.Unit text.
 */
package core.types

public object Unit {
    override fun toString(): String = "kotlin.Unit"
}
