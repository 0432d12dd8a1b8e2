/*
 * Shows the prices of three subscription products, starts a purchase when one is tapped, and
 * closes the screen after a successful purchase. initData looks up "one_month", "six_months" and
 * "one_year" through the IAPUtils singleton. When a product's details exist, it fills that
 * product's package view with the full price and a per-month price, computed as micros divided by
 * 1,000,000 times the number of months. A product without details leaves its view as laid out.
 * initListener wires each package to its billing call and attaches an observer to the MySubject
 * singleton, kept in purchaseObserver so that onDestroy detaches the same instance.
 */
package com.valtavo.unblock.proxy.master.screen.premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.extensions.getHeightStatusBar
import com.ezteam.baseproject.extensions.convertToPrice
import com.ezteam.baseproject.extensions.toCurrencySymbol
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.valtavo.unblock.proxy.master.databinding.ActivityUpdatePremiumBinding

class PremiumActivity : BaseActivity<ActivityUpdatePremiumBinding>() {
    private var purchaseObserver: MySubject.Observer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarHomeTransparent(this)
        // The status bar is transparent, so the root is padded down by its height to start the
        // content below it.
        binding.root.setPadding(0, getHeightStatusBar(this), 0, 0)
    }

    override fun initView() {

    }

    override fun initData() {
        // handle monthly package price
        if (IAPUtils.getInstance().getSubcriptionById("one_month") != null) {
            val currencyCode =
                IAPUtils.getInstance().getSubcriptionById("one_month").priceCurrencyCode
            // priceAmountMicros counts millionths of the currency unit, so 4,990,000 becomes 4.99.
            val originalPrice: Double =
                IAPUtils.getInstance().getSubcriptionById("one_month").priceAmountMicros.div(
                    1000000.0
                )
            // totalPrice and price both hold the full monthly amount, because both divide by
            // 1,000,000 with no month count.
            binding.packageOne.totalPrice =
                "${convertToPrice(originalPrice)} ${currencyCode.toCurrencySymbol()}"
            val price: Double =
                IAPUtils.getInstance().getSubcriptionById("one_month").priceAmountMicros.div(
                    1000000.0
                )
            binding.packageOne.price =
                "${convertToPrice(price)} ${currencyCode.toCurrencySymbol()}"
        }

        // handle 6-monthly package price
        if (IAPUtils.getInstance().getSubcriptionById("six_months") != null) {
            val currencyCode =
                IAPUtils.getInstance().getSubcriptionById("six_months").priceCurrencyCode
            val originalPrice: Double =
                IAPUtils.getInstance().getSubcriptionById("six_months").priceAmountMicros.div(
                    1000000.0
                )
            // totalPrice shows the whole six-month charge, e.g. 29,990,000 micros gives 29.99.
            binding.packageTwo.totalPrice =
                "${convertToPrice(originalPrice)} ${currencyCode.toCurrencySymbol()}"
            // Per-month price is the total divided by 6,000,000, so 29,990,000 micros gives 4.998,
            // shown as 5.
            val price: Double =
                IAPUtils.getInstance().getSubcriptionById("six_months").priceAmountMicros
                    .div(1000000.0 * 6)
            binding.packageTwo.price =
                "${convertToPrice(price)} ${currencyCode.toCurrencySymbol()}"
        }

        // handle yearly package price
        if (IAPUtils.getInstance().getSubcriptionById("one_year") != null) {
            val currencyCode =
                IAPUtils.getInstance().getSubcriptionById("one_year").priceCurrencyCode
            val originalPrice: Double =
                IAPUtils.getInstance().getSubcriptionById("one_year").priceAmountMicros.div(
                    1000000.0
                )
            // totalPrice shows the whole yearly charge, e.g. 59,990,000 micros gives 59.99.
            binding.packageThree.totalPrice =
                "${convertToPrice(originalPrice)} ${currencyCode.toCurrencySymbol()}"
            // Per-month price over 12 months, so 59,990,000 / 12,000,000 = 4.999, shown as 5.
            val price: Double =
                IAPUtils.getInstance().getSubcriptionById("one_year").priceAmountMicros
                    .div(1000000.0 * 12)
            binding.packageThree.price =
                "${convertToPrice(price)} ${currencyCode.toCurrencySymbol()}"
        }
    }

    override fun initListener() {
        // listen button back
        binding.toolBar.ivBack.setOnClickListener {
            finish()
        }

        // select package
        binding.packageOne.setOnClickListener {
            // Each package starts the billing flow for the same product ID whose price initData
            // put on that view, so the IDs must stay in step in both places.
            packageSelected(1)
            // call purchase one month
            IAPUtils.getInstance().callSubcriptions(
                this,
                "one_month"
            )
        }
        binding.packageTwo.setOnClickListener {
            packageSelected(2)
            // call purchase 6 months
            IAPUtils.getInstance().callSubcriptions(
                this,
                "six_months"
            )
        }
        binding.packageThree.setOnClickListener {
            packageSelected(3)
            // call purchase one year
            IAPUtils.getInstance().callSubcriptions(
                this,
                "one_year"
            )
        }

        // listen observer when purchase success
        MySubject.getInstance().attach(MySubject.Observer {
            // Only the "purchase_success" message acts; any other string is ignored because the
            // when has no else branch.
            when (it) {
                "purchase_success" -> {
                    finish()
                }
            }
        }.also { purchaseObserver = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        // MySubject outlives this activity, so without detaching it would keep this observer and
        // call finish on a destroyed screen after a later purchase.
        MySubject.getInstance().detach(purchaseObserver)
    }

    private fun packageSelected(i: Int) {

    }

    override fun viewBinding(): ActivityUpdatePremiumBinding {
        return ActivityUpdatePremiumBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        /**
         * Opens the screen with no extras; prices are read from IAPUtils once it starts.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, PremiumActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
