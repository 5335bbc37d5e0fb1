/*
 * Declares an open class with no members, so it holds no data.
 */
package com.torritra.models.lounge

open class LoungePeopleResponse
