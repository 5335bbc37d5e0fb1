package app.dao;

import com.torritra.models.dorteRex.ListCategoryItem;

import java.util.List;

import ub.a_2;

/**
 * Has no body. The type argument List<ListCategoryItem> given to the superclass is all it carries.
 */
public class ListCategoryListType extends a_2<List<ListCategoryItem>> {

}
