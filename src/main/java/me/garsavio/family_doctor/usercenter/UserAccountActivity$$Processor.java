/*
 * Binding helper for UserAccountActivity that supplies the activity_user_account layout and
 * attaches ModifyPwdClickListener to the modify-password view. It also attaches EmailClickListener
 * to the bind-mail view and stores that same view in mEmailText.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserAccountActivity$$Processor<T extends UserAccountActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_user_account;
    }

    @Override
    protected void bindViewsInternal(T target) {
        View view = getView(target, R.id.user_account_tv_modify_pwd, null);
        if (view != null) {
            view.setOnClickListener(new ModifyPwdClickListener(this, target));
        }
        view = getView(target, R.id.user_account_tv_bind_mail_content, null);
        if (view != null) {
            view.setOnClickListener(new EmailClickListener(this, target));
        }
        // The click target and mEmailText are the same view, so the text it displays is what
        // createEmailDialog reads as the current mail.
        target.mEmailText = (TextView) getView(target, R.id.user_account_tv_bind_mail_content, target.mEmailText);
    }
}
