/*
 * Declares a final class with no members, so it carries no data.
 */
package com.torritra.models.navigate

class NavigateCallRequest
