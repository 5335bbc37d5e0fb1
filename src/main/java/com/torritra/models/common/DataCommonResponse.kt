/*
 * Declares an open class with no fields or members, so it carries no data.
 */
package com.torritra.models.common

open class DataCommonResponse
