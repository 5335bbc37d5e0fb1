/*
 * Gives Gson the runtime type List<ListCategoryItem> for decoding JSON lists.
 */
package app.dao;

import com.torritra.models.dorteRex.ListCategoryItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ListCategoryListType extends TypeToken<List<ListCategoryItem>> {

}
