/*
 * Abstract binding for the small command button view. It holds the icon, the loading progress bar
 * and the label, plus a commandView variable, and offers static inflate entry points. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * form. That form inflates the fixed layout resource through ViewDataBinding.inflateInternal and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dkey.patonkey.R;
import com.quariria.nokey.ui.v2.control.view.SmallCommandView;

/**
 * 车辆控制界面的小按钮自定义view布局文件
 * 对应的布局文件 {@link com.dkey.patonkey.R.layout#layout_small_command_view}
 * DataBinding对象文件
 * 
 */
public abstract class SmallCommandViewBinding extends ViewDataBinding
{
    /* BEGIN. 布局文件使用控件对象 */
    
    /**
     * 图标控件
     *
     */
    public final AppCompatImageView iconImage;
    
    /**
     * 进度控件
     *
     */
    public final ProgressBar loadingProgress;
    
    /**
     * 按钮文字控件
     *
     */
    public final AppCompatTextView labelText;
    
    /* END. 布局文件使用控件对象 */
    
    /* BEGIN. 布局文件使用的变量 */
    
    /**
     * 小按钮自定义view
     *
     */
    public SmallCommandView commandView;
    
    /* END. 布局文件使用的变量 */
    
    /**
     * 构造器（必须）
     *
     */
    public SmallCommandViewBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      AppCompatImageView iconImage,
                                      ProgressBar loadingProgress,
                                      AppCompatTextView labelText)  {
        // The base constructor runs first with the component, the root and the observed-field
        // count; the three views are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        /* BEGIN. 控件对象的赋值 */

        this.iconImage = iconImage;
        this.loadingProgress = loadingProgress;
        this.labelText = labelText;
        
        /* END. 控件对象的赋值 */
    }
    
    /**
     * 创建{@link SmallCommandViewBinding}对象的入口
     * @param inflater 布局装载器
     * @param parent DataBinding对象根节点的父控件
     * @param attachToParent  DataBinding对象根节点是否附着在父控件上
     * @return 布局文件对应的DataBinding对象
     */
    public static SmallCommandViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)   {
        // DataBindingUtil.getDefaultComponent returns the component the app set globally, or null
        // if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * 创建{@link SmallCommandViewBinding}对象的入口
     * @param inflater 布局装载器
     * @param parent DataBinding对象根节点的父控件
     * @param attachToParent  DataBinding对象根节点是否附着在父控件上
     * @param bindingComponent 数据绑定设置
     * @return  布局文件对应的DataBinding对象
     */
    @Deprecated
    public static SmallCommandViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)   {
        // The layout id is fixed, so the binding created for it must be a subclass of this class,
        // or the cast throws ClassCastException.
        return (SmallCommandViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_small_command_view, parent, attachToParent, bindingComponent);
    }

}
