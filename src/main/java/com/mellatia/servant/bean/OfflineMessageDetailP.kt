/*
 * Groups a list of offline message entries with one SimplesUserBean as a single Gson-mapped
 * payload.
 */
package com.mellatia.servant.bean

import com.mellatia.servant.entity.SimplesUserBean

data class OfflineMessageDetailP(
        val list: List<OfflineMessageDetail>,
        val user: SimplesUserBean) {
}
