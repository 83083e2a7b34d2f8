/*
 * Shows one challenge's header and a paged list of its completions, and lets the user join the
 * challenge, open the completion screen, and like, comment on or open the author of each
 * completion. initData decodes the challenge from the "joinBean" extra, draws the header through
 * bindHeadData, and wires pull-to-refresh and load-more to friendVM.getCompleteList. Every
 * travelCompleteData emission builds the adapter the first time and goes to setLoadData after
 * that. The screen listens on "domi_complete_change_update", posts on "update_list_change", and
 * clears both keys in onDestroy.
 */
package com.mellatia.servant.ui.homeModel

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityJoinChangeBinding
import com.mellatia.servant.entity.CompleteChangeBean
import com.mellatia.servant.entity.SimplesUserBean
import com.mellatia.servant.entity.TravelChangeBean
import com.mellatia.servant.entity.UpdateChangeList
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.FragmentCompleteChangeAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.bottomSheetCustom.CommentBottomSheet
import com.mellatia.servant.ui.otherModel.CompleteChangeActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.utilities.APPAnimationTool
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.TravelChangeViewModel
import com.mellatia.servant.viewmodel.TravelChangeViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class JoinChangeActivity : BaseBindingActivity<ActivityJoinChangeBinding>() {
    override fun getLayoutId() = R.layout.activity_join_change
    internal val friendVM: TravelChangeViewModel by viewModels { TravelChangeViewModelFactory() }
    override fun title(): String {
        return ""
    }

    override fun isNeedToolBar(): Boolean {
        return isNeedToolBar
    }

    private var isNeedToolBar = false
    override fun initData() {
        // A missing extra becomes an empty string. If decoding yields null, changeBean stays null,
        // the header is never drawn and list requests use an empty id.
        var info = intent.getStringExtra("joinBean") ?: ""
        // Position of this challenge in the caller's list; it is sent back in UpdateChangeList and
        // passed on to CompleteChangeActivity.
        listIndex = intent.getIntExtra("listIndex", 0)
        changeBean = GsonUtils.toObject(info, TravelChangeBean::class.java)
        changeBean?.apply {
            bindHeadData()
        }
        binding.homeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.mk_color
            )
        )
        binding.homeRefresh.setOnRefreshListener {
            friendVM.getCompleteList(changeBean?.id ?: "")
        }
        // Completing the challenge elsewhere marks it as done here
        EventBus.getInstance().with<UpdateChangeList>("domi_complete_change_update").observe(this, {
            it?.apply {
                changeBean?.apply {
                    // Any non-zero isDones shows the finished label and stops the logo from
                    // opening CompleteChangeActivity, because bindHeadData only tests isDones ==
                    // 0.
                    isDones = 99
                    bindHeadData()
                }
            }
        })
        friendVM.travelCompleteData.observe(this, { it ->
            binding.proUser.visibility = View.GONE
            binding.homeRefresh.isRefreshing = false
            // Once the adapter exists, later results go to setLoadData together with the view
            // model's current completePage.
            if (null != binding.homeRv.adapter) {
                (binding.homeRv.adapter as FragmentCompleteChangeAdapter).setLoadData(
                    friendVM.completePage,
                    it
                )
            } else {
                val adapter = FragmentCompleteChangeAdapter(it) { changeId, pos ->
                    friendVM.changeLike(changeId) {

                    }
                    // Any exception from the cast, getItem or setData is swallowed, so a stale
                    // position leaves the row unchanged.
                    try {
                        with(binding.homeRv.adapter as FragmentCompleteChangeAdapter) {
                            val data = getItem(pos)
                            val currentLike = data.likeNum
                            val currentIs = data.isLikes
                            // Toggles the like state. Example: isLikes 1 and likeNum 5 become 0
                            // and 4; isLikes 0 and likeNum 5 become 1 and 6.
                            data.isLikes = if (currentIs > 0) 0 else 1
                            data.likeNum = if (currentIs > 0) currentLike - 1 else currentLike + 1
                            setData(pos, data)
                        }
                    } catch (_: Exception) {
                    }
                }
                APPAnimationTool.recycleAnim(binding.homeRv)
                binding.homeRv.adapter = adapter
                adapter.setEmptyView(R.layout.empty_city_friend)
                adapter.loadMoreModule.setOnLoadMoreListener {
                    // The next page is requested with the id of the last loaded item as its
                    // cursor.
                    val lastId = adapter.data.last().id
                    friendVM.getCompleteList(changeBean?.id ?: "", lastId)
                }
                adapter.setOnItemChildClickListener { _, v, position ->
                    var data = adapter.getItem(position) as CompleteChangeBean
                    when (v.id) {
                        R.id.comm_v -> {
                            // When the sheet reports true, the row's comment count goes up by one
                            // and only that row is refreshed.
                            CommentBottomSheet(
                                data.id,
                                1
                            ) { need ->
                                if (need) {
                                    data.commentNum += 1
                                    adapter.setData(position, data)
                                }
                            }.show(supportFragmentManager, "")
                        }
                        R.id.user_nick, R.id.user_head -> {
                            AnkoInternals.internalStartActivity(
                                this,
                                UserCenterNewActivity::class.java, arrayOf("userId" to data.userId)
                            )
                        }
                    }
                }
            }
        })
        binding.back.setOnClickListener {
            finish()
        }
        // First load of the list, sent with no cursor.
        friendVM.getCompleteList(changeBean?.id ?: "")
    }

    var listIndex: Int = 0

    @SuppressLint("SetTextI18n")
    fun bindHeadData() {
        changeBean?.apply {
            // Avatar images of the joined users, plus a "num" marker entry whenever joinNum is
            // above zero. Example: two users with joinNum 2 give three entries. joinNum is also
            // passed to cAlbum.
            var headLists = joinUser.map { it.image }.toMutableList()
            if (joinNum > 0) {
                headLists.add("num")
            }
            binding.cAlbum.setData(headLists, joinNum)
            binding.titleView.text = title
            binding.changeUserDes.text =
                "${joinNum}人加入了挑战（已有${doneNum}人完成挑战）"
            // joinId "0" selects the not-joined look and the label "加入挑战" (join challenge). Any
            // other joinId shows the completion state, chosen by isDones.
            binding.bgView.setImageResource(if (joinId == "0") R.drawable.icon_change_bg_two else R.drawable.icon_default_changes)
            binding.changeLogo.setImageResource(if (joinId == "0") R.drawable.domi_icon_change_logo_twos else R.drawable.domi_icon_change_logo_ones)
            binding.changeTxt.setTextColor(
                ContextCompat.getColor(
                    this@JoinChangeActivity,
                    if (joinId == "0") R.color.mk_color else R.color.cwhite
                )
            )
            if (joinId != "0") {
                binding.changeTxt.text = if (isDones == 0) "完成挑战" else "已完成挑战"
            } else {
                binding.changeTxt.text = "加入挑战"
            }
            // The listener is set again on every bindHeadData call, so it always sees the current
            // joinId and isDones.
            binding.changeLogo.setOnClickListener {
                if (joinId == "0") {
                    // Only a non-empty returned string counts as a successful join. It becomes the
                    // new joinId, the current user's avatar is appended, joinNum goes up by one,
                    // and the header is redrawn. The caller's list is then told through
                    // "update_list_change"; an empty result changes nothing.
                    friendVM.joinChange(id) { it1 ->
                        if (!TextUtils.isEmpty(it1)) {
                            // list refers to the same object as joinUser, so add changes joinUser
                            // in place before it is assigned back.
                            var list = joinUser
                            list.add(
                                SimplesUserBean(
                                    "",
                                    "",
                                    CommonInfo.userInfo?.image ?: ""
                                )
                            )
                            joinUser = list
                            joinNum = joinNum + 1
                            joinId = it1
                            bindHeadData()
                            EventBus.getInstance()
                                .with<UpdateChangeList>("update_list_change")
                                .value = UpdateChangeList(listIndex, it1)
                        }
                    }
                } else {
                    // A joined challenge opens the completion screen only while isDones is still
                    // 0.
                    if (isDones == 0)
                        AnkoInternals.internalStartActivity(
                            this@JoinChangeActivity,
                            CompleteChangeActivity::class.java,
                            arrayOf(
                                "joinId" to joinId,
                                "listIndex" to listIndex
                            )
                        )
                }
            }
        }
    }

    private var changeBean: TravelChangeBean? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clears both EventBus keys this screen uses, passing itself as the owner.
        EventBus.getInstance().clearKey("update_list_change", this)
        EventBus.getInstance().clearKey("domi_complete_change_update", this)
    }
}
