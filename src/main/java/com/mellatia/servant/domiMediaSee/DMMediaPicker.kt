package com.mellatia.servant.domiMediaSee
