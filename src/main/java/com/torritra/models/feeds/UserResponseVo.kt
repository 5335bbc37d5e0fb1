/*
 * Declares an open class with no members, so instances carry no data.
 */
package com.torritra.models.feeds

open class UserResponseVo
