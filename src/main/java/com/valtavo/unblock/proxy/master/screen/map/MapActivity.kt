/*
 * Looks up where the device's public IP address is located through the ip-api.com JSON service and
 * shows it as text fields and a marker on a Google Map, with a native ad below. initData fetches
 * the data on the IO dispatcher and posts the parsed ServerInfoResponse into the shared
 * MainViewModel's myIpLiveData. The observer on the main thread fills the views and drops a marker
 * once mMap is set. The map and the network result can arrive in either order, so onMapReady
 * stores the map and re-emits any value already held so the marker is drawn late.
 */
package com.valtavo.unblock.proxy.master.screen.map

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.extensions.getHeightStatusBar
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.listenner.NativeAdListener
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.databinding.ActivityLocationBinding
import com.valtavo.unblock.proxy.master.extensions.toEmojiFlag
import com.valtavo.unblock.proxy.master.model.ServerInfoResponse
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MapActivity : BaseActivity<ActivityLocationBinding>() {
    private val viewModel by inject<MainViewModel>()
    private var mMap: GoogleMap? = null
    override fun initView() {
        // show ads
        EzAdControl.getInstance(this).showAds()

        // set status bar transparent
        setStatusBarHomeTransparent(this)
        // The status bar is transparent, so the root is pushed down by the bar's height to keep
        // the toolbar from being drawn under it.
        binding.root.setPadding(0, getHeightStatusBar(this), 0, 0)

        // init map fragment
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.maps) as SupportMapFragment
        // The map arrives asynchronously on the main thread; the cast above throws if R.id.maps is
        // not a SupportMapFragment.
        mapFragment.getMapAsync { onMapReady(it) }

        // running ads for native
        loadAds()
    }

    private fun loadAds() {
        AdmobNativeAdView2.getNativeAd(
            this,
            R.layout.native_admob_item,
            object : NativeAdListener() {
                override fun onLoaded(nativeAd: RelativeLayout) {
                    // A loaded ad is added only for non-premium users; otherwise it is dropped.
                    if (!IAPUtils.getInstance().isPremium) {
                        binding.adsView.addView(nativeAd)
                    }
                }

                override fun onError() {
                }

                // On purchase the whole ad container is hidden rather than the ad view being
                // removed.
                override fun onPurchased(nativeAd: RelativeLayout) {
                    super.onPurchased(nativeAd)
                    binding.adsView.visibility = View.GONE
                }
            })
    }

    override fun initData() {
        // request server info API
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = URL("http://ip-api.com/json")
                val urlConn = url.openConnection()
                // Lines are appended with no separator, which does no harm to JSON because its
                // line breaks are only whitespace.
                val bufferedReader = BufferedReader(InputStreamReader(urlConn.getInputStream()))
                val stringBuffer = StringBuffer()
                var line: String?
                bufferedReader.use {
                    while (bufferedReader.readLine().also { line = it } != null) {
                        stringBuffer.append(line)
                    }
                }

                // Gson maps the JSON keys onto ServerInfoResponse; the observer below reads
                // countryCode, query, lat, lon, city, regionName and country from it.
                val server = Gson().fromJson<ServerInfoResponse>(
                    stringBuffer.toString(),
                    ServerInfoResponse::class.java
                )

                // postValue is needed because this runs on an IO thread; setting value directly
                // throws off the main thread.
                viewModel.myIpLiveData.postValue(server)

                Log.d("MyIp", stringBuffer.toString())
            } catch (e: Exception) {
                // A network or parse failure is only logged, and the LiveData keeps its earlier
                // value.
                Log.e("MyIp", "Lookup failed", e)
            }
        }

        // handle result
        viewModel.myIpLiveData.observe(this) {
            // In ip-api responses query holds the looked-up IP, so the title is the country's flag
            // emoji, two spaces, then the address.
            binding.toolBar.tvTitle.text = "${it.countryCode.toEmojiFlag()}  ${it.query}"
            // fromHtml renders the b tags, so the label stays plain and only the number is bold,
            // e.g. "label: <b>52.52</b>".
            binding.tvLatitude.text =
                Html.fromHtml(
                    resources.getString(R.string.latitude) + ": <b>" + it.lat + "</b>"
                )
            binding.tvLongitude.text =
                Html.fromHtml(
                    resources.getString(R.string.longitude) + ": <b>" + it.lon + "</b>"
                )
            binding.tvCity.text = it.city
            binding.tvRegion.text = it.regionName
            binding.tvCountry.text = it.country

            val location = LatLng(it.lat, it.lon)
            // If the result arrives before the map is ready, mMap is null here, and onMapReady
            // hands the result back once the map is there.
            mMap?.run {
                addMarker(MarkerOptions().position(location).title("Marker in ${it.city}"))
                // Zoom 10 centres on the point at about city scale with no animation; each
                // emission adds another marker.
                moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
            }
        }
    }

    override fun initListener() {
        // listen button back
        binding.toolBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun viewBinding(): ActivityLocationBinding {
        return ActivityLocationBinding.inflate(LayoutInflater.from(this))
    }

    private fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Re-setting the held value on the main thread makes LiveData dispatch it again to the
        // observer, which now finds mMap set; if nothing has arrived yet, the later postValue
        // draws the marker instead.
        viewModel.myIpLiveData.value?.let { viewModel.myIpLiveData.value = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls showAds again as the screen is destroyed, matching the call in initView.
        EzAdControl.getInstance(this).showAds()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        // open activity
        fun start(activity: FragmentActivity) {
            // Opens the screen with no extras; the activity fetches everything it shows itself.
            val intent = Intent(activity, MapActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
