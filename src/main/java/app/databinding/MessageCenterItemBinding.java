/*
 * Abstract binding for one message-center list row; it keeps the two text views, and
 * messageCenterBean, mModel and itemClickListener are public fields with no setters declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.network.entity.MessageCenterBean;
import com.quariria.nokey.ui.user.model.UserMessageCenterViewModel;

/**
 * 消息中心列表项
 * DataBinding对象文件
 * 
 */
public abstract class MessageCenterItemBinding extends ViewDataBinding
{
    
    /**
     * 标题文本
     *
     */
    public final AppCompatTextView tvCreateTime;
    
    /**
     * 内容文本
     *
     */
    public final AppCompatTextView tvContent;
    
    /**
     * 消息中心数据
     */
    public MessageCenterBean messageCenterBean;
    
    /**
     * 页面相关的数据、逻辑对象
     *
     */
    public UserMessageCenterViewModel mModel;
    
    /**
     * item的事件处理对象
     */
    public UserMessageCenterViewModel.OnItemClickListener itemClickListener;
    
    public MessageCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView tvCreateTime, AppCompatTextView tvContent)
    {
        // The base class receives the component, the root and the observed-field count; the two
        // text views are then stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateTime = tvCreateTime;
        this.tvContent = tvContent;
    }
}
