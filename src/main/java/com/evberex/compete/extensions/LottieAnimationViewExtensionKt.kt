package com.evberex.compete.extensions

import android.graphics.ColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Every layer matching one of these names is tinted at any depth through the "**" wildcards.
 * color goes straight to SimpleColorFilter, so it must be a colour int.
 */
fun LottieAnimationView.changeLayersColor(color: Int){
    val listOfLayers = arrayOf("superstar", "Heart", "heart", "elements_1", "elements_01")
    for (layerName in listOfLayers){
        val colorFilter = SimpleColorFilter(color)

        val keyPath = KeyPath("**", layerName, "**")
        val colorCallback: LottieValueCallback<ColorFilter> = LottieValueCallback(colorFilter)
        this.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, colorCallback)
    }
}
