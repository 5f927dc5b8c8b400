/*
 * Declares an empty final class with no fields or methods.
 */
package me.garsavio.family_doctor;

public final class PlaceholderTwo {}
