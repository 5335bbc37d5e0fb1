/*
 * Captures the generic type List of ResultsItem so Gson can deserialize it.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.session.ResultsItem;

import java.util.List;

public class SessionResultsListType extends TypeToken<List<ResultsItem>> {
}
