/*
 * Parses JSON into the given type, using a fresh Gson instance on each call.
 */
package app.dao;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonUtils {

    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
