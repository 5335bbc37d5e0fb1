/*
 * Element type of StateCallResponse.mobileTab; it declares no properties.
 */
package com.torritra.models.statecall

import java.io.Serializable

class MobileTabItem : Serializable
