/*
 * Holds the integer identifiers that ScrollingImageView reads when parsing XML attributes: the
 * ParallaxView attribute set, its five attributes and two view ids.
 */
package com.q42.android.scrollingimageview;

/**
 * Resource identifiers used by the scrolling image view.
 */
public final class ResourceIds {
    private ResourceIds(){};

    public static final class styleable {
        /**
         * Each ParallaxView_ index constant below points into this array, and each entry equals
         * the matching attr constant. The order here must stay in step with those indices.
         */
        public static final int[] ParallaxView = new int[] {
                0x7f040355, 0x7f0404ec, 0x7f040507, 0x7f040544,
                0x7f040552
        };
        public static final int ParallaxView_initialState = 0;
        public static final int ParallaxView_randomness = 1;
        public static final int ParallaxView_sceneLength = 2;
        public static final int ParallaxView_speed = 3;
        public static final int ParallaxView_src = 4;
    }
    public static final class id {
        public final static int stopped = 0x7f0b0593;
        public final static int started = 0x7f0b058b;
    }
    public static final class attr {
        public static final int randomness = 0x7f0404ec;
        public static final int initialState = 0x7f040355;
        public static final int src = 0x7f040552;
        public static final int sceneLength = 0x7f040507;
        public static final int speed = 0x7f040544;
    }
}
