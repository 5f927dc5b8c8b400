package me.garsavio.g7anno.processor;

/**
 * Test-only subclass with a processor of its own and no layout of its own.
 */
public class SubBoundActivity extends BoundActivity {
}
