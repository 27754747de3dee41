/*
 * Abstract binding for the mileage range settings screen. It holds four text inputs with their
 * TextInputLayout wrappers, a title bar, twelve label texts, and the model and activity variables.
 * A concrete subclass passes every view through the single constructor, in parameter order, and
 * implements setModel and setActivity.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quariria.nokey.ui.user.UserSettingRangeDataActivity;
import com.quariria.nokey.ui.user.model.UserSettingDistanceRangeModel;
import com.quariria.nokey.ui.widget.TopTitleView;

/**
 * 用户设置里程范围界面
 * DataBinding对象文件
 * 
 */
public abstract class UserSettingRangeDataBinding extends ViewDataBinding
{
    
    /* BEGIN. 布局文件使用控件对象 */
    
    public final TextInputEditText rangeStartInput;
    /**
     * The four inputs follow a start, end, extra, unit order, and the constructor parameters and
     * the wrapper fields below repeat that order.
     */
    public final TextInputEditText rangeEndInput;
    public final TextInputEditText rangeExtraInput;
    public final TextInputEditText rangeUnitInput;
    /**
     * Each wrapper shares its name stem with one input above; they are paired by name only, and
     * nothing here links the two objects.
     */
    public final TextInputLayout rangeStartLayout;
    public final TextInputLayout rangeEndLayout;
    public final TextInputLayout rangeExtraLayout;
    public final TextInputLayout rangeUnitLayout;
    /**
     * The title bar is the only TopTitleView, so its constructor slot cannot be confused with the
     * text views.
     */
    public final TopTitleView titleView;
    /**
     * The twelve labels are numbered 1 to 12 in constructor order. Because they share one type,
     * passing them in a different order still compiles but stores the wrong view in each field.
     */
    public final AppCompatTextView labelText1;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView labelText3;
    public final AppCompatTextView labelText4;
    public final AppCompatTextView labelText5;
    public final AppCompatTextView labelText6;
    public final AppCompatTextView labelText7;
    public final AppCompatTextView labelText8;
    public final AppCompatTextView labelText9;
    public final AppCompatTextView labelText10;
    public final AppCompatTextView labelText11;
    public final AppCompatTextView labelText12;
    
    /* END. 布局文件使用控件对象 */
    
    /* BEGIN. 布局文件使用的变量 */
    
    /**
     * 用户设置里程信息的业务逻辑类
     *
     */
    public UserSettingDistanceRangeModel model;
    
    /**
     * 当前的Activity对象
     *
     */
    public UserSettingRangeDataActivity activity;
    
    /* END. 布局文件使用的变量 */
    
    /**
     * 构造器（必须）
     *
     */
    public UserSettingRangeDataBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          TextInputEditText rangeStartInput,
                                          TextInputEditText rangeEndInput,
                                          TextInputEditText rangeExtraInput,
                                          TextInputEditText rangeUnitInput,
                                          TextInputLayout rangeStartLayout,
                                          TextInputLayout rangeEndLayout,
                                          TextInputLayout rangeExtraLayout,
                                          TextInputLayout rangeUnitLayout,
                                          TopTitleView titleView,
                                          AppCompatTextView labelText1,
                                          AppCompatTextView labelText2,
                                          AppCompatTextView labelText3,
                                          AppCompatTextView labelText4,
                                          AppCompatTextView labelText5,
                                          AppCompatTextView labelText6,
                                          AppCompatTextView labelText7,
                                          AppCompatTextView labelText8,
                                          AppCompatTextView labelText9,
                                          AppCompatTextView labelText10,
                                          AppCompatTextView labelText11,
                                          AppCompatTextView labelText12)  {
        // ViewDataBinding receives the component, the root and the count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        /* BEGIN. 控件对象的赋值 */

        this.rangeStartInput = rangeStartInput;
        // Each argument goes into the field of the same name with no null check, so a missing view
        // only fails when its field is first dereferenced.
        this.rangeEndInput = rangeEndInput;
        this.rangeExtraInput = rangeExtraInput;
        this.rangeUnitInput = rangeUnitInput;
        this.rangeStartLayout = rangeStartLayout;
        this.rangeEndLayout = rangeEndLayout;
        this.rangeExtraLayout = rangeExtraLayout;
        this.rangeUnitLayout = rangeUnitLayout;
        this.titleView = titleView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;

        /* END. 控件对象的赋值 */
    }

    /**
     * Sets the model variable; the concrete subclass decides whether this marks the binding dirty
     * and requests a rebind.
     */
    public abstract void setModel(UserSettingDistanceRangeModel model);

    /**
     * 当前的Activity对象
     *
     */
    public abstract void setActivity(UserSettingRangeDataActivity activity);

}
