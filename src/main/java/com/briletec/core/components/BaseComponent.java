/*
 * Root of the component types. The layout setters do nothing, and createView gives a bare View set
 * to GONE, so a component with no view of its own takes no space when added.
 */
package com.briletec.core.components;

import android.view.View;

import com.briletec.core.android.S5dActivity;

public abstract class BaseComponent {

	/**
	 * Position, size and spacing setters. They do nothing here; view components apply them.
	 */
	public void setXFromString(String length) {};
	public void setPadding(int value) {};
	public void setYFromString(String length) {};
	public void setMarginLeft(int value) {};
	public void setWidthFromString(String length) {};
	public void setMarginTop(int value) {};
	public void setHeightFromString(String length) {};
	public void setMarginRight(int value) {};
	public void setElevation(int value) {};
	public void setX(int value) {};
	public void setY(int value) {};
	public void setWidth(int value) {};
	public void setHeight(int value) {};

	/**
	 * GONE rather than INVISIBLE, so the placeholder occupies no layout space.
	 */
	public View createView() {
		View view = new View(getActivity());
		view.setVisibility(View.GONE);
		return view;
	}

	/**
	 * Looked up on each call, not stored.
	 */
	public S5dActivity getActivity() {
		return S5dActivity.getInstance();
	}

}
