// Stand-in for the licence-list library lib.license.base (served nowhere), called members only: the page
// that lists the given licences, title above text. The library's own built-in licence ids (see
// LicenseFragmentFactory) stand for licence texts it ships; none are shipped here.
package lib.license.base.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import lib.license.base.model.LicenseItem;

public class LicenseFragment extends Fragment {
    private final ArrayList<LicenseItem> items = new ArrayList<>();

    public void setItems(ArrayList<LicenseItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, 0, pad, pad);
        for (LicenseItem item : items) {
            TextView title = new TextView(requireContext());
            title.setText(item.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, pad, 0, pad / 2);
            TextView text = new TextView(requireContext());
            text.setText(item.text);
            list.addView(title);
            list.addView(text);
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }
}
