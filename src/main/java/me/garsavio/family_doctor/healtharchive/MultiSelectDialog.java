package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.garsavio.family_doctor.R;

/**
 * A multiple select checkbox dialog for disease or checking item selection.
 * 
 */
abstract class MultiSelectDialog extends DialogFragment {
    // Disease or Check item list
    public List<DiseaseCheckingItem> mCheckOrDiseaseItemList;
    // User's selection, represented by IDs.
    public List<String> mSelectedCheckIDList = new ArrayList<String>();
    // keep the Name of selected disease or check item.
    public List<String> mSelectedCheckNameList = new ArrayList<String>();
    // Adapter for disease or checking item
    public CheckOrDiseaseAdapter mCheckAdapter;

    // Dialog type
    public DialogType mDialogueType;
    // Ok button
    public Button mButtonOK;
    /**
     * The visible range is refreshed by MultiSelectScrollListener. The click listener uses it to
     * reach on-screen rows, where child i is list position mFirstVisiblePosition + i.
     */
    ListView mListView;
    int mFirstVisiblePosition;
    int mLastVisiblePosition;

    /**
     * Map between dialog type and title string.
     */
    private HashMap<DialogType, Integer> mTitleMap = new DialogTitleMap(this);

    /**
     * Map between dialog type and no-above string.
     */
    HashMap<DialogType, Integer> mNoAboveTitleMap = new NoAboveTitleMap(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setItemList must run before onCreate, because the adapter is built here from the list
        // and the type. The type also selects the "none above" text passed to the adapter.
        super.onCreate(savedInstanceState);

        // There is no window title because the layout supplies its own dialog_title.
        setStyle(STYLE_NO_TITLE, 0);

        // Initialize adapter
        mCheckAdapter = new CheckOrDiseaseAdapter(mCheckOrDiseaseItemList, 
                getActivity().getApplicationContext(),
                mNoAboveTitleMap.get(mDialogueType));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.multi_select_dialog_layout, container);

        // Set Dialog title
        TextView titleTextView = (TextView) view.findViewById(
                R.id.dialog_title);
        // mDialogueType needs an entry in mTitleMap. Both DialogType values have one.
        titleTextView.setText(getString(mTitleMap.get(mDialogueType)));

        // Set disease or checking item list
        this.mListView = (ListView) view.findViewById(
                R.id.item_list_view);
        
        mButtonOK = (Button) view.findViewById(
                R.id.btn_ok);

        this.mListView.setAdapter(this.mCheckAdapter);
        // These are read before the list has been laid out. The scroll listener refreshes them
        // once rows are shown.
        mFirstVisiblePosition = mListView.getFirstVisiblePosition();
        mLastVisiblePosition = mListView.getLastVisiblePosition();
        this.mListView.setOnScrollListener(new MultiSelectScrollListener(this));
        this.mListView.setOnItemClickListener(new MultiSelectItemClickListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing happens here because the dialog window exists by onResume.
        Window window = getDialog().getWindow();
        
        // Calculate dialog size according to the device screen information.
        int height = getResources().getDimensionPixelSize(R.dimen.dialog_height);
        WindowManager manager = (WindowManager) getActivity().getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        // The width is 95% of the screen, e.g. 1080 px gives 1026 px. The height comes from the
        // fixed dialog_height dimen.
        int windowWidth = (int) (manager.getDefaultDisplay().getWidth() * 0.95);
        
        window.setLayout(windowWidth, height);
    }

    /**
     * Set the current item list and current dialog type.
     */
    public void setItemList(List<DiseaseCheckingItem> items, DialogType dialogType) {
        // Call this before the dialog is shown, since onCreate reads both values.
        this.mCheckOrDiseaseItemList = items;
        this.mDialogueType = dialogType;
    }
}
