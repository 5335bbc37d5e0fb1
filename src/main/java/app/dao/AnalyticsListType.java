/*
 * Captures the generic type ArrayList of AnalyticsItem so Gson can deserialize it.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.weldetec.AnalyticsItem;

import java.util.ArrayList;

public class AnalyticsListType extends TypeToken<ArrayList<AnalyticsItem>> {
}
