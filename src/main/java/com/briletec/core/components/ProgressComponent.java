/*
 * Component backed by a default-style ProgressBar, with a public progress field starting at 0.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.ProgressBar;

import com.briletec.core.android.S5dActivity;

public class ProgressComponent extends ViewComponent {
	public int progress = 0;
	@Override
	protected View newView() {
		return new ProgressBar(S5dActivity.getInstance());
	}
}
