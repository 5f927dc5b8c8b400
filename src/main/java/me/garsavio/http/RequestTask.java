/*
 * Lets request code report download percent through AsyncTask's protected publishProgress.
 */
package me.garsavio.http;

import android.os.AsyncTask;

public abstract class RequestTask extends AsyncTask<Object, Integer, HttpResult> {
	
    public void setProgress(Integer... params){
		this.publishProgress(params);
	}
}
