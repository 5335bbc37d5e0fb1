/*
 * Gives Gson the runtime type ArrayList<ExhibitorsItem> for decoding JSON arrays.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class ExhibitorsListType extends TypeToken<ArrayList<ExhibitorsItem>> {

}
