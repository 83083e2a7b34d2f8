package com.mellatia.servant.ui.adapter

/**
 * @PackAge com.mellatia.servant.ui.adapter
 */
const val chatAutoScrollPoi = "ChatAutoScrollIndex"
