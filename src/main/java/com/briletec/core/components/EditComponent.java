/*
 * Text-input component backed by an EditText. Each setter stores its value in the public field and
 * pushes it to the view. The watcher added in newView receives edits, and onContentChanged
 * dispatches the new content as an event.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.EditText;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.reflect.EventDispatcher;

public class EditComponent extends TextComponent implements View.OnClickListener {
	public String hint = "";
	public int maxLength = 0;
	public int inputType = 0;

	@Override
	protected View newView() {
		EditText view = new EditText(S5dActivity.getInstance());
		view.addTextChangedListener(new EditTextWatcher(this));
		return view;
	}
	
	/**
	 * Takes Android InputType flags, e.g. InputType.TYPE_CLASS_NUMBER (2).
	 */
	public void setInputType(int inputType) {
		this.inputType = inputType;
		((EditText)createView()).setInputType(inputType);
	}

	public void onContentChanged(String content) {
		EventDispatcher.dispatch(this,"内容被改变",content);
	}
	
	public void appendText(String text) {
		((EditText)createView()).getText().append(text);
	}
	
	public void setHint(String hint) {
		this.hint = hint;
		((EditText)createView()).setHint(hint);
	}
	
	/**
	 * Non-numeric text throws NumberFormatException before setInputType runs, so the old type
	 * stays.
	 */
	public void setInputTypeFromString(String inputType) {
		setInputType(Integer.parseInt(inputType));
	}
	
	/**
	 * Routes a click on the view to the component's fireClick.
	 */
	@Override
	public void onClick(View v) {
		fireClick();
	}
}
