package me.garsavio.family_doctor.healtharchive;

/**
 * Utilities for HealthArchive.
 * 
 */
public final class HealthArchiveUtil {
}
