/*
 * Holds no state or logic beyond what AppViewModel provides.
 */
package com.quariria.nokey.ui.user.model

import com.quariria.nokey.app.base.AppViewModel

class UserUnRegistSuccessViewModel : AppViewModel() {
}
