/*
 * Room database holding the three vehicle tables, with the JSON converters registered for their
 * non-primitive fields. getInstance returns one process-wide instance, which is built the first
 * time SingletonHolder is accessed, using the context from JSContextProvider.
 */
package com.quariria.jsbridge.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.utils.JSContextProvider

/**
 * fallbackToDestructiveMigration is set, so raising the version without a migration makes Room
 * drop and recreate every table, and the cached data is lost.
 */
@Database(
    entities = [
        VehicleListBean::class, VehicleDetailBean::class,
        VehicleDeviceBean::class
    ], version = 10, exportSchema = false
)
@TypeConverters(
    VehicleItemTypeConverters::class,
    LoginInfoTypeConverters::class
)
abstract class XDatabase : RoomDatabase() {

    companion object {
        fun getInstance() = SingletonHolder.INSTANCE
    }

    /**
     * Kotlin object initialization runs once, under JVM class-init locking, so concurrent callers
     * share one instance.
     */
    object SingletonHolder {
        val INSTANCE: XDatabase = Room.databaseBuilder(
            JSContextProvider.get(),
            XDatabase::class.java,
            "pt_app_db"
        ).fallbackToDestructiveMigration().build()
    }

    abstract fun localData(): CommonDao
}
