/*
 * Builds the picker screen as a ComposeView: a top bar with a confirm action over the screen body.
 * Body describes a search field above either the search matches or a two-column region and city
 * browser. All state lives in ChooseCityVM, so composables read its state values and edits go
 * through vm.search. Confirming ends the activity after posting, while the back arrow ends it
 * without posting anything.
 */
package com.mellatia.servant.ui.compose.roadmap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.SupportFragment
import com.google.gson.Gson
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.compose.common.WTopBar
import com.mellatia.servant.ui.compose.composeTheme.ThemeColor

/**
 * Destination picker shown in DomiAtyContainer; "确定" posts the checked names as a JSON array
 * under select_global_city and closes the container.
 */
class ComposeSelectCity : SupportFragment() {

    /**
     * Created on first access and kept in this fragment's ViewModelStore, so later lookups return
     * the stored instance without calling the factory again.
     */
    val vm: ChooseCityVM by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ChooseCityVmFactory() as T
        }).get(ChooseCityVM::class.java)
    }

    companion object {
        fun newInstance(): SupportFragment = ComposeSelectCity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                Column(Modifier.fillMaxSize().background(ThemeColor.txtBlack)) {
                    Box(Modifier.fillMaxWidth()) {
                        // The back arrow finishes the host activity, so the caller gets no
                        // select_global_city value.
                        WTopBar("选择目的地", onBack = { requireActivity().finish() })
                        // Overlaid on the end of the bar inside the Box; its padding widens the
                        // tap area around the text.
                        Text("确定", Modifier.align(Alignment.CenterEnd).clickable { confirm() }.padding(15.dp),
                            color = Color(0xFF46F9E9), fontSize = 15.sp)
                    }
                    // The screen body comes from bodyContent, invoked with this fragment and this
                    // Column's scope.
                    bodyContent(this@ComposeSelectCity)(this)
                }
            }
        }
    }

    @Composable
    fun Body() {
        // Each edit goes to vm.search, which updates searchKey and searchResult together, so the
        // field and the matches stay in step.
        TextField(
            vm.searchKey.value, { vm.search(it) },
            Modifier.fillMaxWidth().padding(10.dp),
            placeholder = { Text("搜索目的地") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { HideSoftInputCallback(this@ComposeSelectCity)() }),
            colors = TextFieldDefaults.textFieldColors(textColor = Color.White, backgroundColor = Color(0xFF1A1A1A))
        )
        // A blank key, even one of only spaces, shows the browser rather than search matches.
        if (vm.searchKey.value.isNotBlank()) {
            val results = vm.searchResult.value
            LazyColumn(Modifier.fillMaxSize()) {
                // The row count follows results.size, and each row's key and content are built
                // from the same results list.
                items(results.size, SearchLocationItemKey({ _, item -> item!! }, results)) {
                    SearchLocationItem(results, this@ComposeSelectCity)(this, it)
                }
            }
        } else {
            Row(Modifier.fillMaxSize()) {
                // The left column is a fixed 110dp list built from travelData, falling back to an
                // empty list when no JSON was loaded.
                LazyColumn(Modifier.width(110.dp).fillMaxHeight().background(Color(0xFF0A0A0A)),
                    content = BigLocationContent(vm.travelData.value ?: emptyList(), this@ComposeSelectCity))
                // The right column takes the remaining width and lists vm.smallList.
                LazyColumn(Modifier.fillMaxSize(), content = SmallLocationContent(vm.smallList.value, this@ComposeSelectCity))
            }
        }
    }

    fun hideSoftInput() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of this fragment's view. confirm calls this before finish, so the
        // keyboard closes with the screen.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun confirm() {
        // With nothing checked it shows a toast and stays open, so an empty array is never posted.
        if (vm.checkedLocation.isEmpty()) {
            Toast.makeText(requireContext(), "请选择目的地", Toast.LENGTH_SHORT).show()
            return
        }
        hideSoftInput()
        // The names are serialised as a JSON array string such as ["A","B"], and the value is set
        // before finish.
        EventBus.instance.with<String>("select_global_city").value = Gson().toJson(vm.checkedLocation)
        requireActivity().finish()
    }
}
