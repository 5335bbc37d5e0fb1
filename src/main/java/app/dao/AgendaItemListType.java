package app.dao;

import com.torritra.models.session.AgendaItemItem;

import java.util.List;

import ub.a_2;

/**
 * Has no body. The type argument List<AgendaItemItem> given to the superclass is all it carries.
 */
public class AgendaItemListType extends a_2<List<AgendaItemItem>> {

}
