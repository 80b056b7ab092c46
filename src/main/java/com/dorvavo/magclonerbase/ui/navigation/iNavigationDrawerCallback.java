package com.dorvavo.magclonerbase.ui.navigation;

/**
 * Implemented by the screens that host a navigation drawer: each tapped item, and the closing of the
 * drawer (CLOSED_DRAWER), is handed over here.
 */
public interface iNavigationDrawerCallback
{
	/**
	 * @return true when the screen handled the item
	 */
	boolean onNavigation(NavigationDrawerBase.NAVIGATION navigationItem);
}
