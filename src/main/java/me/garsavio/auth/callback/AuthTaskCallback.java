/*
 * Receives the HttpResponse of each finished auth task, possibly null.
 */
package me.garsavio.auth.callback;

import me.garsavio.auth.response.HttpResponse;

public interface AuthTaskCallback {

	public abstract void onAuthTaskReturn(HttpResponse response);

}
