/*
 * Pairs a source element seen during annotation processing with the annotation found on it,
 * exposing its name and type for code generation.
 */
package me.garsavio.g7anno.processor;

import java.lang.annotation.Annotation;

import javax.lang.model.element.Element;
import javax.lang.model.type.TypeMirror;

/**
 * One annotated element (a class, field or method) with the annotation found on it.
 */
public final class AnnotatedMember {

    private final Element mElement;

    private final Annotation mAnnotation;

    AnnotatedMember(Element element, Annotation annotation) {
        mElement = element;
        mAnnotation = annotation;
    }

    public Element getElement() {
        return mElement;
    }

    /**
     * Unchecked: the caller's expected type decides the cast, so asking for the wrong annotation
     * class fails with ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <A extends Annotation> A getAnnotation() {
        return (A) mAnnotation;
    }

    public String getSimpleName() {
        return mElement.getSimpleName().toString();
    }

    public TypeMirror getElementType() {
        return mElement.asType();
    }

    @Override
    public String toString() {
        return mElement + " " + mAnnotation;
    }
}
