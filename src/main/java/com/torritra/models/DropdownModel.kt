/*
 * One dropdown entry: its text and whether it is selected.
 */
package com.torritra.models

data class DropdownModel(
    var dropdownItem: String,
    var isSelected: Boolean = false
)
