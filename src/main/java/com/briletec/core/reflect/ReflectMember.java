/*
 * Binds a target object by reflection to the method named name$eventName and the public field
 * named name. invoke calls the method, or does nothing when it is absent, and shows any failure in
 * an alert; getValue reads the field, or returns null.
 */
package com.briletec.core.reflect;

import com.briletec.core.net.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class ReflectMember {
	Object target;
	private Method method;
	
	private Field field;
	ReflectMember(Object target, String name, String eventName) {
		this.target = target;
		Class cls = target.getClass();
		for(Method method:cls.getMethods()){
			// Matches by name alone among public methods, inherited ones included; with overloads,
			// whichever getMethods lists first wins.
			if (method.getName().equals(name +"$"+eventName)) {
				this.method = method;
				break;
			}
		}
		try {
			// A missing field is only printed, leaving field null so getValue returns null.
			field = cls.getField(name);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	public Object getValue() {
		Object value = null;
		if(field != null) {
			try {
				value = field.get(target);
			} catch (IllegalAccessException e) {
			}
		}
		return value;
	}
	
	public void invoke(Object... args) {
		// A target without the handler method has nothing to run.
		if (method == null) {
			return;
		}
		try {
			method.invoke(target,args);
		} catch (Exception e) {
			String title = method.getName();
			if (title.contains("$")) {
				// Example: "a$b" becomes "a:b" after the prefix.
				title = "事件: "+title.replace("$",":");
			} else {
				title = "方法: "+title;
			}
			// For an InvocationTargetException the cause is the handler's own exception, so its
			// message is shown.
			AppUtils.showAlert("错误",title+"\n"+"错误: "+(e.getCause() != null ? e.getCause() : e).getMessage());
			e.printStackTrace();
		}
	}
	
}
