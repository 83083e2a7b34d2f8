/*
 * Lets the user edit their profile through a data-bound layout backed by UserEditViewModel.
 * initData binds the view model and observes user, which decides whether the city-time row shows
 * and what its title says. It also observes updateSuccess, which closes the screen. Saving starts
 * from a custom text view placed on the first menu item, which passes the occupation field's text
 * to save.
 */
package com.mellatia.servant.ui.userAboutModel

import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityUserEditBinding
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.UserEditViewModel
import com.mellatia.servant.viewmodel.UserEditViewModelFactory
import org.jetbrains.anko.dip

class UserEditActivity : BaseBindingActivity<ActivityUserEditBinding>(),
        View.OnFocusChangeListener {

    private val viewModel : UserEditViewModel by viewModels { UserEditViewModelFactory() }

    override fun getLayoutId(): Int = R.layout.activity_user_edit

    override fun initData() {
        initView()
        binding.userEditViewModel = viewModel
        viewModel.user.observe(this) {
            it ?: return@observe
            // The row shows only when location is non-empty, and TextUtils.isEmpty treats null and
            // "" alike.
            viewModel.showCityTime.value = !TextUtils.isEmpty(it.location)
            // The title includes the location when there is one and uses generic wording
            // otherwise.
            viewModel.showCityTitle.value = if (!TextUtils.isEmpty(it.location)) "在${it.location}多久" else "在城市多久"
        }
        // Only a successful save closes the screen; a failed one keeps the edits.
        viewModel.updateSuccess.observe(this){
            if (it == true) finish()
        }
        // The activity is the listener itself, so onFocusChange below handles the nickname field.
        binding.etNickName.onFocusChangeListener = this
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_user_edit, it)
            // This assumes menu_user_edit inflates at least one item, because getItem(0) throws on
            // an empty menu.
            val item = it.getItem(0)
            // Setting this view as the item's actionView replaces the item's default rendering, so
            // clicks reach its own listener and not onOptionsItemSelected.
            val tv = TextView(this)
            tv.setTextColor(ContextCompat.getColor(this, R.color.cwhite))
            tv.text = "保存"
            tv.id = R.id.menu_save
            tv.setPadding(0, 0, dip(15), 0)
            tv.setOnClickListener {
                // The occupation is read when the button is clicked, so a value picked through
                // showOcc is included.
                val joc = binding.userOcc.text.toString()
                viewModel.save(joc)
            }
            item.actionView = tv
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        binding.wxV.visibility = if (SupportUtil.isOppoChannel()) View.GONE else View.VISIBLE
        binding.wxV.setOnClickListener {

        }
        binding.userOcc.setOnClickListener {
            // showOcc gets the clicked view and sends the chosen item to the callback, which
            // writes it back into the same field.
            viewModel.showOcc(it) { item ->
                binding.userOcc.setText(item)
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The keyboard is hidden only when focus is lost, using the window token of the view that
        // lost it.
        if (!hasFocus) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun title(): String = "编辑资料"
}
