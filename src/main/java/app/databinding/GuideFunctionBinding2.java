/*
 * Binds a guide screen to its view model: the title, head text, top image resource and item list
 * flow into two text views, an image view and a recycler view. Each observed source sets its own
 * bit in mDirtyFlags when it changes (1 title, 2 items, 4 head text, 8 top image). setViewModel
 * sets 16 and invalidateAll sets 64. executeBindings takes and clears the flags under the lock,
 * then re-reads and re-registers only the sources whose masks match before writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.binding.ImageAdapter;
import com.quariria.nokey.network.entity.GuideFunctionPageBean;
import com.quariria.nokey.ui.guide.GuideFunctionActivity;
import com.quariria.nokey.ui.guide.model.GuideFunctionViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

public class GuideFunctionBinding2 extends GuideFunctionBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids that carry no binding expression to slots in the bindings array; tv_title
     * lands in slot 5 and reaches the base class as the TopTitleView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public GuideFunctionBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root, slots 1 to 4 are views located by their layout tags, and
        // slot 5 is the id-mapped title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includes, sViewsWithIds));
    }

    public GuideFunctionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 sizes the observer table for slots 0 to 3, the four sources that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (TopTitleView) bindings[5]
        );
        // -1 marks every bit dirty while construction runs; invalidateAll below narrows it to 64.
        this.mDirtyFlags = -1L;
        // Clears the tags that were used to locate these views, so the tags don't linger on them.
        this.topImageView.setTag((Object) null);
        this.functionRecyclerView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvContent.setTag((Object) null);
        this.tvHead.setTag((Object) null);

        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so a full invalidate refreshes all four
            // views on the next pass.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has been recorded but not yet applied by executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings used when it registered the source; true
        // asks the framework to rebind, and false for an unknown slot drops the event.
        switch (localFieldId) {
            case 0:
                return onChangeTitleTextData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeItems((androidx.databinding.ObservableArrayList<GuideFunctionPageBean>) object, fieldId);
            case 2:
                return onChangeHeadTextData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeTopImageData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 selects the view model and 4 the activity; any other id is rejected by
        // returning false.
        if (3 == variableId) {
            setViewModel((GuideFunctionViewModel) variable);
        } else if (4 == variableId) {
            setActivity((GuideFunctionActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(GuideFunctionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every view-updating mask, so a new view model re-reads all four sources
            // and re-registers them against the new model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(GuideFunctionActivity activity) {
        // Stored without setting a dirty bit or requesting a rebind, so this assignment alone
        // changes nothing on screen.
        this.activity = activity;
    }

    public final boolean onChangeTitleTextData(MutableLiveData<String> viewModelTitleTextData, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeItems(androidx.databinding.ObservableArrayList<GuideFunctionPageBean> viewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeHeadTextData(MutableLiveData<String> viewModelHeadTextData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTopImageData(MutableLiveData<Integer> viewModelTopImageData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int viewModelTopImageDataViewModelTopi = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<GuideFunctionPageBean> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<GuideFunctionPageBean> viewModelItems = null;
        String viewModelHeadTextDataViewModelHea = null;
        String viewModelTitleTextDataViewModelTit = null;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GuideFunctionViewModel viewModel = this.viewModel;
        // 95 is all four source bits plus 16 and 64. If only the head text changed, dirtyFlags is
        // 4, so 4 & 82, 4 & 81 and 4 & 88 are all zero and only the 84 branch runs.
        if ((95 & dirtyFlags) != 0) {
            LiveData<String> viewModelTitleTextData;
            if ((dirtyFlags & 82) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelItems = viewModel.getItems();
                }
                // Registering null unregisters the previous list from slot 1, so a cleared view
                // model stops delivering change events.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 81) != 0) {
                if (viewModel != null) {
                    viewModelTitleTextData = viewModel.getTitleTextData();
                } else {
                    viewModelTitleTextData = null;
                }
                updateLiveDataRegistration(0, viewModelTitleTextData);
                // A null LiveData leaves the title text null, which is what gets written to the
                // view.
                if (viewModelTitleTextData != null) {
                    viewModelTitleTextDataViewModelTit = (String) viewModelTitleTextData.getValue();
                }
            }
            if ((dirtyFlags & 84) != 0) {
                LiveData<String> viewModelHeadTextData;
                if (viewModel != null) {
                    viewModelHeadTextData = viewModel.getHeadTextData();
                } else {
                    viewModelHeadTextData = null;
                }
                updateLiveDataRegistration(2, viewModelHeadTextData);
                if (viewModelHeadTextData != null) {
                    viewModelHeadTextDataViewModelHea = (String) viewModelHeadTextData.getValue();
                }
            }
            if ((dirtyFlags & 88) != 0) {
                LiveData<Integer> viewModelTopImageData;
                if (viewModel != null) {
                    viewModelTopImageData = viewModel.getTopImageData();
                } else {
                    viewModelTopImageData = null;
                }
                updateLiveDataRegistration(3, viewModelTopImageData);
                if (viewModelTopImageData != null) {
                    Integer data = viewModelTopImageData.getValue();
                    // safeUnbox turns a null Integer into 0, so a missing value passes resource id
                    // 0 to ImageAdapter.
                    viewModelTopImageDataViewModelTopi = ViewDataBinding.safeUnbox(data);
                }
            }
        }
        // The views are written only after all reads finish; each write is gated by the same mask
        // as its read.
        if ((88 & dirtyFlags) != 0) {
            ImageAdapter.setImageResource(this.topImageView, viewModelTopImageDataViewModelTopi);
        }
        if ((82 & dirtyFlags) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.functionRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((84 & dirtyFlags) != 0) {
            // The head text goes to tvContent, while the title below goes to tvHead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelHeadTextDataViewModelHea);
        }
        if ((dirtyFlags & 81) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, viewModelTitleTextDataViewModelTit);
        }
    }
}
