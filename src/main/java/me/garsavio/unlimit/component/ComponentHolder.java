/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package me.garsavio.unlimit.component;

final class ComponentHolder {
    ComponentHolder() {
    }
}
