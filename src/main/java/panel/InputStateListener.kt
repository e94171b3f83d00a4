package panel

/** Told when the input panel switches what it shows. */
fun interface InputStateListener {
    fun onInputStateChanged()
}
