package app.dao;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.speakers.SpeakersItem;

import java.util.List;

/**
 * Has no body. The type argument List<SpeakersItem> given to the superclass is all it carries.
 */
public class SpeakersListType extends TypeToken<List<SpeakersItem>> {

}
