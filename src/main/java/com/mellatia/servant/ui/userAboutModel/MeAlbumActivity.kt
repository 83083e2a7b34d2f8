/*
 * Shows the user's album in a RecyclerView where items can be dragged to reorder and deleted in a
 * delete mode, with uploads started from a toolbar menu item. The view model's albums LiveData
 * fills the adapter, and its deleteId LiveData removes rows after the view model deletes an album.
 * The menu item's custom action view switches on the view model's isDeleteMode flag: it either
 * opens the image/video upload dialog or ends delete mode. On destroy, an album-update event is
 * posted if any delete happened.
 */
package com.mellatia.servant.ui.userAboutModel

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.brisavo.servant.face.lib.google.FaceDetector
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityMyAlbumBinding
import com.mellatia.servant.domiMediaSee.DomiMediaPicker
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.MeAlbumAdapter
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.base.BaseStatusViewBindingActivity
import com.mellatia.servant.ui.view.custom.touchhelper.ItemTouchHelpCallback
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.MEAlbumViewModel
import com.mellatia.servant.viewmodel.MEAlbumViewModelFactory
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Collections

class MeAlbumActivity : BaseStatusViewBindingActivity<ActivityMyAlbumBinding>() {

    private val layoutId: Int = R.layout.activity_my_album

    private val mEAlbumViewModel: MEAlbumViewModel by viewModels { MEAlbumViewModelFactory() }
    private var adapter: MeAlbumAdapter? = null
    private var menu: Menu? = null

