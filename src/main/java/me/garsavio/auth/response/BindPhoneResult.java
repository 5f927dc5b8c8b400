/*
 * Parses bind-phone replies exactly as StatusResult does.
 */
package me.garsavio.auth.response;

public final class BindPhoneResult extends StatusResult {

}
