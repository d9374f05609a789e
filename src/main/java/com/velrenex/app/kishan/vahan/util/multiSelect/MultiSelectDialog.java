/*
 * Shows a full-screen dialog with a searchable checklist of MultiSelectModel items and returns the
 * chosen ids through SubmitCallbackListener. Callers configure it with chained setters such as
 * multiSelectList and preSelectIDsList before it is shown; onCreateDialog then marks the
 * preselected items and binds them to a MutliSelectAdapter. Each search query re-marks the items
 * and hands a filtered list to the adapter. The current selection is read from the static
 * selectedIdsForCallback list: Done checks its size against the minimum and maximum before
 * reporting, and Cancel restores it from the last confirmed snapshot.
 */
package com.velrenex.app.kishan.vahan.util.multiSelect;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrenex.app.kishan.vahan.R;

import java.util.ArrayList;

public class MultiSelectDialog extends AppCompatDialogFragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Static, so every instance in the process shares this one list; onQueryTextChange makes it
     * the same object as previouslySelectedIdsList.
     */
    public static ArrayList<Integer> selectedIdsForCallback = new ArrayList<>();
    public ArrayList<MultiSelectModel> mainListOfAdapter = new ArrayList<>();//Main list to display on the recycler view
    //Styling variables
    private String title;
    private float titleSize = 25f;
    private String positiveText = "DONE";
    private String negativeText = "CANCEL";
    private SubmitCallbackListener submitCallbackListener;//Callback for selected data
    private MutliSelectAdapter mutliSelectAdapter;//Adapter
    private TextView dialogCancel, dialogSubmit, dialogTitle;
    /**
     * Ids to mark when the dialog opens; after a query change selectedIdsForCallback points to
     * this same list.
     */
    private ArrayList<Integer> previouslySelectedIdsList = new ArrayList<>();//List which contains pre selected Ids
    /**
     * Snapshot used by Cancel, set from preSelectIDsList and replaced with the selection on each
     * accepted Done.
     */
    private ArrayList<Integer> tempPreviouslySelectedIdsList = new ArrayList<>();//Temporary List which contains pre selected Ids
    /**
     * A separate list holding the same model objects as mainListOfAdapter when multiSelectList was
     * called, used to map selected ids back to names in list order.
     */
    private ArrayList<MultiSelectModel> tempMainListOfAdapter = new ArrayList<>();//Temporary array list to get the selected objects
    private int minSelectionLimit = 1;//Selection limit
    private int maxSelectionLimit = 0;// 0 For no limit
    private String minSelectionMessage = null;
    private String maxSelectionMessage = null;


    //Returns TRUE if selectedIds contain the Id passed
    private boolean checkForSelection(Integer id) {
        for (int i = 0; i < selectedIdsForCallback.size(); i++) {
            if (id.equals(selectedIdsForCallback.get(i))) {
                return true;
            }
        }
        return false;
    }

    //Filter through the list by name
    private ArrayList<MultiSelectModel> filter(ArrayList<MultiSelectModel> models, String query) {
        // Case-insensitive substring match on getName(); an empty query returns every model in a
        // new list.
        query = query.toLowerCase();
        final ArrayList<MultiSelectModel> filteredArrayList = new ArrayList<>();
        if (query.equals("") | query.isEmpty()) {
            filteredArrayList.addAll(models);
        } else {
            for (MultiSelectModel model : models) {
                if (model.getName().toLowerCase().contains(query)) {
                    filteredArrayList.add(model);
                }
            }
        }
        return filteredArrayList;
    }

    //Returns String list of Selected Object Names
    private ArrayList<String> getSelectNameList() {
        // Names come out in the order of tempMainListOfAdapter, not the order the ids were
        // selected, and an id with no matching model adds nothing.
        ArrayList<String> selectedNamesList = new ArrayList<>();
        for (int i = 0; i < tempMainListOfAdapter.size(); i++) {
            if (checkForSelection(tempMainListOfAdapter.get(i).getId())) {
                selectedNamesList.add(tempMainListOfAdapter.get(i).getName());
            }
        }
        return selectedNamesList;
    }

    //To get the comma separated list of names
    private String getSelectedDataString() {
        String selectedNames = "";
        for (int i = 0; i < tempMainListOfAdapter.size(); i++) {
            if (checkForSelection(tempMainListOfAdapter.get(i).getId())) {
                selectedNames = selectedNames + ", " + tempMainListOfAdapter.get(i).getName();
            }
        }
        // substring(2) drops the leading comma and space. Names A and B give ", A, B", then
        // "A, B".
        return selectedNames.length() > 0 ? selectedNames.substring(2) : selectedNames;
    }

    //To set values of checked IDS to MultiSelectModel
    private ArrayList<MultiSelectModel> setCheckedIDS(ArrayList<MultiSelectModel> mainListOfAdapter, ArrayList<Integer> previouslySelectedIdsList) {
        // Changes the given models in place: each flag is cleared, then set when its id appears in
        // the list, so ids missing from the list unmark their items.
        for (int i = 0; i < mainListOfAdapter.size(); i++) {
            mainListOfAdapter.get(i).setSelected(false);
            for (int j = 0; j < previouslySelectedIdsList.size(); j++) {
                if (previouslySelectedIdsList.get(j).intValue() == (mainListOfAdapter.get(i).getId())) {
                    mainListOfAdapter.get(i).setSelected(true);
                }
            }
        }
        return mainListOfAdapter;
    }

    //Applying values for styles
    private void settingValues() {
        dialogTitle.setText(title);
        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        // Buttons always show the configured texts in upper case.
        dialogSubmit.setText(positiveText.toUpperCase());
        dialogCancel.setText(negativeText.toUpperCase());
    }

    //To set the list and set the max as list size, if it is 0
    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> mainListOfAdapter) {
        // Stores the caller's list itself, so onCreateDialog and searches change the selected
        // flags of the caller's models.
        this.mainListOfAdapter = mainListOfAdapter;
        tempMainListOfAdapter = new ArrayList<>(this.mainListOfAdapter);
        // A zero limit is replaced only here, so a setMaxSelectionLimit call before this is kept
        // and one after replaces it; five items with no explicit limit give a maximum of 5.
        if (maxSelectionLimit == 0) maxSelectionLimit = mainListOfAdapter.size();
        return this;
    }

    //To set the Negative text CANCEL / CLOSE
    public MultiSelectDialog negativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.done) {
            // Done accepts only a selection count within minSelectionLimit and maxSelectionLimit
            // inclusive; with the defaults of 1 and the list size, an empty selection shows the
            // minimum message.
            if (selectedIdsForCallback.size() >= minSelectionLimit) {
                if (selectedIdsForCallback.size() <= maxSelectionLimit) {
                    // Snapshots the accepted selection so a later Cancel restores it rather than
                    // the preselection.
                    tempPreviouslySelectedIdsList = new ArrayList<>(selectedIdsForCallback);
                    if (submitCallbackListener != null)
                        submitCallbackListener.onSelected(selectedIdsForCallback, getSelectNameList(), getSelectedDataString(), tempMainListOfAdapter);
                    dismiss();
                } else {
                    String you_can_only_select_upto = getResources().getString(R.string.you_can_only_select_upto), options = getResources().getString(R.string.options), option = getResources().getString(R.string.option);
                    // Without a custom message, the text joins the resource strings with the limit
                    // and uses the options string when the limit exceeds 1, so a limit of 3 gives
                    // you_can_only_select_upto + " 3 " + options.
                    String message = maxSelectionMessage == null ? (maxSelectionLimit > 1 ? (you_can_only_select_upto + " " + maxSelectionLimit + " " + options) : (you_can_only_select_upto + " " + maxSelectionLimit + " " + option)) : maxSelectionMessage;
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            } else {
                String please_select_atleast = getResources().getString(R.string.please_select_atleast), options = getResources().getString(R.string.options), option = getResources().getString(R.string.option);
                String message = minSelectionMessage == null ? (minSelectionLimit > 1 ? (please_select_atleast + " " + minSelectionLimit + " " + options) : (please_select_atleast + " " + minSelectionLimit + " " + option)) : minSelectionMessage;
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }

        if (view.getId() == R.id.cancel) {
            if (submitCallbackListener != null) {
                // The selection is restored only when a listener is set; the dialog is dismissed
                // either way.
                selectedIdsForCallback.clear();
                selectedIdsForCallback.addAll(tempPreviouslySelectedIdsList);
                submitCallbackListener.onCancel();
            }
            dismiss();
        }
    }

    //Builds the dialog with the list and the search view
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.custom_multi_select);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        final RecyclerViewEmptySupport recyclerView = dialog.findViewById(R.id.recycler_view);
        SearchView searchView = dialog.findViewById(R.id.search_view);
        dialogTitle = dialog.findViewById(R.id.title);
        dialogSubmit = dialog.findViewById(R.id.done);
        dialogCancel = dialog.findViewById(R.id.cancel);
        recyclerView.setEmptyView(dialog.findViewById(R.id.list_empty1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dialogSubmit.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);
        // settingValues needs the title and button views looked up above.
        settingValues();
        // Marks the preselected ids in place before the adapter sees the models.
        mainListOfAdapter = setCheckedIDS(mainListOfAdapter, previouslySelectedIdsList);
        mutliSelectAdapter = new MutliSelectAdapter(mainListOfAdapter, getContext());
        recyclerView.setAdapter(mutliSelectAdapter);
        searchView.setOnQueryTextListener(this);
        // Shows the search field expanded but without focus.
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        return dialog;
    }

    //Change in query text
    @Override
    public boolean onQueryTextChange(String newText) {
        // Points the static selection at previouslySelectedIdsList itself, so later edits to
        // either list show in both; the models are re-marked from it before filtering.
        selectedIdsForCallback = previouslySelectedIdsList;
        mainListOfAdapter = setCheckedIDS(mainListOfAdapter, selectedIdsForCallback);
        final ArrayList<MultiSelectModel> filteredModelList = filter(mainListOfAdapter, newText);
        // The adapter gets the filtered models together with the lower-cased query.
        mutliSelectAdapter.showFilteredList(filteredModelList, newText.toLowerCase(), mutliSelectAdapter);
        return false;
    }

    //Submit query
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submission itself; filtering happens only in
        // onQueryTextChange.
        return false;
    }

    //Callback for submission
    public MultiSelectDialog onSubmit(SubmitCallbackListener submitCallbackListener) {
        this.submitCallbackListener = submitCallbackListener;
        return this;
    }

    //Text for the positive action
    public MultiSelectDialog positiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    //List for the pre-selected values
    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> previouslySelectedIdsList) {
        // Keeps the caller's list by reference and copies it as the Cancel snapshot.
        this.previouslySelectedIdsList = previouslySelectedIdsList;
        tempPreviouslySelectedIdsList = new ArrayList<>(this.previouslySelectedIdsList);
        return this;
    }

    //Maximum selection limit
    public MultiSelectDialog setMaxSelectionLimit(int maxSelectionLimit) {
        this.maxSelectionLimit = maxSelectionLimit;
        return this;
    }

    //Maximum selection message
    public MultiSelectDialog setMaxSelectionMessage(String maxSelectionMessage) {
        this.maxSelectionMessage = maxSelectionMessage;
        return this;
    }

    //Minimum selection limit
    public MultiSelectDialog setMinSelectionLimit(int minSelectionLimit) {
        this.minSelectionLimit = minSelectionLimit;
        return this;
    }

    //Minimun selection message
    public MultiSelectDialog setMinSelectionMessage(String minSelectionMessage) {
        this.minSelectionMessage = minSelectionMessage;
        return this;
    }

    //Title for the dialog box
    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    //Title size
    public MultiSelectDialog titleSize(float titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public interface SubmitCallbackListener {
        /**
         * selectedIds is the shared static list, and dataString is the selected names joined with
         * ", ".
         */
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> SelectedObjects);

        void onCancel();
    }
}
