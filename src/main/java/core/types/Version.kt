/*
 * Version triple that packs major, minor and patch into one Int, and uses it for ordering,
 * equality and hashing.
 */
package core.types

internal class Version @PublishedApi internal constructor(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    internal companion object {
        val CURRENT = Version(1, 6, 10)
    }

    val packed: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }
        // Each part takes one byte; for example, 1.6.10 packs to 65536 + 1536 + 10 = 67082.
        packed = (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Packed values are below 2^24, so the subtraction cannot overflow, and its sign gives the
     * ordering.
     */
    override fun compareTo(other: Version): Int = packed - other.packed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Version && packed == other.packed
    }

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"
}
