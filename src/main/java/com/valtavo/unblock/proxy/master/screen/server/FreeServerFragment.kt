/*
 * Shows a list of proxy servers and turns a tap into a server selection on the shared
 * MainViewModel, then finishes the host activity. initView builds the adapter and its tap handler.
 * initData pushes each list the LiveData emits into the adapter. initListener keeps the adapter's
 * highlighted server in step with the view model's current server. Non-premium users who pick a
 * pro server get a confirm dialog, where an earned rewarded ad grants the selection. A loaded
 * native ad becomes an extra row at index 3, and subclasses can change the list source and turn
 * ads off.
 */
package com.valtavo.unblock.proxy.master.screen.server

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ezteam.baseproject.dialog.BaseDialog
import com.ezteam.baseproject.fragment.BaseFragment
import com.google.android.gms.ads.ez.AdFactoryListener
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.RewardedAdUtils
import com.google.android.gms.ads.ez.analytics.FlurryAnalytics
import com.google.android.gms.ads.ez.listenner.NativeAdListener
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.adapter.ItemServerAdapter
import com.valtavo.unblock.proxy.master.common.ConnectionState
import com.valtavo.unblock.proxy.master.databinding.FragmentServerLocationBinding
import com.valtavo.unblock.proxy.master.dialog.DialogConfirm
import com.valtavo.unblock.proxy.master.dialog.DialogSwitchServer
import com.valtavo.unblock.proxy.master.model.ServerModel
import com.valtavo.unblock.proxy.master.screen.premium.PremiumActivity
import com.valtavo.unblock.proxy.master.view.DividerItemDecoration
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class FreeServerFragment : BaseFragment<FragmentServerLocationBinding>() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the selection made here is the
     * one the activity's other screens observe.
     */
    protected val viewModel: MainViewModel by sharedViewModel()
    private lateinit var adapter: ItemServerAdapter
    /**
     * Holds the loaded native ad; being non-null is also what makes initData put the ad row back
     * after each list refresh.
     */
    private var adsView: RelativeLayout? = null

    override fun initView() {
        EzAdControl.getInstance(requireActivity()).showAds()
        adapter = ItemServerAdapter(requireContext(), arrayListOf()) {
            // Tapping the server that is already selected while connected does nothing; servers
            // are matched by ip only, and a null selection never matches a non-null ip.
            if (it.ip == adapter.selected?.ip && viewModel.connectStateLiveData.value == ConnectionState.CONNECTED) {
                return@ItemServerAdapter
            }
            FlurryAnalytics.logEvent("CONNECT_START", "IP: ${it.ip}, Pro: ${it.pro}")
            // Premium users connect to any server at once; non-premium users reach a free server
            // only after an interstitial is requested, and a pro server only through the confirm
            // dialog.
            if (IAPUtils.getInstance().isPremium()) {
                viewModel.selectedServer(it, true, true)
                getLifecycleActivity()?.finish()
            } else {
                if (it.pro == true) {
                    showDialogConfirm(it)
                } else {
                    EzAdControl.getInstance(requireActivity()).showAds()
                    viewModel.selectedServer(it, true, true)
                    getLifecycleActivity()?.finish()
                }
            }

        }
        binding.rcvServer.adapter = adapter
        binding.rcvServer.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.drawable.divider_line
            )
        )
        // Subclasses that return false from isShowAds never request a native ad, so adsView stays
        // null and no ad row is ever added.
        if (isShowAds()) loadAds()
    }


    private fun loadAds() {
        AdmobNativeAdView.getNativeAd(
            requireContext(),
            R.layout.native_admob_item,
            object : NativeAdListener() {
                override fun onLoaded(adView: RelativeLayout) {
                    // Premium status is read when the ad arrives, so a user who is premium by then
                    // gets no ad row.
                    if (!IAPUtils.getInstance().isPremium()) {
                        adsView = adView
                        adapter.adsView = adView
                        // A model whose only set field is the last one, true, stands for the ad
                        // row and is inserted at index 3 of the adapter's list.
                        val adServer = ServerModel(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true
                        )
                        adapter.addAds(adServer, 3)
                        binding.rcvServer.scrollToPosition(0)
                    }
                }

                override fun onError() {

                }

                // After a purchase from the ad, an empty search text is posted to the shared view
                // model.
                override fun onPurchased(adView: RelativeLayout) {
                    super.onPurchased(adView)
                    viewModel.searchTextLiveData.postValue("")
                }
            })
    }

    override fun initData() {
        getListServer().observe(viewLifecycleOwner, Observer {
            Log.e("FreeServer", it.size.toString())
            // The whole list is handed over on every emission, so the ad row is added again below
            // whenever an ad has loaded and the user is still not premium.
            adapter.setList(it)
            adapter.notifyDataSetChanged()
            if (adsView != null && !IAPUtils.getInstance().isPremium()) {
                val adServer = ServerModel(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true
                )
                adapter.addAds(adServer, 3)
            }
        })


    }

    override fun initListener() {
        // Redrawing every row moves the highlight from the old server to the new one whenever the
        // current server changes.
        viewModel.currentServer.observe(viewLifecycleOwner, {
            adapter.selected = it
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Hook for subclasses to show a different server list; the default is the view model's free
     * servers.
     */
    protected open fun getListServer(): LiveData<List<ServerModel>> {
        return viewModel.getFreeServer()
    }

    protected open fun isShowAds(): Boolean {
        return true
    }

    private fun showDialogConfirm(serverModel: ServerModel) {
        // Shared by the listener callbacks: onEarnedReward sets it and onClosed reads it, so the
        // server is selected only if the reward was earned before the ad closed.
        var earned = false
        val dialog: BaseDialog<*, *> =
            DialogConfirm.ExtendBuilder(requireActivity())
                .isShowVideo(false)
                .onSetNegativeButton("") {
                    // The negative button plays a rewarded ad, while the positive button opens the
                    // premium screen instead.
                    RewardedAdUtils.getInstance(requireActivity())
                        .setAdListener(object : AdFactoryListener() {
                            override fun onError() {
                                Log.e("RewardedAdUtils", "onError")
                                // This dialog is only opened for servers with pro == true, so a
                                // failed rewarded ad leads to the error dialog.
                                if (serverModel.pro == false) {
                                    EzAdControl.getInstance(requireActivity()).showAds()
                                } else {
                                    showErrorDialog()
                                }

                            }

                            override fun onLoaded() {
                                Log.e("RewardedAdUtils", "onLoaded")
                            }

                            override fun onEarnedReward() {
                                Log.e("RewardedAdUtils", "onEarnedReward")
                                super.onEarnedReward()
                                earned = true
                            }

                            override fun onClosed() {
                                super.onClosed()
                                if (earned) {
                                    viewModel.selectedServer(serverModel, true, true)
                                    getLifecycleActivity()?.finish()
                                }
                            }

                        }).showAds()
                }
                .onSetPositiveButton("") { _, _ ->
                    PremiumActivity.start(requireActivity())
                }.build()
        dialog.show()

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentServerLocationBinding {
        // The binding is not attached to the container here; the fragment's view is added to it by
        // the framework.
        return FragmentServerLocationBinding.inflate(inflater, container, false)
    }

    fun showErrorDialog() {
        // requireContext throws if the fragment is already detached, for example when an ad error
        // arrives late; the catch makes that, and any failure to show the dialog, pass silently.
        try {
            val dialog: BaseDialog<*, *> =
                DialogSwitchServer.ExtendBuilder(requireContext()).build()
            dialog.show()
        } catch (ignored: Exception) {
        }
    }


}
