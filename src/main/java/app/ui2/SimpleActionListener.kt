/*
 * ActionListener whose onAction returns at once without doing anything.
 */
package app.ui2

import listeners.ActionListener

class SimpleActionListener : ActionListener {

    override fun onAction() {

    }
}
