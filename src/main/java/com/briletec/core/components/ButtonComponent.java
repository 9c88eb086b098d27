/*
 * Supplies a Button, built on the S5dActivity instance, as this component's view, with a
 * ClickForwarder for this component as its click listener.
 */
package com.briletec.core.components;

import android.view.View;
import android.widget.Button;

import com.briletec.core.android.S5dActivity;

public class ButtonComponent extends TextComponent {
    @Override
    protected View newView() {
        Button button = new Button(S5dActivity.getInstance());
        button.setOnClickListener(new ClickForwarder(this));
        return button;
    }
}
