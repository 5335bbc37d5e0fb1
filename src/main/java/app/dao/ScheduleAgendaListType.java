package app.dao;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.mysession.ScheduleAgendaItem;

import java.util.List;

/**
 * Has no body. The type argument List<ScheduleAgendaItem> given to the superclass is all it carries.
 */
public class ScheduleAgendaListType extends TypeToken<List<ScheduleAgendaItem>> {

}
