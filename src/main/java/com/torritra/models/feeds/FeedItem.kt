/*
 * Declares an open class with no fields or members.
 */
package com.torritra.models.feeds

open class FeedItem
