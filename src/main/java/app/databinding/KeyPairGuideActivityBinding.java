/*
 * Abstract binding for the pairing guide screen. It holds final references to the back and logo
 * images, five step description texts, a circular progress indicator, the title bar and the action
 * button, plus mutable viewModel and activity variables. A concrete subclass passes the views in
 * through the constructor and implements the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariria.nokey.ui.keypair.KeyPairGuideActivity;
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairGuideViewModel;
import com.quariria.nokey.ui.widget.TopTitleView;

/**
 * 结对引导界面
 * DataBinding对象文件
 * 
 */
public abstract class KeyPairGuideActivityBinding extends ViewDataBinding
{
    
    /* BEGIN. 布局文件使用控件对象 */
    
    /**
     * 返回按钮
     *
     */
    public final AppCompatImageView backImage;
    
    /**
     * logo
     *
     */
    public final AppCompatImageView logoImage;
    
    /**
     * 动画描述
     *
     */
    public final AppCompatTextView stepText1;
    /**
     * These further step descriptions are filled from the constructor arguments of the same name,
     * in order two through five.
     */
    public final AppCompatTextView stepText2;
    public final AppCompatTextView stepText3;
    public final AppCompatTextView stepText4;
    public final AppCompatTextView stepText5;
    
    /**
     * 进度指示控件
     *
     */
    public final CircularProgressIndicator progressIndicator;
    
    /**
     * 标题栏
     *
     */
    public final TopTitleView titleView;
    
    /**
     * 操作按钮
     *
     */
    public final AppCompatTextView actionText;
    
    /* END. 布局文件使用控件对象 */
    
    /* BEGIN. 布局文件使用的变量 */
    
    /**
     * 业务逻辑和状态存储
     *
     */
    public KeyPairGuideViewModel viewModel;
    
    /**
     * 当前界面activity 入口方法和业务逻辑
     *
     */
    public KeyPairGuideActivity activity;
    
    /* END. 布局文件使用的变量 */
    
    /**
     * 构造器（必须）
     *
     */
    public KeyPairGuideActivityBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          AppCompatImageView backImage,
                                          AppCompatImageView logoImage,
                                          AppCompatTextView stepText1,
                                          AppCompatTextView stepText2,
                                          AppCompatTextView stepText3,
                                          AppCompatTextView stepText4,
                                          AppCompatTextView stepText5,
                                          CircularProgressIndicator progressIndicator,
                                          TopTitleView titleView, AppCompatTextView actionText)  {
        // ViewDataBinding receives the component, the root and the count of observed local fields
        // before any view field is set; Java also requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        /* BEGIN. 控件对象的赋值 */
        this.backImage = backImage;
        // Every view parameter is copied straight into its final field with no null check. The
        // five step texts share one type, so a subclass that swaps two of them still compiles but
        // stores the wrong view.
        this.logoImage = logoImage;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
        this.stepText4 = stepText4;
        this.stepText5 = stepText5;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
        this.actionText = actionText;
        /* END. 控件对象的赋值 */
    }
    
    /* BEGIN. 变量的Getter Setter */
    
    /**
     * 业务逻辑和状态存储
     *
     */
    public abstract void setViewModel(KeyPairGuideViewModel viewModel);
    
    /**
     * 当前界面activity 入口方法和业务逻辑
     *
     */
    public abstract void setActivity(KeyPairGuideActivity activity);
    
    /* END. 变量的Getter Setter */
}
