/*
 * Displays one OperationItem as two labelled lines: its name under a key title, and its remarks
 * under a value title. The screen title and both labels come from the intent extras.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.key_value_edit_text_modify_layout)
public class KeyValueEditTextLayoutShowOrModifyActivity extends CYSupportNetworkActivity {
    @IntentArgs(key = "activity_title")
    String mActivityTitle = "";
	@IntentArgs(key = "disease_item")
    OperationItem childItem = new OperationItem();
	@IntentArgs(key = "item_key_title")
	String mKeyTitle = "";
	@IntentArgs(key = "item_value_title")
	String mValueTitle = "";
	@ViewBinding(id = R.id.key_title)
	TextView mKeyTitleTV;
	@ViewBinding(id = R.id.key_content)
	TextView mKeyContentTV;
	@ViewBinding(id = R.id.value_title)
	TextView mValueTitleTV;
	@ViewBinding(id = R.id.value_content)
	TextView mValueContentTV;

	private void updateView(OperationItem param) {
		if(param != null) {
	        mKeyContentTV.setText(param.name);
	        mValueContentTV.setText(param.remarks);
		}
	}
	
	@Override
	public void onContinueCreate(Bundle args) {
		super.onContinueCreate(args);
        // Runs after super.onContinueCreate and relies on the bound views and parsed extras
        // already being in place.
        setTitle(this.mActivityTitle);
        mKeyTitleTV.setText(this.mKeyTitle);
        // An empty value title leaves the label text from the layout.
        if (!TextUtils.isEmpty(this.mValueTitle)) {
            mValueTitleTV.setText(this.mValueTitle);
        }
        // childItem can be null only when the intent holds null under "disease_item", and then the
        // content lines stay unset.
        updateView(childItem);
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
	}
}
