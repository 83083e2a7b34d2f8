/*
 * Shows the user's album in a RecyclerView whose first item is an "ADD" placeholder, with
 * drag-to-reorder, per-item deletion and uploading of picked images. lazyInit first wires
 * observers on MEAlbumViewModel, then builds the adapter and attaches the ItemTouchHelper, then
 * subscribes to EventBus reload events, and finally calls getAlbum. Loaded albums and deleted ids
 * come back through the view model's LiveData and reach the shared adapter field. Tapping the
 * placeholder goes through showImagePicker and requestPer, which end with each picked file being
 * uploaded.
 */
package com.mellatia.servant.ui.meModel

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentUserInfoDetailBinding
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.adapter.MeAlbumAdapter
import com.mellatia.servant.ui.view.custom.touchhelper.ItemTouchHelpCallback
import com.mellatia.servant.utilities.DOMI_ALBUM_DELETE
import com.mellatia.servant.utilities.DOMI_ALBUM_UPDATE
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectMediaCall
import com.mellatia.servant.viewmodel.MEAlbumViewModel
import com.mellatia.servant.viewmodel.MEAlbumViewModelFactory
import java.util.Collections

class MeMsgDetailInfoHomeFragment : BaseBindingSupportFragment<FragmentUserInfoDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info_detail
    }

    val MEAlbumViewModel: MEAlbumViewModel by viewModels {
        MEAlbumViewModelFactory()
    }

    override fun lazyInit() {
        binding.albumVM = MEAlbumViewModel
        // Updates are skipped until the RecyclerView has an adapter. The placeholder is inserted
        // at index 0 of the received list itself, so three photos become four items with ADD
        // first.
        MEAlbumViewModel.albums.observe(viewLifecycleOwner) { e ->
            if (binding.userAlbum.adapter != null) {
                (e.data as MutableList).add(0, AlbumItemBean("ADD", 0L, 1, 1))
                adapter?.setData(e.data as MutableList)
            }

        }
        // Removes the item whose id the view model reports as deleted.
        MEAlbumViewModel.deleteId.observe(viewLifecycleOwner){
            adapter?.removeById(it)
        }
        // Starts with only the placeholder, so the add button shows before the first load.
        adapter = MeAlbumAdapter(mutableListOf(AlbumItemBean("ADD", 0L, 1, 1)))
        adapter!!.setHasStableIds(true)
        adapter!!.setOnDeleteListener(object : MeAlbumAdapter.OnDeleteListener {
            override fun onDelete(position: Int, data: AlbumItemBean) {
                // Sets showUserPro to true before asking the view model to delete by the item's
                // id.
                MEAlbumViewModel.showUserPro.value = true
                MEAlbumViewModel.deleteAlbum(data.id)
            }

            // isDeleteMode is true between onDeleteStart and onDeleteEnd.
            override fun onDeleteStart() {
                MEAlbumViewModel.isDeleteMode = true
            }

            override fun onDeleteEnd() {
                super.onDeleteEnd()
                MEAlbumViewModel.isDeleteMode = false
            }

        })
        adapter!!.setOnAddImgCall(object : MeAlbumAdapter.OnAddImgCall {
            override fun onAddImgCall() {
                showImagePicker()
            }
        })

        val itemTouchHelp = ItemTouchHelpCallback()
        itemTouchHelp.setOnItemTouchCallbackListener(object :
            ItemTouchHelpCallback.OnItemTouchCallbackListener {
            // Swapping the backing list and notifying the move together keeps data order and
            // screen order aligned. For example, dragging from 2 to 3 exchanges those two entries.
            override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
                // 更新数据源,交换Item
                Collections.swap(adapter!!.getData(), srcPosition, targetPosition)
                // 更新UI中的Item的位置,主要是给用户看到交互效果
                adapter!!.notifyItemMoved(srcPosition, targetPosition)
                return true // 返回true表示处理了并可以换位置
            }

            override fun onSwiped(adapterPosition: Int) {

            }

        })
        val itemTouchHelper = ItemTouchHelper(itemTouchHelp)
        // Dragging is enabled. onSwiped is empty, so a swipe changes no data.
        itemTouchHelp.setCanDrag(true)
        itemTouchHelper.attachToRecyclerView(binding.userAlbum)

        binding.userAlbum.adapter = adapter


        // Uploads and deletes elsewhere (我的相册) load the album again.
        for (event in listOf(DOMI_ALBUM_UPDATE, DOMI_ALBUM_DELETE)) {
            // Either event carrying true reloads the whole album. False values are ignored.
            EventBus.getInstance().with<Boolean>(event).observe(viewLifecycleOwner) { if (it) MEAlbumViewModel.getAlbum() }
        }

        //请求相册
        MEAlbumViewModel.getAlbum()
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. This launcher is reached only from requestPer's fallback
     * branch.
     */
    private val requestReadPermission =
        registerForActivityResult(
            ActivityResultContracts
                .RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                APPMediaPicker.selectImageOrVideo(
                    requireActivity(),
                    call = object : OnSelectMediaCall {
                        override fun onSelectMediaCall(imageFile: List<String>) {
                            imageFile.forEach {
                                // Each path sets image, isFace 0 and isUploading true, and then
                                // calls upload. With two files, upload runs twice, each time after
                                // image has been set to that file's path.
                                MEAlbumViewModel.image = it
                                MEAlbumViewModel.isFace = 0
                                MEAlbumViewModel.isUploading = true
                                MEAlbumViewModel.upload()
                            }

                        }

                    })
            } else {
                // On denial no picker opens, and only a toast is shown.
                requireContext().showToast("存储权限授权失败,请到系统设置APP页面手动开启")
            }
        }


    private fun showImagePicker() {
        // While isUploading is true, taps on the add item are ignored.
        if (!MEAlbumViewModel.isUploading) {
            requestPer()
        }
    }

    private fun requestPer() {
        requireActivity().run {
            requestPermissionGo(
                "我们需要存储权限，以便你选择相册照片",
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) {
                // A result of 1 opens the picker directly. Any other value falls back to the
                // system permission request through requestReadPermission.
                if (it == 1) {
                    APPMediaPicker.selectImageOrVideo(
                        requireActivity(),
                        call = object : OnSelectMediaCall {
                            override fun onSelectMediaCall(imageFile: List<String>) {

                                imageFile.forEach {
                                    MEAlbumViewModel.image = it
                                    MEAlbumViewModel.isFace = 0
                                    MEAlbumViewModel.isUploading = true
                                    MEAlbumViewModel.upload()
                                }
                            }

                        })
                } else {
                    requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }

    }

    /**
     * Null until lazyInit builds it. The LiveData observers use safe calls, so updates that arrive
     * while it is null do nothing.
     */
    private var adapter: MeAlbumAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): MeMsgDetailInfoHomeFragment {
            return MeMsgDetailInfoHomeFragment()
        }
    }
}
