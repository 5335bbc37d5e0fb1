package app.dao;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.weldetec.TopUsersItem;

import java.util.List;

/**
 * Has no body. The type argument List<TopUsersItem> given to the superclass is all it carries.
 */
public class TopUsersTypeToken extends TypeToken<List<TopUsersItem>> {

}
