package com.quariria.nokey.ui.user.model

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.network.entity.MessageCenterBean
import com.quariria.nokey.utils.InjectorUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

/**
 * Paged system messages. Event 8 after every load (the list is then final for that page), 17
 * opens the intelligent service of the message's vehicle (msg = sn).
 */
class UserMessageCenterViewModel : AppViewModel() {
    private val userRepository: UserRepository by lazy { InjectorUtil.getUserRepository() }

    val pageNoData = MutableLiveData(1)
    val canLoadMore = MutableLiveData(false)

    interface OnItemClickListener {
        fun onItemClick(bean: MessageCenterBean?)
    }

    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(bean: MessageCenterBean?) {
            bean ?: return
            if (bean.readStatus == 0) readMessage(bean)
            // Types 7 and 8: the intelligent service of that vehicle expired or is about to.
            if (bean.messageType == 7 || bean.messageType == 8) {
                sendMessage(Message(17, bean.sn ?: ""))
            }
        }
    }

    val items = DiffObservableList(object : DiffUtil.ItemCallback<MessageCenterBean>() {
        override fun areItemsTheSame(oldItem: MessageCenterBean, newItem: MessageCenterBean) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MessageCenterBean, newItem: MessageCenterBean) = oldItem == newItem
    })

    val itemBinding: ItemBinding<MessageCenterBean> = ItemBinding.of<MessageCenterBean>(1, R.layout.item_user_message_center)
        .bindExtra(2, itemClickListener)
        .bindExtra(3, this)

    fun loadList() {
        val pageNo = pageNoData.value ?: 1
        launchWithListData({ userRepository.getMessageCenterList(pageNo, PAGE_SIZE) }, { page ->
            val list = page.data ?: arrayListOf()
            // Page 1 replaces the list; later pages are appended.
            val all = if (pageNo == 1) list else ArrayList(items).apply { addAll(list) }
            all.forEachIndexed { index, bean -> bean.index = index }
            items.update(all)
            canLoadMore.value = all.size < (page.totalCount ?: 0)
        }, complete = { sendMessage(Message(8)) }, isShowDialog = false)
    }

    private fun readMessage(bean: MessageCenterBean) {
        val id = bean.id ?: return
        launchWithoutData({ userRepository.readMessage(id.toString()) }, {
            val read = bean.copy(readStatus = 1)
            items.update(items.map { if (it.id == bean.id) read else it })
        }, isShowDialog = false)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
