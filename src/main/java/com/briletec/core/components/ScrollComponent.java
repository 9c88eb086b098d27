/*
 * Wraps a ScrollView whose children are other view components.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.ScrollView;

import com.briletec.core.android.S5dActivity;

public class ScrollComponent extends ViewComponent {
	@Override
	protected View newView() {
		return new ScrollView(S5dActivity.getInstance());
	}

	/**
	 * Only ViewComponent children are added, and other components are ignored without notice. The
	 * child's layout parameters are updated after it is attached.
	 */
	public void addChild(BaseComponent component) {
		if (component instanceof ViewComponent) {
			((ScrollView) createView()).addView(((ViewComponent) component)
					.createView());
			((ViewComponent) component).updateLayoutParams();
		}
	}

	public void setFillViewport(boolean fill) {
		((ScrollView) createView()).setFillViewport(fill);
	}
}
