/*
 * An empty final class with no fields or methods of its own.
 */
package me.garsavio.share;

public final class ShareResourceIds {
}
