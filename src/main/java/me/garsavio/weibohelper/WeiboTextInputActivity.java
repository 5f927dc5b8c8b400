/*
 * Builds its whole screen in code: a vertical LinearLayout holding an EditText prefilled from the
 * incoming extra, with a send button below it.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import me.garsavio.family_doctor.R;

/**
 * Lets the user edit the text of a Weibo post; sending returns RESULT_OK with the text under the
 * extra it came in.
 */
public class WeiboTextInputActivity extends Activity {
    static final String ARG_CONTENT = "WeiboTextInputActivity.ARG_CONTENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the click listener can read its text.
        final EditText content = new EditText(this);
        // A missing extra yields null, which leaves the field empty.
        content.setText(getIntent().getStringExtra(ARG_CONTENT));
        Button send = new Button(this);
        send.setText(R.string.weibo_text_input_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with Back sets no result, so the caller gets RESULT_CANCELED and no text
                // extra.
                setResult(RESULT_OK, new Intent().putExtra(ARG_CONTENT, content.getText().toString()));
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        root.addView(send);
        setContentView(root);
    }
}
