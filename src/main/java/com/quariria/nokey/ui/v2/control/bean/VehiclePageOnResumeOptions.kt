/*
 * Carries options for resuming a vehicle page, built through the nested Builder. Its defaults are
 * effective true, reload false, and empty sn and shortcuts.
 */
package com.quariria.nokey.ui.v2.control.bean

class VehiclePageOnResumeOptions private constructor(builder: Builder) {
    /**
     * Values are copied from the builder once and stay mutable afterwards, so later builder calls
     * do not change an instance that is already built.
     */
    var effective = builder.effective
    var sn: String = builder.sn
    var shortcuts: String = builder.shortcuts
    var reload = builder.reload

    fun reinit(): VehiclePageOnResumeOptions {
        // Returns a new default instance and leaves this one unchanged.
        return Builder().build()
    }

    class Builder {
        internal var reload: Boolean = false
        internal var sn: String = ""
        internal var shortcuts: String = ""
        internal var effective: Boolean = true

        fun build(): VehiclePageOnResumeOptions {
            return VehiclePageOnResumeOptions(this)
        }

        fun effective(effective: Boolean): Builder {
            this.effective = effective
            return this
        }

        fun reload(reload: Boolean): Builder {
            this.reload = reload
            return this
        }

        fun sn(sn: String): Builder {
            this.sn = sn
            return this
        }

        fun shortcuts(shortcuts: String): Builder {
            this.shortcuts = shortcuts
            return this
        }
    }

}
