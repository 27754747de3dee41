/*
 * Binds five command views inside a LinearLayout container to one click handler on the hosting
 * fragment. setFragment() stores the fragment, sets bit 0x2, notifies property id 4 and requests a
 * rebind; invalidateAll() sets the full-rebind bit 0x4. executeBindings() reuses a single
 * CommandClickListener, points it at the current fragment and installs it on all five views. When
 * no fragment is set, it installs null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.v2.control.VehicleFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel;
import com.quariria.nokey.ui.v2.control.view.SmallCommandView;

public class VehicleFragmentBinding4 extends VehicleFragmentBinding3 { //NOSONAR
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null means there are no id-only views, so every slot in the bindings array is a bound view.
     */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Created lazily on the first pass that has a fragment, then kept; later passes only change
     * its target.
     */
    public CommandClickListener commandClickListener;
    // 0x2: fragment, 0x4: full rebind
    public long dirtyFlags = -1L;

    public VehicleFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the container at 0 and the five command views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public VehicleFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (SmallCommandView) bindings[3]
                , (SmallCommandView) bindings[1]
                , (SmallCommandView) bindings[5]
                , (SmallCommandView) bindings[2]
                , (SmallCommandView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tags mapBindings() used to locate each bound view.
        this.commandViewOne.setTag(null);
        this.commandViewTwo.setTag(null);
        this.commandViewThree.setTag(null);
        this.commandViewFour.setTag(null);
        this.commandViewFive.setTag(null);
        this.commandContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model and id 4 the fragment; setFragment() notifies the same id 4.
        if (3 == variableId) {
            setViewModel((VehicleViewModel) variable);
        } else if (4 == variableId) {
            setFragment((VehicleFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleViewModel viewModel) {
        // Sets no dirty bit because executeBindings() does not read the view model.
        this.viewModel = viewModel;
    }

    @Override
    public void setFragment(VehicleFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a setter that runs during the pass sets
        // fresh bits and requests another rebind instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener fragmentCommandClickListenerAndroidViewViewOnClickListener = null;
        com.quariria.nokey.ui.v2.control.VehicleFragment fragment = this.fragment;
        // 0x6 is the fragment bit plus the full-rebind bit. If the fragment is null, the local
        // listener stays null and all five views lose their click listener.
        if ((dirtyFlags & 0x6L) != 0) {



            if (fragment != null) {
                // read fragment::onCommandViewClick
                if (commandClickListener == null) {
                    commandClickListener = new CommandClickListener();
                }
                // withFragment() returns the same instance, so every view shares one listener
                // object that now forwards to this fragment.
                fragmentCommandClickListenerAndroidViewViewOnClickListener = commandClickListener.withFragment(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.commandViewOne.setOnClickListener(fragmentCommandClickListenerAndroidViewViewOnClickListener);
            this.commandViewTwo.setOnClickListener(fragmentCommandClickListenerAndroidViewViewOnClickListener);
            this.commandViewThree.setOnClickListener(fragmentCommandClickListenerAndroidViewViewOnClickListener);
            this.commandViewFour.setOnClickListener(fragmentCommandClickListenerAndroidViewViewOnClickListener);
            this.commandViewFive.setOnClickListener(fragmentCommandClickListenerAndroidViewViewOnClickListener);
        }
    }

    public static class CommandClickListener implements View.OnClickListener {
        public VehicleFragment value;

        /**
         * Retargets the shared instance and returns it, or returns null for a null fragment so the
         * result can go straight to setOnClickListener() to clear it.
         */
        public CommandClickListener withFragment(VehicleFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so one handler on the fragment serves all five
            // command views.
            value.onCommandViewClick(arg0); //NOSONAR
        }
    }
}
