/*
 * Shows another user's profile and photo album and lets the viewer start a chat with them. The
 * user id goes to the user-info model in lazyInit, both view models are bound to the layout, and
 * the album list is observed before any loading starts. The button reads the loaded profile from
 * the user-info model and asks the chat model for a chat, toggling showUserPro around the request.
 * Loading of the profile and the album is triggered last, after all observers and listeners are in
 * place.
 */
package com.mellatia.servant.ui.otherModel

import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.blankj.utilcode.util.ToastUtils
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentOtherUserInfoDetailBinding
import com.mellatia.servant.ui.adapter.OtherUserAlbumAdapter
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.MEAlbumViewModel
import com.mellatia.servant.viewmodel.MEAlbumViewModelFactory
import com.mellatia.servant.viewmodel.OtherUserInfoViewModel
import com.mellatia.servant.viewmodel.OtherUserInfoViewModelFactory
import com.mellatia.servant.viewmodel.SeeViewModel
import com.mellatia.servant.viewmodel.SeeViewModelFactory

class OtherUserDetailFragment(val userId: String = "") :
    BaseBindingSupportFragment<FragmentOtherUserInfoDetailBinding>() {
    private val seeViewModel: SeeViewModel by viewModels { SeeViewModelFactory() }
    val otherUserInfoViewModel: OtherUserInfoViewModel by viewModels { OtherUserInfoViewModelFactory() }
    private val MEAlbumViewModel: MEAlbumViewModel by viewModels { MEAlbumViewModelFactory() }

    companion object {
        @JvmStatic
        fun newInstance(userId: String) =
            OtherUserDetailFragment(userId = userId)
    }

    override fun getLayoutId() = R.layout.fragment_other_user_info_detail

    override fun lazyInit() {
        // Set before load() is called below.
        otherUserInfoViewModel.uid = userId

        binding.userInfoModel = otherUserInfoViewModel
        binding.albumVM = MEAlbumViewModel
        MEAlbumViewModel.albums.observe(viewLifecycleOwner) { loadData ->//观察相册数据
            if (binding.userAlbum.adapter == null) {
                val adapter = OtherUserAlbumAdapter(loadData.data!!)
                binding.userAlbum.adapter = adapter
                adapter.setEmptyView(R.layout.empty_no_album)
            }
        }

        binding.btnS.setOnClickListener {
            SupportUtil.mark(requireContext(), "detail_s_msg")

            val user = otherUserInfoViewModel.otherUserInfoBean.value
            // Before the profile arrives, the value is still null, so only a toast is shown.
            if (user == null) {
                otherUserInfoViewModel.showUserPro.value = false
                ToastUtils.showShort("用户信息加载中,请稍后..")
            } else {
                otherUserInfoViewModel.showUserPro.value = true
                // The callback clears showUserPro when getChatNumber invokes it.
                seeViewModel.getChatNumber(requireContext(), user.id, user.id, user.nick, user.image) {
                    otherUserInfoViewModel.showUserPro.value = false
                }
            }
        }
        otherUserInfoViewModel.load()//加载用户详情
        MEAlbumViewModel.getAlbum(userId)//加载相册数据
    }

    /**
     * Visibility changes need no extra work here.
     */
    override fun onInvisible() {

    }

    override fun onVisible() {

    }
}
