/*
 * Holds an org.json array as a component; parsing and lookup print a stack trace instead of
 * throwing.
 */
package com.briletec.core.components.json;

import com.briletec.core.components.BaseComponent;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayComponent extends BaseComponent {
	public JSONArray array;

	public JsonArrayComponent() {
		this(new JSONArray());
	}

	public JsonArrayComponent(JSONArray jsonArray) {
		this.array = jsonArray;
	}

	public int length() {
		if (array != null)
			return array.length();
		return 0;
	}

	public JsonArrayComponent parseJson(String jsonArrayText) {
		try {
			array = new JSONArray(jsonArrayText);
		} catch (JSONException e) {
			e.printStackTrace();
			// On bad input this component's array stays unchanged, and a new empty component is
			// returned in place of this one.
			return new JsonArrayComponent();
		}
		return this;
	}
	
	public String getItem(int index){
		try {
			return array.getString(index);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Falls back to an empty string when the lookup fails, such as on an index out of range.
		return "";
	}
}
