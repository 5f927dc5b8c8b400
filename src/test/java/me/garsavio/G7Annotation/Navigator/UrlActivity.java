/*
 * An empty activity registered under the test URL that NVTest resolves.
 */
package me.garsavio.G7Annotation.Navigator;

import android.app.Activity;

@URLRegister(url = "garsavio://test/url/")
public class UrlActivity extends Activity {
}
