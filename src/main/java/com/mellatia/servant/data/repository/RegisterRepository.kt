/*
 * Handles phone-code login, sex and profile setup, config and nickname lookups, and the
 * registration user list through DomiAPI. loginPhone and saveRegisterUserMessage also copy the
 * server's or caller's data into CommonInfo.updateUserInfo once the response reports success.
 * saveRegisterUserMessage edits CommonInfo.userInfo, so a user must already be stored by a
 * successful loginPhone for its changes to reach local state. A single instance is created lazily.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.bean.BrowserWoman
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.db.UserDao
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.ConfigBeans
import com.mellatia.servant.entity.LoginUserBean
import com.mellatia.servant.entity.RandomNickBean
import com.mellatia.servant.entity.RegisterCallBean

/**
 * 用户相关的注册
 */
class RegisterRepository private constructor(
    private val userDao: UserDao,
    private val iApi: DomiAPI
) {

    suspend fun sendCodeRegister(phone: String): BaseResponse<*> =
        iApi.sendCodeRegister(phone)

    suspend fun getRandomNickName(): BaseResponse<RandomNickBean> =
        iApi.getRandomUserNick("v100/get_rand_nick")

    //验证注册
    suspend fun loginPhone(phone: String, code: String): BaseResponse<LoginUserBean> {
        // The server response is returned unchanged whether or not it was saved.
        val saveUserResp = iApi.loginPhone(phone, code)
        //保存到本地
        if (saveUserResp.getSuccess())
            // Only a successful response replaces the local user, so failed logins leave the
            // stored user untouched.
            CommonInfo.updateUserInfo(
                User(
                    appKey = saveUserResp.data?.appKey ?: "",
                    sex = saveUserResp.data?.sex ?: 0,
                    image = saveUserResp.data?.image,
                    nick = saveUserResp.data?.nick,
                    birthday = saveUserResp.data?.birthday,
                    sign = saveUserResp.data?.sign,
                    appSercet = saveUserResp.data?.appsecret ?: "",
                    phone = phone
                )
            )
        // Callers get the raw response and must check getSuccess themselves.
        return saveUserResp
    }

    suspend fun geTuiLogin(token: String, gyuid: String): BaseResponse<LoginUserBean> =
        iApi.geTuiLogin(token, gyuid)

    suspend fun registerUser(): BaseResponse<RegisterCallBean> =
        iApi.registerUser()

    /**
     * 设置用户的性别
     */
    suspend fun setSex(sex: Int): BaseResponse<*> =
        iApi.updateUserSex(sex)

    //获取某些配置
    suspend fun getAppConfigs(): BaseResponse<ConfigBeans> =
        iApi.getAppConfigs("v100/get_version_config?type=1")

    //完善用户信息
    suspend fun saveRegisterUserMessage(
        sex: Int,
        randomNick: String? = null,
        image: String? = null,
        birthday: String,
        height: String,
        figure: Int,
        occupation: String,
        wxStr: String? = null
    ): BaseResponse<*> {
        // Four trailing DomiAPI parameters are always sent as null here.
        val response = iApi.saveRegisterUserMessage(
            sex,
            randomNick, image,
            birthday, height, figure, occupation,
            wxStr, null, null, null, null
        )
        // Local data changes only after the server accepts the profile.
        if (response.getSuccess()) {
            val userInfo = CommonInfo.userInfo
            // With no cached user the server update succeeds, but nothing is mirrored locally.
            if (userInfo != null) {
                // A null randomNick overwrites any stored nick with null.
                userInfo.nick = randomNick
                // Throws NumberFormatException for a non-numeric height such as "170cm", after the
                // server has already accepted it.
                userInfo.height = height.toInt()
                userInfo.birthday = birthday
                userInfo.figure = figure
                userInfo.sex = sex
                userInfo.occupation = occupation
                // The mutated cached object is passed back in so the changes are stored.
                CommonInfo.updateUserInfo(userInfo)
            }
        }
        return response
    }

    suspend fun registerUserList(): BaseResponse<List<BrowserWoman>> =
        iApi.registerUserList("v100/register_user_list")

    companion object {
        @Volatile
        private var instance: RegisterRepository? = null

        // Both dependencies are used only when the first instance is created, and later arguments
        // are ignored.
        fun getInstance(userDao: UserDao, iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: RegisterRepository(userDao, iApi).also { instance = it }
            }
    }
}
