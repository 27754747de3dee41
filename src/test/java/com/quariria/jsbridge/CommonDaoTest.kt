/*
 * Builds an in-memory XDatabase with Room, writes VehicleListBean rows through the DAO returned by
 * localData, and reads them back filtered by user id and as a total count. JUnit creates a new
 * instance per test method, so each test gets a fresh database, which the @After method closes. A
 * second updateVehicleList call checks that the method replaces the stored rows instead of adding
 * to them.
 */
package com.quariria.jsbridge

import android.app.Application
import androidx.room.Room
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.db.XDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Room database built from the sources' XDatabase_Impl / CommonDao_Impl stores a vehicle list
 * and reads it back per user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDaoTest {
    /**
     * In-memory storage disappears when the database is closed, so no rows carry over between
     * tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), XDatabase::class.java).build()

    @After
    fun close() {
        db.close()
    }

    private fun vehicle(sn: String, userId: String, selected: Boolean?) = VehicleListBean(
        sn = sn, vin = "VIN$sn", roleId = "role$sn", vehicleName = "Car $sn", userId = userId,
        keyStatus = 1, isOwner = 1, selected = selected
    )

    @Test
    fun storesAndReadsVehicleList() = runBlocking {
        val dao = db.localData()
        dao.updateVehicleList(listOf(vehicle("SN1", "u1", true), vehicle("SN2", "u1", null), vehicle("SN3", "u2", false)))

        // Sorting by sn keeps the assertions independent of the order in which the query returns
        // rows.
        val mine = dao.getVehicleList("u1").sortedBy { it.sn }
        assertEquals(listOf("SN1", "SN2"), mine.map { it.sn })
        assertEquals(vehicle("SN1", "u1", true), mine[0])
        // A null selected must survive the round trip as null, not turn into false.
        assertNull(mine[1].selected)
        // The count covers all users: SN1 and SN2 for u1 plus SN3 for u2 give 3.
        assertEquals(3, dao.getVehicleCount())

        // Replacing the list drops every earlier row.
        dao.updateVehicleList(listOf(vehicle("SN4", "u1", false)))
        // SN3 belonged to u2, so the count below also proves that rows of other users were
        // dropped.
        assertEquals(listOf("SN4"), dao.getVehicleList("u1").map { it.sn })
        assertEquals(1, dao.getVehicleCount())
    }
}
