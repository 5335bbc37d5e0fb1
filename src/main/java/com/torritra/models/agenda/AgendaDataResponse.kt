/*
 * An open class with no fields of its own, holding an empty nested PeopleEntity class.
 */
package com.torritra.models.agenda

open class AgendaDataResponse {
    open class PeopleEntity
}
