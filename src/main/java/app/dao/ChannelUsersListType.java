/*
 * Captures the generic type List of ChannelUsersItem so Gson can deserialize JSON arrays into it.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.lounge.ChannelUsersItem;

import java.util.List;

public class ChannelUsersListType extends TypeToken<List<ChannelUsersItem>> {
}
