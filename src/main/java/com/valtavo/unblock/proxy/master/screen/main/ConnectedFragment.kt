/*
 * Shows the live connection details taken from MainViewModel: the current server's flag, the
 * download and upload figures, the elapsed connected time and the pro countdown. Every observer is
 * bound to viewLifecycleOwner, so updates stop when the view is destroyed. initView handles the
 * flag and initData fills the text fields, while initListener does nothing.
 */
package com.valtavo.unblock.proxy.master.screen.main

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ezteam.baseproject.fragment.BaseFragment
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.common.FlagKit
import com.valtavo.unblock.proxy.master.databinding.FragmentConnectedBinding
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel

import java.util.Locale

import org.koin.android.ext.android.inject

class ConnectedFragment : BaseFragment<FragmentConnectedBinding>() {

    private val viewModel: MainViewModel by inject()

    override fun initView() {
        // Runs on each server change. The country code is lowercased with the default locale
        // before the flag lookup, and a null code is passed on as null.
        viewModel.currentServer.observe(viewLifecycleOwner) {
            try {
                binding.imageCountry.setImageResource(
                    FlagKit.resIdWithCountryCode(
                        requireContext(),
                        it.countryCode?.lowercase(Locale.getDefault())
                    )
                )
            } catch (e: Resources.NotFoundException) {
                // No flag for this country code: show the generic world icon
                binding.imageCountry.setImageResource(R.drawable.im_world)
            }
        }
    }

    override fun initData(){
        // Tied to this fragment's view, so the observers go with it and are not stacked when the
        // page is shown again.
        viewModel.downloadLiveData.observe(viewLifecycleOwner) {
            // The download and upload strings are shown exactly as the view model supplies them,
            // with no formatting here.
            binding.tvDownload.text = it
        }
        viewModel.uploadLiveData.observe(viewLifecycleOwner) {
            binding.tvUpload.text = it
        }
        viewModel.connectedTime.observe(viewLifecycleOwner) {
            // A non-empty value such as 12:30 gives the connected label, a colon and 12:30. An
            // empty value blanks the line rather than leaving a bare label.
            if (it.isNotEmpty()) {
                binding.tvStatus.text = "${resources.getString(R.string.connected)}: $it"
            } else {
                binding.tvStatus.text = ""
            }
        }
        // The same rule applies to the pro countdown: an empty value clears tvCountDown.
        viewModel.connectedProTime.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.tvCountDown.text = "${resources.getString(R.string.count_down)}: $it"
            } else {
                binding.tvCountDown.text = ""
            }
        }

    }

    override fun initListener() {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentConnectedBinding.inflate(inflater, container, false)

}
