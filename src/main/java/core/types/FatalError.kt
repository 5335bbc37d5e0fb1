/*
 * Error subclass that carries only a message, and so is not caught by handlers written for
 * Exception.
 */
package core.types

internal class FatalError(message: String) : Error(message)
