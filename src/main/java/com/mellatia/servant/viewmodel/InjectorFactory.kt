/*
 * Hand-written service locator that wires repositories and view models from two sources:
 * AppDatabase.getInstance for the application context, and the api property of RetrofitFactory.
 * Repository providers pass DAOs and that API object into each repository's getInstance. View
 * model providers construct a new view model on every call from those repositories. The object
 * keeps no state of its own; every provider call goes back to those getInstance methods.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.data.netmodel.RetrofitFactory
import com.mellatia.servant.data.repository.AppCircleRepository
import com.mellatia.servant.data.repository.ChatRepository
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.GoldRepository
import com.mellatia.servant.data.repository.InvitationRepository
import com.mellatia.servant.data.repository.MoneyRepository
import com.mellatia.servant.data.repository.OtherRepository
import com.mellatia.servant.data.repository.RegisterRepository
import com.mellatia.servant.data.repository.TravelChangeRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.data.repository.VoteTicketRepository

object InjectorFactory {
    // 数据库
    fun provideAppDatabase(context: Context = DomiApplication.getInstance()): AppDatabase {
        return AppDatabase.getInstance(context)
    }
    fun provideApi(): DomiAPI {
        // Most providers go through here; provideCandyRepository and provideChattingViewModel read
        // the same RetrofitFactory property directly.
        return RetrofitFactory.getInstance().api//api
    }
    // 1.create repository

    fun provideUserRepository(): UserRepository {
        // provideAppDatabase is called once per DAO, and each call goes back to
        // AppDatabase.getInstance.
        return UserRepository.getInstance(
            provideAppDatabase().userDao(), provideAppDatabase().chatDao(), provideAppDatabase().chatUserInfoDao(), provideApi()
        )
    }
    fun provideRegisterRepository():RegisterRepository{
        // let holds one database reference, so AppDatabase.getInstance is called only once for
        // this repository.
        provideAppDatabase().let {
            return RegisterRepository.getInstance(it.userDao(),provideApi())
        }
    }
    fun provideCandyRepository(): GoldRepository {
        return GoldRepository.getInstance(RetrofitFactory.getInstance().api)
    }

    fun provideCommonRepository(): CommonRepository {
        // CommonRepository is created with no database or API arguments from this factory.
        return CommonRepository.getInstance()
    }

    fun provideCircleRepository(): AppCircleRepository {
        return AppCircleRepository.getInstance(provideApi())
    }

    fun provideInvitationRepository(): InvitationRepository {
        return InvitationRepository.getInstance(provideApi())
    }

    fun provideMoneyRepository(): MoneyRepository {
        return MoneyRepository.getInstance(provideApi())
    }

    fun provideFindRepository(): OtherRepository {
        return OtherRepository.getInstance(provideApi())
    }

    fun provideTravelChangeRepository(): TravelChangeRepository {
        return TravelChangeRepository.getInstance(provideApi())
    }

    fun provideVoteTicketRepository(): VoteTicketRepository {
        return VoteTicketRepository.getInstance(provideApi())
    }

    fun provideChatRepository(): ChatRepository {
        // Passes the same two chat DAOs that provideUserRepository also hands to UserRepository.
        provideAppDatabase().let {
            return ChatRepository.getInstance(it.chatDao(), it.chatUserInfoDao(), provideApi())
        }
    }
    // 2.create viewModel

    fun provideChatUserListViewModel(): IMUserListViewModel {
        // A new view model is built on each call, so callers must keep the instance they receive
        // rather than calling again.
        return IMUserListViewModel(provideChatRepository(), provideUserRepository())
    }
    fun provideChattingViewModel(): ChattingViewModel {
        // OtherRepository is fetched inline instead of through provideFindRepository, with the
        // same API argument.
        return ChattingViewModel(
            provideChatRepository(),
            provideCommonRepository(),
            OtherRepository.getInstance(RetrofitFactory.getInstance().api),
            provideUserRepository()
        )
    }
    fun provideMainViewModel(): MainViewModel {
        // Receives the user and common repositories from the providers above, in that constructor
        // order.
        return MainViewModel(
            provideUserRepository(),
            provideCommonRepository()
        )
    }
}
