/*
 * Callback contract for starting and stopping a confetti effect on a KonfettiView with a given
 * particle system and integer type.
 */
package app.confetti

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
interface ConfettiListener {

    fun startConfetti(konfettiView: KonfettiView, jConfig: ParticleSystem, jType: Int)

    fun stopConfetti(konfettiView: KonfettiView, jConfig: ParticleSystem, jType: Int)
}
