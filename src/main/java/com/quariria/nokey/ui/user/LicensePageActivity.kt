/*
 * Shows the third-party license page. initData builds the list of libraries, each with its
 * license, years and holder. It passes this list and a fixed list of tab values to a fragment made
 * by the license library's factory, then puts that fragment in the page container. The page takes
 * no input of its own and is complete once the transaction commits.
 */
package com.quariria.nokey.ui.user

import android.os.Bundle
import lib.license.base.model.LicenseItem
import lib.license.base.model.LicenseType
import lib.license.base.ui.fragment.LicenseFragmentFactory
import app.databinding.TopTitleBindingBase
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.user.model.UserSettingViewModel

/**
 * describe:License页面
 */
class LicensePageActivity : AppActivity<UserSettingViewModel, TopTitleBindingBase>() {

    override fun layoutId() = R.layout.activity_license_fragment

    override fun initData() {
        // These four values go to the fragment factory unchanged; the library decides what they
        // mean.
        val tabs = ArrayList<Int>()
        tabs.add(0)
        tabs.add(256)
        tabs.add(131072)
        tabs.add(262144)

        // Each entry takes the context, the library's display name, its license, a year range that
        // may be empty, and the holder text.
        val items = ArrayList<LicenseItem>()
        items.add(
            LicenseItem(
                this, "EvalEx",
                LicenseType.MIT_LICENSE, "2012-2020", "Alex Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "ZXingLite",
                LicenseType.APACHE_LICENSE_20, "", "Ben Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "CircularProgressBar",
                LicenseType.APACHE_LICENSE_20, "2020", "Chris Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "Android-PickerView",
                LicenseType.APACHE_LICENSE_20, "2014", "Dana Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "AgentWeb",
                LicenseType.APACHE_LICENSE_20, "", "Evan Sample(https://code.example/evan-sample/AgentWeb)"
            )
        )
        items.add(
            LicenseItem(
                this, "Glide",
                R.raw.glide_license, "2012-2020", "Alex Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "Log4a",
                LicenseType.APACHE_LICENSE_20, "2017", "Fay Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "AVLoadingIndicatorView",
                LicenseType.APACHE_LICENSE_20, "2015", "Gus Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "AndroidUtilCode",
                LicenseType.APACHE_LICENSE_20, "", "Hal Sample"
            )
        )
        items.add(
            LicenseItem(
                this, "material-dialogs",
                LicenseType.APACHE_LICENSE_20, "", "Ivy Sample"
            )
        )

        // setItems is called right after the fragment is created and before the transaction
        // commits, so the list is ready before the fragment is attached.
        val fragment = LicenseFragmentFactory.newInstance(tabs)
        fragment.setItems(items)
        supportFragmentManager.beginTransaction()
            .replace(R.id.page_container, fragment)
            .commit()

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
