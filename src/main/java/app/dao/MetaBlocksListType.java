/*
 * Gives Gson the runtime type ArrayList<MetaBlocksResponse> for decoding JSON arrays.
 */
package app.dao;

import com.torritra.models.dorteRex.MetaBlocksResponse;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class MetaBlocksListType extends TypeToken<ArrayList<MetaBlocksResponse>> {
}
