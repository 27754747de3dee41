/*
 * Empty view model that gives QuaririaWebViewActivity its typed AppViewModel.
 */
package com.quariria.nokey.ui.common

import com.quariria.nokey.app.base.AppViewModel

class QuaririaWebViewModel : AppViewModel()
