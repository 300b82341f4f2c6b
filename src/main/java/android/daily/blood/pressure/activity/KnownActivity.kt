/*
 * Shows one read-only screen of reading text picked by intent extras, as a RecyclerView fed by a
 * single ConcatAdapter. init first makes the status bar transparent. It then reads the index,
 * title, image and type extras, sets the title and cover, and appends child adapters to
 * concatAdapter before handing it to the list. A type of 0 selects one of fifteen lists of
 * string-resource pairs for KnownItemAdapter, and only the first of those lists gets a one-row
 * HeaderAdapter in front of it. Any other type selects one of six InfoSection groups whose items
 * go to ReadingDetailAdapter. Back presses pass through ActionGuard, and the native ad view is
 * tied to the activity lifecycle.
 */
package android.daily.blood.pressure.activity

import app.ads.ActionGuard
import app.ads.InterstitialPosition
import app.ads.NativeAdPosition
import android.daily.blood.pressure.databinding.ActivityKnownBinding
import android.daily.blood.pressure.databinding.HeaderAdapterBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bloodpressuredail.bloodpressuredail.R
import app.core.ActivityClickListener
import app.listeners.BaseBindingActivity
import app.listeners.KnownItemAdapter
import app.listeners.ReadingDetailAdapter
import app.sugar.InfoItem
import app.sugar.InfoSection
import ui.ViewExtensions.applyPressEffect

/**
 * binding is not declared here, so it comes from BaseBindingActivity, which receives
 * ActivityKnownBinding through inflateBinding below.
 */
class KnownActivity : BaseBindingActivity<ActivityKnownBinding>() {


    companion object {
        /**
         * Used when the launching intent has no "index" extra; with type 0 it selects the first
         * topic, the only one that also gets the header row.
         */
        const val defaultIndex = 0
    }
    
