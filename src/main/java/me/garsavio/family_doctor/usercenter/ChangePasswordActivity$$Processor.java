/*
 * Binding helper for ChangePasswordActivity that supplies the activity_change_pwd layout. It
 * stores the origin, new and confirm EditTexts in mOrigin, mNew and mConfirm, which submitNewPwd
 * reads. Each lookup passes the current field value as the fallback.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;
import android.widget.EditText;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ChangePasswordActivity$$Processor<T extends ChangePasswordActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mOrigin = (EditText) getView(target, R.id.change_pwd_et_origin, target.mOrigin);
        target.mNew = (EditText) getView(target, R.id.change_pwd_et_new, target.mNew);
        target.mConfirm = (EditText) getView(target, R.id.change_pwd_et_confirm, target.mConfirm);
    }
}
