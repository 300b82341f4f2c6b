/*
 * Fragment that shows a list of articles in a RecyclerView built in code. onCreateView reads the
 * "type" argument, articles builds the matching rows from the two title lists in the companion
 * object, and InfoAdapter receives them through submitItems. Each row is a triple of its kind, an
 * image and a resolved title, so row order follows the order of the lists.
 */
package app.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.InfoAdapter
import com.bloodpressuredail.bloodpressuredail.R

/**
 * An article list on InfoAdapter. The argument "type" picks it: 0 all, 1 blood topics, 2 heart
 * articles. Blood topics come first, so a blood row's position is its topic index in KnownActivity.
 */
open class HomeItemFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // With no arguments or no "type" key the type is 0, so every article is shown.
            // requireActivity is safe here because onCreateView runs only while the fragment is
            // attached.
            adapter = InfoAdapter(requireActivity()).apply { submitItems(articles(arguments?.getInt("type") ?: 0)) }
        }

    /**
     * Rows as InfoAdapter takes them: (0 blood topic or 1 heart article, image, title).
     */
    private fun articles(type: Int): List<Triple<Int, Int, String>> {
        // Every blood topic uses the same drawable. Titles are resolved with getString now, so the
        // rows follow the current locale when the view is created.
        val blood = BLOOD_TOPICS.map { Triple(0, R.drawable.blood_image, getString(it)) }
        val heart = HEART_ARTICLES.map { (title, image) -> Triple(1, image, getString(title)) }
        // Any type other than 1 or 2 falls to the else branch. For example, type 0 gives 15 + 6 =
        // 21 rows, with blood topics at positions 0 to 14 and heart articles at 15 to 20.
        return when (type) {
            1 -> blood
            2 -> heart
            else -> blood + heart
        }
    }

    /**
     * Both lists are shared by all instances. Adding or reordering entries shifts the positions
     * that the rows map to.
     */
    companion object {
        /** Titles of the blood topics 0-14, in KnownActivity's order. */
        val BLOOD_TOPICS = listOf(
            R.string.blood_title1, R.string.blood_title2, R.string.blood_title3, R.string.blood_title4,
            R.string.blood_title5, R.string.blood_title6, R.string.blood_title7, R.string.blood_title8,
            R.string.blood_title9, R.string.blood_title10, R.string.blood_title11, R.string.blood_title12,
            R.string.blood_title13, R.string.blood_title14, R.string.blood_title15,
        )

        /** Heart articles 0-5: title and header image, as KnownActivity's sections hold them. */
        val HEART_ARTICLES = listOf(
            R.string.hraarticle1_title to R.drawable.heart_image1,
            R.string.hraarticle2_title to R.drawable.heart_image2,
            R.string.hraarticle3_title to R.drawable.heart_image3,
            R.string.hraarticle4_title to R.drawable.heart_image4,
            R.string.hraarticle5_title to R.drawable.heart_image5,
            R.string.hraarticle6_title to R.drawable.heart_image6,
        )
    }
}
