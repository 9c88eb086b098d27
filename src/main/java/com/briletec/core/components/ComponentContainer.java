/*
 * Map from names to view components; adding under an existing name replaces the earlier component.
 */
package com.briletec.core.components;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer {
	private Map components = new HashMap();
	
	public void addComponent(String name, ViewComponent component) {
		components.put(name, component);
	}
}
