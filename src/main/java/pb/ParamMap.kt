package pb

/**
 * The option-votes map of a poll put on the main stage (SessionDetailObserver): an insertion-ordered
 * map from option to its votes.
 */
class ParamMap<K, V> : LinkedHashMap<K, V>()
