package app.dao;

import app.types.GenericTypeHolder;

import com.torritra.models.weldetec.AnalyticsItem;

import java.util.ArrayList;

/**
 * This subclass pins ArrayList<AnalyticsItem>, so the element type survives erasure at runtime.
 */
public class AnalyticsListType extends GenericTypeHolder<ArrayList<AnalyticsItem>> {
}
