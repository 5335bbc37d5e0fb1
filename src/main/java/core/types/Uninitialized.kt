package core.types

/**
 * Marker held by a lazy value until its initializer has run.
 */
@PublishedApi
internal object Uninitialized
