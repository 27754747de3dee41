/*
 * Shows a vehicle's shared keys as expandable groups and keeps that list in step with revoke and
 * delete events. initData asks KeyListViewModel for the list using the sn and id list from the
 * intent, and initView builds the adapter around the view model's click listener. handleEvent
 * reacts to message codes in one of three ways: it reloads from keyGroupData, passes a request to
 * the view model, or edits keyGroupData in place. Each edit writes the list back, resets the
 * adapter and calls showAll, so the view matches the data.
 */
package com.quariria.nokey.ui.share

import android.os.Bundle
import com.dkey.patonkey.R
import app.databinding.VehicleShareKeyRecordBinding
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.network.entity.KeyItemGroupBean
import com.quariria.nokey.ui.key.KeyListViewModel
import com.quariria.nokey.ui.share.adapter.VehicleKeyListAdapter
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.intIdList
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleShareKeyRecordActivity :
    AppActivity<KeyListViewModel, VehicleShareKeyRecordBinding>() {

    /**
     * This is set in initView, so an event that reaches the adapter before initView has run
     * throws.
     */
    private lateinit var adapter: VehicleKeyListAdapter

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_share_key_record
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                // The !! throws if keyGroupData has no value yet.
                adapter.setList(viewModel?.keyGroupData?.value!!)
                showAll()
            }
            35 -> {
                revokeUpdate(msg.obj as? KeyItemBean)
            }
            39 -> {
                deleteUpdate(msg.obj as KeyItemBean)
            }
            38 -> {
                viewModel?.deleteKeyHistoryLog(msg.obj as KeyItemBean)
            }
            34 -> {
                // This only asks for confirmation using the message text. The cloud revoke for the
                // same KeyItemBean runs only when the sure button is pressed.
                showMultiDialog(
                    "",
                    msg.msg,
                    R.string.sure,
                    { viewModel?.revokeKeyFromCloud(msg.obj as KeyItemBean) }, R.string.cancel
                )
            }
            9 -> {
                showAll()
            }
        }
    }

    /**
     * Removes a key from its group, matching by equality. If several keys match, the last one wins
     * because the scan keeps overwriting the positions.
     */
    private fun deleteUpdate(obj: KeyItemBean) {

        var groupPos = -1
        var childPos = -1
        val groupData = viewModel?.keyGroupData?.value
        groupData?.forEachIndexed { g, group ->
            group.keyList?.forEachIndexed { c, keyItem ->
                if (keyItem == obj) {
                    groupPos = g
                    childPos = c
                }
            }
        }
        if (groupPos != -1 && childPos != -1) {
            groupData!![groupPos].keyList?.removeAt(childPos)
            // A group with a null keyList counts as empty and is dropped.
            if (groupData[groupPos].keyList?.size ?: 0 == 0) {
                groupData.remove(groupData[groupPos])
            }
            viewModel?.keyGroupData?.value = groupData
            adapter.setList(viewModel?.keyGroupData?.value!!)
        }
        showAll()
    }

    /**
     * Moves the key to the front of the group after its own and sets its status to 5. Example:
     * with groups [A holding one key, B], the key goes first in B, A empties and is removed,
     * leaving [B]. With only [A holding two keys], there is no next group, so a new group holding
     * the key is appended.
     */
    private fun revokeUpdate(obj: KeyItemBean?) {
        if (obj == null) {
            return
        }
        var groupPos = -1
        var childPos = -1
        val groupData = viewModel?.keyGroupData?.value
        groupData?.forEachIndexed { g, group ->
            group.keyList?.forEachIndexed { c, keyItem ->
                if (keyItem == obj) {
                    groupPos = g
                    childPos = c
                }
            }
        }
        if (groupPos != -1 && childPos != -1) {
            val key = groupData?.get(groupPos)?.keyList!![childPos]
            groupData[groupPos].keyList!!.removeAt(childPos)
            // This is looked up before the source group can be removed, so groupPos + 1 still
            // points at the following group.
            val list = groupData.getOrNull(groupPos + 1)
            // revoked
            key?.keyStatus = 5
            if (list == null) {
                groupData.add(
                    KeyItemGroupBean(
                        "历史分享记录",
                        false,
                        arrayListOf(key)
                    )
                )
            } else {
                list.keyList?.add(0, key)
            }
            if (groupData[groupPos].keyList?.size ?: 0 == 0) {
                groupData.removeAt(groupPos)
            }
            viewModel?.keyGroupData?.value = groupData
            adapter.setList(viewModel?.keyGroupData?.value!!)
            // Unlike deleteUpdate, the view refreshes only when the key was found.
            showAll()
        }
    }

    override fun initData() {
        super.initData()
        val sn = intent.sn
        val list = intent.intIdList
        viewModel?.getShareKeyList(sn, list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.setViewModel(viewModel)
        mBinding?.setActivity(this)
        val listener = viewModel?.itemOnClickListener
        adapter = VehicleKeyListAdapter(this, listener!!)
        mBinding?.keyExpandView?.setAdapter(adapter)
    }

    /**
     * A null value counts as zero groups. Expanding every group keeps all keys visible after each
     * adapter reset.
     */
    private fun showAll() {
        val size = viewModel?.keyGroupData?.value?.size ?: 0
        if (size > 0) {
            mBinding?.keyExpandView?.visible()
            mBinding?.emptyText?.gone()
            for (index in 0 until adapter.groupCount) {
                mBinding?.keyExpandView?.expandGroup(index)
            }
        } else {
            mBinding?.keyExpandView?.gone()
            mBinding?.emptyText?.visible()
        }
    }
}
