package extensions

import kotlin.reflect.KClass

/**
 * True when screenName is this screen class's simple name (sheets and adapters are told which
 * screen opened them by that name).
 */
fun KClass<*>.isScreen(screenName: String?): Boolean = java.simpleName == screenName
