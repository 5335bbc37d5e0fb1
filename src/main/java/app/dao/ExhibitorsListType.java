package app.dao;

import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

import ub.a_2;

/**
 * Has no body. The type argument ArrayList<ExhibitorsItem> given to the superclass is all it
 * carries.
 */
public class ExhibitorsListType extends a_2<ArrayList<ExhibitorsItem>> {

}
