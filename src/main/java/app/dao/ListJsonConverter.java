/*
 * Serializes any list to JSON text, using a new Gson instance on each call.
 */
package app.dao;

import java.util.List;

public final class ListJsonConverter {
    public static String toJson(List sessionList) {
        final com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(sessionList);
    }
}
