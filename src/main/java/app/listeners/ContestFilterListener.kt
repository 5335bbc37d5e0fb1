package app.listeners

/**
 * Told the contest type chosen in the contest list's chips ("ALL", "ENTRY", "RESPONSE", "QUIZ").
 */
interface ContestFilterListener {
    fun onContestTypeSelected(selectedContestType: String)
}
