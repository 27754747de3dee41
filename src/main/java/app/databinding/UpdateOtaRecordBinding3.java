/*
 * Abstract binding base for an OTA record row, holding four AppCompatTextView references and a
 * field for an UpdateOtaRecordBean. This class only stores the views; it never reads mOtaRecord or
 * sets any view from it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.UpdateOtaRecordBean;

public abstract class UpdateOtaRecordBinding3 extends ViewDataBinding {
    
    public final AppCompatTextView tvOne;
    public final AppCompatTextView tvTwo;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvFour;

    public UpdateOtaRecordBean mOtaRecord;

    public UpdateOtaRecordBinding3(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView tvOne
        , AppCompatTextView tvTwo
        , AppCompatTextView tvThree
        , AppCompatTextView tvFour
    ) {
        // Views are assigned by position, so callers must pass them in the declared order.
        super(bindingComponent, root, localFieldCount);
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
    }

}
