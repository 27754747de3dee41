/*
 * Binds the empty-vehicle fragment layout and wires six clickable views to five handlers on the
 * fragment; it displays no data. The fragment setter sets bit 0x2 and requests a rebind.
 * executeBindings then reuses one cached listener per handler, points each at the current fragment
 * and attaches them to the views. The view model setter only stores the reference. Each nested
 * listener class holds the fragment and forwards onClick, with the clicked view, to one of its
 * methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.VehicleEmptyFragment;
import com.quariria.nokey.ui.v2.control.model.VehicleEmptyViewModel;

public class VehicleEmptyFragmentBinding extends VehicleEmptyBinding {

    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 16 hold views found by id. Slots 1 to 6 are not listed, so mapBindings finds
        // them by layout tag, and slot 0 is the root, giving an array of 17.
        sViewsWithIds.put(R.id.empty_layout_slogan_page, 7);
        sViewsWithIds.put(R.id.en_name_title, 8);
        sViewsWithIds.put(R.id.full_name_title, 9);
        sViewsWithIds.put(R.id.app_slogan_title, 10);
        sViewsWithIds.put(R.id.app_slogan_icon, 11);
        sViewsWithIds.put(R.id.function_des_layout, 12);
        sViewsWithIds.put(R.id.i_service_title, 13);
        sViewsWithIds.put(R.id.guideline_vertical_1_2, 14);
        sViewsWithIds.put(R.id.guideline_horizontal_1_3, 15);
        sViewsWithIds.put(R.id.guideline_horizontal_2_3, 16);
    }
    /**
     * One cached instance per handler, created on the first pass that has a fragment and reused
     * afterwards; only its target fragment is replaced.
     */
    public SecurityProtocolClickListener mFragmentSecurityProtocolClickAndroidViewViewOnClickListener;
    public ToBindVehicleClickListener mFragmentToBindVehiclePageAndroidViewViewOnClickListener;
    public ProductHardwareClickListener mFragmentProductHardwareClickAndroidViewViewOnClickListener;
    public SoftwareClickListener mFragmentSoftwareClickAndroidViewViewOnClickListener;
    public ModelCheckClickListener mFragmentModelCheckClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    public final NestedScrollView rootScrollView;

    public VehicleEmptyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public VehicleEmptyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        // The six views whose tags are cleared below are the ones that receive click listeners.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[12]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (Guideline) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            );
        // Clears the layout tags mapBindings used to locate these views.
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; together with bit 0x2 it forms the 0x6 mask
                // tested in executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 stores the view model and id 4 the fragment; other ids return false.
        if (3 == variableId) {
            setViewModel((VehicleEmptyViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((VehicleEmptyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VehicleEmptyViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so no view changes because of it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(VehicleEmptyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 records a new fragment; notifyPropertyChanged uses id 4, the same id
            // setVariable routes to this setter.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a setFragment call during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single fragment even if setFragment runs meanwhile.
        VehicleEmptyFragment fragment = mFragment;
        SecurityProtocolClickListener fragmentSecurityProtocolClickAndroidViewViewOnClickListener = null;
        ToBindVehicleClickListener fragmentToBindVehiclePageAndroidViewViewOnClickListener = null;
        ProductHardwareClickListener fragmentProductHardwareClickAndroidViewViewOnClickListener = null;
        SoftwareClickListener fragmentSoftwareClickAndroidViewViewOnClickListener = null;
        ModelCheckClickListener fragmentModelCheckClickAndroidViewViewOnClickListener = null;

        // 0x6 is bit 0x2 (new fragment) or 0x4 (full invalidate); with flags 0x2 the test gives 2
        // and all five listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null fragment skips this block, so every listener local stays null and the
                // views below lose their click handlers; the cached instances keep their last
                // fragment.
                if (fragment != null) {
                    // read fragment::securityProtocolClick
                    fragmentSecurityProtocolClickAndroidViewViewOnClickListener = (mFragmentSecurityProtocolClickAndroidViewViewOnClickListener == null) ? (mFragmentSecurityProtocolClickAndroidViewViewOnClickListener = new SecurityProtocolClickListener()) : mFragmentSecurityProtocolClickAndroidViewViewOnClickListener;
                    // setFragment returns the listener itself for a non-null fragment, so the
                    // local now holds the cached instance.
                    fragmentSecurityProtocolClickAndroidViewViewOnClickListener = fragmentSecurityProtocolClickAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::toBindVehiclePage
                    fragmentToBindVehiclePageAndroidViewViewOnClickListener = (mFragmentToBindVehiclePageAndroidViewViewOnClickListener == null) ? (mFragmentToBindVehiclePageAndroidViewViewOnClickListener = new ToBindVehicleClickListener()) : mFragmentToBindVehiclePageAndroidViewViewOnClickListener;
                    fragmentToBindVehiclePageAndroidViewViewOnClickListener = fragmentToBindVehiclePageAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::productHardwareClick
                    fragmentProductHardwareClickAndroidViewViewOnClickListener = (mFragmentProductHardwareClickAndroidViewViewOnClickListener == null) ? (mFragmentProductHardwareClickAndroidViewViewOnClickListener = new ProductHardwareClickListener()) : mFragmentProductHardwareClickAndroidViewViewOnClickListener;
                    fragmentProductHardwareClickAndroidViewViewOnClickListener = fragmentProductHardwareClickAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::softwareClick
                    fragmentSoftwareClickAndroidViewViewOnClickListener = (mFragmentSoftwareClickAndroidViewViewOnClickListener == null) ? (mFragmentSoftwareClickAndroidViewViewOnClickListener = new SoftwareClickListener()) : mFragmentSoftwareClickAndroidViewViewOnClickListener;
                    fragmentSoftwareClickAndroidViewViewOnClickListener = fragmentSoftwareClickAndroidViewViewOnClickListener.setFragment(fragment);
                    // read fragment::modelCheckClick
                    fragmentModelCheckClickAndroidViewViewOnClickListener = (mFragmentModelCheckClickAndroidViewViewOnClickListener == null) ? (mFragmentModelCheckClickAndroidViewViewOnClickListener = new ModelCheckClickListener()) : mFragmentModelCheckClickAndroidViewViewOnClickListener;
                    fragmentModelCheckClickAndroidViewViewOnClickListener = fragmentModelCheckClickAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        // Same mask as above, so listeners are attached exactly when they were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // subtitleText and titleText share the toBindVehiclePage listener, so both clicks
            // reach the same fragment method.
            this.subtitleText.setOnClickListener(fragmentToBindVehiclePageAndroidViewViewOnClickListener);
            // contentLayout calls softwareClick, leftLayout productHardwareClick, rightLayout
            // securityProtocolClick and containerLayout modelCheckClick.
            this.contentLayout.setOnClickListener(fragmentSoftwareClickAndroidViewViewOnClickListener);
            this.leftLayout.setOnClickListener(fragmentProductHardwareClickAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(fragmentSecurityProtocolClickAndroidViewViewOnClickListener);
            this.containerLayout.setOnClickListener(fragmentModelCheckClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(fragmentToBindVehiclePageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SecurityProtocolClickListener implements android.view.View.OnClickListener{
        public VehicleEmptyFragment value;
        /**
         * Stores the fragment even when null, but returns null in that case so the caller attaches
         * no handler.
         */
        public SecurityProtocolClickListener setFragment(VehicleEmptyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attaches this listener, because
            // setFragment is only called there with a non-null fragment.
            this.value.securityProtocolClick(arg0); 
        }
    }
    public static class ToBindVehicleClickListener implements android.view.View.OnClickListener{
        public VehicleEmptyFragment value;
        /**
         * Same pattern: a null fragment yields null, so no handler is attached.
         */
        public ToBindVehicleClickListener setFragment(VehicleEmptyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click, with the clicked view, to toBindVehiclePage; both title views route
            // here.
            this.value.toBindVehiclePage(arg0); 
        }
    }
    public static class ProductHardwareClickListener implements android.view.View.OnClickListener{
        public VehicleEmptyFragment value;
        /**
         * Returns this only for a non-null fragment, which executeBindings then attaches to
         * leftLayout.
         */
        public ProductHardwareClickListener setFragment(VehicleEmptyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to productHardwareClick.
            this.value.productHardwareClick(arg0); 
        }
    }
    public static class SoftwareClickListener implements android.view.View.OnClickListener{
        public VehicleEmptyFragment value;
        /**
         * Returns this only for a non-null fragment, which executeBindings then attaches to
         * contentLayout.
         */
        public SoftwareClickListener setFragment(VehicleEmptyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to softwareClick.
            this.value.softwareClick(arg0); 
        }
    }
    public static class ModelCheckClickListener implements android.view.View.OnClickListener{
        public VehicleEmptyFragment value;
        /**
         * Returns this only for a non-null fragment, which executeBindings then attaches to
         * containerLayout.
         */
        public ModelCheckClickListener setFragment(VehicleEmptyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to modelCheckClick.
            this.value.modelCheckClick(arg0); 
        }
    }
}
