/*
 * View model for ManualActivity, adding no members to AppViewModel.
 */
package com.quariria.nokey.ui.v2.news

import com.quariria.nokey.app.base.AppViewModel

class ManualViewModel : AppViewModel() {

}
