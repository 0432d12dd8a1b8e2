/*
 * Checks the premium screen. The three subscriptions added for the test must show as prices, and a
 * tap must start a purchase of the right one. A purchase_success event must finish only a live
 * premium screen and hide the premium entry on the main screen.
 */
package com.valtavo.unblock.proxy.master.screen.premium

import android.view.View
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.databinding.PremiumPackageViewBinding
import com.valtavo.unblock.proxy.master.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class PremiumActivityTest : AppTest() {
    @Test
    fun packagesShowPricesAndTapStartsPurchase() {
        // Prices are in micros: 4_990_000 is 4.99 USD.
        IAPUtils.addSubcriptionForTest("one_month", "USD", 4_990_000)
        IAPUtils.addSubcriptionForTest("six_months", "USD", 29_990_000)
        IAPUtils.addSubcriptionForTest("one_year", "USD", 59_990_000)
        val b = Robolectric.buildActivity(PremiumActivity::class.java).setup().get().binding
        assertEquals(
            listOf("4.99 $" to "Total: 4.99 $", "5 $" to "Total: 29.99 $", "5 $" to "Total: 59.99 $"),
            listOf(b.packageOne, b.packageTwo, b.packageThree).map {
                PremiumPackageViewBinding.bind(it).run { tvPrice.text.toString() to tvTotalPrice.text.toString() }
            }
        )
        b.packageTwo.performClick()
        assertTrue(ShadowLog.getLogsForTag("IAPUtils").single().msg.contains("six_months"))
    }

    @Test
    fun purchaseSuccessClosesScreenAndHidesPremiumEntry() {
        hostVpnService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivPremium.performClick()
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Destroyed before the event, this screen has stopped listening, so purchase_success must
        // not finish it.
        val closed = Robolectric.buildActivity(PremiumActivity::class.java).setup().pause().stop().destroy().get()
        MySubject.getInstance().notifyObservers("purchase_success")
        assertTrue(premium.isFinishing)
        assertFalse(closed.isFinishing)
        assertEquals(View.GONE, main.binding.ivPremium.visibility)
    }
}
