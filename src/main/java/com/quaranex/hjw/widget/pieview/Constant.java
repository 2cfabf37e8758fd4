/*
 * Holds the pie view's fallback size constants, a 600 by 600 pixel square.
 */
package com.quaranex.hjw.widget.pieview;

public class Constant {

    /**
     * 默认的宽度,单位px
     */
    public static final int DEFAULT_WIDTH = 600;

    /**
     * 默认的高度,单位px
     */
    public static final int DEFAULT_HEIGHT = 600;
}
