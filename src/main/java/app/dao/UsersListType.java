package app.dao;

import com.torritra.models.dorteRex.UsersItem;

import java.util.List;

import ub.a_2;

/**
 * Has no body. The type argument List<UsersItem> given to the superclass is all it carries.
 */
public class UsersListType extends a_2<List<UsersItem>> {

}
