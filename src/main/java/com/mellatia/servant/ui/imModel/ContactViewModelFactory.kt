/*
 * Builds MKContactViewModel with the user repository from InjectorFactory, whatever modelClass is
 * asked for, and casts it to T.
 */
package com.mellatia.servant.ui.imModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.viewmodel.InjectorFactory

class ContactViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MKContactViewModel(InjectorFactory.provideUserRepository()) as T
    }
}
