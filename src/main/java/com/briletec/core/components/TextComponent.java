/*
 * Wraps a TextView, keeping text, size and strike-through state in public fields while the setters
 * push each value to the view.
 */
package com.briletec.core.components;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

public class TextComponent extends ViewComponent {
	public String text = "";
	public String description = "";
	public float textSize = 15.0f;
	public boolean strike = false;
	public boolean underlined = false;
	public boolean bold = false;
	private boolean strikeFlag;

	@Override
	protected View newView() {
		return new TextView(getActivity());
	}

	public void setText(String text) {
		this.text = text;
		((TextView) createView()).setText(text);
	}

	public String getText() {
		// Reads from the view rather than the text field, so it also reflects text changed on the
		// view directly.
		return ((TextView) createView()).getText().toString();
	}

	public void setTextSizeFromString(String str) {
		// Text that is not a number makes Float.parseFloat throw NumberFormatException.
		setTextSize(Float.parseFloat(str));
	}

	public void setTextSize(float size) {
		this.textSize = size;
		((TextView) createView()).setTextSize(size);
	}

	public void setStrikeThrough(boolean strike) {
		this.strike = strike;
		this.strikeFlag = strike;
		// Sets or clears only the strike-through bit and keeps the paint's other flags.
		if (strike) {
			((TextView) createView()).getPaint().setFlags(((TextView) createView()).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			((TextView) createView()).getPaint().setFlags(((TextView) createView()).getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}

	public void setSelectable(boolean selectable) {
		((TextView) createView()).setTextIsSelectable(selectable);
	}
}
