/*
 * Declares the abstract binding for a key list row: nine final view references handed in by a
 * subclass constructor, plus public nullable fields for a KeyItemBean and a
 * KeyListViewModel.OnItemClickListener. There are no setters, so those two fields are written
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.jsbridge.bean.db.KeyItemBean;
import com.quariria.nokey.ui.key.KeyListViewModel;

public abstract class KeyListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView sixthText;

    /**
     * Each parameter is stored in the field of the same name, so a subclass must pass views in
     * exactly this order. divider is typed as plain View, so it accepts any view class.
     */
    public KeyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView firstText
            , View divider
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
            , AppCompatTextView fifthText
            , FrameLayout frameLayout
            , AppCompatImageView imageView
            , AppCompatTextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.sixthText = sixthText;
    }

    /**
     * Null until assigned, so any code reading it must cope with a row that has no item.
     */
    @Nullable
    public KeyItemBean mKeyItem;
    /**
     * Assigned independently of mKeyItem, so either one may be null while the other is set.
     */
    @Nullable
    public KeyListViewModel.OnItemClickListener mClickListener;
}
