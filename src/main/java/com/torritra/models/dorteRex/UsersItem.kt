/*
 * Declares no fields; it is Serializable so that ExhibitorsItem.users can serialize.
 */
package com.torritra.models.dorteRex

import java.io.Serializable

open class UsersItem : Serializable
