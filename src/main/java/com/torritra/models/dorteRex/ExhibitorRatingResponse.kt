/*
 * Holds an id with the rating value, both nullable Ints.
 */
package com.torritra.models.dorteRex

open class ExhibitorRatingResponse(
    var id: Int? = null,
    var rating: Int? = null
)
