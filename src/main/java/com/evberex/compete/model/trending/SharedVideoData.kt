package com.evberex.compete.model.trending

import androidx.lifecycle.MutableLiveData

import com.evberex.compete.model.data.Item

import java.util.ArrayList
import java.util.HashMap

/*
This object will hold references to the video data from trending and profile so that access to data for
next page calls can be made from anywhere
 */
object SharedVideoData {
    /**
     * Stays null until a view model is assigned, so readers must handle null.
     */
    var trendingDataModel : TrendingViewModel? = null
    var profileVideoLiveData : MutableLiveData<List<Item>> = MutableLiveData()
    var profileVideoData : List<Item> = ArrayList()
    /**
     * These maps keep data for the whole process because this is a singleton object.
     */
    var storedVideoLiveDataMap : HashMap<Int, MutableLiveData<List<Item>>> = HashMap()
    var storedVideoDataMap : HashMap<Int, List<Item>> = HashMap()
    /**
     * Starts with no value until one is posted.
     */
    var storedNextVideoUrl : MutableLiveData<String> = MutableLiveData()
}
