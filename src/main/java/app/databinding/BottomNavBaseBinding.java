/*
 * Keeps final references to a screen's toolbar, its content container and a bottom navigation bar,
 * which are handed in already resolved and stored once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
	
	public final LinearLayoutCompat container;
	public final BottomNavigationView bottomNav;
	public final Toolbar toolbar;

	/**
	 * The argument order (bottomNav, container, toolbar) differs from the field order, so callers
	 * must follow the parameter list.
	 */
	public BottomNavBaseBinding(Object bindingComponent, View root, int localFieldCount
, BottomNavigationView bottomNav, LinearLayoutCompat container, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount
);
			this.bottomNav = bottomNav;
			this.container = container;
			this.toolbar = toolbar;
	}

}
