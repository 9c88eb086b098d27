/*
 * Wraps an AbsoluteLayout as a component; addChild attaches a child component's view to it.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.AbsoluteLayout;

import com.briletec.core.android.S5dActivity;

public class AbsoluteComponent extends ViewComponent {
	@Override
	protected View newView() {
		return new AbsoluteLayout(S5dActivity.getInstance());
	}
	
	/**
	 * Non-view children are ignored, and updateLayoutParams runs only once the child view has a
	 * parent.
	 */
	public void addChild(BaseComponent child) {
		if (child instanceof ViewComponent) {
			((AbsoluteLayout)createView()).addView(((ViewComponent) child).createView());
			((ViewComponent) child).updateLayoutParams();
		}
	}
}
