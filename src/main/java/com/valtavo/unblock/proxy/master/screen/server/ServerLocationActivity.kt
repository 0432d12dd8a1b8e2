/*
 * Shows free and special server lists as two tabs of a view pager, with a search box above them.
 * Each edit of the box posts the full text into the shared MainViewModel's searchTextLiveData,
 * which the tab fragments can read. A purchase observer registered on the MySubject singleton
 * reacts to "purchase_success" by clearing the search value and hiding the premium button. The
 * observer is kept in a field so onDestroy can detach the same instance.
 */
package com.valtavo.unblock.proxy.master.screen.server

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.adapter.BasePagerAdapter
import com.ezteam.baseproject.extensions.getHeightStatusBar
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.databinding.ActivityListServerBinding
import com.valtavo.unblock.proxy.master.screen.premium.PremiumActivity
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import org.koin.android.ext.android.inject

class ServerLocationActivity : BaseActivity<ActivityListServerBinding>() {

    private lateinit var adapter: BasePagerAdapter
    private val viewModel: MainViewModel by inject()
    private var purchaseObserver: MySubject.Observer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarHomeTransparent(this)
        // Adds the status bar height to the existing top padding so content starts below the
        // transparent status bar set on the previous line.
        binding.root.setPadding(
            binding.root.paddingLeft,
            getHeightStatusBar() + binding.root.paddingTop,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
    }

    override fun initView() {
        // The premium button is shown only to users who are not yet premium.
        binding.btnPremium.isVisible = !IAPUtils.getInstance().isPremium()
        binding.toolBar.tvTitle.text = resources.getString(R.string.server_location)
        adapter = BasePagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT
        )
        // Tab order follows the addFragment order: free servers at index 0, special servers at
        // index 1.
        adapter.addFragment(FreeServerFragment(), resources.getString(R.string.server_free))
        adapter.addFragment(SpecialServerFragment(), resources.getString(R.string.server_special))
        binding.viewPager.adapter = adapter
        // The tab labels come from the titles passed to addFragment.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // Starts with an empty search so the lists open unfiltered.
        viewModel.searchTextLiveData.postValue("")
    }

    override fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Posts the whole current text on every change, not just the changed span. If
                // several values are posted before delivery, observers receive only the last one.
                viewModel.searchTextLiveData.postValue(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.toolBar.ivBack.setOnClickListener {
            finish()
        }
        binding.btnPremium.setOnClickListener {
            PremiumActivity.start(this)
        }
        // Storing the observer lets onDestroy pass this exact instance to detach.
        MySubject.getInstance().attach(MySubject.Observer {
            when (it) {
                "purchase_success" -> {
                    // Resets the search value that observers see to empty. The text in edtSearch
                    // itself is left as it is.
                    viewModel.searchTextLiveData.postValue("")
                    binding.btnPremium.isVisible = false
                }
            }
        }.also { purchaseObserver = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity's observer so the singleton no longer calls into a destroyed
        // activity.
        MySubject.getInstance().detach(purchaseObserver)
    }

    override fun viewBinding(): ActivityListServerBinding {
        return ActivityListServerBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, ServerLocationActivity::class.java))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already started finishing this screen, so the ad request comes
        // as the user leaves.
        EzAdControl.getInstance(this).showAds()
    }
}
