/*
 * Binds an editable list of poll options. Each row has a text field capped at 30 characters, a
 * suffix showing how many characters remain, and one of two buttons. Typing flows from the field
 * into a PollTitleWatcher, which writes the text back into options. That list is the state later
 * read by getOptionsJson and countFilledOptions. Each bind detaches the holder's previous watcher
 * before setting the text, then attaches a new one for the current position.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import app.databinding.SearchSuffixBinding
import app.feed2.ItemClickListener
import java.util.Collections

class PollOptionsAdapter(
    private var context: Context,
    val activity: Activity,
    val optionsView: CustomThemeMultiAutoCompleteTextView?,
    var options: ArrayList<Tags>
) :
    RecyclerView.Adapter<PollOptionsAdapter.PollOptionViewHolder>() {
    var enabled = false


    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: PollOptionViewHolder, position: Int) {
        if (options.isNotEmpty()) {
            val optionsItem = options[position]
            // Default options show the first button and deletable options show the second. All
            // others keep both buttons INVISIBLE, which still reserves their space in the row
            // layout.
            if (optionsItem.isDefault) {
                holder.binding.secondButton.visibility = View.GONE
                holder.binding.firstButton.visibility = View.VISIBLE
            } else if (optionsItem.isDeleteNeed) {
                holder.binding.secondButton.visibility = View.VISIBLE
                holder.binding.firstButton.visibility = View.GONE
            } else {
                holder.binding.secondButton.visibility = View.INVISIBLE
                holder.binding.firstButton.visibility = View.INVISIBLE
            }

            // The old watcher is removed before setText. Otherwise, setting this row's title would
            // fire the watcher bound to the holder's previous position.
            holder.titleWatcher?.let { holder.binding.suffixField.removeTextChangedListener(it) }
            holder.binding.suffixField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            // The suffix is the number of characters left: a 12-character title gives "18".
            holder.binding.suffixField.setSuffix(
                (30 - optionsItem.title.length).toString(),
                10f
            )
            holder.binding.suffixField.setText(optionsItem.title)
            val titleWatcher = PollTitleWatcher(
                holder, this,
                position
            )
            holder.binding.suffixField.addTextChangedListener(titleWatcher)
            holder.titleWatcher = titleWatcher
            holder.binding.secondButton.setOnClickListener(ItemClickListener(holder, this, position))
            // The field is cleared first so the watcher runs while the field may still have focus,
            // which is the only case in which it writes the empty title back to options. Reversing
            // the two calls would skip that write.
            holder.binding.firstButton.setOnClickListener { view ->
                holder.binding.suffixField.getText()?.clear()
                holder.binding.suffixField.clearFocus()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollOptionViewHolder {
        return PollOptionViewHolder(SearchSuffixBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Collects non-empty titles in list order and serializes them with Gson as a JSON string
     * array. For example, titles "Yes", "" and "No" give ["Yes","No"], and an empty list gives [].
     */
    fun getOptionsJson(): String {
        val titles = ArrayList<String>()
        Collections.reverse(titles)
        var i = 0
        val count = options.size
        if (count > 0) {
            do {
                if (options[i].title.isNotEmpty()) {
                    titles.add(options[i].title)
                }
            } while (++i < count)
        }
        val titleArray = titles.toTypedArray()
        return Gson().toJson(titleArray)
    }

    /**
     * Uses the same non-empty test as getOptionsJson, so the count equals the length of that
     * array.
     */
    fun countFilledOptions(): Int {
        var filledCount = 0
        if (options.isNotEmpty()) {
            for (item in options) {
                if (item.title.isNotEmpty()) {
                    filledCount += 1
                }
            }
        }
        return filledCount
    }

    inner class PollOptionViewHolder(val binding: SearchSuffixBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher attached to this row's field, kept so the next bind can detach it. It is
         * null until the first bind.
         */
        var titleWatcher: TextWatcher? = null
    }
}
