/*
 * Holds binding ids for this package; only _all, numbered 0, is defined.
 */
package com.renrorix;

public class BR {
    public static final int _all = 0;
}
