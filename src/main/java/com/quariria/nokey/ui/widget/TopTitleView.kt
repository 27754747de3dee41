/*
 * Builds a title bar from an inflated layout holding a back view, a title, a next text view and a
 * close image view, configured from XML attributes. The init block reads the styleable attributes,
 * applies text, style, icon, background, color and visibility, and wires the three click targets
 * to the hosting XActivity. After construction, the public setters and view getters let code
 * change the titles, turn the close view into an image button, and toggle which side controls are
 * shown.
 */
package com.quariria.nokey.ui.widget

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.LayoutTopTitleBinding
import com.dkey.patonkey.R
import com.quariria.nokey.R.styleable
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.invisible
import com.quariria.nokey.architecture.utils.visible

@SuppressLint("ViewConstructor")
class TopTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: LayoutTopTitleBinding

    /**
     * These three handlers reach the activity only when this view's context is itself an
     * XActivity; with any other context, including a wrapper around one, clicks are silently
     * ignored.
     */
    private fun onNextClick(view: View) {
        if (context is XActivity) {
            (context as XActivity).onNextPress(view = view)
        }
    }

    private fun onBackClick(view: View) {
        if (context is XActivity) {
            (context as XActivity).onBackPress(view = view)
        }
    }

    private fun onCloseClick() {
        if (context is XActivity) {
            (context as XActivity).finish()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutTopTitleBinding.inflate(inflater, this, true)

        // Everything below, including the click listeners, runs only when attrs is present, so a
        // TopTitleView built in code with null attrs has no back, next or close listener unless
        // setNextImage later installs one on the close view.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, styleable.TopTitleView, 0, 0)

            // Indices into the TopTitleView styleable array
            val imgId = typedArray.getResourceId(
                1,
                R.drawable.title_back_icon
            )

            // The title is read as a resource id, so only string references take effect; a missing
            // attribute resolves to R.string.empty.
            val title = resources.getText(
                typedArray.getResourceId(
                    0,
                    R.string.empty
                )
            )

            val nextTitle = resources.getText(
                typedArray.getResourceId(
                    3,
                    R.string.empty
                )
            )

            val nextTextStyle = typedArray.getResourceId(
                4,
                R.style.ThemeTitleStyle14
            )

            // -1 marks an unset background and is checked below, so the layout's own background is
            // kept in that case.
            val backGround = typedArray.getResourceId(
                2,
                -1
            )

            // This is a color resource id, turned into a color value by ContextCompat.getColor
            // further down.
            val textColor = typedArray.getResourceId(
                7,
                R.color.title_color
            )

            val hasBackImageView = typedArray.getBoolean(
                5, true
            )

            val hasNextImageView = typedArray.getBoolean(
                6,
                false
            )

            binding.titleTextView.text = title
            binding.titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            binding.titleNextView.text = nextTitle
            binding.titleNextView.setTextAppearance(nextTextStyle)
            // The next view is clickable only when the attribute gave it non-empty text.
            binding.titleNextView.isEnabled = nextTitle.toString().isNotEmpty()

            val img: Drawable? = ResourcesCompat.getDrawable(
                resources,
                imgId,
                null
            )

            if (img != null) {
                // setCompoundDrawables draws nothing for a drawable with empty bounds, so the
                // bounds are set to its minimum size first.
                img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            }
            binding.titleBackView.setCompoundDrawables(img, null, null, null)
            binding.titleBackView.setOnClickListener { view ->
                onBackClick(view)
            }

            binding.titleNextView.setOnClickListener(OnClickListener {
                onNextClick(it)
            })

            binding.titleCloseView.setOnClickListener(OnClickListener {
                onCloseClick()
            })

            // INVISIBLE keeps the back view's space in the row, whereas the close view below uses
            // GONE and gives its space up.
            if (hasBackImageView) {
                binding.titleBackView.visible()
            } else {
                binding.titleBackView.invisible()

            }

            // The has-next attribute controls the close image view, not the next text view.
            if (hasNextImageView) {
                binding.titleCloseView.visible()
            } else {
                binding.titleCloseView.gone()
            }

            if (backGround != -1) {
                binding.llRoot.setBackgroundResource(backGround)
            }
            binding.titleTextView.setTextColor(ContextCompat.getColor(context, textColor))
            // Recycled only after every attribute has been read, since a TypedArray must not be
            // read after recycle.
            typedArray.recycle()
        }
    }

    /**
     * The getters return the bound views themselves, so callers can change them in ways the
     * setters do not cover.
     */
    val contentView: RelativeLayout
        get() = binding.llRoot

    val back: AppCompatTextView
        get() = binding.titleBackView

    val nextTitle: TextView
        get() = binding.titleNextView

    fun setTitle(title: String?) {
        binding.titleTextView.text = title
    }

    fun setTitle(title: Int) {
        binding.titleTextView.setText(title)
    }

    /**
     * Like the other title setters, these change only the text; the enabled state that init
     * derived from the attribute is not recalculated.
     */
    fun setNextTitle(str: String) {
        binding.titleNextView.text = str
    }

    fun setNextTitle(str: Int) {
        binding.titleNextView.setText(str)
    }

    /**
     * Reuses the close view as an image button, replacing its click listener that finishes the
     * activity; [description] is the word it is read and tapped by (no longer "close").
     */
    fun setNextImage(image: Int, description: CharSequence? = null, clickListener: OnClickListener) {
        binding.titleCloseView.visible()
        binding.titleCloseView.setImageResource(image)
        binding.titleCloseView.contentDescription = description
        binding.titleCloseView.setOnClickListener(clickListener)
    }

    fun supportBack(support: Boolean) {
        // INVISIBLE rather than GONE keeps the back view's space, and the view is re-enabled
        // whether it is shown or hidden.
        binding.titleBackView.visibility = if (support) View.VISIBLE else View.INVISIBLE
        binding.titleBackView.isEnabled = true
    }

    fun supportClose(support: Boolean) {
        // The close and next views are toggled in opposite ways: true shows close and removes
        // next, while false removes close and leaves next hidden but still taking space.
        binding.titleCloseView.visibility = if (support) View.VISIBLE else View.GONE
        binding.titleNextView.visibility = if (support) View.GONE else View.INVISIBLE
    }
}
