/*
 * Wraps a Context without overriding anything, so every call goes to the wrapped context.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper

class ThemedContextWrapper(context: Context) : ContextWrapper(context)
