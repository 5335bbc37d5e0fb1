/*
 * An empty class with no properties or members.
 */
package com.torritra.models.weldetec

class FilterFieldsItem
