package app.dao;

import com.torritra.models.dorteRex.MetaBlocksResponse;

import java.util.ArrayList;

import ub.a_2;

/**
 * Has no body. The type argument ArrayList<MetaBlocksResponse> given to the superclass is all it
 * carries.
 */
public class MetaBlocksListType extends a_2<ArrayList<MetaBlocksResponse>> {
}
