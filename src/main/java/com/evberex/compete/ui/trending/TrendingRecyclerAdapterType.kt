package com.evberex.compete.ui.trending

// Used to distinguish between the trending overview renderer & the watch video renderer
enum class TrendingRecyclerAdapterType {OVERVIEW, WATCH_VIDEO}
