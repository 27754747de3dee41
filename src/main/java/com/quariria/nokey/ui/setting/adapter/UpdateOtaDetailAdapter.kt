/*
 * Declares an adapter class with no members or behaviour.
 */
package com.quariria.nokey.ui.setting.adapter

class UpdateOtaDetailAdapter