    /**
     * Creates the view binding whose close, title, cover, list and ad views init reads through
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityKnownBinding {
        return ActivityKnownBinding.inflate(inflater)
    }

    /**
     * Does all setup in one pass: window styling first, then content. Every child adapter is added
     * to concatAdapter before the list receives it.
     */
    override fun init() {
        // Draw behind a transparent status bar with dark status bar icons.
        window.apply {
            // statusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so these two calls belong together with
            // the colour assignment.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_FULLSCREEN lets the layout extend beneath the status bar, and LAYOUT_STABLE
            // keeps the insets reported to the content fixed as system bars change.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }
        
        binding.apply {
            // Close click handling is delegated to ActivityClickListener, built with this activity
            // and the argument 2; applyPressEffect from ViewExtensions is applied to the same
            // view.
            close.setOnClickListener(ActivityClickListener(this@KnownActivity, 2))
            close.applyPressEffect()

            // Missing extras fall back to defaults: index to defaultIndex (0), image and type to
            // 0, and title to null, which TextView.setText shows as empty text.
            val index = intent.getIntExtra("index", defaultIndex)
            val title = intent.getStringExtra("title")
            val image = intent.getIntExtra("image", 0)
            // Only zero versus non-zero matters for type in the branch below.
            val type = intent.getIntExtra("type", 0)
            
            // binding.title is spelled out because the local val title declared above shadows the
            // binding's title view inside this apply block; a bare title here would be the
            // String?.
            binding.title.text = title
            binding.cover.setImageResource(image)

            // Type 0 shows the topic chosen by index; any other type shows the article at that index.
            if (type == 0) {
                // Index picks one of fifteen topics, 0 through 14. Any other value matches no
                // branch and throws nothing, so nothing is added and the list stays empty.
                // Example: type 0 with index 15 shows only the title and cover, with no rows.
                when (index) {
                    0 -> {
                        // Added before the items, so in ConcatAdapter order the single header row
                        // sits at position 0 and this topic's six pairs follow at positions 1 to
                        // 6.
                        concatAdapter.addAdapter(HeaderAdapter())
                        // Each pair is (title string id, content string id), handed to
                        // KnownItemAdapter in the order listed.
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title1_title1 to R.string.blood_title1_content1,
                            R.string.blood_title1_title2 to R.string.blood_title1_content2,
                            R.string.blood_title1_title3 to R.string.blood_title1_content3,
                            R.string.blood_title1_title4 to R.string.blood_title1_content4,
                            R.string.blood_title1_title5 to R.string.blood_title1_content5,
                            R.string.blood_title1_title6 to R.string.blood_title1_content6,
                        )))
                    }
                    // Topics 1 to 14 differ only in their string ids and pair counts; for example,
                    // index 1 passes three pairs and index 3 passes eight.
                    1 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title2_title1 to R.string.blood_title2_content1,
                            R.string.blood_title2_title2 to R.string.blood_title2_content2,
                            R.string.blood_title2_title3 to R.string.blood_title2_content3,
                        )))
                    }
                    2 -> {
                        // This topic's one pair has 0 in the title slot instead of a string id,
                        // with R.string.blood_title3_content1 as its content; KnownItemAdapter
                        // decides what a 0 title yields.
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            0 to R.string.blood_title3_content1,
                        )))
                    }
                    3 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title4_title1 to R.string.blood_title4_content1,
                            R.string.blood_title4_title2 to R.string.blood_title4_content2,
                            R.string.blood_title4_title3 to R.string.blood_title4_content3,
                            R.string.blood_title4_title4 to R.string.blood_title4_content4,
                            R.string.blood_title4_title5 to R.string.blood_title4_content5,
                            R.string.blood_title4_title6 to R.string.blood_title4_content6,
                            R.string.blood_title4_title7 to R.string.blood_title4_content7,
                            R.string.blood_title4_title8 to R.string.blood_title4_content8,
                        )))
                    }
                    4 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title5_title1 to R.string.blood_title5_content1,
                            R.string.blood_title5_title2 to R.string.blood_title5_content2,
                            R.string.blood_title5_title3 to R.string.blood_title5_content3,
                        )))
                    }
                    5 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title6_title1 to R.string.blood_title6_content1,
                            R.string.blood_title6_title2 to R.string.blood_title6_content2,
                            R.string.blood_title6_title3 to R.string.blood_title6_content3,
                            R.string.blood_title6_title4 to R.string.blood_title6_content4,
                            R.string.blood_title6_title5 to R.string.blood_title6_content5,
                            R.string.blood_title6_title6 to R.string.blood_title6_content6,
                            R.string.blood_title6_title7 to R.string.blood_title6_content7,
                        )))
                    }
                    6 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title7_title1 to R.string.blood_title7_content1,
                            R.string.blood_title7_title2 to R.string.blood_title7_content2,
                            R.string.blood_title7_title3 to R.string.blood_title7_content3,
                            R.string.blood_title7_title4 to R.string.blood_title7_content4,
                            R.string.blood_title7_title5 to R.string.blood_title7_content5,
                        )))
                    }
                    7 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title8_title1 to R.string.blood_title8_content1,
                            R.string.blood_title8_title2 to R.string.blood_title8_content2,
                            R.string.blood_title8_title3 to R.string.blood_title8_content3,
                            R.string.blood_title8_title4 to R.string.blood_title8_content4,
                            R.string.blood_title8_title5 to R.string.blood_title8_content5,
                            R.string.blood_title8_title6 to R.string.blood_title8_content6,
                            R.string.blood_title8_title7 to R.string.blood_title8_content7,
                        )))
                    }
                    8 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title9_title1 to R.string.blood_title9_content1,
                            R.string.blood_title9_title2 to R.string.blood_title9_content2,
                            R.string.blood_title9_title3 to R.string.blood_title9_content3,
                            R.string.blood_title9_title4 to R.string.blood_title9_content4,
                            R.string.blood_title9_title5 to R.string.blood_title9_content5,
                        )))
                    }
                    9 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title10_title1 to R.string.blood_title10_content1,
                            R.string.blood_title10_title2 to R.string.blood_title10_content2,
                            R.string.blood_title10_title3 to R.string.blood_title10_content3,
                            R.string.blood_title10_title4 to R.string.blood_title10_content4,
                            R.string.blood_title10_title5 to R.string.blood_title10_content5,
                            R.string.blood_title10_title6 to R.string.blood_title10_content6,
                            R.string.blood_title10_title7 to R.string.blood_title10_content7,
                        )))
                    }
                    10 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title11_title1 to R.string.blood_title11_content1,
                            R.string.blood_title11_title2 to R.string.blood_title11_content2,
                            R.string.blood_title11_title3 to R.string.blood_title11_content3,
                            R.string.blood_title11_title4 to R.string.blood_title11_content4,
                        )))
                    }
                    11 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title12_title1 to R.string.blood_title12_content1,
                            R.string.blood_title12_title2 to R.string.blood_title12_content2,
                            R.string.blood_title12_title3 to R.string.blood_title12_content3,
                            R.string.blood_title12_title4 to R.string.blood_title12_content4,
                        )))
                    }
                    12 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title13_title1 to R.string.blood_title13_content1,
                            R.string.blood_title13_title2 to R.string.blood_title13_content2,
                            R.string.blood_title13_title3 to R.string.blood_title13_content3,
                            R.string.blood_title13_title4 to R.string.blood_title13_content4,
                        )))
                    }
                    13 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title14_title1 to R.string.blood_title14_content1,
                            R.string.blood_title14_title2 to R.string.blood_title14_content2,
                            R.string.blood_title14_title3 to R.string.blood_title14_content3,
                            R.string.blood_title14_title4 to R.string.blood_title14_content4,
                            R.string.blood_title14_title5 to R.string.blood_title14_content5,
                        )))
                    }
                    14 -> {
                        concatAdapter.addAdapter(KnownItemAdapter(listOf(
                            R.string.blood_title15_title1 to R.string.blood_title15_content1,
                            R.string.blood_title15_title2 to R.string.blood_title15_content2,
                            R.string.blood_title15_title3 to R.string.blood_title15_content3,
                            R.string.blood_title15_title4 to R.string.blood_title15_content4,
                            R.string.blood_title15_title5 to R.string.blood_title15_content5,
                        )))
                    }
                }
            } else {
                // All six sections are built on every call, and then [index] picks one, so in this
                // branch index must be 0 through 5. Any other value throws
                // IndexOutOfBoundsException from the list lookup and init fails. Only the chosen
                // section's items reach ReadingDetailAdapter; the screen title and cover come from
                // the title and image extras, not from the section's title or headerImage. Items
                // with R.string.empty_string in the heading slot carry one body id each. Example:
                // type 1 with index 3 picks the hraarticle4 section and passes its five items.
                concatAdapter.addAdapter(ReadingDetailAdapter(listOf<InfoSection>(
                    InfoSection(
                        title = R.string.hraarticle1_title,
                        headerImage = R.drawable.heart_image1,
                        items = listOf<InfoItem>(
                            InfoItem(R.string.empty_string, listOf(R.string.hra1_dec1)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra1_dec2)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra1_dec3)),
                            InfoItem(R.string.hra1_title1, listOf<Int>(
                                R.string.hra1_dec4,
                                R.string.hra1_dec5,
                                R.string.hra1_dec6,
                                R.string.hra1_dec7,
                                R.string.hra1_dec8,
                                R.string.hra1_dec9,
                                R.string.hra1_dec10,
                            )),
                            InfoItem(R.string.hra1_title2, listOf<Int>(
                                R.string.hra1_dec11,
                                R.string.hra1_dec12,
                                R.string.hra1_dec13,
                                R.string.hra1_dec14,
                                R.string.hra1_dec15,
                                R.string.hra1_dec16,
                            )),
                        )
                    ),
                    InfoSection(
                        title = R.string.hraarticle2_title,
                        headerImage = R.drawable.heart_image2,
                        items = listOf<InfoItem>(
                            InfoItem(R.string.empty_string, listOf(R.string.hra2_dec1)),
                            InfoItem(R.string.hra2_title1, listOf(R.string.hra2_dec2)),
                            InfoItem(R.string.hra2_title2, listOf(R.string.hra2_dec3)),
                            InfoItem(R.string.hra2_title3, listOf(R.string.hra2_dec4)),
                            InfoItem(R.string.hra2_title4, listOf(R.string.hra2_dec5)),
                            InfoItem(R.string.hra2_title5, listOf<Int>(
                                R.string.hra2_dec6,
                                R.string.hra2_dec7,
                                R.string.hra2_dec8,
                                R.string.hra2_dec9,
                                R.string.hra2_dec10,
                            )),
                            InfoItem(R.string.hra2_title6, listOf<Int>(
                                R.string.hra2_dec11,
                                R.string.hra2_dec12,
                                R.string.hra2_dec13,
                                R.string.hra2_dec14,
                                R.string.hra2_dec15,
                                R.string.hra2_dec16,
                                R.string.hra2_dec17,
                            )),
                        )
                    ),
                    InfoSection(
                        title = R.string.hraarticle3_title,
                        headerImage = R.drawable.heart_image3,
                        items = listOf<InfoItem>(
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec1)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec2)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec3)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec4)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec5)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec6)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec7)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec8)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra3_dec9)),
                        )
                    ),
                    InfoSection(
                        title = R.string.hraarticle4_title,
                        headerImage = R.drawable.heart_image4,
                        items = listOf<InfoItem>(
                            InfoItem(R.string.empty_string, listOf(R.string.hra4_dec1)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra4_dec2)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra4_dec3)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra4_dec4)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra4_dec5)),
                        )
                    ),
                    InfoSection(
                        title = R.string.hraarticle5_title,
                        headerImage = R.drawable.heart_image5,
                        items = listOf<InfoItem>(
                            InfoItem(R.string.empty_string, listOf(R.string.hra5_dec1)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra5_dec2)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra5_dec3)),
                            InfoItem(R.string.empty_string, listOf(R.string.hra5_dec4)),
                            InfoItem(R.string.hra5_title1, listOf<Int>(
                                R.string.hra5_dec5,
                                R.string.hra5_dec6,
                                R.string.hra5_dec7,
                                R.string.hra5_dec8,
                                R.string.hra5_dec9,
                                R.string.hra5_dec10,
                                R.string.hra5_dec11,
                                R.string.hra5_dec12,
                                R.string.hra5_dec13,
                                R.string.hra5_dec14,
                                R.string.hra5_dec15,
                                R.string.hra5_dec16,
                            )),
                        )
                    ),
                    InfoSection(
                        title = R.string.hraarticle6_title,
                        headerImage = R.drawable.heart_image6,
                        items = listOf<InfoItem>(
                            InfoItem(R.string.empty_string, listOf(R.string.hra6_dec1)),
                            InfoItem(R.string.hra6_title1, listOf<Int>(
                                R.string.hra6_dec2,
                                R.string.hra6_dec3,
                                R.string.hra6_dec4,
                            )),
                            InfoItem(R.string.hra6_title2, listOf(R.string.hra6_dec5)),
                            InfoItem(R.string.hra6_title3, listOf(R.string.hra6_dec6)),
                            InfoItem(R.string.hra6_title4, listOf(R.string.hra6_dec7)),
                            InfoItem(R.string.hra6_title5, listOf<Int>(
                                R.string.hra6_dec8,
                                R.string.hra6_dec9,
                            )),
                        )
                    ),

                )[index].items))
            }

            // Assigned after the branch above has added every child, so the list gets the full
            // chain at once; if type 0 matched no index, this is an empty ConcatAdapter.
            list.adapter = concatAdapter
            // Ties the ad view to this activity's lifecycle and passes InfoDetailsNativePosition
            // as its placement; what happens on each lifecycle event is up to observeLifecycle.
            ad.observeLifecycle(lifecycle, NativeAdPosition.InfoDetailsNativePosition.instance)
        }
    }

    /**
     * Filled by init and then shown by the list. It is created with the activity object, so it
     * already exists when init adds children, even though it is declared below init. ConcatAdapter
     * shows its children in the order they were added, which is why HeaderAdapter, when present,
     * goes in first.
     */
    val concatAdapter = ConcatAdapter()

    /**
     * super.onBackPressed is reached only when ActionGuard runs the block; if it does not, the
     * activity stays open. ReturnInforInsertPosition is passed as the interstitial placement.
     */
    override fun onBackPressed() {
        // Back navigation runs only inside the block given to ActionGuard.guard, not
        // directly.
        ActionGuard.guard(this, InterstitialPosition.ReturnInforInsertPosition.instance) {
            super.onBackPressed()
        }
    }

    /**
     * Declared inner, so each instance belongs to this KnownActivity. It supplies exactly one row
     * and binds no data.
     */
    inner class HeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself; a view that
         * already had a parent would make RecyclerView throw when it adds it.
         */
        inner class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            HeaderAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .root
        )

        /**
         * viewType is ignored because this adapter has a single row kind; ConcatAdapter by default
         * keeps the view types of separate child adapters apart, so this cannot clash with the
         * item adapters' types.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return HeaderViewHolder(parent)
        }

        /**
         * Fixed at 1, so inside the ConcatAdapter the header takes exactly one position, ahead of
         * the first topic's items.
         */
        override fun getItemCount(): Int {
            return 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header is static; there is nothing to bind.
        }

    }
}
