/*
 * Function object that builds a new list of sex filter labels on each call: all, male, female.
 */
package com.mellatia.servant.viewmodel

object SexStrOptions : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String>  = arrayListOf("全部", "男", "女")

}
