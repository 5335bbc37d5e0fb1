/*
 * Holds one ticket's price as a nullable whole number.
 */
package com.torritra.models.profile

data class TicketsItem(
    val price: Int? = null
)
