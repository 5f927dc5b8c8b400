package me.garsavio.model.data;

/**
 * A candidate disease, shown by its encyclopedia title.
 */
public class DiseaseSummary extends PediaSummary {
}
