/*
 * Shows one intro page: an image, a title and a body text taken from the fragment's arguments
 * bundle. The constructor writes the three values into the bundle, the getters read them back on
 * each access, and initView puts them into the binding's views.
 */
package com.valtavo.unblock.proxy.master.screen.start

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ezteam.baseproject.fragment.BaseFragment
import com.valtavo.unblock.proxy.master.databinding.FragmentIntroBinding

class IntroFragment(
    imageResId: Int = 0,
    title: String = "",
    content: String = "",
) :
    BaseFragment<FragmentIntroBinding>() {
    init {
        // Kept in the arguments, which the fragment manager hands back when it recreates the page
        // through the no-argument constructor.
        arguments = bundleOf("imageResId" to imageResId, "title" to title, "content" to content)
    }

    /**
     * Read from the bundle on every access, so they stay valid after recreation; a missing image
     * id reads as 0.
     */
    val imageResId get() = requireArguments().getInt("imageResId")
    val title get() = requireArguments().getString("title")
    val content get() = requireArguments().getString("content")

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
        return FragmentIntroBinding.inflate(inflater, container, false)
    }
}
