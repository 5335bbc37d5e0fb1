/*
 * Declares an open class with no members, which subclasses may extend.
 */
package com.torritra.models

open class Menus
