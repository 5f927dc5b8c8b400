package me.garsavio.model.data;

/**
 * An entry of an "other" summary: itself a summary of one kind.
 */
public class OtherSummary extends ProblemSummary {
}
