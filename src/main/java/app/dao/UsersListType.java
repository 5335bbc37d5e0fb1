/*
 * Gives Gson the runtime type List<UsersItem> for decoding JSON lists.
 */
package app.dao;

import com.torritra.models.dorteRex.UsersItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class UsersListType extends TypeToken<List<UsersItem>> {

}
