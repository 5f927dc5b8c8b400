package me.garsavio.G7Annotation.Navigator;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Test-only fragment that keeps the result it receives.
 */
public class ResultFragment extends Fragment {
    int mRequestCode = -1;
    Intent mData;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mRequestCode = requestCode;
        mData = data;
    }
}
