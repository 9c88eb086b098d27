/*
 * Click and long-click listener that ComponentAdapter puts on each view of a list row. It reports
 * the row position to the list, then the click to the component and to its eventListener.
 */
package com.briletec.core.components;

import android.view.View;

class AdapterItemListener implements View.OnClickListener,View.OnLongClickListener {
	final ComponentAdapter outerAdapter;
	private ViewComponent component;
	private ListComponent listComponent;
	/**
	 * Row index, rewritten by bindPosition when a recycled row is reused.
	 */
	private int position;
	/**
	 * Holds the view's previous tag, or the row's Page on a row's root view.
	 */
	public Object tag;
	
	public AdapterItemListener(ComponentAdapter outerAdapter, ListComponent listComponent, ViewComponent component, int position) {
		this.outerAdapter = outerAdapter;
		this.listComponent = listComponent;
		this.component = component;
		this.position = position;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if(listComponent != null) {
			listComponent.fireItemClick(position);
		}
		component.fireClick();
		if(component.eventListener != null) {
			component.eventListener.fireClick(v.getId());
		}
	}

	@Override
	public boolean onLongClick(View v) {
		if(listComponent != null) {
			listComponent.fireItemLongClick(position);
		}
		component.fireLongClick();
		if(component.eventListener != null) {
			component.eventListener.fireLongPress(v.getId());
		}
		// Returning true consumes the long press, so Android doesn't also deliver a click for it.
		return true;
	}

}
