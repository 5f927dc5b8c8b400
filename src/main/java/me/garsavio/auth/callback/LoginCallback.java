/*
 * Adds an argument-free start hook to the task result callback.
 */
package me.garsavio.auth.callback;

public interface LoginCallback extends AuthTaskCallback {
	
	void onLoginGarsavioStart();
	
}
