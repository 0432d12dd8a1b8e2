package com.valtavo.unblock.proxy.master.screen.start

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ezteam.baseproject.fragment.BaseFragment
import com.valtavo.unblock.proxy.master.databinding.FragmentIntroBinding

class IntroFragment(
    var imageResId: Int,
    var title: String,
    var content: String,
) :
    BaseFragment<FragmentIntroBinding>() {
    /**
     * Each page shows only the image, title and content given to its constructor.
     */
    override fun initView() {
        binding.imageIntro.setImageResource(imageResId)
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIntroBinding {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return FragmentIntroBinding.inflate(inflater, container, false)
    }
}
