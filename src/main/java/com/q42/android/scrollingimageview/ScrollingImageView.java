/*
 * Draws a strip of bitmaps that scrolls horizontally and loops. The constructor reads the
 * ParallaxView attributes, decodes either an image array (each image repeated by its randomness
 * weight) or a single image, and fills sequence with random indices into bitmaps. Each onDraw
 * tiles bitmaps in sequence order from scrollOffset across the clip width, shifts scrollOffset
 * while animating, and schedules the next frame.
 */
package com.q42.android.scrollingimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A view that can scroll endlessly between a series of images.
 */
public class ScrollingImageView extends View {
    /**
     * Decoded images, where an image appears once per randomness weight, so random picks favour
     * heavier weights.
     */
    public List<Bitmap> bitmaps;
    /**
     * currentIndex is the sequence position of the leftmost visible bitmap. imageHeight is the
     * tallest decoded height and becomes the measured height.
     */
    public int currentIndex = 0, imageHeight = 0;

    public boolean animating;

    public final Rect clipRect;
    /**
     * Stays zero or negative: it is lowered by the absolute speed each animated frame and raised
     * by whole bitmap widths in onDraw.
     */
    public float scrollOffset = 0;
    /**
     * Pixels moved per frame; its sign only decides the drawing direction.
     */
    public float speed;
    public int[] sequence;

    public ScrollingImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        clipRect = new Rect();

        TypedArray ta = context.obtainStyledAttributes(attributeSet, ResourceIds.styleable.ParallaxView, 0, 0);
        int initialState;
        try {
            initialState = ta.getInt(ResourceIds.styleable.ParallaxView_initialState, 0);
            speed = ta.getDimension(ResourceIds.styleable.ParallaxView_speed, 10);
            int sceneLength = ta.getInt(ResourceIds.styleable.ParallaxView_sceneLength, 1000);

            int randomnessResId = ta.getResourceId(ResourceIds.styleable.ParallaxView_randomness, 0);
            int[] randomness = new int[0];
            if (randomnessResId > 0) {
                randomness = getResources().getIntArray(randomnessResId);
            }

            int colorOrResource = (isInEditMode()) ? TypedValue.TYPE_STRING : ta.peekValue(ResourceIds.styleable.ParallaxView_src).type;
            if (colorOrResource == TypedValue.TYPE_REFERENCE) {
                int src = ta.getResourceId(ResourceIds.styleable.ParallaxView_src, 0);
                TypedArray imageResources = getResources().obtainTypedArray(src);
                try {
                    bitmaps = new ArrayList<>(Math.max(imageResources.length(),
                            Arrays.stream(randomness).sum()));
                    for (int i = 0; i < imageResources.length(); i++) {
                        // Weights below 1 count as 1, and images past the end of the weight array
                        // get 1. For example, weights {3, 0} over three images add the first three
                        // times and the others once each, five entries in all.
                        int timesToDraw = randomness.length > 0 && i < randomness.length ? Math.max(1, randomness[i]) : 1;
                        Bitmap currentImage = BitmapFactory.decodeResource(getContext().getResources(), imageResources.getResourceId(i, 0));
                        for (int j = 0; j < timesToDraw; j++) {
                            bitmaps.add(currentImage);
                        }
                        imageHeight = Math.max(currentImage.getHeight(), imageHeight);
                    }
                    Random rand = new Random();
                    sequence = new int[sceneLength];
                    for (int i = 0; i < sequence.length; i++) {
                        // Each slot gets a uniform index, so with those five entries the first
                        // image fills about 3 in 5 slots.
                        sequence[i] = rand.nextInt(bitmaps.size());
                    }
                } finally {
                    imageResources.recycle();
                }
            } else if (colorOrResource == TypedValue.TYPE_STRING) {
                Bitmap resource = BitmapFactory.decodeResource(getContext().getResources(), ta.getResourceId(ResourceIds.styleable.ParallaxView_src, 0));
                if (resource != null) {
                    bitmaps = Collections.singletonList(resource);
                    // A one-slot sequence makes onDraw repeat the same image across the width.
                    sequence = new int[] { 0 };
                    imageHeight = bitmaps.get(0).getHeight();
                } else {
                    bitmaps = Collections.emptyList();
                }
            }
        } finally {
            ta.recycle();
        }

        // An initial state of 0 starts the animation right away
        if (initialState == 0 && !animating) {
            animating = true;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            return;
        }

        super.onDraw(canvas);

        if (canvas != null && !bitmaps.isEmpty()) {
            canvas.getClipBounds(clipRect);

            // Drops bitmaps that have fully left the view. With widths 100 then 80 and
            // scrollOffset -130, the offset becomes -30 and currentIndex advances one slot,
            // wrapping at the end of sequence.
            while (scrollOffset <= -bitmaps.get(sequence[currentIndex]).getWidth()) {
                scrollOffset += bitmaps.get(sequence[currentIndex]).getWidth();
                currentIndex = (currentIndex + 1) % sequence.length;
            }

            float currentPosition = scrollOffset;
            int relativeIndex = 0;
            while (currentPosition < clipRect.width()) {
                Bitmap currentBitmap = bitmaps.get(sequence[(currentIndex + relativeIndex) % sequence.length]);
                float currentWidth = (float) currentBitmap.getWidth();
                canvas.drawBitmap(
                        currentBitmap,
                        speed < 0 ? clipRect.width() - currentWidth - currentPosition : currentPosition,
                        0,
                        (Paint) null);

                currentPosition += currentWidth;
                relativeIndex++;
            }

            if (animating && speed != 0) {
                scrollOffset -= Math.abs(speed);

                // Requesting the next animation frame keeps the loop running. With animating false
                // or speed 0, drawing stops after this frame.
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Match the height of the image and the width of parent view.
     * @param widthMeasureSpec horizontal measure spec from the parent
     * @param heightMeasureSpec vertical measure spec from the parent
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so with no decoded images the view measures zero high.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), imageHeight);
    }

    /**
     * While animating is still true, this restarts a loop that stopped because speed was 0.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (animating) {
            postInvalidateOnAnimation();
        }
    }
}
