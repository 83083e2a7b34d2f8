/*
 * Shows the user's candy balance and a list of recharge options, and starts a payment for the
 * chosen option. The balance text is reloaded through MEViewModel when a WeChat pay event arrives
 * or when the Alipay success flag emits true. GoldViewModel supplies the option list, and each
 * emission builds a fresh adapter. The pay button reads its selection from that adapter, so it
 * does nothing until the list has loaded.
 */
package com.mellatia.servant.ui.goldModel

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.TravelSpeciesAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.moneyTrans
import com.mellatia.servant.viewmodel.GoldViewModel
import com.mellatia.servant.viewmodel.GoldViewModelFactory
import com.mellatia.servant.viewmodel.MEViewModel
import com.mellatia.servant.viewmodel.MEViewModelFactory
import com.mellatia.servant.viewmodel.WalletViewModel
import com.mellatia.servant.viewmodel.WalletViewModelFactory
import com.mellatia.servant.databinding.ActivityUserCandyBinding

class AirCandyActivity : BaseBindingActivity<ActivityUserCandyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_user_candy
    val candyVM: GoldViewModel by viewModels { GoldViewModelFactory() }
    private val vm: WalletViewModel by viewModels { WalletViewModelFactory() }
    private val meViewModel: MEViewModel by viewModels { MEViewModelFactory() }

    override fun title(): String {
        return "旅币"
    }

    override fun initData() {
        // Shows the cached balance at once, falling back to "0" when there is no user info, until
        // loadData emits a fresh value.
        binding.speciesNum.text = CommonInfo.userInfo?.candy ?: "0"
        meViewModel.userInfo.observe(
            this,
            Observer {
                binding.speciesNum.text = it?.candy ?: "0"
            }
        )

        // Reload the balance once a WeChat payment result arrives
        EventBus.getInstance().withPay<Boolean>("wx_pay_result").observe(
            this,
            Observer {
                meViewModel.loadData()
            }
        )

        vm.aliPaySuccess.observe(
            this,
            Observer {
                // Only a true value reloads the balance; a false emission leaves the shown balance
                // as it is.
                if (it) {
                    meViewModel.loadData()
                }
            }
        )

        candyVM.candyList.observe(
            this,
            Observer { list ->
                binding.proSp.visibility=View.GONE
                // A new adapter is built on every emission, so any earlier selection is lost when
                // the list is reloaded.
                val adapter = TravelSpeciesAdapter(list.toMutableList())
                binding.speciesRv.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.setSelectIndex(position)
                }
            }
        )

        binding.goBtn.setOnClickListener {
            // Returns silently while the list has not arrived and no adapter is set yet.
            val adapter = binding.speciesRv.adapter as TravelSpeciesAdapter? ?: return@setOnClickListener
            val aliGold = adapter.getSelectIndex()
            // An index of -1 means no option has been tapped yet.
            if (aliGold == -1) {
                Toast.makeText(this, "请选择充值项", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A stored youth_show value of 1 blocks recharging.
            if(DomiApplication.getSp().getInt("youth_show",0)==1){
                Toast.makeText(this, "青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val selectObj = adapter.getItem(adapter.getSelectIndex())

            // The selected position is passed as the second argument, together with the chosen
            // item's converted amount.
            vm.showChargePayDialog(requireActivity(), aliGold, selectObj.amount.moneyTrans())
        }

        // Requested only after all observers are attached, so the emitted list reaches the
        // observer above.
        candyVM.getCandyList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the same key that initData subscribed to with withPay, passing this activity.
        EventBus.getInstance().clearKey("wx_pay_result", this)
    }
}
