/*
 * Function object that builds a new list of five departure-time option labels on each call.
 */
package com.mellatia.servant.viewmodel

object TimeStrOptions : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String>   = arrayListOf("随时出发","一起商量","等你有空就出发","周末","下个节假日")

}
