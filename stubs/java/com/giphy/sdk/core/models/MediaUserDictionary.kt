// Stand-in for Media.userDictionary of the Giphy core SDK: the served com.giphy.sdk:core 1.0.2 has no such member
// (later SDKs carry it on Media). It holds the app's own string flags for a Media (the GIF picker's "iek"/"itk"
// keys), kept beside each Media object for as long as that object lives.
package com.giphy.sdk.core.models

import java.util.WeakHashMap

private val userDictionaries = WeakHashMap<Media, HashMap<String, String>>()

var Media.userDictionary: HashMap<String, String>?
    get() = synchronized(userDictionaries) { userDictionaries[this] }
    set(value) {
        synchronized(userDictionaries) {
            if (value == null) userDictionaries.remove(this) else userDictionaries[this] = value
        }
    }
