/*
 * Holder for a listener, flag bits and paths; its private constructor allows no instances from
 * outside the class.
 */
package me.garsavio.upload;

final class UploadOptions {
    public UploadCallback listener;
    public int flags = 0;
    public String[] paths;

    private UploadOptions() {
    }
}
