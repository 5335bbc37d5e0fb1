package app.refresh;

import com.torritra.ui.activity.search.SearchActivity;

/**
 * Declares a single method that takes the concrete SearchActivity type rather than a supertype.
 */
public interface SearchActivityInjector {

    /**
     * Injects dependencies into the supplied {@code view}
     */
    void injectSearchActivity(SearchActivity view);
}
