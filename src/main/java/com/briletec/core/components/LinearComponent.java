/*
 * Component wrapping a LinearLayout. Children are appended with default params or with an explicit
 * size, and orientation can be set from an int or from a name.
 */
package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briletec.core.android.S5dActivity;

/**
 * createView() is cast to LinearLayout throughout, so newView must keep returning one.
 */
public class LinearComponent extends ViewComponent {
	
	@Override
	protected View newView() {
		return new LinearLayout(S5dActivity.getInstance());
	}
	
	/**
	 * Non-view children are silently ignored.
	 */
	public void addChild(BaseComponent child) {
		if (child instanceof ViewComponent) {
			((LinearLayout)createView()).addView(((ViewComponent) child).createView());
			((ViewComponent) child).updateLayoutParams();
		}
	}
	
	public void addChildWithSize(ViewComponent child, int width, int height) {
		int newwidth;
		// -1 and -2 pass through as MATCH_PARENT and WRAP_CONTENT. Any other value goes through
		// dpToPx.
		if(width == ViewGroup.LayoutParams.MATCH_PARENT) {
			newwidth = ViewGroup.LayoutParams.MATCH_PARENT;
		} else if(width == ViewGroup.LayoutParams.WRAP_CONTENT) {
			newwidth = ViewGroup.LayoutParams.WRAP_CONTENT;
		} else {
			newwidth = dpToPx(width);
		}
		int newheight;
		if(height == ViewGroup.LayoutParams.MATCH_PARENT) {
			newheight = ViewGroup.LayoutParams.MATCH_PARENT;
		} else if(height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			newheight = ViewGroup.LayoutParams.WRAP_CONTENT;
		} else {
			newheight = dpToPx(height);
		}
		// Example: width -1, height 48 gives MATCH_PARENT wide and dpToPx(48) high.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(newwidth, newheight);
		((LinearLayout)createView()).addView(child.createView(), layoutParams);
		child.updateLayoutParams();
	}
	
	public void setOrientationName(String orientation) {
		// Only "垂直", "纵向" or "1" give vertical; any other string, "0" or empty included, gives
		// horizontal, and null throws NullPointerException.
		if (orientation.equals("垂直") || orientation.equals("纵向") || orientation.equals("1")) {
			((LinearLayout)createView()).setOrientation(LinearLayout.VERTICAL);
		} else {
			((LinearLayout)createView()).setOrientation(LinearLayout.HORIZONTAL);
		}
	}
	
	/**
	 * Takes LinearLayout.HORIZONTAL (0) or VERTICAL (1) directly.
	 */
	public void setOrientation(int orientation) {
		((LinearLayout)createView()).setOrientation(orientation);
	}
	
}
