/*
 * Abstract binding base for a calendar screen. It keeps a calendar view, four frame layouts, four
 * image views, two radio buttons, a radio group, two digit text views, a top layout, two side
 * linear layouts, and hour and minute number pickers as public final fields. Subclasses pass views
 * to the constructor in parameter order, and each field is assigned from the argument at its
 * position. Any change to the parameter list therefore has to be matched in every subclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

/**
 * Of the twenty-two views passed in, eighteen are kept as final fields.
 */
public abstract class CalendarBinding extends androidx.databinding.ViewDataBinding  {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final CalendarView calendarView;
    public final FrameLayout frAllLayout;
    public final FrameLayout frLightLayout;
    public final FrameLayout frLightRooms;
    public final FrameLayout frMyLounge;
    public final ImageView ivAll;
    public final ImageView ivLightEvent;
    public final ImageView ivLightRooms;
    public final ImageView ivMy;
    public final RadioButton rbJoined;
    public final RadioGroup rbLights;
    public final RadioButton rbReminders;
    public final RelativeLayout relTople;
    public final DigitTextView tvall;
    public final DigitTextView tvlightevent;
    // The AM/PM group again, under the name the date picker's apply click reads; it is the same
    // view as rbLights.
    public final RadioGroup radioGroup;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;

    /**
     * The view arguments follow _localFieldCount in a fixed order, and that count goes unchanged
     * to ViewDataBinding.
     */
    public CalendarBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , LinearLayout appBarLayout
        , LinearLayout layoutMain
        , NestedScrollView myCollapsingToolBarLayout
        , CalendarView calendarView
        , FrameLayout frAllLayout
        , FrameLayout frLightLayout
        , FrameLayout frLightRooms
        , FrameLayout frMyLounge
        , ImageView ivAll
        , ImageView ivLightEvent
        , ImageView ivLightRooms
        , ImageView ivMy
        , RelativeLayout middleLayout
        , RadioButton rbJoined
        , RadioGroup rbLights
        , RadioButton rbReminders
        , RelativeLayout relTople
        , TextView stubIncidental
        , DigitTextView tvall
        , DigitTextView tvlightevent
        , NumberPicker hourPicker
        , NumberPicker minutePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // leftLayout and rightLayout take the first two view arguments, which are named
        // appBarLayout and layoutMain.
        this.leftLayout = appBarLayout;
        this.rightLayout = layoutMain;
        this.calendarView = calendarView;
        // The four frame layouts and the four image views are stored in the same order they
        // arrive.
        this.frAllLayout = frAllLayout;
        this.frLightLayout = frLightLayout;
        this.frLightRooms = frLightRooms;
        this.frMyLounge = frMyLounge;
        this.ivAll = ivAll;
        this.ivLightEvent = ivLightEvent;
        this.ivLightRooms = ivLightRooms;
        this.ivMy = ivMy;
        this.rbJoined = rbJoined;
        this.rbLights = rbLights;
        this.rbReminders = rbReminders;
        this.relTople = relTople;
        this.tvall = tvall;
        this.tvlightevent = tvlightevent;
        this.radioGroup = rbLights;
        // The pickers are the last two arguments. Their ranges and values are not set here, so any
        // code that configures them has to run after construction.
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }
}
