/*
 * Holds only a currency's display symbol, which may be null.
 */
package com.torritra.models.profile

data class Currency(
    val symbol: String? = null
)
