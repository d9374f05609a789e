package com.velrenex.app.kishan.vahan.util;

/**
 * This class contains constants that are used in the application
 */
public class Konstant {

    /**
     * Duration of wait
     * */
    public static final int DELAY_TWO_SEC = 2000;
    /**
     * Delay in milliseconds: 3000 ms is three seconds.
     */
    public static final int DELAY_THREE_SEC = 3000;
}
