/*
 * Declares an empty class, so the banner call's body carries no fields.
 */
package com.torritra.models.eventbanner

open class EventBannerRequest
