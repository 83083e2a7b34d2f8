/*
 * Factories that ViewModelProvider uses to build this app's view models together with their
 * repositories. Every class passes a lambda to InjectorViewModelFactory, which ignores the
 * requested class and returns whatever the lambda builds, so each factory must be asked only for
 * its own view model. Most lambdas call the constructor with repositories from InjectorFactory's
 * provide functions. The first three hand off to whole view-model providers, and three others
 * fetch their repository through getInstance with provideApi().
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.data.repository.AppFollowDetailRepository
import com.mellatia.servant.data.repository.UserAboutRepository
import com.mellatia.servant.data.repository.WeChatRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideApi
import com.mellatia.servant.viewmodel.InjectorFactory.provideCandyRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideCircleRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideCommonRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideFindRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideInvitationRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideMoneyRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideTravelChangeRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideUserRepository
import com.mellatia.servant.viewmodel.InjectorFactory.provideVoteTicketRepository

/**
 * One factory per view model, each building its view model from InjectorFactory's providers.
 */
abstract class InjectorViewModelFactory(private val build: () -> ViewModel) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking for a different class still returns the lambda's view
     * model, and the mismatch shows up only where the result is used as T. build runs on every
     * create, and ViewModelProvider calls create only when its store has no view model under the
     * key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
}

/**
 * Built whole by InjectorFactory rather than from repositories here, as are the next two.
 */
class MainViewModelFactory : InjectorViewModelFactory({ InjectorFactory.provideMainViewModel() })

class IMUserListViewModelFactory : InjectorViewModelFactory({ InjectorFactory.provideChatUserListViewModel() })

class ChattingViewModelFactory : InjectorViewModelFactory({ InjectorFactory.provideChattingViewModel() })

class NotificationViewModelFactory : InjectorViewModelFactory({ NotificationViewModel(provideUserRepository()) })

/**
 * Argument order follows each constructor: MEViewModel takes the user repository and then the
 * common one, while MEAlbumViewModel takes common first and then user.
 */
class MEViewModelFactory : InjectorViewModelFactory({ MEViewModel(provideUserRepository(), provideCommonRepository()) })

class MEAlbumViewModelFactory : InjectorViewModelFactory({ MEAlbumViewModel(provideCommonRepository(), provideUserRepository()) })

/**
 * The repository comes from its own getInstance with the API from provideApi, not from an
 * InjectorFactory repository provider; the WeChat and friend factories below do the same.
 */
class FollowDetailViewModelFactory : InjectorViewModelFactory({ FollowDetailViewModel(AppFollowDetailRepository.getInstance(provideApi())) })

class OtherUserInfoViewModelFactory : InjectorViewModelFactory({ OtherUserInfoViewModel(provideFindRepository()) })

class WeChatAboutViewModelFactory : InjectorViewModelFactory({ WeChatAboutViewModel(WeChatRepository.getInstance(provideApi())) })

class DMFriendViewModelFactory : InjectorViewModelFactory({ DMFriendViewModel(UserAboutRepository.getInstance(provideApi())) })

class SeeViewModelFactory : InjectorViewModelFactory({ SeeViewModel(provideUserRepository(), provideMoneyRepository()) })

class APPSettingViewModelFactory : InjectorViewModelFactory({ APPSettingViewModel(provideUserRepository()) })

class DMMatchSettingViewModelFactory : InjectorViewModelFactory({ DMMatchSettingViewModel(provideUserRepository()) })

class APPHelpViewModelFactory : InjectorViewModelFactory({ APPHelpViewModel(provideCommonRepository()) })

class APPLimitFeedViewModelFactory : InjectorViewModelFactory({ APPLimitFeedViewModel(provideCommonRepository()) })

class APPReportViewModelFactory : InjectorViewModelFactory({ APPReportViewModel(provideCommonRepository()) })

class CheckFaceAuthViewModelFactory : InjectorViewModelFactory({ CheckFaceAuthViewModel(provideUserRepository()) })

class UserEditViewModelFactory : InjectorViewModelFactory({ UserEditViewModel(provideUserRepository(), provideCommonRepository()) })

class VipDescViewModelFactory : InjectorViewModelFactory({ VipDescViewModel(provideMoneyRepository()) })

/**
 * Like SeeViewModel, this one takes the user and money repositories in that order.
 */
class WaitVerifyViewModelFactory : InjectorViewModelFactory({ WaitVerifyViewModel(provideUserRepository(), provideMoneyRepository()) })

class WalletViewModelFactory : InjectorViewModelFactory({ WalletViewModel(provideUserRepository(), provideCommonRepository()) })

class GoldViewModelFactory : InjectorViewModelFactory({ GoldViewModel(provideCandyRepository()) })

class WechatSettingViewModelFactory : InjectorViewModelFactory({ WechatSettingViewModel(provideUserRepository()) })

class DMInvitationMeetViewModelFactory : InjectorViewModelFactory({ DMInvitationMeetViewModel(provideFindRepository(), provideInvitationRepository()) })

class VoteTicketViewModelFactory : InjectorViewModelFactory({ VoteTicketViewModel(provideVoteTicketRepository()) })

class CircleViewModelFactory : InjectorViewModelFactory({ CircleViewModel(provideCircleRepository()) })

class TravelChangeViewModelFactory : InjectorViewModelFactory({ TravelChangeViewModel(provideTravelChangeRepository()) })

/**
 * This view model takes no dependencies.
 */
class DMLikeTraveViewModelFactory : InjectorViewModelFactory({ DMLikeTraveViewModel() })
