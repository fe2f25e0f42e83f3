/*
 * Robolectric tests drive MainActivity through real clicks, reading tab selection from view state
 * and gold and dialog bookkeeping from the shared singletons, which persist between tests.
 */
package com.lansarex.kingm

import android.view.View
import app.core.common.store.UserStore
import app.dialog.result.ResultDialog
import app.support.dialog.DialogManager
import com.lansarex.kingm.view.MainBottomView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog.getLatestDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Clears the singleton user first so that each test's onCreate creates a fresh guest with 0
     * gold.
     */
    private val activity = UserStore.saveUser(null).let { setupActivity(MainActivity::class.java) }

    /**
     * Looks in the activity first, then in the latest shown dialog.
     */
    private fun tap(id: Int) = (activity.findViewById(id) ?: getLatestDialog().findViewById<View>(id)).performClick()

    /**
     * Gives one character per view, x when the view is selected, so tab 0 gives x--x--.
     */
    private fun selected() = listOf(R.id.riskImage, R.id.mallImage, R.id.mineImage, R.id.riskTv, R.id.mallTv,
        R.id.mineTv).joinToString("") { if (activity.findViewById<View>(it).isSelected) "x" else "-" }

    @Test
    fun startShowsTabZeroAndResultDialog() {
        assertEquals("x--x--", selected())
        assertTrue(getLatestDialog().isShowing)
    }

    @Test
    fun tabsSelectAndReport() {
        val bar = activity.findViewById<View>(R.id.riskLayout).parent as MainBottomView
        val heard = mutableListOf<Int>()
        bar.setOnNavigationItemSelected { heard += it }
        bar.setDefaultItem(2)
        tap(R.id.mallLayout)
        tap(R.id.mallLayout)
        assertEquals("-x--x-", selected())
        tap(R.id.mineLayout)
        // setDefaultItem reports 2, the second tap on the already selected tab is not reported,
        // and mine reports 2, so only 2, 1, 2 arrive.
        assertEquals(listOf(2, 1, 2), heard)
    }

    @Test
    fun getBtnRewardsUser() {
        repeat(2) {
            tap(R.id.getBtn)
            DialogManager.showDialog(activity, ResultDialog(activity))
        }
        assertEquals(200, UserStore.currentUser()!!.gold)
        // Each getBtn tap drops the current dialog from the list before a new one is added, which
        // leaves one.
        assertEquals(1, DialogManager.dialogs[activity]!!.size)
        UserStore.saveUser(null)
        tap(R.id.getBtn)
        assertNull(UserStore.currentUser())
    }

    @Test
    fun closeViewCloses() {
        tap(R.id.close_view)
        assertEquals(listOf<View>(), DialogManager.dialogs[activity])
        assertEquals(0, UserStore.currentUser()!!.gold)
    }
}
