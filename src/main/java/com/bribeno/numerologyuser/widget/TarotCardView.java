package com.bribeno.numerologyuser.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bribeno.numerologyuser.R;

/**
 * One card of the draw: the inner card that is flipped, and the outer card shown after the flip;
 * both show the card's back.
 */
public class TarotCardView extends FrameLayout {
    private final ImageView innerCard;
    private final ImageView outerCard;

    public TarotCardView(Context context) {
        super(context);
        // Each card is 90dp wide and 1.6 times as tall. Example: at density 3 that is 270 by 432
        // px.
        int width = (int) (90 * context.getResources().getDisplayMetrics().density);
        // The outer card is added second, so it draws above the inner card.
        innerCard = card(context, width);
        outerCard = card(context, width);
        // the outer card fans out from its bottom centre
        outerCard.setPivotX(width / 2f);
        outerCard.setPivotY(width * 1.6f);
    }

    private ImageView card(Context context, int width) {
        ImageView card = new ImageView(context);
        card.setImageResource(R.mipmap.default_tarot);
        card.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(card, new LayoutParams(width, (int) (width * 1.6f), Gravity.CENTER));
        return card;
    }

    public ImageView getInnerCardView() {
        return innerCard;
    }

    public ImageView getOuterCardView() {
        return outerCard;
    }

    /** The card that ends up on top once the cards have fanned out. */
    public ImageView getLastView() {
        // This is the same view as getOuterCardView.
        return outerCard;
    }
}
