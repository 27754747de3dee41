/*
 * Binds a hint text to a Boolean LiveData from the view model. The value sets the text's alpha and
 * whether it is clickable, and clicks go to the activity's goStar method. Bits 1, 2, 4 and 8 mark
 * a LiveData change, a new view model, a new activity and a full refresh. executeBindings
 * snapshots and clears them, re-reads and re-observes the LiveData, and rebinds the lazily created
 * click listener. It then applies the alpha under mask 11 and the click state under mask 15.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity;
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel;

public class VehicleSmartCustomHintBinding extends VehicleSmartCustomHintBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; only the tagged root and the hint text are mapped, giving two
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public StarClickListener clickListener;

    // pending binding flags, -1 until the first invalidateAll()
    public long dirtyState = -1;
    public final LinearLayout rootLayout;

    public VehicleSmartCustomHintBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root LinearLayout and slot 1 is the hint text passed to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public VehicleSmartCustomHintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is reserved for the LiveData observed in executeBindings.
        super(bindingComponent, view, 1
            , (AppCompatTextView) bindings[1]

        );

        // initializing member views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        hintText.setTag(null);

        setRootTag(view

        );
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyState != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both masks used in executeBindings (11 and 15)
            // include it.
            dirtyState = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the star-range LiveData; a change to its value arrives here.
                return onChangeStarRangeIng((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (3 == variableId) {
            setViewModel((VehicleSmartCustomHintViewModel) variable);
            variableSet = true;
        } else if (4 == variableId) {
            setActivity((VehicleSmartCustomHintActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VehicleSmartCustomHintViewModel viewModel) {
        this.viewModel = viewModel;
        // mark the view model flag dirty
        synchronized (this) {
            dirtyState |= 2L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(VehicleSmartCustomHintActivity activity) {
        this.activity = activity;
        // mark the activity flag dirty
        synchronized (this) {
            dirtyState |= 4L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Field id 0 marks bit 1 and returns true so a rebind is scheduled; any other field id is left
     * unhandled.
     */
    public final boolean onChangeStarRangeIng(MutableLiveData<Boolean> starRangeIng, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyState |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = dirtyState;
            dirtyState = 0;
        }
        LiveData<Boolean> viewModelStarRangeIng = null;
        VehicleSmartCustomHintViewModel viewModel = this.viewModel;
        boolean viewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBoolean = false;
        VehicleSmartCustomHintActivity localActivityVal = activity;

        StarClickListener javaLangBooleanToBooleanBooleanViewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBooleanStarClickListener = null;
        java.lang.Boolean localViewModelVal = null;
        float viewModelGetStarRangeIngJavaLangBooleanFalse0FViewModelGetStarRangeIngJavaLangBooleanFalse1F = 0.0f;
        // Mask 15 covers all four bits, so even an activity-only change re-reads the LiveData and
        // recomputes the boolean before the click state is reapplied.
        if (((dirtyFlags & 15) != 0)) {

            if (viewModel != null) {
                // read viewModel.getStarRangeIngData()
                viewModelStarRangeIng = viewModel.getStarRangeIngData();
            }
            // With a null view model this is called with null and drops the previous observation.
            // Otherwise the LiveData is observed through the binding's lifecycle owner.
            updateLiveDataRegistration(0, viewModelStarRangeIng);
            // Without an activity the listener stays null, so the hint text loses its click
            // handler.
            if (localActivityVal != null) {
                // read activity::goStar
                javaLangBooleanToBooleanBooleanViewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBooleanStarClickListener = clickListener;
                javaLangBooleanToBooleanBooleanViewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBooleanStarClickListener = ((javaLangBooleanToBooleanBooleanViewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBooleanStarClickListener == null) ? (clickListener = new StarClickListener()) : javaLangBooleanToBooleanBooleanViewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBooleanStarClickListener).bindActivity(localActivityVal);
            }
            // read viewModel.getStarRangeIngData().getValue()
            localViewModelVal = viewModelStarRangeIng != null ? viewModelStarRangeIng.getValue() : null;
            // safeUnbox turns null into false. Example: a LiveData holding null gives false, alpha
            // 0.5 and a non-clickable hint; one holding true gives alpha 1.0 and a clickable hint.
            viewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBoolean = ViewDataBinding.safeUnbox(localViewModelVal);
            if ((dirtyFlags & 11) != 0) {
                if (viewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBoolean) {
                        dirtyFlags |= 32L;
                } else {
                        dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 11) != 0) {
                // full alpha while enabled, half alpha otherwise
                viewModelGetStarRangeIngJavaLangBooleanFalse0FViewModelGetStarRangeIngJavaLangBooleanFalse1F = (viewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBoolean) ? (1.0f) : (0.5f);
            }
        }
        // The alpha is rewritten only for bits 1, 2 or 8; a pass triggered only by a new activity
        // (bit 4) leaves the current alpha untouched.
        if ((dirtyFlags & 11) != 0) {
            // setAlpha needs API level 11, so the call is guarded by the build SDK version.
            if(getBuildSdkInt() >= 11){

                hintText.setAlpha(viewModelGetStarRangeIngJavaLangBooleanFalse0FViewModelGetStarRangeIngJavaLangBooleanFalse1F);
            }
        }
        if ((dirtyFlags & 15) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then the clickable state, so a
            // false value disables clicks even while a listener is attached.
            ViewBindingAdapter.setOnClick(this.hintText, javaLangBooleanToBooleanBooleanViewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBooleanStarClickListener, viewModelGetStarRangeIngJavaLangBooleanFalseJavaLangBooleanToBoolean);
        }
    }

    public static class StarClickListener implements View.OnClickListener {
        public VehicleSmartCustomHintActivity activity;

        public StarClickListener bindActivity(VehicleSmartCustomHintActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This runs only while the listener is bound to a non-null activity, because
            // bindActivity returns null otherwise and then no listener is set.
            activity.goStar(arg0);
        }
    }
}
