/*
 * Concrete binding for the vehicle key study screen. Its only bound behaviour is routing clicks on
 * firstText to the activity's onStudy method. Setting the activity or invalidating the binding
 * marks dirty bits, and executeBindings then builds or reuses a single click listener and installs
 * it. No LiveData is observed, and the view model is stored without affecting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.setting.VehicleKeyStudyActivity;

public class VehicleKeyStudyBindingImpl extends VehicleKeyStudyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout resource ids to indexes in the bindings array that mapBindings fills. Index
        // 0 is the root, and index 1, firstText, is found through its binding tag instead of an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.key_study_hint_1, 3);
        sViewsWithIds.put(R.id.key_study_hint_2, 4);
        sViewsWithIds.put(R.id.key_study_hint_3, 5);
        sViewsWithIds.put(R.id.key_study_hint_4, 6);
    }

    public final ConstraintLayout mboundView0;
    // StudyClickListener
    public VehicleKeyStudyBindingImpl.StudyClickListener mActivityOnStudyAndroidViewView;
    // dirty flag
    public long mDirtyFlags = -1;

    public VehicleKeyStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, firstText and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VehicleKeyStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, so onFieldChange never receives a slot
        // to report.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
        );
        this.firstText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the mask 0x6 tested by executeBindings, so a full invalidation
            // reinstalls the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no LiveData or observable is ever registered with this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 3 = model, 4 = activity
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel) variable);
        } else if (4 == variableId) {
            setActivity((com.quariria.nokey.ui.setting.VehicleKeyStudyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel Model) {
        // Stores the model only. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads the model.
        this.model = Model;
    }

    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass rebuilds the listener for the new activity.
     */
    @Override
    public void setActivity(com.quariria.nokey.ui.setting.VehicleKeyStudyActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.setting.VehicleKeyStudyActivity Activity = this.activity;
        VehicleKeyStudyBindingImpl.StudyClickListener ActivityOnStudyAndroidViewView = null;

        // A single cached listener is reused. withActivity retargets it, or yields null when the
        // activity is null, in which case firstText ends up with no click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (Activity != null) {
                        ActivityOnStudyAndroidViewView = (mActivityOnStudyAndroidViewView == null) ? (mActivityOnStudyAndroidViewView = new VehicleKeyStudyBindingImpl.StudyClickListener()) : mActivityOnStudyAndroidViewView;
                        ActivityOnStudyAndroidViewView = ActivityOnStudyAndroidViewView.withActivity(Activity);
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstText.setOnClickListener(ActivityOnStudyAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class StudyClickListener implements android.view.View.OnClickListener{
        public VehicleKeyStudyActivity value;
        /**
         * Returns null for a null activity so that the view's click handler is cleared; otherwise
         * it returns this instance.
         */
        public StudyClickListener withActivity(VehicleKeyStudyActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Forwards the clicked view to the activity. The value field is set by withActivity
            // before the listener is installed.
            value.onStudy(arg0);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): model
    //   flag 1 (0x2L): activity
    //   flag 2 (0x4L): null
    // flag mapping end
}
