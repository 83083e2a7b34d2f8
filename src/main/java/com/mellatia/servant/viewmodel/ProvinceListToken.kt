/*
 * Gives Gson a TypeToken that keeps the List<Province> element type when parsing.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.bean.Province
import com.google.gson.reflect.TypeToken

class ProvinceListToken : TypeToken<List<Province>>()
