package com.amap.api.location;

/**
 * Stand-in for AMap's location error (stubs/, see README): the stand-in only reports fixes that
 * succeeded, error code 0.
 */
public class AMapLocException {
    public int getErrorCode() {
        return 0;
    }
}
