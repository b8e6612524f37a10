/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.renrorix;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
