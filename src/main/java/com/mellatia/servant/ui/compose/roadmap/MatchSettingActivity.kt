/*
 * Screen for choosing the age range used to filter matches. The range bar starts at 18-99 and is
 * reset from stored values once the view model reports data. Each move of the bar rewrites the
 * label. Saving rejects spans under 5 years; otherwise it passes both bounds to the view model as
 * strings. When saveSuccess turns true, the screen posts true on the "refer_home_list" event
 * channel and finishes.
 */
package com.mellatia.servant.ui.compose.roadmap

import android.view.Menu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityMatchSettingBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.base.BaseStatusViewBindingActivity
import com.mellatia.servant.ui.view.custom.customseekbar.OnRangeChangedListener
import com.mellatia.servant.ui.view.custom.customseekbar.RangeSeekBarNew
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.DMMatchSettingViewModel
import com.mellatia.servant.viewmodel.DMMatchSettingViewModelFactory
import org.jetbrains.anko.dip

class MatchSettingActivity : BaseStatusViewBindingActivity<ActivityMatchSettingBinding>() {

    private val models: DMMatchSettingViewModel by viewModels{ DMMatchSettingViewModelFactory() }

    override fun onBindAfter() {
        binding.matchViewModel = models
        val saveSuccess = models.saveSuccess
        saveSuccess.observe(this,{
            // Both false and null are ignored, so the screen closes only after a confirmed save.
            if (it != true) return@observe
            // 保存成功
            EventBus.getInstance().with<Boolean>("refer_home_list").value = true
            finish()
        })
        binding.mkRsbAgeRange.setProgress(18f,99f)
        binding.tvAgeNum.text = "18-99"
        models.dataHave.observe(this,{
            if(it){
                // A stored bound of zero or less counts as unset and falls back to 18 or 99. For
                // example, ageMin 0 and ageMax 40 show as 18-40.
                binding.mkRsbAgeRange.setProgress(if(models.ageMin<=0)18f else models.ageMin.toFloat()
                    ,if(models.ageMax<=0) 99f else models.ageMax.toFloat())
                binding.tvAgeNum.text = "${if(models.ageMin<=0)18 else models.ageMin}-${if(models.ageMax<=0) 99 else models.ageMax}"
            }
        })
        binding.saveSetting.setOnClickListener {
            // toInt truncates the thumb positions, so 20.7 is read as 20.
            val minValue = binding.mkRsbAgeRange.leftValue.toInt()
            val maxValue = binding.mkRsbAgeRange.rightValue.toInt()
            // The span is checked on the truncated values: 20 and 24 give 4, which shows a toast
            // and skips the save, while 20 and 25 pass.
            if((maxValue-minValue)<5){
                val toast = Toast.makeText(this,"年龄范围至少大于5岁",Toast.LENGTH_SHORT)
                toast.show()
                return@setOnClickListener
            }
            models.saveMatchSet(minValue.toString(),maxValue.toString())
        }

        setVipStatusUi()

    }

    /**
     * Records a "home_filter" mark and hands the view model to the base class as the model it uses
     * for loading.
     */
    override fun onLoad(): BaseLoadingViewModel {
        SupportUtil.mark(this,"home_filter")
        return models
    }

    override fun onResume() {
        super.onResume()
        // isBind keeps this from touching binding before it is set up. Each call registers a new
        // listener on the bar.
        if (isBind()) {
            setVipStatusUi()
        }
    }

    private fun reseUiStatus(){
        // 重置数据
        models.resetDefaultValue()
    }

    private fun setVipStatusUi(){
        binding.mkRsbAgeRange.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBarNew?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // The label uses the same truncation as the save, so it matches the values that
                // get saved.
                binding.tvAgeNum.text = "${leftValue.toInt()}-${rightValue.toInt()}"
            }

            override fun onStartTrackingTouch(view: RangeSeekBarNew?, isLeft: Boolean) {
            }
            override fun onStopTrackingTouch(view: RangeSeekBarNew?, isLeft: Boolean) {
            }
        })


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_match_set, it)
            val item = it.getItem(0)

            // This TextView replaces the first menu item's default view and carries the menu_save
            // id with 15dp of right padding.
            val itemView = TextView(this).apply {
                setTextColor(ContextCompat.getColor(this@MatchSettingActivity, R.color.c4d4d4d))
                text = ""
                id = R.id.menu_save
                setPadding(0, 0, this@MatchSettingActivity.dip(15), 0)
                compoundDrawablePadding = 5
                setOnClickListener {
                }
            }
            item.actionView = itemView
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun activityTitle(): String {
        return "筛选"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_match_setting
    }
}
