/*
 * Shows why game clips for a competition are missing: a list of the competition's filter game
 * titles and, when the competition is restricted by start date, that date. `launch` puts the
 * `Competition` into the intent under a key that `onCreate` reads back, so the two must use the
 * same key. `onCreate` wires the more-info and exit buttons, then `setupUI` shows or hides two
 * pairs of views from the competition's data.
 */
package com.evberex.compete.ui.gameclips

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evberex.compete.R
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Competition
import com.evberex.compete.util.DateUtil
import com.google.android.material.button.MaterialButton

class GameClipsMissingActivity : AppCompatActivity() {

    companion object {
        fun launch(context: Context, competition: Competition) {
            val intent = Intent(context, GameClipsMissingActivity::class.java)
            // The competition travels as a serializable extra, and `onCreate` reads it back under
            // this exact key.
            intent.putExtra("EXTRA_COMPETITION", competition)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_clips_missing)

        // Reads the competition that `launch` stored, as the same type.
        val competition = intent.getSerializableExtra("EXTRA_COMPETITION") as Competition

        findViewById<MaterialButton>(R.id.btnClipsMissingFindOutMore).setOnClickListener {
            // Opens the more-info address held in `AppData` in whatever app handles `ACTION_VIEW`.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppData.missingClipsMoreInfosUrl)))
        }

        findViewById<MaterialButton>(R.id.btnXboxExitClipsMissing).setOnClickListener {
            finish()
        }

        setupUI(competition)
    }

    private fun setupUI(competition: Competition) {

        if (competition.filter_by != null) {
            // Each filter title contributes its `gameTitle`, in filter order, and the list shows
            // one per line.
            val games = competition.filter_by!!.titles.map { title -> title.gameTitle }
            if (games.any()) {
                findViewById<TextView>(R.id.tvClipsMissingGameListDescription).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvClipsMissingGameList).visibility = View.VISIBLE
                // The count both selects the plural form and fills its placeholder; with three
                // titles, the plural resource's form for 3 is used with 3 as its argument.
                findViewById<TextView>(R.id.tvClipsMissingGameListDescription).text = resources.getQuantityString(R.plurals.game_clips_missing_game_list_description, games.count(), games.count())
                findViewById<TextView>(R.id.tvClipsMissingGameList).text = games.joinToString(separator = "\n")
            } else {
                // A filter with no titles hides the description and the list together, the same as
                // having no filter at all.
                findViewById<TextView>(R.id.tvClipsMissingGameListDescription).visibility = View.GONE
                findViewById<TextView>(R.id.tvClipsMissingGameList).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tvClipsMissingGameListDescription).visibility = View.GONE
            findViewById<TextView>(R.id.tvClipsMissingGameList).visibility = View.GONE
        }

        // Copied to a local so the null check below smart-casts it for the formatter.
        val competitionStartDate = competition.start_time
        // The date row appears only when the restriction flag is set and a start time exists;
        // either one alone hides both views.
        if (competition.restrict_by_startdate && competitionStartDate != null) {
            findViewById<TextView>(R.id.tvClipsMissingDateInfo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvClipsMissingDate).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvClipsMissingDate).text = DateUtil.getFormattedLongTimeLocalDate(competitionStartDate)
        } else {
            findViewById<TextView>(R.id.tvClipsMissingDateInfo).visibility = View.GONE
            findViewById<TextView>(R.id.tvClipsMissingDate).visibility = View.GONE
        }

    }
}
