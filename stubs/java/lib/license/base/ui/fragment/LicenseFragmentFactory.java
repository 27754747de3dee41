// Stand-in for the licence-list library lib.license.base (served nowhere), called members only.
package lib.license.base.ui.fragment;

import android.os.Bundle;

import java.util.ArrayList;

public final class LicenseFragmentFactory {
    private LicenseFragmentFactory() {
    }

    /** The ids name licences built into the library; they are kept as the fragment's arguments. */
    public static LicenseFragment newInstance(ArrayList<Integer> licenseIds) {
        LicenseFragment fragment = new LicenseFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList("license_ids", licenseIds);
        fragment.setArguments(args);
        return fragment;
    }
}
