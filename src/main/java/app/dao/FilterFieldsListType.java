package app.dao;

import app.types.GenericTypeHolder;

import com.torritra.models.weldetec.FilterFieldsItem;

import java.util.List;

/**
 * This subclass pins List<FilterFieldsItem>, so the element type survives erasure at runtime.
 */
public class FilterFieldsListType extends GenericTypeHolder<List<FilterFieldsItem>> {
}
