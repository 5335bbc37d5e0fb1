package app.util

import types.TypeHolder

/**
 * Subclass keeps List<String?>? in the class file so reflection can read it despite erasure.
 */
class StringListType : TypeHolder<List<String?>?>()
