package me.garsavio.g7anno.processor;

import android.content.Context;

/**
 * Processor of a context such as the application: its owner calls
 * registerBroadcastResponders(itself, itself).
 */
public abstract class ContextProcessor<T extends Context> extends AnnotationProcessor<T> {
}
