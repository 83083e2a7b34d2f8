/*
 * Builds the header page for one class from the "classId", "classImg" and "className" intent
 * extras. It shows a blurred, circle-cropped background and a round logo, then puts two child
 * fragments in one container: the class feed and the invitation list. It creates the fragments
 * after a 200 ms delay. The CircleViewModel's tabIndex then decides which of the two is visible.
 */
package com.mellatia.servant.ui.otherModel

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityCircleClassBinding
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.glideBlur.BlurTransformation
import com.mellatia.servant.viewmodel.CircleViewModel
import com.mellatia.servant.viewmodel.CircleViewModelFactory

class CircleClassHomeActivity : BaseBindingActivity<ActivityCircleClassBinding>() {
    override fun isNeedToolBar(): Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_circle_class
    override fun title(): String {
        return ""
    }

    private val friendVM: CircleViewModel by viewModels {
        CircleViewModelFactory()
    }


    override fun initData() {
        //加载
        val classId = intent.getStringExtra("classId")
        val classImg = intent.getStringExtra("classImg")
        val className = intent.getStringExtra("className")
        // The blur with radius 25 runs first, then CircleCrop, in the order given to
        // MultiTransformation.
        val theBlur = BlurTransformation(this, 25)
        val transformation = MultiTransformation(
            theBlur, CircleCrop()
        )
        // The "全部" entry uses the bundled icon_all_class drawable for both the background and the
        // logo instead of the image from the intent.
        if (className == "全部"){
            Glide.with(binding.bgView)
                .load(R.drawable.icon_all_class)
                .apply(RequestOptions.bitmapTransform(transformation))
                .placeholder(R.drawable.bg_load_img_default_bg)
                .dontAnimate()
                .into(binding.bgView)
            binding.logo.setImageResource(R.drawable.icon_all_class)
        }else{
            Glide.with(binding.bgView)
                .load(classImg ?: "")
                .apply(RequestOptions.bitmapTransform(transformation))
                .placeholder(R.drawable.bg_load_img_default_bg)
                .dontAnimate()
                .into(binding.bgView)
            GlideLoad.loadImgCircularBorder(classImg, binding.logo, borderWidth = 1f)
        }
        binding.tagName.text = className
        // Makes the view model available to the layout's binding expressions.
        binding.userInfoModel = friendVM
        binding.tagName.postDelayed({
            // A null classId becomes "" for both fragments.
            val fragments = arrayOf(
                CircleClaFragment.newInstance(classId ?: ""),
                CircleClaMeetFragment.newInstance(classId ?: "")
            )
            // The 0 marks CircleClaFragment as the fragment shown first.
            loadMultipleRootFragment(R.id.fgt_container_user, 0, *fragments)
            // The observer is added only after the fragments exist, and it uses tabIndex as an
            // index into this array: 0 for the feed, 1 for the invitation list.
            friendVM.tabIndex.observe(this) {
                showHideFragment(fragments[it])
            }
        }, 200)


    }


}
