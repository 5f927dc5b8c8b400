/*
 * A single-method callback that receives a data string through onJsStart.
 */
package me.garsavio.base.share;

public interface JsStartCallback{

	public void onJsStart(String data);
}
