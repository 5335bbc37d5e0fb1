/*
 * Declares an open class with no members, so it carries no fields.
 */
package com.torritra.models.livestatus

open class LiveStatusCallRequest
