/*
 * Two-way binds a vehicle name editor: an EditText shows the view model's vehicle name LiveData
 * and writes typed text back into it, and a separate text view shows a name length LiveData. The
 * two LiveData objects are observed as local fields 0 and 1. A change sets bit 0x1 or 0x2 through
 * onFieldChange(), a new view model sets 0x4, and invalidateAll() sets 0x10. executeBindings()
 * re-reads and re-registers only the LiveData whose mask matches and writes the matching views. On
 * a full pass it also attaches the inverse listener as the EditText's text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.utils.CustomMutableLiveData;
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity;
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel;

public class VehicleSetVehicleNameBinding2 extends VehicleSetVehicleNameBinding { //NOSONAR
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The title view has only an id, so it takes slot 3 without a binding.
        viewsWithIds.put(R.id.top_title_view, 3);
    }

    public final android.widget.LinearLayout rootContainer;
    public final androidx.appcompat.widget.AppCompatTextView nameLengthText;
    /**
     * Runs on each text change once executeBindings() has installed it as the EditText's watcher,
     * copying the current text into the view model's vehicle name LiveData; with no view model or
     * a null LiveData the typed text stays only in the view.
     */
    public androidx.databinding.InverseBindingListener nameChangedListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    String nameEditTextTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VehicleSetVehicleNameBinding2.this.nameEditText);
                    VehicleSettingViewModel vehicleSettingViewModel = VehicleSetVehicleNameBinding2.this.viewModel;
                    if (vehicleSettingViewModel != null) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> vehicleName = vehicleSettingViewModel.getVehicleName();
                        if (vehicleName != null) {
                            // The adapter's setText() leaves a view alone when its text already
                            // matches, so when this value comes back through the vehicle name
                            // LiveData, the EditText is not rewritten.
                            vehicleName.setValue(nameEditTextTxt);
                        }
                    }
                }
            };
    // 0x1: vehicleName, 0x2: nameLengthTxt, 0x4: viewModel, 0x10: full rebind
    public long dirtyFlags = -1L;

    public VehicleSetVehicleNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container at 0, the EditText at 1, the length text at 2 and the
        // id-only title view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public VehicleSetVehicleNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observed LiveData fields, local ids 0 and 1, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[3]
        );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.nameLengthText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameLengthText.setTag(null);
        // These setTag(null) calls clear the tags mapBindings() used to find the root, the length
        // text and the EditText.
        this.nameEditText.setTag(null);
        // The root and views are tagged before invalidateAll() forces the first full bind.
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
            // 0x10 is the full-rebind bit, and every mask in executeBindings() includes it, so the first pass
            // binds every view and installs the text watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings() passes to updateLiveDataRegistration():
        // 0 for the vehicle name and 1 for the length text; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onVehicleNameChanged((CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onNameLengthChanged((CustomMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onVehicleNameChanged(CustomMutableLiveData<java.lang.String> vehicleName, int fieldId) {
        // LiveData changes are reported with fieldId 0; returning true makes ViewDataBinding
        // schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameLengthChanged(CustomMutableLiveData<java.lang.String> nameLengthTxt, int fieldId) {
        // Same contract as onVehicleNameChanged(), but it marks bit 0x2, so only the length text
        // is re-read and rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is also the id setViewModel() passes to notifyPropertyChanged().
        if (3 == variableId) {
            setViewModel((VehicleSettingViewModel) variable);
        } else if (4 == variableId) {
            setActivity((VehicleSetVehicleNameActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleSettingViewModel viewModel) {
        // Sets 0x4 so that both LiveData reads in executeBindings() run again against the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(VehicleSetVehicleNameActivity activity) {
        // Sets no dirty bit because executeBindings() never reads activity.
        this.activity = activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; changes that arrive during the pass set
        // fresh bits and request another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vehicleNameViewModelGetVehicleNameGet = null;
        java.lang.String nameLengthTxtGet = null;
        com.quariria.nokey.ui.setting.model.VehicleSettingViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> vehicleNameViewModelGetVehicleNameGetJavaLangNullableAndroidxLifecycleLiveDataViewModelVehicleNameGetInt0 = null;
        androidx.lifecycle.LiveData<java.lang.String> nameLengthTxtGetJavaLangNullableAndroidxLifecycleLiveDataViewModelNameLengthTxtGetInt1 = null;
        // 0x17 is the union of the two read masks below: 0x15 (vehicle name, view model, full) and
        // 0x16 (length text, view model, full). Example: a length change sets only 0x2, and 0x2 &
        // 0x15 is 0, so the vehicle name is neither re-read nor written to the EditText.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.vehicleName
                    vehicleNameViewModelGetVehicleNameGetJavaLangNullableAndroidxLifecycleLiveDataViewModelVehicleNameGetInt0 = viewModel.getVehicleName();
                }
                // Re-registers slot 0 on the LiveData just read, replacing one kept from an
                // earlier view model; passing null leaves slot 0 with nothing observed.
                updateLiveDataRegistration(0, vehicleNameViewModelGetVehicleNameGetJavaLangNullableAndroidxLifecycleLiveDataViewModelVehicleNameGetInt0);


                if (vehicleNameViewModelGetVehicleNameGetJavaLangNullableAndroidxLifecycleLiveDataViewModelVehicleNameGetInt0 != null) {
                    // read viewModel.vehicleName.get()
                    vehicleNameViewModelGetVehicleNameGet = vehicleNameViewModelGetVehicleNameGetJavaLangNullableAndroidxLifecycleLiveDataViewModelVehicleNameGetInt0.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameLengthTxt
                    nameLengthTxtGetJavaLangNullableAndroidxLifecycleLiveDataViewModelNameLengthTxtGetInt1 = viewModel.getNameLengthTxt();
                }
                // Slot 1 has to match the case 1 branch of onFieldChange(), or length changes
                // would mark the wrong bit.
                updateLiveDataRegistration(1, nameLengthTxtGetJavaLangNullableAndroidxLifecycleLiveDataViewModelNameLengthTxtGetInt1);


                if (nameLengthTxtGetJavaLangNullableAndroidxLifecycleLiveDataViewModelNameLengthTxtGetInt1 != null) {
                    // read viewModel.nameLengthTxt.get()
                    nameLengthTxtGet = nameLengthTxtGetJavaLangNullableAndroidxLifecycleLiveDataViewModelNameLengthTxtGetInt1.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // re-read on this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLengthText, nameLengthTxtGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, vehicleNameViewModelGetVehicleNameGet);
        }
        // Uses 0x10 alone, so the watcher is attached once per full pass. On the first pass this
        // happens after the EditText's text is set, so that initial setText() does not reach
        // nameChangedListener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameChangedListener);
        }
    }
}
