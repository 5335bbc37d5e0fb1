/*
 * Captures the generic type List of FilterFieldsItem so Gson can deserialize it.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.weldetec.FilterFieldsItem;

import java.util.List;

public class FilterFieldsListType extends TypeToken<List<FilterFieldsItem>> {
}
