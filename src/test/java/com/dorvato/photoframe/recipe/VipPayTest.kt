/*
 * Tests VipPayActivity's meal list and purchase flow using the BillingClient test hooks and the
 * server held by TestApp. Each test resets billing, opens the pay screen and waits until its pay
 * button is enabled, then picks a meal and taps pay. The product that was launched is read back
 * from BillingClient.lastLaunchedProductId. testPurchase and testCancel then drive the outcome.
 * The tests check the user's server notifications, the user level, isVip, whether the screen
 * finishes, and what the Me tab shows afterwards.
 */
package com.dorvato.photoframe.recipe

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.activity.VipPayActivity
import com.dorvato.photoframe.isVip
import com.dorvato.photoframe.user.loginAsVisitor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipPayTest {

    @Before
    fun resetBilling() = BillingClient.testReset()

    /**
     * With a null intent the screen starts without extras; it is returned only once pay_tv is
     * enabled, which the tests treat as ready to pay.
     */
    private fun openPay(intent: Intent? = null): VipPayActivity {
        val pay = Robolectric.buildActivity(VipPayActivity::class.java, intent).setup().get()
        TestApp.waitUntil { pay.findViewById<View>(R.id.pay_tv).isEnabled }
        return pay
    }

    private fun mealRow(pay: VipPayActivity, position: Int): View {
        val rows = pay.findViewById<RecyclerView>(R.id.vip_meal_rv)
        // Scrolls first because a RecyclerView creates holders only for rows near the visible
        // area, then waits until the holder at that position exists.
        rows.scrollToPosition(position)
        TestApp.waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Filters the server's notifications by userId, so only this user's purchase reports are
     * counted.
     */
    private fun notifications(userId: String?) = TestApp.server.notifications().filter { it["userId"] == userId }

    @Test
    fun mealsWithStandInPricesAndPayLaunchesBillingButNobodyBecomesVip() {
        // Only two products are registered here, and the meal list must show exactly these price
        // strings next to its meal names.
        BillingClient.testProducts = mutableListOf(
            ProductDetails("vip_month_renew", BillingClient.ProductType.SUBS, "€3.49"),
            ProductDetails("vip_forever", BillingClient.ProductType.INAPP, "€44.99")
        )
        loginAsVisitor()
        val user = TestApp.server.userIdOf(token)
        val pay = openPay()
        // The yearly meal has no product in the stand-in's list, so it is not offered.
        assertEquals(listOf("Monthly" to "€3.49", "Lifetime" to "€44.99"), pay.vipMealAdapter.data.map { it.name to it.price })
        // Position 1 is Lifetime once the yearly meal is left out.
        val lifetime = mealRow(pay, 1)
        assertEquals("€44.99", lifetime.findViewById<TextView>(R.id.item_price_tv).text.toString())

        lifetime.performClick()
        pay.findViewById<View>(R.id.pay_tv).performClick()
        TestApp.waitUntil { BillingClient.lastLaunchedProductId == "vip_forever" }
        // No purchase completes through the stand-in: nothing is notified and nobody is VIP.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications(user).isEmpty())
        assertEquals(0, TestApp.server.userLevel(token))
        assertFalse(pay.isVip())
        assertFalse(pay.isFinishing)
    }

    @Test
    fun testPurchaseIsNotifiedRefreshedAndTheProfileShowsVip() {
        loginAsVisitor()
        val user = TestApp.server.userIdOf(token)
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        main.findViewById<View>(R.id.tab_user_tv).performClick()
        main.findViewById<View>(R.id.user_vip_pay_tv).performClick()
        // The Me tab's pay entry records an intent for VipPayActivity, and that intent is used to
        // open the screen here.
        val pay = openPay(shadowOf(main).nextStartedActivity)
        // The yearly subscription is the meal chosen beforehand.
        pay.findViewById<View>(R.id.pay_tv).performClick()
        TestApp.waitUntil { BillingClient.lastLaunchedProductId == "vip_year_renew" }

        // Completes the launched purchase; status 1 must then reach the server, the level must
        // become 1, and the pay screen must finish.
        BillingClient.testPurchase()
        TestApp.waitUntil { pay.isFinishing }
        assertEquals("1", notifications(user).single()["status"])
        assertEquals(1, TestApp.server.userLevel(token))
        assertTrue(pay.isVip())
        // MainActivity stays alive behind the pay screen, and its Me tab must update to show the
        // VIP expiry text.
        TestApp.waitUntil { main.findViewById<TextView>(R.id.user_vip_intro_tv).text.startsWith("VIP until") }

        // Leaving the app before the "pay success" dialog's half second is up drops the dialog.
        mainController.pause().stop().destroy()
        // Advances the main looper by a second after destroy, so the delayed dialog post runs
        // against an activity that is already gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun lifetimeVipHidesTheMeTabPayEntryAndMonthlyKeepsIt() {
        loginAsVisitor()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_user_tv).performClick()
        // Meal 0 must leave user_pay_layout visible and meal 2 must hide it; both passes share one
        // MainActivity and one user, so the monthly purchase happens first.
        for ((meal, payEntry) in listOf(0 to View.VISIBLE, 2 to View.GONE)) {
            main.findViewById<View>(R.id.user_vip_pay_tv).performClick()
            val pay = openPay(shadowOf(main).nextStartedActivity)
            mealRow(pay, meal).performClick()
            pay.findViewById<View>(R.id.pay_tv).performClick()
            // Waits for the product id of the meal that was tapped, so a wrong selection would
            // time out here.
            TestApp.waitUntil { BillingClient.lastLaunchedProductId == pay.vipMealAdapter.data[meal].productId }

            BillingClient.testPurchase()
            TestApp.waitUntil { pay.isFinishing }
            assertEquals(payEntry, main.findViewById<View>(R.id.user_pay_layout).visibility)
        }
    }

    @Test
    fun cancelNotifiesStatusZero() {
        loginAsVisitor()
        val user = TestApp.server.userIdOf(token)
        val pay = openPay()
        // No meal is tapped, so the preselected meal is launched; the wait accepts any product id.
        pay.findViewById<View>(R.id.pay_tv).performClick()
        TestApp.waitUntil { BillingClient.lastLaunchedProductId != null }

        // A cancelled purchase must still be reported to the server, with status 0 and a non-blank
        // errMsg, while the level stays 0 and the pay screen stays open.
        BillingClient.testCancel()
        TestApp.waitUntil { notifications(user).isNotEmpty() }
        val notify = notifications(user).single()
        assertEquals("0", notify["status"])
        assertFalse(notify["errMsg"].isNullOrBlank())
        assertEquals(0, TestApp.server.userLevel(token))
        assertFalse(pay.isFinishing)
    }
}
