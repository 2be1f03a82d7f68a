/*
 * Holds one page of game clips with total count, page number and page size. links uses the
 * model.data Links type, not this package's Links.
 */
package com.evberex.compete.api

import com.evberex.compete.model.data.GameClip

data class GameClipResponse(
   val count: Int,
   val links: com.evberex.compete.model.data.Links,
   val page_number: Int,
   val page_size: Int,
   val results: List<GameClip>
)
