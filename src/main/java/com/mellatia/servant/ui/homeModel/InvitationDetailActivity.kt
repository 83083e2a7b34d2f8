/*
 * Shows the detail page of one invitation that arrives as a JSON string in the intent extra
 * "bean". initData parses it, fills the banner, text fields and tag grid, and wires the click
 * handlers. It then asks the view model for the list of joiners. Two LiveData observers receive
 * the results: the joiner list fills the joiner list view, and a delete flag closes the page. The
 * overflow menu shares the stored invitation id with the delete request.
 */
package com.mellatia.servant.ui.homeModel

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.InvitationDetailCenterBinding
import com.mellatia.servant.entity.AlbumItemNewBean
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.ui.adapter.BannerMediaAdapter
import com.mellatia.servant.ui.adapter.InvitationJoinAdapter
import com.mellatia.servant.ui.adapter.UserTagsAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.otherModel.ReportActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.AutoGridManager
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import com.youth.banner.indicator.RectangleIndicator
import org.jetbrains.anko.startActivity

class InvitationDetailActivity : BaseBindingActivity<InvitationDetailCenterBinding>() {
    /**
     * Lazily created, activity-scoped view model built by the factory; it serves the join,
     * joiner-list and delete requests.
     */
    private val mainVM: DMInvitationMeetViewModel by viewModels {
        DMInvitationMeetViewModelFactory()
    }
    /**
     * Invitation id copied from the parsed bean so the menu callback can request deletion; it
     * stays empty if parsing yields null.
     */
    private var id=""
    override fun getLayoutId(): Int {
        return R.layout.invitation_detail_center
    }

    override fun title(): String {
        return ""
    }

    override fun isNeedToolBar(): Boolean {
        return false
    }

    /**
     * A missing or empty extra closes the page at once. A null parse result leaves the views
     * unfilled, but the two observers are still registered.
     */
    override fun initData() {
        val bean = intent.getStringExtra("bean")
        if(TextUtils.isEmpty(bean)){
            finish()
        }else{
            val bean: InvitationListBean? = GsonUtils.toObject(bean!!, InvitationListBean::class.java)
            if (bean != null) {
                this.id=bean.id
                binding.proUser.visibility=View.GONE
                binding.userSmallPhoto.indicator=RectangleIndicator(requireContext())
                var images=bean.images
                val bannerList: MutableList<AlbumItemNewBean>
                if(images!=null){
                    bannerList = images.toMutableList()
                }else{
                    bannerList=ArrayList()
                }

                // If the invitation has no images (null or empty list), the banner falls back to a
                // single entry built from the poster's avatar path with both numeric fields set to
                // zero, so it never renders empty.
                if(bannerList.size==0){
                    bannerList.add(AlbumItemNewBean(bean.image,0, 0))
                }
                // Tapping a banner item converts every entry to a type/path media item and opens
                // the viewer at the tapped index i, for example index 2 of 3.
                binding.userSmallPhoto .setAdapter(BannerMediaAdapter(bannerList){ list, i ->
                    val items = list.map { MediaItemBean(it.type, it.path) }.toMutableList()
                    MediaViewer.with(this)
                        .setDataList(items)
                        .setCurrent(i)
                        .setAreSelf(false)
                        .show()
                })
                binding.userName.text=bean.nick
                GlideLoad.loadImgCircular(bean.image,binding.userIcon)
                binding.titleDes.text=bean.content
                binding.cityName.text=bean.city
                binding.timeStr.text=bean.inviteTime
                binding.manNumber.text=bean.joinNum.toString()
                binding.dayNumber.text=bean.timeBew().toString()

                binding.userTag.AutoGridManager(this)
                binding.userTag.adapter = UserTagsAdapter(bean.labels)
                // The button label depends only on isJoin: zero gives the first literal and any
                // other value gives the chat literal.
                var str="感兴趣"
                if(bean.isJoin!=0){
                    str="聊天"
                }
                binding.chatBtn.setText(str)
                binding.chatBtn.setOnClickListener {
                    // When not yet joined, the join request runs first, and the user's center
                    // opens only if the callback reports success. bean.isJoin itself is not
                    // changed, so a later tap takes this branch again.
                    if(bean.isJoin==0){
                        mainVM.requestInvitation(it.context, bean.id){
                            if (it){
                                binding.chatBtn.setText("聊天")
                                startActivity<UserCenterNewActivity>(
                                    "userId" to bean.uid
                                )
                            }
                        }
                    }else{
                        startActivity<UserCenterNewActivity>(
                            "userId" to bean.uid
                        )
                    }

                }
                binding.userName.setOnClickListener {
                    startActivity<UserCenterNewActivity>(
                        "userId" to bean.uid
                    )
                }
                binding.userIcon.setOnClickListener {
                    startActivity<UserCenterNewActivity>(
                        "userId" to bean.uid
                    )
                }

                binding.moreMenus.setOnClickListener {
                    menuShow(it,bean.uid)
                }
                binding.backMenu.setOnClickListener {
                     finish()
                }
                // Requests the joiners for this invitation with an empty second argument. The
                // result arrives through invitationJoinList.
                mainVM.invitationBaoList(bean.id,"")
            }
            // A true value from a delete request shows a toast and closes the page; false is
            // ignored.
            mainVM.deleteInviSicc.observe(this){
                if(it){
                    Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
            mainVM.invitationJoinList.observe(this){
                // An empty result leaves the list adapter untouched, so earlier contents stay on
                // screen.
                if(it.size>0){
                    binding.userMsg.adapter = InvitationJoinAdapter(it)
                }
            }
        }
    }

    /**
     * Builds the overflow menu for the invitation owner uid. Report is always at index 0, and a
     * second entry is added only when uid equals the logged-in user's id.
     */
    private fun menuShow(
        anchor: View,
        uid:String
    ) {
        val menuTitles = arrayListOf("举报")
        if(uid==CommonInfo.getUserInfo()?.userId){
            menuTitles.add("删除")
        }

        HomeMenuStringArrayPop(this, menuTitles, object : OnMenuClick {
            override fun onMenuClick(poi: Int) {
                // Any index other than 0 is treated as delete. That index only exists for the
                // owner, and the length check keeps an empty id from being sent.
                if(poi==0){
                    requireActivity().startActivity<ReportActivity>(
                        "userId" to uid
                    )
                }else{
                   if(id.length>0){
                       mainVM.deleteInvi(id)
                   }
                }
            }
        }).show(anchor)
    }
}
