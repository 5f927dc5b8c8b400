/*
 * Caches the views of the basic-information section. initViewHolder looks up each text view, row
 * layout and divider in a given view tree by resource id and stores it in a public field, so
 * callers can fill them without repeated lookups. Every field stays null until that call, so it
 * must run before any field is used.
 */
package me.garsavio.family_doctor.healtharchive.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

/**
 * Holds only view references and no data of its own. Calling initViewHolder again overwrites every
 * field with lookups from the new view.
 */
public final class BasicInfoHolder {
    public TextView birthdayTV;
    public TextView cellPhoneTextView;
    public LinearLayout dueDateLayout;
    /**
     * The due-date and pregnant rows each have a separate divider, kept as plain View so no cast
     * is applied to it.
     */
    public View dueDateLayoutDivider;
    public TextView dueDateTV;
    public TextView givenBirthTV;
    public LinearLayout hasGivenBirthLayout;
    public LinearLayout heightLayout;
    public TextView heightTV;
    public LinearLayout identityCardLayout;
    public TextView identityCardTV;
    public LinearLayout marriageLayout;
    public TextView marriageTV;
    public LinearLayout nameLayout;
    public TextView nameTV;
    public LinearLayout pregnantLayout;
    public View pregnantLayoutDivider;
    public TextView pregnantTV;
    public TextView sexTV;
    public LinearLayout weightLayout;
    public TextView weightTV;

    /**
     * The view passed in must contain these ids. findViewById returns null for an id not under it,
     * which leaves that field null. A view whose class differs from the cast throws
     * ClassCastException. The cell-phone text view is looked up, but it has no matching layout
     * field.
     */
    public final void initViewHolder(View view) {
        this.nameTV = (TextView) view.findViewById(R.id.basic_info_name_tv);
        this.identityCardTV = (TextView) view.findViewById(R.id.basic_info_identity_card_tv);
        this.sexTV = (TextView) view.findViewById(R.id.basic_info_sex_tv);
        this.birthdayTV = (TextView) view.findViewById(R.id.basic_info_birthday_tv);
        this.heightTV = (TextView) view.findViewById(R.id.basic_info_height_tv);
        this.weightTV = (TextView) view.findViewById(R.id.basic_info_weight_tv);
        this.marriageTV = (TextView) view.findViewById(R.id.basic_info_marriage_tv);
        this.givenBirthTV = (TextView) view.findViewById(R.id.basic_info_has_given_birth_tv);
        this.pregnantTV = (TextView) view.findViewById(R.id.basic_info_is_pregnant_tv);
        this.dueDateTV = (TextView) view.findViewById(R.id.basic_info_due_date_tv);
        this.cellPhoneTextView = (TextView) view.findViewById(R.id.basic_info_identity_textview_cellphone);
        this.nameLayout = (LinearLayout) view.findViewById(R.id.basic_info_name_layout);
        this.identityCardLayout = (LinearLayout) view.findViewById(R.id.basic_info_identity_card_layout);
        this.heightLayout = (LinearLayout) view.findViewById(R.id.basic_info_height_layout);
        this.weightLayout = (LinearLayout) view.findViewById(R.id.basic_info_weight_layout);
        this.marriageLayout = (LinearLayout) view.findViewById(R.id.basic_info_marriage_layout);
        this.hasGivenBirthLayout = (LinearLayout) view.findViewById(R.id.basic_info_has_given_birth_layout);
        this.pregnantLayout = (LinearLayout) view.findViewById(R.id.basic_info_is_pregnant_layout);
        this.dueDateLayout = (LinearLayout) view.findViewById(R.id.basic_info_due_date_layout);
        this.pregnantLayoutDivider = view.findViewById(R.id.pregnant_layout_divider);
        this.dueDateLayoutDivider = view.findViewById(R.id.due_date_layout_divider);
    }
}
