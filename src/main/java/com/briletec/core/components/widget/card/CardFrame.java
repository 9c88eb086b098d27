package com.briletec.core.components.widget.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a card: a white rounded background (2dp corners) raised by 2dp.
 */
public class CardFrame extends FrameLayout {
    private final GradientDrawable cardBackground = new GradientDrawable();

    public CardFrame(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        cardBackground.setColor(Color.WHITE);
        cardBackground.setCornerRadius(2 * density);
        setBackground(cardBackground);
        setElevation(2 * density);
    }

    /**
     * Recolours the card's own background and puts it back in place, keeping the corners.
     */
    public void setCardBackgroundColor(int color) {
        cardBackground.setColor(color);
        setBackground(cardBackground);
    }
}
