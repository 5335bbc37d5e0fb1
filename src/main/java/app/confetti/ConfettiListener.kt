package app.confetti

import nl.dionsegijn.konfetti.KonfettiView
import tk.b_2

/**
 * Callbacks to start or stop confetti on a given view.
 */
interface ConfettiListener {

    fun startConfetti(konfettiView: KonfettiView, jConfig: b_2, jType: Int)

    fun stopConfetti(konfettiView: KonfettiView, jConfig: b_2, jType: Int)
}
