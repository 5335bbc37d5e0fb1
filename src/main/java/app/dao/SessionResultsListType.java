package app.dao;

import app.types.GenericTypeHolder;

import com.torritra.models.session.ResultsItem;

import java.util.List;

/**
 * This subclass pins List<ResultsItem>, so the element type survives erasure at runtime.
 */
public class SessionResultsListType extends GenericTypeHolder<List<ResultsItem>> {
}
