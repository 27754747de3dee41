/*
 * Room data-access interface over three vehicle tables: t_vehicle_list, t_vehicle_detail and
 * t_vehicle_device. The sn parameter is matched against the vin column in the list and device
 * tables and against vehicleSn in the detail table, and most list and detail queries also filter
 * by userId. The default methods marked @Transaction chain two generated calls so that both commit
 * or both roll back. Inserts use REPLACE, so writing a row whose primary key already exists
 * overwrites it.
 */
package com.quariria.jsbridge.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean

@Dao
interface CommonDao {

    /**
     * Removes the rows of every user, not just the current one.
     */
    @Query("DELETE FROM t_vehicle_list")
    suspend fun deleteVehicleListAll()

    @Transaction
    @Query("DELETE FROM t_vehicle_list WHERE userId=:userId AND vin =:sn")
    suspend fun deleteVehicleList(userId: String, sn: String)

    @Query("DELETE FROM t_vehicle_detail")
    suspend fun deleteVehicleDetailAll()

    // Clears both the vehicle list and the vehicle details
    @Transaction
    suspend fun deleteAll() {
        deleteVehicleListAll()
        deleteVehicleDetailAll()
    }

    @Query("DELETE FROM t_vehicle_device")
    suspend fun deleteVehicleDeviceAll()

    @Query("DELETE FROM t_vehicle_device WHERE vin =:sn")
    suspend fun deleteVehicleDevice(sn: String)

    /**
     * Overloads the vararg deleteVehicle below. This one deletes by column values, while the other
     * deletes by the entity's primary key.
     */
    @Transaction
    @Query("DELETE FROM t_vehicle_detail WHERE userId=:userId AND vehicleSn =:sn")
    suspend fun deleteVehicle(userId: String, sn: String)

    // Removes the vehicle from both the list and the detail table
    @Transaction
    suspend fun deleteFormSn(userId: String, sn: String) {
        deleteVehicleList(userId, sn)
        deleteVehicle(userId, sn)
    }

    /**
     * With REPLACE, Room deletes a row with the same primary key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleList(vehicleListBean: List<com.quariria.jsbridge.bean.db.VehicleListBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleDetail(vehicleList: List<VehicleDetailBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicle(vehicleBean: VehicleDetailBean)

    /**
     * Room matches rows by primary key only, so the bean's other fields do not affect which row is
     * deleted.
     */
    @Delete
    suspend fun deleteVehicle(vararg data: VehicleDetailBean)

    @Delete
    suspend fun deleteVehicleList(vararg data: VehicleListBean)

    /**
     * Updates only a row whose primary key already exists. A missing row is not inserted.
     */
    @Update
    suspend fun updateVehicle(vehicleBean: VehicleDetailBean)

    @Update
    suspend fun updateVehicleDevice(vehicleBean: VehicleDeviceBean)

    // Replaces the whole vehicle list
    @Transaction
    suspend fun updateVehicleList(vehicleBean: List<VehicleListBean>) {
        // The delete clears the list rows of all users before the insert, so an empty argument
        // leaves the table empty.
        deleteVehicleListAll()
        insertVehicleList(vehicleBean)
    }

    /**
     * vehicle_type<2 keeps only types below 2, for example 0 and 1, and the newest create_date
     * comes first.
     */
    @Query("SELECT * FROM t_vehicle_list WHERE userId=:userId AND vehicle_type<2 order by create_date desc")
    suspend fun getVehicleList(userId: String): List<VehicleListBean>

    /**
     * Runs on the calling thread. The database builder does not allow main-thread queries, so this
     * must be called from a background thread.
     */
    @Query("SELECT * FROM t_vehicle_list WHERE userId=:userId AND vehicle_type<2 order by create_date desc")
    fun getVehiclesListSync(userId: String): List<VehicleListBean>

    /**
     * Takes sn before userId, which is the reverse of the order used by the delete methods.
     */
    @Query("SELECT * from t_vehicle_detail WHERE userId=:userId AND vehicleSn=:sn")
    suspend fun getVehicle(sn: String, userId: String): VehicleDetailBean?

    @Query("SELECT * from t_vehicle_detail WHERE userId=:userId AND vehicleSn=:sn")
    fun getVehicleSync(sn: String, userId: String): VehicleDetailBean?

    @Query("SELECT * from t_vehicle_detail WHERE userId=:userId")
    fun getVehicleDetailAll(userId: String): List<VehicleDetailBean>

    @Transaction
    @Query("SELECT * from t_vehicle_list WHERE userId=:userId AND vehicle_type<2 AND  vin=:sn ")
    suspend fun getVehicleList(sn: String, userId: String): List<VehicleListBean>?

    @Query("SELECT * from t_vehicle_device WHERE vin=:sn")
    suspend fun getVehicleDevice(sn: String): VehicleDeviceBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleDevice(vehicleDevice: VehicleDeviceBean)

    /**
     * Has no userId or vehicle_type filter, so it returns every cached row.
     */
    @Query("SELECT * from t_vehicle_list")
    suspend fun getVehicleList(): List<VehicleListBean>

    /**
     * count(vin) counts only rows whose vin is not null.
     */
    @Query("SELECT count(vin) from t_vehicle_list")
    suspend fun getVehicleCount(): Int
}
