/*
 * Lets a registering user pick a sex on a Compose screen and submits it through a
 * RegisterViewModel shared with the other registration screens. Tapping an option stores the
 * choice in a local field and in the view model's selectSex, which drives the highlighting. The
 * bottom button opens a confirmation dialog whose callback writes the choice to sex. The sex
 * observer then calls setSex, and the sexSucc observer moves on to WaitVerifyActivity or
 * RegisterMessageActivity and finishes. A forever observer on finishAllRegisterActivity lets the
 * shared view model close this screen, so onDestroy must remove it.
 */
package com.mellatia.servant.ui.userAboutModel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.SupportActivity
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.ui.compose.common.TintStatusBar
import com.mellatia.servant.ui.compose.common.WTopBar
import com.mellatia.servant.ui.compose.composeTheme.ThemeColor
import com.mellatia.servant.ui.otherModel.WaitVerifyActivity
import com.mellatia.servant.ui.splashModel.RegisterMessageActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import org.jetbrains.anko.startActivity

class SexSelectActivity : SupportActivity() {
    /**
     * Taken from the ShareModeProvider store rather than this activity's own, so other
     * registration screens get the same instance and its LiveData values outlive this activity. It
     * is created at construction, before onCreate runs.
     */
    var registerViewModel =
        ViewModelProvider(ShareModeProvider.getInstance()).get(RegisterViewModel::class.java)

    /**
     * It is registered with observeForever, so it is not tied to this lifecycle. Only true closes
     * the screen; false is ignored.
     */
    private val finishActivity = Observer<Boolean> { b ->
        if (b) {
            finish()
        }
    }

    /**
     * This is the choice the next button submits. It starts at 1, so pressing next without tapping
     * an option still submits 1, even though nothing is highlighted because the view model's
     * selectSex is still empty.
     */
    var selectSex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SupportUtil.mark(this, "reg_06")
        registerViewModel.finishAllRegisterActivity.observeForever(finishActivity)
        // A failed request stays here. Only configMoney true together with sex 1 goes to WaitVerifyActivity; every other case
        // goes to RegisterMessageActivity. Both routes copy sex into CommonInfo.userInfo first;
        // with userInfo null the copy is skipped but navigation still happens.
        registerViewModel.sexSucc.observe(this){
            if (it != true) return@observe
            if(registerViewModel.configMoney.value==true){
                if(registerViewModel.sex.value==1){
                    CommonInfo.userInfo?.sex = registerViewModel.sex.value
                    startActivity<WaitVerifyActivity>()
                    finish()
                    return@observe
                }
            }
            CommonInfo.userInfo?.sex = registerViewModel.sex.value
            startActivity<RegisterMessageActivity>()
            finish()
        }

        // Any value other than 0, including null, triggers setSex. Because the view model is
        // shared, a nonzero sex left from an earlier visit is delivered as soon as this activity
        // starts, which calls setSex again without a new confirmation.
        registerViewModel.sex.observe(this){
            when(it){
                0->{

                }else->{
                    registerViewModel.setSex()
                }
            }
        }

        setContent {
            TintStatusBar(color = ThemeColor.txtBlack, activity = this) {
                Scaffold(backgroundColor = ThemeColor.txtBlack, topBar = {
                    WTopBar(title = "", onBack = { finish() })
                }, content = {
                    val selectSexState = registerViewModel.selectSex.observeAsState()
                    Image(painterResource(id = R.drawable.icon_app_noot_bg_two), contentDescription = null, modifier = Modifier.fillMaxSize())
                    Column(modifier = Modifier.padding(start = 20.dp)) {
                        Spacer(modifier = Modifier.height(20.dp))
                        Text("性别", color = Color.White, fontSize = 23.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(20.dp))
                        Text("性别选择只有一次机会，不能更改哦！", color = Color(0xFFB3B3B3), fontSize = 15.sp, fontWeight = FontWeight.Normal)
                        Spacer(modifier = Modifier.height(30.dp))
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                            Column(
                                modifier = Modifier.clickable {
                                    // Both are written: the field feeds the next button, and the
                                    // LiveData redraws the highlight through observeAsState.
                                    selectSex = 1
                                    registerViewModel.selectSex.value = 1
                                    SupportUtil.mark(this@SexSelectActivity, "reg_male_01")
                                },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // selectSexState is null until the first tap, so both options
                                // start with the unselected drawable. A value of 1 switches to
                                // icon_sex_select_mans and turns the label cyan.
                                Image(
                                    painterResource(id = if (selectSexState.value == 1) R.drawable.icon_sex_select_mans else R.drawable.icon_sex_select_man),

                                    contentDescription = null,
                                    modifier = Modifier.size(140.dp)
                                )

                                Spacer(modifier = Modifier.height(10.dp))
                                Text("我是男生", color = if (selectSexState.value == 1) Color(0xFF46F9E9) else Color.White, fontSize = 15.sp, fontWeight = FontWeight.Normal)
                            }

                            // The weighted spacer takes all free width, which pushes the female
                            // option right against the fixed 35dp trailing gap.
                            Spacer(modifier = Modifier.weight(1f))

                            Column(
                                modifier = Modifier.clickable {
                                    selectSex = 2
                                    registerViewModel.selectSex.value = 2
                                    SupportUtil.mark(this@SexSelectActivity, "reg_female_01")
                                },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painterResource(id = if (selectSexState.value == 2) R.drawable.icon_sex_select_womans else R.drawable.icon_sex_select_woman),
                                    contentDescription = null,
                                    modifier = Modifier.size(140.dp)
                                )

                                Spacer(modifier = Modifier.height(10.dp))
                                Text("我是女生", color = if (selectSexState.value == 2) Color(0xFF46F9E9) else Color.White, fontSize = 15.sp, fontWeight = FontWeight.Normal)
                            }

                            Spacer(modifier = Modifier.width(35.dp))
                        }
                        Spacer(modifier = Modifier.width(40.dp))
                        // padding comes before background and clickable, so the cyan pill and its
                        // tap area are inset 20dp sideways and 30dp vertically, and the margin
                        // does not respond to taps.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 20.dp, vertical = 30.dp)
                                .background(Color(0xFF46F9E9), shape = RoundedCornerShape(26.dp))
                                .height(45.dp).fillMaxWidth()
                                .clickable {
                                    // Passes the current field value; the view model's sex is not
                                    // touched until the dialog callback runs.
                                    showSexSelect(selectSex)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "下一步", color = ThemeColor.txtBlack, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                })
            }
        }
        // Called last, after all observers are attached. configMoney is read only when sexSucc
        // fires, not here.
        registerViewModel.getConfigs()
    }

    /**
     * Shows a warning that the choice cannot be changed. The lambda given to createNormalDialog
     * sets sex to the passed value, and the sex observer in onCreate turns that into a setSex
     * call.
     */
    fun showSexSelect(sex:Int){
        var t = PopUtil.createNormalDialog(this,"性别选择后不可修改，请确认！"){
            registerViewModel.sex.value = sex
        }
        t.setOnDismissListener {

        }
        t.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeForever in onCreate; without it the shared view model keeps a
        // reference to the destroyed activity. The sexSucc and sex observers are lifecycle-bound
        // and detach by themselves.
        registerViewModel.finishAllRegisterActivity.removeObserver(finishActivity)
    }
}
