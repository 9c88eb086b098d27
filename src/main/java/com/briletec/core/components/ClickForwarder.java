/*
 * Passes each click on a view to the owning button's fireClick.
 */
package com.briletec.core.components;

import android.view.View;

class ClickForwarder implements View.OnClickListener {
	final ButtonComponent owner;

	ClickForwarder(ButtonComponent button) {
		this.owner = button;
	}

	@Override
	public void onClick(View view) {
		this.owner.fireClick();
	}
}
