/*
 * Shows the quiz end screen and gives its title and content views drawn backgrounds. The content
 * section is visible only when the isQuizFinish argument is true. That flag is read in
 * onCreateView, and onViewCreated relies on it having been read first when it sets visibility.
 */
package app.contest

import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.QuizResultBindingBase
import app.ui2.EventModeFragment
import com.torritra.amcoe2023.R

class QuizFinishFragment: EventModeFragment() {

    /**
     * Nullable, and every use goes through safe calls, so a missing binding or view is skipped
     * rather than causing a crash.
     */
    var binding: QuizResultBindingBase? = null

    var isQuizFinish = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quiz_contest_finish,null,false)
        arguments?.let {
           // Bundle.getBoolean returns false when the key is absent, which hides the content.
           isQuizFinish = it.getBoolean("isQuizFinish")
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isQuizFinish) {
            binding?.contentLayout?.visibility = View.VISIBLE
        }else {
            // GONE also removes the section from layout, not only from view.
            binding?.contentLayout?.visibility = View.GONE

        }
        binding?.titleText?.let {
            // The title passes color_4E59B8 for both colour arguments, with the _100sdp dimension
            // and the _1sdp dimension truncated to an Int.
            it.background = BackgroundDrawableBuilder.build(
                requireContext().resources.getColor(R.color.color_4E59B8),
                requireContext().resources.getDimension(R.dimen._100sdp),
                requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
                requireContext().resources.getColor(R.color.color_4E59B8),0
            )
        }

        binding?.contentLayout?.let {
            // The content passes 0 where the title passes a colour, and uses color_e0e0e0 with the
            // _10sdp dimension.
            it.background = BackgroundDrawableBuilder.build(0,
                requireContext().resources.getDimension(R.dimen._10sdp),
                requireContext().resources.getDimension(R.dimen._1sdp).toInt(),
                requireContext().resources.getColor(R.color.color_e0e0e0),0)
        }
    }


}
