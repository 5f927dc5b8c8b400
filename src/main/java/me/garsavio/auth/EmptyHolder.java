/*
 * Declares an empty final class with no members or behavior.
 */
package me.garsavio.auth;

public final class EmptyHolder {
}
