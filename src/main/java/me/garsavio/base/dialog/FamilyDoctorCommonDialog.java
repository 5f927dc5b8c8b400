/*
 * A title-less dialog with a title, a message and two text buttons. Its texts and the right
 * button's visibility are set through setters before the dialog is shown. bindViews copies the
 * stored values into the views when the view is created, so setter calls made after that do not
 * change what is on screen. Both buttons get listener objects that hold this dialog, and
 * mOnDialogClickListener is the package-visible hook they can reach.
 */
package me.garsavio.base.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.IdResources;
import me.garsavio.base.LayoutResources;

public class FamilyDoctorCommonDialog extends DialogFragment{
	
	 private TextView mTitleView;
     private TextView mContentView;
     private TextView mButtonLeft;
     private TextView mButtonRight;
     private String mTitleString;
     private String mContentString;
     private String mLeftString;
     private String mRightString;
     
     private boolean mShowRightButton;
     
     /**
      * Package-private and null unless setOnDialogClickListener is called.
      */
     DialogClickListener mOnDialogClickListener;
     
     /**
      * An empty button label keeps the layout's own text, because bindViews sets a label only when
      * it is non-empty. The title and content are always set, even when empty.
      */
     public FamilyDoctorCommonDialog(){
    	 mTitleString = "";
         mContentString = "";
         mLeftString = "";
         mRightString = "";
         mShowRightButton = true;
     }
     
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setStyle(STYLE_NO_TITLE, 0);
     }
	 
     @Override
     public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                     @Nullable Bundle savedInstanceState) {
             View view = inflater.inflate(LayoutResources.dialog_family_doctor_common, container);
             // A fully transparent window background, so only the layout's own background shows.
             getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
             bindViews(view);
             return view;
     }
     
     private void bindViews(View view){
     	mTitleView = (TextView) view.findViewById(IdResources.dialog_common_tv_title);
         mTitleView.setText(mTitleString);

         mContentView = (TextView) view.findViewById(IdResources.dialog_common_tv_content);
         mContentView.setText(mContentString);
         
         LinearLayout.LayoutParams contentLP = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
         // Fixes the message width at 80% of the screen width, truncated to an int. For example,
         // 1080 px gives 864 px.
         contentLP.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
         mContentView.setLayoutParams(contentLP);
         
         mButtonLeft = (TextView) view.findViewById(IdResources.dialog_button_tv_left);
         if (!TextUtils.isEmpty(mLeftString)) {
                 mButtonLeft.setText(mLeftString);
         }
         mButtonLeft.setOnClickListener(new ButtonLeftClickListener(this));
     
         mButtonRight = (TextView) view.findViewById(IdResources.dialog_button_tv_right);
         // GONE rather than INVISIBLE, so a hidden right button takes no space and the left button
         // can fill the row.
         mButtonRight.setVisibility(mShowRightButton?View.VISIBLE:View.GONE);
         if (!TextUtils.isEmpty(mRightString)) {
                 mButtonRight.setText(mRightString);
         }
         mButtonRight.setOnClickListener(new ButtonRightClickListener(this));
     }
     
     public void setTitleString(String title) {
             this.mTitleString = title;
     }

     public void setContentString(String content) {
             this.mContentString = content;
     }

     public void setLeftString(String left) {
             this.mLeftString = left;
     }

     public void setRightString(String right) {
             this.mRightString = right;
     }

     public void setShowRightButton(boolean show) {
             this.mShowRightButton = show;
     }
     
     public void setOnDialogClickListener(DialogClickListener listener){
    	 mOnDialogClickListener = listener;
     }
}
