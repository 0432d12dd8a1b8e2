/*
 * Page for the disconnected state. Its lifecycle hooks are empty, so it shows only what its
 * inflated layout holds.
 */
package com.valtavo.unblock.proxy.master.screen.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ezteam.baseproject.fragment.BaseFragment
import com.valtavo.unblock.proxy.master.databinding.FragmentDisconnectedBinding
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel

import org.koin.android.ext.android.inject

class DisconnectedFragment : BaseFragment<FragmentDisconnectedBinding>() {
    private val viewModel: MainViewModel by inject()

    override fun initView() {
    }

    override fun initData() {}
    override fun initListener() {

    }

    /**
     * The container is passed only for layout parameters, and false leaves it to the fragment
     * framework to attach the view.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDisconnectedBinding.inflate(inflater, container, false)


}
