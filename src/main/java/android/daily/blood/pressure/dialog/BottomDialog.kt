/*
 * Shows a bottom-sheet star rating prompt and sends the user on according to the chosen score.
 * Opening the sheet stores the current time, and companion shouldShowRating reads that time back
 * to allow at most one showing per calendar day. Tapping a star fills that many stars and sets
 * rating. Pressing the action button stores an answered flag, which stops all later prompts. It
 * then opens the Play in-app review for four or five stars, or an email composer for anything
 * lower. onDismissCallback runs on close and on action, but not when the popup is dismissed in
 * other ways.
 */
package android.daily.blood.pressure.dialog

import android.content.Context
import android.content.Intent
import android.daily.blood.pressure.databinding.DialogRatingBinding
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import app.util.appContext
import com.bloodpressuredail.bloodpressuredail.R
import com.google.android.play.core.review.ReviewManagerFactory
import com.lxj.xpopup.core.BottomPopupView
import util.AppSettings
import ui.ViewExtensions.setClickListener

class BottomDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Stays 0 until a star is tapped; only values 1–5 are ever assigned, and only the action
     * button reads it.
     */
    var rating: Int = 0

    /**
     * Inflated lazily against bottomPopupContainer without attaching; addInnerContent attaches the
     * root.
     */
    private val mBinding: DialogRatingBinding by lazy {
        DialogRatingBinding.inflate(LayoutInflater.from(this.context), bottomPopupContainer, false)
    }

    override fun onCreate() {
        mBinding.close.setClickListener(this)
        mBinding.star1.setClickListener(this)
        mBinding.star2.setClickListener(this)
        mBinding.star3.setClickListener(this)
        mBinding.star4.setClickListener(this)
        mBinding.star5.setClickListener(this)
        mBinding.action.setClickListener(this)

        /// Update last display time
        val currentTimeMillis = System.currentTimeMillis()
        // The key must match the one read in shouldShowRating, or the once-a-day limit stops
        // working.
        AppSettings.share.edit {
            putLong("pokfpkapdofkapfhdj", currentTimeMillis)
        }
    }

    /**
     * Each star branch fills stars 1..n and empties the rest. Stars 1–3 label the action as
     * feedback and stars 4–5 as a Play rating, so the label always matches the branch taken below.
     */
    override fun onClick(view: View?) {
        if (view === mBinding.close) {
            onDismissCallback?.invoke()
            dismiss()
        } else if (view === mBinding.star1) {
            mBinding.star1.setImageResource(R.drawable.star_fill)
            mBinding.star2.setImageResource(R.drawable.star_empty)
            mBinding.star3.setImageResource(R.drawable.star_empty)
            mBinding.star4.setImageResource(R.drawable.star_empty)
            mBinding.star5.setImageResource(R.drawable.star_empty)
            mBinding.action.visibility = VISIBLE
            mBinding.action.text = context.getString(R.string.feedback)

            rating = 1
        } else if (view === mBinding.star2) {
            mBinding.star1.setImageResource(R.drawable.star_fill)
            mBinding.star2.setImageResource(R.drawable.star_fill)
            mBinding.star3.setImageResource(R.drawable.star_empty)
            mBinding.star4.setImageResource(R.drawable.star_empty)
            mBinding.star5.setImageResource(R.drawable.star_empty)
            mBinding.action.visibility = VISIBLE
            mBinding.action.text = context.getString(R.string.feedback)

            rating = 2
        } else if (view === mBinding.star3) {
            mBinding.star1.setImageResource(R.drawable.star_fill)
            mBinding.star2.setImageResource(R.drawable.star_fill)
            mBinding.star3.setImageResource(R.drawable.star_fill)
            mBinding.star4.setImageResource(R.drawable.star_empty)
            mBinding.star5.setImageResource(R.drawable.star_empty)
            mBinding.action.visibility = VISIBLE
            mBinding.action.text = context.getString(R.string.feedback)

            rating = 3
        } else if (view === mBinding.star4) {
            mBinding.star1.setImageResource(R.drawable.star_fill)
            mBinding.star2.setImageResource(R.drawable.star_fill)
            mBinding.star3.setImageResource(R.drawable.star_fill)
            mBinding.star4.setImageResource(R.drawable.star_fill)
            mBinding.star5.setImageResource(R.drawable.star_empty)
            mBinding.action.visibility = VISIBLE
            mBinding.action.text = context.getString(R.string.rate_google)

            rating = 4
        } else if (view === mBinding.star5) {
            mBinding.star1.setImageResource(R.drawable.star_fill)
            mBinding.star2.setImageResource(R.drawable.star_fill)
            mBinding.star3.setImageResource(R.drawable.star_fill)
            mBinding.star4.setImageResource(R.drawable.star_fill)
            mBinding.star5.setImageResource(R.drawable.star_fill)
            mBinding.action.visibility = VISIBLE
            mBinding.action.text = context.getString(R.string.rate_google)

            rating = 5
        } else if (view === mBinding.action) {
            /// Remember that the user has answered the rating prompt
            AppSettings.share.edit {
                putBoolean("udijfnanqklanm", true)
            }

            // 4 or 5 goes to Play review; 1–3, or 0 when no star was picked, goes to email.
            if (rating > 3) {
                val manager = ReviewManagerFactory.create(appContext)
                // The popup is dismissed before the asynchronous review request, and the
                // completion listener still launches the flow on the activity captured here.
                dismiss()
                onDismissCallback?.invoke()
                // Play shows its review card, or nothing when the quota is spent or Play is missing.
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
                }
            } else {
                dismiss()
                onDismissCallback?.invoke()

                // startActivity throws when no app handles mailto; runCatching discards that
                // failure, so the sheet still closes with no other feedback to the user.
                runCatching {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:feedback@support.example")
                        putExtra(Intent.EXTRA_SUBJECT, "Problem feedback")
                    }

                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }

    companion object RatingPrompt {

        // At most once a day, and never after the user has answered
        fun shouldShowRating(): Boolean {
            // With no stored time the default 0L is the epoch, which is not today, so the first
            // check passes until the answered flag is set.
            return !DateUtils.isToday(AppSettings.share.getLong("pokfpkapdofkapfhdj", 0L)) &&
                !AppSettings.share.getBoolean("udijfnanqklanm", false)
        }
    }
}
