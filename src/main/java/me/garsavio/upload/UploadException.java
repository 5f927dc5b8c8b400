/*
 * Checked exception with no members; FileUploader reports it when an upload has no Context.
 */
package me.garsavio.upload;

public final class UploadException extends Exception {
}
