/*
 * Abstract binding base for a search screen whose constructor receives twenty-seven views in a
 * fixed parameter order, from an outer RelativeLayout through to two trailing TextViews. It
 * exposes one of them, layoutMain, as a public final field and passes the local field count to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public abstract class BaseSearchBinding extends androidx.databinding.ViewDataBinding  {

    public final LinearLayout layoutMain;


    public BaseSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , RelativeLayout allFrag
        , LinearLayout layoutMain
        , NestedScrollView nestedAllFrag
        , ImageButton search
        , EditText searchEditText
        , ImageView searchView
        , ImageView showButton
        , ImageView showButtonSession
        , ImageView showButtonSpeaker
        , ImageView showButtonSponsor
        , ImageView showButtonexhibitor
        , ImageView showButtonslot
        , ImageView showButtontypes
        , ImageView showButtonusers
        , ImageView showButtonwhatson
        , LinearLayout showEsessions
        , LinearLayout showExhibitors
        , LinearLayout showViews
        , LinearLayout showSpeaker
        , RelativeLayout showTopbar
        , LinearLayout typeSearch
        , LinearLayout wantedSearches
        , LinearLayout wartsonSearch
        , LinearLayout yoursearches
        , RelativeLayout yourseatchlayout
        , TextView yourseatchlayoutall
        , TextView yourseatchlayoutprivate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // layoutMain is the second view argument. Subclasses must pass the views in parameter
        // order so that this field receives the intended LinearLayout.
        this.layoutMain = layoutMain;
    }
}
