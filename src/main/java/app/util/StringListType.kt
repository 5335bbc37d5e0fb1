/*
 * Gson TypeToken subclass that captures List<String?>? for parsing string lists.
 */
package app.util

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String?>?>()