    override fun onBindAfter() {
        // deleteId carries the id of an album the view model deleted, so a row leaves the list
        // only after the view model reports the delete; onDestroy also reads this value.
        mEAlbumViewModel.deleteId.observe(this, Observer {
            adapter?.removeById(it)
        })
        // The first emission builds the adapter and touch helper, and later emissions only replace
        // the adapter's data, so the helper is attached once; it.data!! throws if the result has
        // null data.
        mEAlbumViewModel.albums.observe(this, Observer {
            val a = binding.mkRvAlbum.adapter
            if (a != null) {
                (a as MeAlbumAdapter).setData(it.data!!.toMutableList())
            } else {
                adapter = MeAlbumAdapter(it.data!!.toMutableList()).apply {
                    setHasStableIds(true)
                    setOnDeleteListener(object : MeAlbumAdapter.OnDeleteListener {
                        // Only asks the view model to delete; the row goes away when deleteId
                        // emits.
                        override fun onDelete(position: Int, data: AlbumItemBean) {
                            mEAlbumViewModel.deleteAlbum(data.id)
                        }

                        // Setting the flag and showing the cancel label makes the next tap on the
                        // menu action end delete mode instead of opening the picker.
                        override fun onDeleteStart() {
                            mEAlbumViewModel.isDeleteMode = true
                            menu?.findItem(R.id.menu_upload)?.let { item ->
                                setTitle(item, "取消")
                            }
                        }

                        // Only clears the flag; the label is reset in menuActionClick and
                        // onOptionsItemSelected.
                        override fun onDeleteEnd() {
                            super.onDeleteEnd()
                            mEAlbumViewModel.isDeleteMode = false
                        }
                    })
                }
                val itemTouchHelpCallback = ItemTouchHelpCallback().apply {
                    setOnItemTouchCallbackListener(object :
                        ItemTouchHelpCallback.OnItemTouchCallbackListener {
                        override fun onSwiped(adapterPosition: Int) {
                            //滑动删除，用不到
                        }

                        // Swapping the adapter's backing list before notifying keeps the data in
                        // step with the dragged rows; the new order stays local and is not passed
                        // to the view model.
                        override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
                            //改变数据
                            Collections.swap(adapter!!.getData(), srcPosition, targetPosition)
                            adapter!!.notifyItemMoved(srcPosition, targetPosition)
                            return true
                        }
                    })
                }

                val itemTouchHelper = ItemTouchHelper(itemTouchHelpCallback)
                // Dragging is switched on before the helper is attached to the list.
                itemTouchHelpCallback.setCanDrag(true)
                itemTouchHelper.attachToRecyclerView(binding.mkRvAlbum)
                binding.mkRvAlbum.setAdapter(adapter)
            }
        })
    }

    override fun onLoad(): BaseLoadingViewModel {
        return mEAlbumViewModel
    }

    override fun subscribeUI() {
    }

    override fun activityTitle(): String {
        return "我的相册"
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override val baseLayoutId: Int = R.layout.base_green_layout

    private fun showImagePicker() {
        // While isUploading is true, tapping upload does nothing; it is set true just before each
        // upload call.
        if (mEAlbumViewModel.isUploading) return
        val dialog = PopUtil.createTextDialog(
            this,
            "上传照片",
            "请选择上传文件的类型",
            R.layout.dialog_new_normal,
            ids = listOf(R.id.btnCancel)
        ) { id, _ ->
            if (id == R.id.btnPopSubmit) {
                // The submit button picks an image, and any other dialog button picks a video.
                DomiMediaPicker.pickImage(this, "上传照片") {
                    if (it.isNotEmpty()) {
                        val realFilePath = it.first().realFilePath
                        //检查是否是人脸
                        FaceDetector.getInstance().checkFace(realFilePath) { success, msg ->
                            mEAlbumViewModel.image = realFilePath
                            mEAlbumViewModel.isFace = if (success) 1 else 0
                            mEAlbumViewModel.isUploading = true
                            mEAlbumViewModel.upload()
                        }
                    }
                }
            } else {
                DomiMediaPicker.pickVideo(this, "上传视频") {
                    if (it.isNotEmpty()) {
                        val uri = it.first()
                        mEAlbumViewModel.isUploading = true
                        mEAlbumViewModel.uploadVideo(uri.realFilePath)
                    }
                }
            }
        }
        // The cancel button is restyled and relabeled as the video option; !! throws if the dialog
        // layout lacks btnCancel.
        dialog.findViewById<TextView>(R.id.btnCancel)!!.also {
            it.setBackgroundResource(R.drawable.domi_bg_verify_button_bg)
            it.setTextColor(this.resources.getColor(R.color.colorAppText))
            it.text = "上传视频"
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Other screens are told to refresh only if at least one delete was reported while this
        // screen was open.
        if (null != mEAlbumViewModel.deleteId.value) {
            EventBus.getInstance().with<Boolean>("domi_album_update").value = true
        }
    }

    /**
     * Each menu preparation puts back the upload label, even if delete mode is on at that moment.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            it.findItem(R.id.menu_upload)?.let {
                setTitle(it, "立即上传")
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * A fresh TextView replaces the item's action view each call; clicks on an action view do not
     * reach onOptionsItemSelected, so they are routed to menuActionClick.
     */
    fun setTitle(item: MenuItem, text: String) {
        val tvView = TextView(this@MeAlbumActivity).apply {
            val colorAccent = resources.getColor(R.color.colorPrimary)
            setTextColor(colorAccent)
            setText(text)
            setPadding(0, 0, this@MeAlbumActivity.dip(15), 0)
        }
        tvView.onClick {
            menuActionClick()
        }
        item.actionView = tvView
    }

    /**
     * Uses the same branching as onOptionsItemSelected: outside delete mode it logs the tap and
     * opens the picker, and inside it ends delete mode through the adapter and restores the upload
     * label.
     */
    private fun menuActionClick() {
        if (!mEAlbumViewModel.isDeleteMode) {
            SupportUtil.mark(this, "mine_u_photo")
            showImagePicker()
        } else {
            adapter?.deleteEnd()
            menu?.findItem(R.id.menu_upload)?.let {
                setTitle(it, "立即上传")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is kept so the delete callbacks and menuActionClick can relabel the upload item
        // later.
        this.menu = menu
        menu?.let {
            menuInflater.inflate(R.menu.menu_my_album, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This path only runs when the item is selected without its custom action view taking the
        // click.
        if (item.itemId == R.id.menu_upload) {
            if (!mEAlbumViewModel.isDeleteMode) {
                SupportUtil.mark(this, "mine_u_photo")
                showImagePicker()
            } else {
                adapter?.deleteEnd()
                menu?.findItem(R.id.menu_upload)?.let {
                    setTitle(it, "立即上传")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
