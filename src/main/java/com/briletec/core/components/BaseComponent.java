package com.briletec.core.components;

import android.view.View;

import com.briletec.core.android.S5dActivity;

public abstract class BaseComponent {

	/**
	 * Empty change hooks. Subclasses override only the ones they react to.
	 */
	public void onNameChanged(String name) {};
	public void onIndexChanged(int value) {};
	public void onValueChanged(String value) {};
	public void onSizeChanged(int value) {};
	public void onTitleChanged(String value) {};
	public void onColorChanged(int value) {};
	public void onTextChanged(String value) {};
	public void onVisibilityChanged(int value) {};
	public void onPaddingChanged(int value) {};
	public void onMarginChanged(int value) {};
	public void onWidthChanged(int value) {};
	public void onHeightChanged(int value) {};
	public void onAlphaChanged(int value) {};

	/**
	 * Non-view components get a GONE placeholder, so it takes no layout space. Each call builds a
	 * new View.
	 */
	public View createView() {
		View view = new View(getActivity());
		view.setVisibility(View.GONE);
		return view;
	}

	public S5dActivity getActivity() {
		return S5dActivity.getInstance();
	}

}
