/*
 * Empty final class that declares no members.
 */
package me.garsavio.qq;

public final class QQHelperStub {
}
