/*
 * Binds one message center list row to a MessageCenterBean: the title text with an optional end
 * icon, the content, the create time, and a top margin that is larger for the first row. setBean,
 * setListener and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock and writes the bean's values into the views. The title's click
 * listener is an ItemClickHandler built with this binding as owner, and onCallbackClick passes the
 * current bean to the item click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dkey.patonkey.R;
import com.quariria.nokey.architecture.binding.TypefaceAdapter;
import com.quariria.nokey.network.entity.MessageCenterBean;
import com.quariria.nokey.ui.user.model.UserMessageCenterViewModel;
import app.binding.callback.ItemClickHandler;

public class MessageCenterItemBinding2 extends MessageCenterItemBinding implements ItemClickHandler.ClickListenerOwner {

    /**
     * No id map is needed, because all four slots are filled from the layout's bound views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x2 means a new listener, 0x4 a new bean and 0x8 a full invalidate; the -1 start is
     * replaced by 0x8 in invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    public final LinearLayout mboundView2;
    // listeners
    public final View.OnClickListener mCallback1;

    // 在子类构造器中需要传入dataBindingComponent对象
    public MessageCenterItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageCenterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is watched for field changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickHandler(this, 1);
        // Runs after mCallback1 is assigned, so the first bind attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called during the bind sets new
        // bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        String messageTypeStr = null;
        boolean isFirst = false;
        boolean moreVisible = false;
        Drawable moreViewClass = null;
        float fl = 0.0f;
        String createTimeStr = null;
        String content = null;
        MessageCenterBean messageCenterBean = this.messageCenterBean;

        // 0xc covers a new bean or invalidateAll; a null bean leaves every string null and both
        // flags false.
        if ((dirtyFlags & 0xcL) != 0) {


            if (messageCenterBean != null) {
                // read messageCenterBean.messageTypeStr
                messageTypeStr = messageCenterBean.getMessageTypeStr();
                // read messageCenterBean.first
                isFirst = messageCenterBean.isFirst();
                // read messageCenterBean.showMore()
                moreVisible = messageCenterBean.showMore();
                // read messageCenterBean.createTimeStr
                createTimeStr = messageCenterBean.getCreateTimeStr();
                // read messageCenterBean.content
                content = messageCenterBean.getContent();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isFirst) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (moreVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read messageCenterBean.first ? @dimen/dp_10 : @dimen/dp_0
            fl = isFirst ? this.mboundView2.getResources().getDimension(R.dimen.dp_10) : this.mboundView2.getResources().getDimension(R.dimen.dp_0);
            // read messageCenterBean.showMore() ? @drawable/tittle_more_icon : null
            moreViewClass = moreVisible ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.tittle_more_icon) : null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            TypefaceAdapter.setLayoutMarginTop(this.mboundView2, fl);
            // compound drawable of the message type title
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, moreViewClass);
            TextViewBindingAdapter.setText(this.mboundView1, messageTypeStr);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeStr);
        }
        // Only on invalidateAll, because the listener object never changes, and onCallbackClick
        // reads itemClickListener at click time, so a new item listener needs no rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((UserMessageCenterViewModel) variable);
        } else if (2 == variableId) {
            setListener((UserMessageCenterViewModel.OnItemClickListener) variable);
        } else if (1 == variableId) {
            setBean((MessageCenterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(UserMessageCenterViewModel Model) {
        // Stored with no dirty bit or rebind, since executeBindings never reads it.
        this.mModel = Model;
    }

    public void setListener(UserMessageCenterViewModel.OnItemClickListener Listener) {
        this.itemClickListener = Listener;
        synchronized (this) {
            // Neither mask in executeBindings includes 0x2, so this rebind changes no view; the
            // new listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setBean(MessageCenterBean Bean) {
        this.messageCenterBean = Bean;
        synchronized (this) {
            // 0x4 passes the 0xc mask, so the next pass reloads all row text, the end icon and the
            // margin.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // itemClickListener
        UserMessageCenterViewModel.OnItemClickListener itemClickListener = this.itemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // messageCenterBean
        MessageCenterBean messageCenterBean = this.messageCenterBean;

        // Both fields are read once into locals; with no listener the click is dropped, while a
        // null bean is still passed on. sourceId is not checked, so every source reaches the same
        // listener.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(messageCenterBean);
        }
    }
}
