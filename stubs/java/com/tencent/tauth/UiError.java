package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK (stubs/, see README): an error of a QQ call, with its message in b.
 */
public class UiError {
    public String b;

    public UiError(String message) {
        b = message;
    }
}
