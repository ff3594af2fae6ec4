/*
 * Stand-in for AppCompat's androidx.appcompat.app.AlertDialog (no registry here serves it as a jar):
 * a platform android.app.AlertDialog that can show a single-choice list, with only the members this
 * project calls.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {

    private ListView listView;

    /**
     * This constructor is public here, while AppCompat's AlertDialog(Context) constructor is
     * protected and that class extends AppCompatDialog rather than the platform AlertDialog.
     */
    public AlertDialog(Context context) {
        super(context);
    }

    /** Shows items as a single-choice list with row checkedItem checked; listener hears row clicks. */
    public void setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        listView.setItemChecked(checkedItem, true);
        if (listener != null) {
            listView.setOnItemClickListener((parent, view, position, id) -> listener.onClick(this, position));
        }
        setView(listView);
    }

    @Override
    public ListView getListView() {
        return listView;
    }
}
