package state

/**
 * The load state of one piece of data, as a view model publishes it.
 */
class DataState<T>
