/*
 * Gives Gson the runtime type List<AgendaItemItem> for decoding JSON lists.
 */
package app.dao;

import com.torritra.models.session.AgendaItemItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AgendaItemListType extends TypeToken<List<AgendaItemItem>> {

}
