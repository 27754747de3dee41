/*
 * Shows a paged message list with pull-to-refresh and load-more on scroll, switching to an
 * empty-text view when no messages exist. Refresh and scroll both write the page number into the
 * view model and call loadList. The view model reports back through handleEvent: code 8 ends the
 * load, and code 17 opens a service screen. isRefreshing blocks extra page requests until code 8
 * arrives.
 */
package com.quariria.nokey.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageCenterBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.user.model.UserMessageCenterViewModel
import com.quariria.nokey.widget.SpaceItemDecoration
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**消息中心
 * */
class UserMessageCenterActivity :
    AppActivity<UserMessageCenterViewModel, MessageCenterBinding>() {
    /**
     * Set just before a next-page load and cleared only by event 8, so scrolling cannot request
     * the same page again while one is in flight.
     */
    private var isRefreshing: Boolean = false
    /**
     * The list and the empty text are shown one at a time, never both.
     */
    private fun showListView(isShowList: Boolean) {
        if (isShowList) {
            mBinding?.refreshLayout?.visible()
            mBinding?.emptyText?.gone()
        } else {
            mBinding?.refreshLayout?.gone()
            mBinding?.emptyText?.visible()
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Ends any load, whether a refresh or a next page; a null item list counts as zero,
            // which shows the empty text.
            8 -> {
                if (mBinding?.refreshLayout?.isRefreshing == true) {
                    mBinding?.refreshLayout?.finishRefresh()
                }
                isRefreshing = false
                val messageSize = viewModel?.items?.size ?: 0
                showListView(messageSize > 0)
            }
            17 -> {
                val intent = Intent(this, UserIntelligentServiceActivity::class.java)
                // The message text is passed to the next screen as its sn extra.
                intent.sn = msg.msg
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        super.initData()
        // A pull always restarts from page 1.
        mBinding?.refreshLayout?.setOnRefreshListener {
            viewModel?.pageNoData?.value = 1
            viewModel?.loadList()
        }
        // Fires the refresh listener above, so the first page loads when the screen opens.
        mBinding?.refreshLayout?.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        val spaceLeftRight = resources.getDimension(R.dimen.dp_10).toInt()
        val spaceTopBottom = resources.getDimension(R.dimen.dp_10).toInt()
        mBinding?.recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                spaceLeftRight,
                0,
                0,
                spaceTopBottom
            )
        )
        mBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With any other layout manager the last position falls back to 0.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                // For 20 items this is 16, so paging starts once position 16 or later is visible
                // while scrolling down; 8 items give 4, and 4 + 4 is below 10, so nothing loads.
                val lastVisibleIndex = (recyclerView.layoutManager?.itemCount ?: 0) - 4
                // Load the next page once at least 10 items are listed and one of the last four is visible
                if (lastVisibleIndex + 4 >= 10 && lastPosition >= lastVisibleIndex && dy > 0 && !isRefreshing) {
                    if (viewModel?.canLoadMore?.value!!) {
                        // The page number is advanced before loadList, which reads it.
                        viewModel?.pageNoData?.value = viewModel?.pageNoData?.value?.plus(1)
                        isRefreshing = true
                        viewModel?.loadList()
                    }
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_message_center
    }
}
