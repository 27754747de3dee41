/*
 * Abstract binding for the launch page; it holds a single image view and a viewModel variable
 * whose setter a concrete subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.ui.splash.SplashPageViewModule;

/**
 * 启动页
 * DataBinding对象文件
 * 
 */
public abstract class SplashPageBinding extends ViewDataBinding
{
    
    /**
     * 图片控件
     *
     */
    public final AppCompatImageView imageView;
    
    /**
     * 需要逻辑处理的 viewModel
     *
     */
    public SplashPageViewModule viewModel;
    
    public SplashPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView imageView)
    {
        // The base class is set up first, then the image view is stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    
    /**
     * 需要逻辑处理的 viewModel
     *
     */
    public abstract void setViewModel(SplashPageViewModule viewModel);
}
