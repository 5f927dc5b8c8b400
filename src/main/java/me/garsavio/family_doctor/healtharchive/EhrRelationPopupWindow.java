/*
 * Builds a full-screen, transparent popup listing relation choices for AddEhrActivity. It inflates
 * the relation layout and wires three listeners: a content click or any content touch dismisses
 * it, and a list item pick is handled by EhrRelationItemClickListener, which writes back into the
 * activity's fields.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import me.garsavio.family_doctor.R;

final class EhrRelationPopupWindow extends PopupWindow {

    final AddEhrActivity activity;
    public EhrRelationPopupWindow(AddEhrActivity addEhrActivity, Context context) {
        super(context);
        this.activity = addEhrActivity;

        // The inflated view becomes the content; clicking it dismisses the popup via the
        // activity's popup field.
        View view = LayoutInflater.from(addEhrActivity).inflate(R.layout.view_ehr_relation_window, null);
        view.setOnClickListener(new EhrRelationDismissClickListener(this));
        setContentView(view);
        // Match-parent width and height make the popup cover the screen, so taps outside the list
        // land on the content view.
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // A null background leaves the area around the list transparent.
        setBackgroundDrawable(null);
        // Focusable lets the popup take key and touch focus away from the window underneath while
        // it is shown.
        setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        // Any touch reaching the content view dismisses the popup at once.
        getContentView().setOnTouchListener(new EhrRelationTouchListener(this));

        ListView listView = (ListView) view.findViewById(R.id.ehr_relation_listview);
        listView.setDivider(null);
        // Rows come from RelationAdapter; their positions are checked against
        // AddEhrActivity.mRelations when one is picked.
        listView.setAdapter(new RelationAdapter(addEhrActivity));
        listView.setOnItemClickListener(new EhrRelationItemClickListener(this));
    }

    /**
     * Repeats the constructor's setup: it inflates a fresh view and replaces the content and all
     * listeners.
     */
    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_ehr_relation_window, null);
        view.setOnClickListener(new EhrRelationDismissClickListener(this));
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        getContentView().setOnTouchListener(new EhrRelationTouchListener(this));

        ListView listView = (ListView) view.findViewById(R.id.ehr_relation_listview);
        listView.setDivider(null);
        listView.setAdapter(new RelationAdapter(activity));
        listView.setOnItemClickListener(new EhrRelationItemClickListener(this));
    }
}
